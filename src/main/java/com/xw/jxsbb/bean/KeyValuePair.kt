/*
 * Immutable pair of two strings, compared by both key and value.
 */
package com.xw.jxsbb.bean

data class KeyValuePair(
    val key: String,
    val value: String
)
