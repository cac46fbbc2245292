/*
 * Each delegate reads and writes one key of the single preferences file that setup opens from the
 * application context. The type branch is chosen from the default on reads and from the value on
 * writes.
 */
package com.tools.box.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A read-write property kept in SharedPreferences under [name], for Int, Boolean and String values;
 * [setup] hands it the application context before the first read.
 */
class PrefDelegate<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Example: PrefDelegate("count", 0) reads through getInt("count", 0). Any type other than Int
     * or Boolean falls to the String branch and its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Int -> preferences.getInt(name, default)
        is Boolean -> preferences.getBoolean(name, default)
        else -> preferences.getString(name, default as String)
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        when (value) {
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            else -> editor.putString(name, value as String)
        }
        editor.apply()
    }

    companion object {
        /**
         * Because this is lateinit, any read or write before setup throws.
         */
        private lateinit var preferences: SharedPreferences

        fun setup(context: Context) {
            preferences = context.applicationContext.getSharedPreferences("tools_box", Context.MODE_PRIVATE)
        }
    }
}
