package guide;

import com.xw.jxsbb.GuideActivity;

import network.ApiCallback;
import utils.AppUtils;

/**
 * One callback for two requests, chosen by type: 0 stores the template id; any other value stores
 * the device token and guid, then opens the main screen.
 */
public final class GuideDataCallback implements ApiCallback {

    public final int type;

    public final GuideActivity activity;

    public GuideDataCallback(GuideActivity guideActivity, int i2) {
        this.type = i2;
        this.activity = guideActivity;
    }

    @Override
    public final void onFailure(String str) {
        switch (this.type) {
            // A failed template request is ignored; any other failure still proceeds to the main
            // screen.
            case 0:
                return;
            default:
                int i2 = GuideActivity.INIT_STATE;
                this.activity.jumpToMain();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i2 = this.type;
        GuideActivity guideActivity = this.activity;
        switch (i2) {
            case 0:
                com.xw.jxsbb.bean.dev.TempBean tempBean = (com.xw.jxsbb.bean.dev.TempBean) obj;
                AppUtils.checkParameterNotNull(tempBean, "data");
                int i3 = GuideActivity.INIT_STATE;
                ((com.xw.jxsbb.base.BaseViewModel) guideActivity.getVm()).getMmkv().putString("app_temp_id", tempBean.getTemp_id());
                return;
            default:
                com.xw.jxsbb.bean.dev.DeviceBean deviceBean = (com.xw.jxsbb.bean.dev.DeviceBean) obj;
                AppUtils.checkParameterNotNull(deviceBean, "data");
                com.zenvira.toollib.CoreUtils.INSTANCE.setUserConsentAgreementTrue();
                int i4 = GuideActivity.INIT_STATE;
                ((com.xw.jxsbb.base.BaseViewModel) guideActivity.getVm()).getMmkv().putString("app_token", "Bearer " + deviceBean.getToken());
                ((com.xw.jxsbb.base.BaseViewModel) guideActivity.getVm()).getMmkv().putString("app_guid", deviceBean.getGuid());
                guideActivity.jumpToMain();
                return;
        }
    }
}
