/*
 * A static pass-through that returns its argument unchanged, callable from Java as a plain static
 * method.
 */
package com.teltavio.cffk

/**
 * The app's strings are hidden in its sources; their text is not part of this build, which decodes none:
 * [decrypt] hands back what it is given.
 */
object StringDecryptor {
    @JvmStatic
    fun decrypt(text: String): String = text
}
