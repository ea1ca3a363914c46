/*
 * Holds a user's numeric id together with phone and email strings.
 */
package com.xw.jxsbb.bean.dev

data class UserBean(
    val id: Int,
    val phone: String,
    val email: String
)
