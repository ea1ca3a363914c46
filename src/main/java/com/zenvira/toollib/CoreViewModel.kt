package com.zenvira.toollib

import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV

/**
 * Base view model with the app's key-value store at hand.
 */
open class CoreViewModel : ViewModel() {
    val mmkv: MMKV = MMKV.defaultMMKV()
}
