package com.zenvira.toollib

import androidx.core.content.pm.PackageInfoCompat
import oaid.OaidService
import java.util.function.Consumer

/**
 * Facts about the installed app and the device.
 */
object DeviceConstants {
    val appPackageName: String
        get() = CoreUtils.context.packageName

    val appVersionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(
            CoreUtils.context.packageManager.getPackageInfo(appPackageName, 0)
        )

    fun getAppName(): String =
        CoreUtils.context.applicationInfo.loadLabel(CoreUtils.context.packageManager).toString()

    /**
     * Asks the device for its advertising id (OAID) and hands it to callback.
     */
    fun getOAID(callback: Consumer<String>) {
        OaidService.request(CoreUtils.context, callback)
    }
}
