/*
 * Keeps the application context in a static field that init sets and DeviceConstants reads, so
 * init must run first. The consent flag lives in the default MMKV store under CONSENT_KEY, reads
 * false until setUserConsentAgreementTrue writes true, and nothing here clears it.
 */
package com.zenvira.toollib;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Holds the application context and the user's consent to the privacy terms.
 */
public final class CoreUtils {
    public static final CoreUtils INSTANCE = new CoreUtils();
    public static final String CONSENT_KEY = "user_consent_agreement";

    public static Context context;

    private CoreUtils() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public void setUserConsentAgreementTrue() {
        MMKV.defaultMMKV().putBoolean(CONSENT_KEY, true);
    }

    public boolean isUserConsentAgreement() {
        return MMKV.defaultMMKV().getBoolean(CONSENT_KEY, false);
    }
}
