/*
 * Shows a consent message with tappable user-agreement and privacy-policy links, then reports the
 * agree or disagree tap to an optional AgreementListener before dismissing itself. initData builds
 * the text and wires both buttons; the listener is read only at tap time, so it can be set any
 * time before a tap.
 */
package com.xw.jxsbb.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zenvira.toollib.CoreViewBindingDialog;
import com.xw.jxsbb.databinding.DialogClubTermsAndPrivacyBinding;

import listener.AgreementListener;

import tools.LinkClickableSpan;

/**
 *  Club 隐私协议弹窗
 */
public final class ClubTermsAndPrivacyDialog extends CoreViewBindingDialog<DialogClubTermsAndPrivacyBinding> {


    /**
     * May be null; both handlers check before calling it.
     */
    private AgreementListener listener;

    public ClubTermsAndPrivacyDialog() {
        super();
    }


    @Override
    public void initData() {
        // 初始化隐私协议文本
        TextView currentTextContent = getBinding().textContent;
        initPrivacyTv(currentTextContent);
        getBinding().btnAgree.setOnClickListener(btnClickListener -> handleAgree(this,btnClickListener));
        getBinding().btnDisagree.setOnClickListener(btnClickListener -> handleDisagree(this,btnClickListener));
    }



    /**
     * 初始化隐私协议文本
     * @param pTextView 文本控件
     */
    private void initPrivacyTv(TextView pTextView) {

        // 设置行间距（第一个参数：额外间距，第二个参数：行距倍数）
        pTextView.setLineSpacing(8f,1f);
        // 启用链接点击功能
        pTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears earlier text so the appends below start from empty and do not duplicate if
        // initData runs again.
        pTextView.setText("");
        pTextView.append("请先同意允许推荐给更多优质商家为您提供服务和");
        Context mContext = requireContext();
        SpannableString  mSpannableString = new SpannableString("《用户协议》");
        // The span covers indexes 0 to 6, all six characters of the bracketed title;
        // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text added at its edges.
        mSpannableString.setSpan(new LinkClickableSpan(mContext, "https://legal.example/service_protocol.html", "《用户协议》"), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pTextView.append(mSpannableString);
        pTextView.append("和");
        Context mContext1 = requireContext();
        SpannableString  mSpannableString2 = new SpannableString("《隐私政策》");
        mSpannableString2.setSpan(new LinkClickableSpan(mContext1, "https://legal.example/privacy_protocol.html", "《隐私政策》"), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pTextView.append(mSpannableString2);

    }

    private void handleAgree(ClubTermsAndPrivacyDialog mDialog,View  mView) {
        if (listener != null) {
            listener.onAgree();
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    };


    private void handleDisagree(ClubTermsAndPrivacyDialog mDialog,View  mView) {
        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
    };



    /**
     * Replaces any earlier listener; passing null stops callbacks while the buttons still close
     * the dialog.
     */
    public void setOnAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }



}
