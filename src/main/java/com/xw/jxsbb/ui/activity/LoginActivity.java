/*
 * Logs a user in with a phone number and an SMS-style verification code. Two agreement toggles
 * must both be on before login is sent. Sending a code checks the phone number and is gated by
 * isSend. Login checks the phone, a non-empty code and both agreements, in that order. On success
 * it stores the user as JSON in MMKV under "user_info", and goPage routes to LaActivity on the
 * first login and to MainActivity after that. doInit builds the agreement text and resizes the
 * bottom area when the soft keyboard opens or closes.
 */
package com.xw.jxsbb.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.R;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.bean.dev.UserBean;
import com.xw.jxsbb.databinding.ActLoginBinding;

import java.io.IOException;
import java.io.StringWriter;

import network.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import json.GsonHelper;
import tools.LinkClickableSpan;
import tools.PhoneValidator;
import tools.SoftKeyboardListener;
import tools.SoftKeyboardWatcher;

public final class LoginActivity extends CoreViewBindingActivity<ActLoginBinding, BaseViewModel> {

    /**
     * Both flags start false, so login is refused until each toggle has been tapped an odd number
     * of times.
     */
    private boolean isAgree;                //第一个复选框选中状态
    private boolean isAgree2;                //第二个复选框选中状态
    /**
     * Gate for code requests. It is cleared as soon as a request is issued, and its answer,
     * success or failure, sets it back to true.
     */
    boolean isSend = true;

    public LoginActivity() {
        super(true);
    }

    @Override
    public ActLoginBinding getViewBinding() {
        return ActLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * 绑定事件
     */
    @Override
    public void doEvent() {
        getBinding().idIvCheck.setOnClickListener(view -> onFirstAgreeClick(this, view));
        getBinding().idIvCheck2.setOnClickListener(view -> onSecondAgreeClick(this, view));
        getBinding().idSentCode.setOnClickListener(view -> onSendCodeClick(this, view));
        getBinding().phoneLogin.setOnClickListener(view -> onLoginClick(this, view));
    }

    /**
     * 初始化操作
     */
    @Override
    public void doInit() {
        TextView textView = getBinding().idLoginCheckTv;
        initPrivacyTv(textView);

        // On open, idBottomLL takes the reported keyboard height, and on close its height goes
        // back to zero.
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(this);
        softKeyboardWatcher.listener = new SoftKeyboardListener() {
            @Override
            public void onSoftKeyboardOpened(int height) {
                // The edited params object is set back with setLayoutParams, which requests a new
                // layout so the height change appears.
                ViewGroup.LayoutParams layoutParams = getBinding().idBottomLL.getLayoutParams();
                layoutParams.height = height;
                getBinding().idBottomLL.setLayoutParams(layoutParams);
            }

            @Override
            public void onSoftKeyboardClosed() {
                ViewGroup.LayoutParams layoutParams = getBinding().idBottomLL.getLayoutParams();
                layoutParams.height = 0;
                getBinding().idBottomLL.setLayoutParams(layoutParams);
            }
        };
    }

    @Override
    public void observeViewModel() {
    }

    /**
     * 设置用户协议与隐私政策链接
     */
    private final void initPrivacyTv(TextView tv) {
        // This adds 8 extra pixels between lines and keeps the normal line height multiplier of
        // 1.0.
        tv.setLineSpacing(8.0f, 1.0f);
        // Taps in the text only reach the clickable spans when this movement method is set.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is cleared first, so the appends below build the whole sentence from empty each
        // time.
        tv.setText("");
        tv.append("同意 ");
        // Both links share this base, and each adds its own page name to it.
        String baseUrl = "https://docs.example/terms/";
        SpannableString spannableString = new SpannableString("《用户协议》");
        // The range 0..6 covers all six characters of "《用户协议》". If the text changes, the end index
        // must change with it. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not
        // linked.
        spannableString.setSpan(new LinkClickableSpan(this, baseUrl + "service_protocol.html", "《用户协议》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(spannableString);
        tv.append("和");
        SpannableString spannableString2 = new SpannableString("《隐私政策》");
        // "《隐私政策》" is also six characters, so it uses the same 0..6 range.
        spannableString2.setSpan(new LinkClickableSpan(this, baseUrl + "privacy_protocol.html", "《隐私政策》"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(spannableString2);
    }

    /**
     * 第一个复选框点击事件
     */
    public static void onFirstAgreeClick(LoginActivity loginActivity, View view) {
        // Each tap flips the flag, and the icon shows the new state.
        boolean agreed = !loginActivity.isAgree;
        loginActivity.isAgree = agreed;
        loginActivity.getBinding().idIvCheck.setImageResource(agreed ? R.drawable.ic_sel_agree_act : R.drawable.ic_sel_agree_no);
    }

    /**
     * 第二个复选框点击事件
     */
    public static void onSecondAgreeClick(LoginActivity loginActivity, View view) {
        // This toggle works the same way but is independent of the first one, and login needs
        // both.
        boolean agreed = !loginActivity.isAgree2;
        loginActivity.isAgree2 = agreed;
        loginActivity.getBinding().idIvCheck2.setImageResource(agreed ? R.drawable.ic_sel_agree_act : R.drawable.ic_sel_agree_no);
    }

    /**
     * 获取验证码
     */
    public static void onSendCodeClick(LoginActivity loginActivity, View view) {
        // The phone number is checked before any request, so an invalid number only shows a toast.
        String phone = loginActivity.getBinding().idEtPhone.getText().toString();
        if (!PhoneValidator.isValid(phone)) {
            Toast.makeText(loginActivity, "手机号填写异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // While a request is pending, further taps do nothing and show no message.
        if(loginActivity.isSend){
            // Cleared before the request is issued, so repeated taps do not send again while it is
            // pending, and an answer that comes back at once still sets it again.
            loginActivity.isSend = false;
            loginActivity.getVm().sendCode(phone,new ApiCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject data) {
                    //发送成功,开始倒计时
                    loginActivity.getBinding().idSentCode.start();
                    // The button stays disabled until the countdown ends; after that a new code may be sent.
                    loginActivity.isSend = true;
                }

                @Override
                public void onFailure(String errMsg) {
                    //发送失败,停止倒计时并允许重新发送
                    loginActivity.getBinding().idSentCode.stop();
                    loginActivity.isSend = true;
                }
            });
        }
    }

    /**
     * 登录
     */
    public static void onLoginClick(final LoginActivity loginActivity, View view) {
        // The phone number is checked again here and does not depend on a code having been sent
        // from this screen.
        String phone = loginActivity.getBinding().idEtPhone.getText().toString();
        if(!PhoneValidator.isValid(phone)){
            Toast.makeText(loginActivity,"手机号填写异常", Toast.LENGTH_SHORT).show();
            return;
        }
        String verCode = loginActivity.getBinding().idEtCode.getText().toString();
        // Only an empty code is rejected here, and the server decides whether the code is right.
        if(verCode.isEmpty()){
            Toast.makeText(loginActivity,"验证码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The agreements are checked last. For example, an invalid phone with no agreement shows
        // only "手机号填写异常".
        if(loginActivity.isAgree && loginActivity.isAgree2){
            loginActivity.getVm().login(phone, verCode,new ApiCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean data) {
                    //将用户信息转为JSON保存,然后跳转页面
                    Gson converter = GsonHelper.getConverter();
                    // The JSON is written into this in-memory writer and then read out as one
                    // string for storage.
                    StringWriter writer = new StringWriter();
                    try {
                        // The writer API throws the checked IOException, which the callback cannot
                        // declare, so it is rethrown as JsonIOException.
                        converter.toJson(data, UserBean.class, converter.newJsonWriter(writer));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    String json = writer.toString();
                    // Other screens can read the saved user from the default MMKV instance under
                    // the "user_info" key.
                    MMKV.defaultMMKV().putString("user_info", json);
                    // goPage starts the next screen and finishes this one before the success toast
                    // is shown.
                    loginActivity.goPage();
                    Toast.makeText(loginActivity, "登录成功", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onFailure(String errMsg) {
                    Log.d("TAG", "onFailure: " + errMsg);
                    // The server's error text is added to the toast so the user can see why login
                    // failed.
                    Toast.makeText(loginActivity, "登录失败,请重试 " + errMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(loginActivity, "请同意协议", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Chooses the screen after login from a flag in the view model's MMKV and then closes the
     * login screen.
     */
    public final void goPage() {
        Intent intent;

        // A missing key reads as false, so the first login goes to LaActivity. The flag is written
        // before starting it, so later logins go straight to MainActivity.
        if(!getVm().getMmkv().getBoolean("app_is_la",false)){
            //首次进入
            getVm().getMmkv().putBoolean("app_is_la",true);
            intent = new Intent(this, LaActivity.class);
        }else{
            intent = new Intent(this, MainActivity.class);
        }
        this.startActivity(intent);
        this.finish();
    }

}
