/*
 * Shows the token stored under the app_token key in the default MMKV instance and lets the user
 * copy it to the clipboard. doInit fills the text and wires the toolbar back arrow, and doEvent
 * makes the text clickable. Both hand over a DeviceClickListener whose type code picks between
 * finishing and copying.
 */
package com.xw.jxsbb.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.zenvira.toollib.CoreViewBindingActivity
import com.tencent.mmkv.MMKV
import com.xw.jxsbb.base.BaseViewModel
import com.xw.jxsbb.databinding.ActDeviceBinding

class DeviceActivity : CoreViewBindingActivity<ActDeviceBinding, BaseViewModel>() {
    override fun getViewBinding(): ActDeviceBinding {
        return  ActDeviceBinding.inflate(layoutInflater)
    }

    override fun doEvent() {
        binding.tvTest.setOnClickListener(DeviceClickListener(this, 1))
    }

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener(DeviceClickListener(this, 0))
        // A missing key yields the empty default, so the view is left blank.
        binding.tvTest.text = MMKV.defaultMMKV().getString("app_token", "").toString()
    }

    override fun observeViewModel() {

    }


    private fun onBackClick() {
        finish()
    }

    private fun onCopyClick() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the token from storage again rather than from the view text, so the copied value
        // is the stored one.
        val clip = ClipData.newPlainText("Copied Text", MMKV.defaultMMKV().getString("app_token", "").toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
    }

    companion object {
        // Entry points used by DeviceClickListener.java.
        @JvmStatic
        fun onBackClick(activity: DeviceActivity, view: View?) = activity.onBackClick()

        @JvmStatic
        fun onCopyClick(activity: DeviceActivity, view: View?) = activity.onCopyClick()
    }

    private class DeviceClickListener(val activity: DeviceActivity, val type: Int) : View.OnClickListener{
        override fun onClick(v: View?) {
            // Type 0 closes the screen and 1 copies; any other code does nothing.
            when(type) {
                0 -> activity.onBackClick()
                1 -> activity.onCopyClick()
            }
        }

    }
}
