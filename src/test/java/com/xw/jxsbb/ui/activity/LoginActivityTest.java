/*
 * Drives LoginActivity under Robolectric against the stub API server from TestSupport. It checks
 * that phone, code and agreement checks stop a tap before any request goes out, that the send-code
 * button counts down, and where a good or failed login leads. Tests snapshot the sum of the
 * server's sendCode and login counts before acting and compare against it afterwards, so a request
 * counts only if it was made by that test. logIn runs the whole flow in order: type the phone,
 * request a code, wait for the server to hold one, type it back, tick both boxes, tap login and
 * wait for a started activity.
 */
package com.xw.jxsbb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.TestSupport;
import com.xw.jxsbb.databinding.ActLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import apistub.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Counters and the issued-codes map on this stub are read by every test, always as a
     * difference from a value taken earlier in the same test.
     */
    private ApiStubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    private static LoginActivity open() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before any click.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Sends a code, enters it with both agreements ticked, taps login and waits for the next screen. */
    private Intent logIn(LoginActivity activity, String phone) {
        ActLoginBinding b = activity.getBinding();
        b.idEtPhone.setText(phone);
        b.idSentCode.performClick();
        // The code request is asynchronous, so this waits until the stub has issued a code for
        // this phone; typing that exact code is what lets the login succeed.
        TestSupport.waitFor(() -> server.codes.containsKey(phone));
        b.idEtCode.setText(server.codes.get(phone));
        b.idIvCheck.performClick();
        b.idIvCheck2.performClick();
        b.phoneLogin.performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void badPhoneIsRefusedWithoutRequest() {
        ActLoginBinding b = open().getBinding();
        // Baseline for the "no request was made" check at the end.
        long requests = server.count("sendCode") + server.count("login");
        // Seven digits, short of the eleven used elsewhere, so both the send-code and login
        // buttons refuse it locally.
        b.idEtPhone.setText("1380000");
        b.idSentCode.performClick();
        assertEquals("手机号填写异常", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion proves the login tap raised its own toast rather than
        // leaving the earlier one in place.
        ShadowToast.reset();
        b.phoneLogin.performClick();
        assertEquals("手机号填写异常", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.count("sendCode") + server.count("login"));
    }

    @Test
    public void codeIsSentOnceAndCountsDown() throws InterruptedException {
        ActLoginBinding b = open().getBinding();
        long requests = server.count("sendCode") + server.count("login");
        b.idEtPhone.setText("13800000001");
        b.idSentCode.performClick();
        // A second tap straight away must not trigger a second request; the count check below
        // proves only one went out.
        b.idSentCode.performClick();
        TestSupport.waitFor(() -> !b.idSentCode.isEnabled());
        // A quick answer can arrive inside the tap itself, so the wait above may not have run the
        // main looper: let the timer's first tick run before reading the text.
        ShadowLooper.idleMainLooper();
        assertEquals("60s", b.idSentCode.getText().toString());
        // Gives any second request from the double tap time to reach the server before counting.
        Thread.sleep(200);
        assertEquals(requests + 1, server.count("sendCode") + server.count("login"));
        // Advancing the main looper sixty seconds runs the whole countdown, which re-enables the
        // button and restores its label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(b.idSentCode.isEnabled());
        assertEquals("获取验证码", b.idSentCode.getText().toString());
        // Once the countdown is over, another code can be requested.
        b.idSentCode.performClick();
        TestSupport.waitFor(() -> !b.idSentCode.isEnabled());
        // One request for the first code and one for this new one.
        assertEquals(requests + 2, server.count("sendCode") + server.count("login"));
    }

    @Test
    public void loginNeedsCodeAndBothAgreements() {
        ActLoginBinding b = open().getBinding();
        long requests = server.count("sendCode") + server.count("login");
        b.idEtPhone.setText("13800000002");
        // With the code still empty, the code check fires before the agreement check.
        b.phoneLogin.performClick();
        assertEquals("验证码为空", ShadowToast.getTextOfLatestToast());
        b.idEtCode.setText("123456");
        b.idIvCheck.performClick();
        // Only the first box is ticked, so login is refused.
        b.phoneLogin.performClick();
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        b.idIvCheck2.performClick();
        // This second tap clears the first box again, leaving only the second ticked, so either
        // box alone is shown to be insufficient.
        b.idIvCheck.performClick();
        ShadowToast.reset();
        b.phoneLogin.performClick();
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.count("sendCode") + server.count("login"));
    }

    @Test
    public void goodLoginStoresUserAndOpensPickerOnlyFirstTime() {
        LoginActivity first = open();
        Intent next = logIn(first, "13800000003");
        // The first login in this test goes to LaActivity, while the later login with another
        // phone goes to MainActivity.
        assertEquals(LaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The logged-in user is stored in MMKV as JSON under user_info, with the phone among its
        // fields.
        assertTrue(MMKV.defaultMMKV().getString("user_info", "").contains("\"phone\":\"13800000003\""));
        // The login screen finishes itself after handing over to the next screen.
        assertTrue(first.isFinishing());
        next = logIn(open(), "13800000004");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedLoginShowsServerMessage() {
        ActLoginBinding b = open().getBinding();
        b.idEtPhone.setText("13800000005");
        // The stub rejects this code, so login fails without the code-request step.
        b.idEtCode.setText("000000");
        b.idIvCheck.performClick();
        b.idIvCheck2.performClick();
        b.phoneLogin.performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins a fixed failure prefix with the message the server returned.
        assertEquals("登录失败,请重试 验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MMKV.defaultMMKV().getString("user_info", "").contains("13800000005"));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity activity = open();
        Spanned text = (Spanned) activity.getBinding().idLoginCheckTv.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans: the first covers the user agreement title, and the second
        // opens the privacy page, carrying its address and title as extras.
        assertEquals(2, spans.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[1].onClick(activity.getBinding().idLoginCheckTv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://docs.example/terms/privacy_protocol.html", intent.getStringExtra("nwa_url"));
        assertEquals("《隐私政策》", intent.getStringExtra("nwa_name"));
    }
}
