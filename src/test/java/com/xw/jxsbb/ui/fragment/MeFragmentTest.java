/*
 * Hosts MeFragment in a bare FragmentActivity and checks its header and rows, first with no stored
 * user and then with one in MMKV. start commits the fragment synchronously and then idles the main
 * looper, so work the fragment posted has run before the binding is read. click taps a row and
 * returns the intent it started, or null when the row started nothing.
 */
package com.xw.jxsbb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.databinding.FragMeBinding;
import com.xw.jxsbb.ui.activity.AboutActivity;
import com.xw.jxsbb.ui.activity.LoginActivity;
import com.xw.jxsbb.ui.activity.NormalWebActivity;
import com.xw.jxsbb.ui.activity.ZSZHActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private FragmentActivity host;

    private FragMeBinding start() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment fragment = new MeFragment();
        // Placed in the host's android.R.id.content container, so the fragment's view becomes the
        // visible screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getBinding();
    }

    private Intent click(View row) {
        row.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutHeaderAndRows() {
        FragMeBinding b = start();
        // With no user_info stored, both header fields show the logged-out text and the logout row
        // is hidden.
        assertEquals("未登录", b.idZHId.getText().toString());
        assertEquals("未登录", b.idZHPhone.getText().toString());
        assertEquals(View.GONE, b.idLlExit.getVisibility());
        assertEquals(LoginActivity.class.getName(), target(click(b.idLlLogin)));

        Intent kf = click(b.idLlKF);
        // The customer service row opens an external web address with ACTION_VIEW instead of an
        // in-app screen.
        assertEquals(Intent.ACTION_VIEW, kf.getAction());
        assertEquals("work.weixin.qq.com", kf.getData().getHost());

        // The privacy and user agreement rows both open NormalWebActivity, differing only in the
        // nwa_url and nwa_name extras.
        Intent ys = click(b.idLlYS);
        assertEquals(NormalWebActivity.class.getName(), target(ys));
        assertEquals("https://site.example/app/privacy_protocol.html", ys.getStringExtra("nwa_url"));
        assertEquals("隐私协议", ys.getStringExtra("nwa_name"));
        Intent xy = click(b.idLlYHXY);
        assertEquals("https://site.example/app/service_protocol.html", xy.getStringExtra("nwa_url"));
        assertEquals("用户协议", xy.getStringExtra("nwa_name"));

        assertEquals(AboutActivity.class.getName(), target(click(b.idLlAbout)));
        assertEquals(ZSZHActivity.class.getName(), target(click(b.idLlLogOff)));
    }

    @Test
    public void loggedInHeaderAndLogout() {
        // A stored user fills the header with its id and phone and shows the logout row, and while
        // logged in the login row starts nothing.
        MMKV.defaultMMKV().putString("user_info", "{\"id\":7,\"phone\":\"13800000000\",\"email\":\"\"}");
        FragMeBinding b = start();
        assertEquals("7", b.idZHId.getText().toString());
        assertEquals("13800000000", b.idZHPhone.getText().toString());
        assertEquals(View.VISIBLE, b.idLlExit.getVisibility());
        assertNull(click(b.idLlLogin));

        // Logging out opens LoginActivity, shows a toast, sets user_info to an empty string rather
        // than removing the key, and finishes the host.
        assertEquals(LoginActivity.class.getName(), target(click(b.idLlExit)));
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKV.defaultMMKV().getString("user_info", null));
        assertTrue(host.isFinishing());
    }
}
