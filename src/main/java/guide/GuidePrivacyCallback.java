package guide;

import androidx.fragment.app.o;

import com.xw.jxsbb.GuideActivity;

import privacy.AgreementListener;

/**
 * Agreeing requests the OAID with a callback bound to the activity; declining closes the activity.
 */
public final class GuidePrivacyCallback implements AgreementListener {

    public final GuideActivity activity;

    public GuidePrivacyCallback(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void onAgree() {
        com.zenvira.toollib.DeviceConstants.INSTANCE.getOAID(new o(1, this.activity));
    }

    @Override
    public final void onDisagree() {
        this.activity.finish();
    }
}
