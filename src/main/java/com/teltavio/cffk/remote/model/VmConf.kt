/*
 * A single shared instance whose qq field any caller may read or overwrite.
 */
package com.teltavio.cffk.remote.model

/** The remote settings; empty until they are set. */
class VmConf {
    var qq: String = ""

    companion object {
        @JvmStatic
        val instance = VmConf()
    }
}
