/*
 * Handles the result of a guide-screen request, with the type given at construction choosing which
 * one. Type 0 saves a template id; any other type saves the device token and guid, marks user
 * consent agreed and opens the main screen through the activity.
 */
package guide;

import com.xw.jxsbb.GuideActivity;

import network.ApiCallback;
import utils.AppUtils;

public final class GuideDataCallback implements ApiCallback {

    public final int type;

    public final GuideActivity activity;

    public GuideDataCallback(GuideActivity guideActivity, int type) {
        this.type = type;
        this.activity = guideActivity;
    }

    @Override
    public final void onFailure(String str) {
        // A failed type 0 request is ignored, but any other type still moves on to the main
        // screen.
        switch (this.type) {
            case 0:
                return;
            default:
                this.activity.jumpToMain();
                return;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        GuideActivity guideActivity = this.activity;
        switch (this.type) {
            case 0:
                com.xw.jxsbb.bean.dev.TempBean tempBean = (com.xw.jxsbb.bean.dev.TempBean) data;
                AppUtils.checkParameterNotNull(tempBean, "data");
                guideActivity.getVm().getMmkv().putString("app_temp_id", tempBean.getTemp_id());
                return;
            default:
                com.xw.jxsbb.bean.dev.DeviceBean deviceBean = (com.xw.jxsbb.bean.dev.DeviceBean) data;
                AppUtils.checkParameterNotNull(deviceBean, "data");
                com.zenvira.toollib.CoreUtils.INSTANCE.setUserConsentAgreementTrue();
                // The token gets a "Bearer " prefix, so token abc is stored as "Bearer abc".
                guideActivity.getVm().getMmkv().putString("app_token", "Bearer " + deviceBean.getToken());
                guideActivity.getVm().getMmkv().putString("app_guid", deviceBean.getGuid());
                guideActivity.jumpToMain();
                return;
        }
    }
}
