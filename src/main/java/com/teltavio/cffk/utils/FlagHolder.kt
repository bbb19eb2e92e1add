/*
 * Wraps a single private boolean flag whose initial value is true.
 */
package com.teltavio.cffk.utils

class FlagHolder {
    private var enabled = true
}
