/*
 * Tests the first-start flow of GuideActivity against the shared test API server. On a first start
 * the terms dialog is shown. Agreeing stores the token, guid and temp id, then opens login, or
 * main when a user is stored. Disagreeing closes the screen. A second start shows no dialog and
 * goes straight to login.
 */
package com.xw.jxsbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.ui.activity.LoginActivity;
import com.xw.jxsbb.ui.activity.MainActivity;
import com.xw.jxsbb.ui.dialog.TermsAndPrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Before
    public void setUp() {
        // Starts the shared server once and points the app's base URL at it before any activity is
        // built.
        TestSupport.server();
    }

    private static GuideActivity start() {
        return Robolectric.buildActivity(GuideActivity.class).setup().get();
    }

    private static TermsAndPrivacyDialog dialog(GuideActivity activity) {
        // The dialog is found by its fragment tag; null means it was not shown.
        return (TermsAndPrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("TermsAndPrivacyDialog");
    }

    /** Agrees on the first start and returns the screen the guide goes on to. */
    private static Intent agree(GuideActivity activity) {
        dialog(activity).getBinding().btnAgree.performClick();
        // Waits until both a screen has been started and a temp id stored, since both follow the
        // server's asynchronous answer.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && !MMKV.defaultMMKV().getString("app_temp_id", "").isEmpty());
        // getNextStartedActivity also removes the intent, so a later peek sees only newer starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeingStoresTheServersIdsAndOpensLogin() {
        GuideActivity activity = start();
        assertTrue(dialog(activity).isVisible());
        Intent next = agree(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        MMKV mmkv = MMKV.defaultMMKV();
        // The token is Bearer followed by a 36-character id of hex digits and dashes; guid has the
        // same form without the prefix.
        assertTrue(mmkv.getString("app_token", "").matches("Bearer [0-9a-f-]{36}"));
        assertTrue(mmkv.getString("app_guid", "").matches("[0-9a-f-]{36}"));
        // The temp id is temp- followed by String.hashCode of the stored randomStr.
        assertEquals("temp-" + mmkv.getString("randomStr", "").hashCode(), mmkv.getString("app_temp_id", ""));
        assertTrue(activity.isFinishing());

        GuideActivity again = start();
        // What the first start stored is still there, so the second start shows no dialog and
        // moves on without a tap.
        assertNull(dialog(again));
        TestSupport.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredUserGoesToMain() {
        MMKV.defaultMMKV().putString("user_info", "{\"id\":7,\"phone\":\"13800000000\",\"email\":\"\"}");
        // A stored user makes the guide open MainActivity instead of login after agreeing.
        assertEquals(MainActivity.class.getName(), agree(start()).getComponent().getClassName());
    }

    @Test
    public void disagreeingCloses() {
        GuideActivity activity = start();
        dialog(activity).getBinding().btnDisagree.performClick();
        assertTrue(activity.isFinishing());
        // Disagreeing starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
