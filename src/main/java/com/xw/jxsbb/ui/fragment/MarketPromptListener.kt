/*
 * Handles the answer to an update prompt: agreeing opens this app's store page through a market
 * details link, and declining does nothing. The first attempt pins the store app chosen by the
 * build's channel code. If starting that fails, a second attempt sends the same link without a
 * pinned package, and only if that also fails does a short message appear.
 */
package com.xw.jxsbb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import channel.ChannelUtils
import com.zenvira.toollib.CoreUtils
import com.zenvira.toollib.DeviceConstants
import listener.UpdatePromptListener

class MarketPromptListener : UpdatePromptListener {
    override fun onAgree() {
        try {
            // 获取应用的市场链接
            val marketUri = Uri.parse("market://details?id=${DeviceConstants.appPackageName}")
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)

            // 华为
            if (ChannelUtils.getChannel() == "2001") {
                marketIntent.setPackage("com.huawei.appmarket")
            }else if (ChannelUtils.getChannel() == "2002") { //oppo
                marketIntent.setPackage("com.oppo.appmarket")
            }else if (ChannelUtils.getChannel() == "2003") { //vivo
                marketIntent.setPackage("com.bbk.appmarket")
            } else if (ChannelUtils.getChannel() == "2004") { //荣耀
                marketIntent.setPackage("com.hihonor.appmarket")
            } else if (ChannelUtils.getChannel() == "2005") { //小米
                marketIntent.setPackage("com.xiaomi.appmarket")
            }

            // Starting from CoreUtils.context, which need not be an activity, requires the
            // new-task flag.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            CoreUtils.context.startActivity(marketIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 不指定应用商店再试一次
            try {
                val marketUri = Uri.parse("market://details?id=${DeviceConstants.appPackageName}")
                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                // The flag is set again because this is a freshly built intent.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                CoreUtils.context.startActivity(marketIntent)
            } catch (ex: Exception) {
                Toast.makeText(CoreUtils.context, "无法跳转到应用市场", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDisagree() {

    }
}
