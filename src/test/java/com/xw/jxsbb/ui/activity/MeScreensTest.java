/*
 * Builds four small screens on their own and drives their buttons: the web page viewer, the ZSZH
 * countdown confirmation, the About screen's hidden tap sequence and the device screen's token.
 * clickNav reaches a Toolbar's navigation icon without a view id by clicking every ImageButton
 * child.
 */
package com.xw.jxsbb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    /**
     * Clicks every ImageButton among the toolbar's direct children, so a toolbar with several
     * would have all of them clicked.
     */
    private static void clickNav(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void webPageLoadsTheLinkAndItsButtonsWork() {
        Intent intent = new Intent().putExtra("nwa_url", "https://site.example/a.html").putExtra("nwa_name", "用户协议");
        NormalWebActivity act = Robolectric.buildActivity(NormalWebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(act.getBinding().webView);
        // The page given in the nwa_url extra is loaded on start, and the nwa_name extra becomes
        // the toolbar title.
        assertEquals("https://site.example/a.html", web.getLastLoadedUrl());
        assertEquals("用户协议", act.getBinding().toolbar.getTitle());

        act.getBinding().idTvReload.performClick();
        assertEquals(1, web.getReloadInvocations());
        // While the web view can go back, the navigation icon steps back in its history and the
        // screen stays open; once it cannot, the same icon finishes the screen.
        web.setCanGoBack(true);
        clickNav(act.getBinding().toolbar);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(act.isFinishing());
        web.setCanGoBack(false);
        clickNav(act.getBinding().toolbar);
        assertTrue(act.isFinishing());

        // A second instance is needed because the first is already finishing.
        NormalWebActivity other = Robolectric.buildActivity(NormalWebActivity.class, intent).setup().get();
        other.getBinding().idTvClose.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void zszhConfirmsOnlyAfterTheCountdown() {
        ZSZHActivity act = Robolectric.buildActivity(ZSZHActivity.class).setup().get();
        // Stops the real timer and drains its pending messages, so only the messages sent below
        // drive the label.
        act.timer.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // A timerNumber of 60_000 shows as 60 in the label, and a tap during the countdown does
        // not close the screen.
        act.timerNumber = 60_000;
        act.getTimerHandler().sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请仔细阅读说明（60）", act.getBinding().idTvS.getText().toString());
        act.getBinding().idTvS.performClick();
        assertFalse(act.isFinishing());

        // At zero the label changes to the confirm text, and only then does a tap finish the
        // screen.
        act.timerNumber = 0;
        act.getTimerHandler().sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定", act.getBinding().idTvS.getText().toString());
        act.getBinding().idTvS.performClick();
        assertTrue(act.isFinishing());

        ZSZHActivity closed = Robolectric.buildActivity(ZSZHActivity.class).setup().get();
        // The other button closes the screen without waiting for the countdown.
        closed.getBinding().idTvC.performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void aboutOpensDeviceAfterFiveQuickTaps() {
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("示例企业", act.getBinding().companyName.getText().toString());
        assertEquals("ICP备00000000号-1", act.getBinding().recordNumber.getText().toString());
        for (int i = 0; i < 4; i++) act.getBinding().idIvIcon.performClick();
        // Five idle seconds make the first four taps stop counting, so the next four alone open
        // nothing and only a fifth quick tap opens DeviceActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 4; i++) act.getBinding().idIvIcon.performClick();
        assertNull(shadowOf(act).getNextStartedActivity());
        act.getBinding().idIvIcon.performClick();
        assertEquals(DeviceActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceShowsAndCopiesTheToken() {
        // Stored before the activity is built, so the token is already there when the screen fills
        // its text.
        MMKV.defaultMMKV().putString("app_token", "Bearer t-1");
        DeviceActivity act = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        assertEquals("Bearer t-1", act.getBinding().tvTest.getText().toString());
        // Tapping the token copies it to the clipboard as the first clip item and shows a toast.
        act.getBinding().tvTest.performClick();
        ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Bearer t-1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        clickNav(act.getBinding().toolbar);
        assertTrue(act.isFinishing());
    }
}
