/*
 * Routes the guide activity onward: it reads stored user info from the default MMKV, parses it
 * into a UserBean, opens the login screen when there is none or the main screen otherwise, then
 * finishes the guide activity.
 */
package guide;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.GuideActivity;
import com.xw.jxsbb.bean.dev.UserBean;
import com.xw.jxsbb.ui.activity.LoginActivity;
import com.xw.jxsbb.ui.activity.MainActivity;

import json.GsonHelper;

public final class GuideStartTask implements Runnable {

    public final GuideActivity activity;

    public GuideStartTask(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void run() {
        GuideActivity guideActivity = this.activity;
        // A stored user means the login step can be skipped.
        String userInfo = MMKV.defaultMMKV().getString("user_info", "");
        UserBean userBean;
        // Missing or empty info leaves the bean null, which sends the user to login.
        if (userInfo != null && userInfo.length() != 0) {
            userBean = GsonHelper.getInstance().fromJson(userInfo, UserBean.class);
        } else {
            userBean = null;
        }
        guideActivity.startActivity(userBean == null ? new Intent(guideActivity, LoginActivity.class) : new Intent(guideActivity, MainActivity.class));
        guideActivity.finish();
    }
}
