/*
 * Reads and writes strings, booleans and ints in one private SharedPreferences file through
 * Context extensions, each with a default for a missing key.
 */
package com.brinovia.feasyblue.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, in one SharedPreferences file.
 */
private fun Context.preferences(): SharedPreferences =
    getSharedPreferences("feasyblue", Context.MODE_PRIVATE)

/**
 * The elvis keeps the result non-null, since the platform getString is declared nullable.
 */
fun Context.getStr(key: String, default: String = ""): String = preferences().getString(key, default) ?: default

/**
 * apply writes to disk in the background; a read right after it already sees the new value.
 */
fun Context.putStr(key: String, value: String) = preferences().edit().putString(key, value).apply()

fun Context.getBoolean(key: String, default: Boolean = false): Boolean = preferences().getBoolean(key, default)

fun Context.putBoolean(key: String, value: Boolean) = preferences().edit().putBoolean(key, value).apply()

fun Context.getInt(key: String, default: Int = 0): Int = preferences().getInt(key, default)

fun Context.putInt(key: String, value: Int) = preferences().edit().putInt(key, value).apply()
