/*
 * Carries a single temp_id string as a one-field data value.
 */
package com.xw.jxsbb.bean.dev

data class TempBean(
    val temp_id: String
)
