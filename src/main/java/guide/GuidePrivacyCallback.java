/*
 * Reacts to the privacy agreement prompt: agreeing requests the device OAID and hands it to the
 * activity's onOaid, while declining closes the activity.
 */
package guide;

import com.xw.jxsbb.GuideActivity;

import listener.AgreementListener;

public final class GuidePrivacyCallback implements AgreementListener {

    public final GuideActivity activity;

    public GuidePrivacyCallback(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void onAgree() {
        com.zenvira.toollib.DeviceConstants.INSTANCE.getOAID(this.activity::onOaid);
    }

    @Override
    public final void onDisagree() {
        this.activity.finish();
    }
}
