/*
 * Shows a longer consent text that names the app, links the user agreement once and the privacy
 * policy twice, and explains device identifier use. It then reports the agree or disagree tap to
 * an optional AgreementListener and dismisses. initData builds the text and wires both buttons;
 * the listener is read at tap time.
 */
package com.xw.jxsbb.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zenvira.toollib.CoreViewBindingDialog;
import com.zenvira.toollib.DeviceConstants;
import com.xw.jxsbb.databinding.DialogTermsAndPrivacyBinding;

import listener.AgreementListener;

import textutil.LinkSpanFactory;

/**
 *  隐私协议弹窗
 */
public final class TermsAndPrivacyDialog extends CoreViewBindingDialog<DialogTermsAndPrivacyBinding> {


    /**
     * Null until setOnAgreementListener is called; the handlers skip the callback when it is null.
     */
    private AgreementListener listener;

    public TermsAndPrivacyDialog() {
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
        // Resets the view so the appends that follow always build the text from the start.
        pTextView.setText("");
        // The app name is read from DeviceConstants each time this method runs.
        pTextView.append("感谢你选择" + DeviceConstants.INSTANCE.getAppName()+ "!为保障您的权利,在使用我们的服务前,请通过");
        Context context = requireContext();
        // LinkSpanFactory.createSpan builds the appended link from the title and URL; the
        // LinkMovementMethod set above is what lets a TextView pass taps to clickable spans.
        pTextView.append(LinkSpanFactory.createSpan(context,"《用户协议》", "https://legal.example/service_protocol.html"));
        pTextView.append("和");
        Context context1 = requireContext();
        pTextView.append(LinkSpanFactory.createSpan(context1,"《隐私政策》", "https://legal.example/privacy_protocol.html"));
        pTextView.append("。\n为向您提供安全保障功能，我们将仅收集部分无法识别您个人身份的设备参数，设备信息标识符（OAID）可以作为移动设备的识别标识，是目前互联网当中被广泛、普遍 应用的技术。当您使用本公司应用且未登录的时候，应用可能会借助该设备信息标识符给您建立一个账户。该账户建立的目的在 于方便您的访问、使用以及记录您的订单和消费情况，也是您获 得后续服务的关键信息。 本公司在此承诺，不会将通过设备信息标识符获得的信息，用于上述应用之外的任何其他用途。");
        pTextView.append("。未经您的授权同意，我们不会和任何第三方共享您的个人信息。 我们的产品中接入的第三方SDK类服务商的具体信息，请您查阅");
        Context context2 = requireContext();
        // Second link to the same privacy policy URL, placed in the sentence about third-party SDK
        // providers.
        pTextView.append(LinkSpanFactory.createSpan(context2,"《隐私政策》", "https://legal.example/privacy_protocol.html"));
        pTextView.append("。了解我们对于个人信息的使用情况与您所享有的相关权利。我们将严格按照以上文件内容为你提供服务,并以专业的技术为你的信息安全保驾护航。");

    }

    private void handleAgree(TermsAndPrivacyDialog mDialog,View  mView) {
        if (listener != null) {
            listener.onAgree();
        }
        // Closes the dialog on both paths, after the listener, if any, has been told.
        dismiss();
    };


    private void handleDisagree(TermsAndPrivacyDialog mDialog,View  mView) {
        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
    };



    public void setOnAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }



}
