// Stand-in for the ahzy common library's remote switches, written for this project: not the original.
package com.ahzy.common.util

import android.content.Context
import java.io.IOException
import java.io.InputStreamReader
import java.util.Properties

/**
 * Switches read from assets/ahzy_switch.properties that ships with the app (no server). A key
 * that is missing, or before load, is off.
 */
object a_2 {

    private const val FILE = "ahzy_switch.properties"

    @Volatile
    private var values = Properties()

    /** (Re)reads the switches file; a missing or unreadable file leaves every switch off. */
    @JvmStatic
    fun load(context: Context) {
        val loaded = Properties()
        try {
            context.assets.open(FILE).use { stream ->
                InputStreamReader(stream, Charsets.UTF_8).use { loaded.load(it) }
            }
        } catch (e: IOException) {
            // keep the empty set: all switches off
        }
        values = loaded
    }

    /** The boolean value of the switch key. */
    @JvmStatic
    fun a(key: String): Boolean = values.getProperty(key)?.trim().equals("true", ignoreCase = true)

    /** Audit mode. */
    @JvmStatic
    fun c(): Boolean = a("audit_mode")
}
