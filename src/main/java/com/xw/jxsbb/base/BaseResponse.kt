/*
 * Generic wrapper that pairs a numeric code and message with a typed payload.
 */
package com.xw.jxsbb.base

data class BaseResponse<T>(
    val code: Int,
    val message: String,
    val data: T
)
