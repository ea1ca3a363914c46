/*
 * Sets up the process on start: it initialises the CoreUtils helpers and the MMKV key-value store,
 * then watches every activity's lifecycle to track which one is in front.
 */
package com.xw.jxsbb.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mmkv.MMKV
import com.zenvira.toollib.CoreUtils

class BaseApplication : Application() {
    /**
     * The activity in front, or null when none is.
     */
    var currentActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        CoreUtils.init(this)
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Checking identity before clearing keeps a newer activity that resumed before the
                // old one was destroyed; pausing alone never clears the field.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }
}
