package com.xw.jxsbb;

import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.databinding.ActGuideBinding;
import com.xw.jxsbb.ui.dialog.TermsAndPrivacyDialog;
import com.zenvira.toollib.CoreUtils;
import com.zenvira.toollib.CoreViewBindingActivity;

import guide.GuideDataCallback;
import guide.GuidePrivacyCallback;
import guide.GuideStartTask;

/**
 * Launcher. Until the user has agreed to the terms it shows TermsAndPrivacyDialog; agreeing
 * registers the device, then GuideStartTask opens login or main.
 */
public final class GuideActivity extends CoreViewBindingActivity<ActGuideBinding, BaseViewModel> {
    @Override
    public ActGuideBinding getViewBinding() {
        return ActGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doInit() {
        if (CoreUtils.INSTANCE.isUserConsentAgreement()) {
            jumpToMain();
            return;
        }
        TermsAndPrivacyDialog dialog = new TermsAndPrivacyDialog();
        dialog.setOnAgreementListener(new GuidePrivacyCallback(this));
        dialog.show(getSupportFragmentManager(), "TermsAndPrivacyDialog");
    }

    @Override
    public void doEvent() {
    }

    @Override
    public void observeViewModel() {
    }

    /**
     * The OAID is in; fetch the temp id and register the device.
     */
    public void onOaid(String oaid) {
        getVm().temp(new GuideDataCallback(this, 0));
        getVm().device(new GuideDataCallback(this, 1));
    }

    public void jumpToMain() {
        getBinding().getRoot().post(new GuideStartTask(this));
    }
}
