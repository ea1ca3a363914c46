/*
 * Shows an update prompt with caller-supplied text and forwards the agree or disagree tap to an
 * optional UpdatePromptListener, dismissing in both cases.
 */
package com.xw.jxsbb.ui.dialog;

import android.view.View;
import android.view.WindowManager;

import com.zenvira.toollib.CoreViewBindingDialog;
import com.xw.jxsbb.databinding.DialogUpdatePromptBinding;

import listener.UpdatePromptListener;

/**
 *  app升级提示弹窗
 */
public final class UpdatePromptDialog extends CoreViewBindingDialog<DialogUpdatePromptBinding> {

    /**
     * Message shown in textContent; initData copies it once, so setS after that changes only this
     * field, not the displayed text.
     */
    private String s;

    public UpdatePromptDialog(String s) {
        super(false, false, 0, WindowManager.LayoutParams.MATCH_PARENT, 0, 0.2f);
        this.s = s;
    }


    private UpdatePromptListener listener;



    @Override
    public void initData() {
        getBinding().btnAgree.setOnClickListener(btnClickListener -> handleAgree(this,btnClickListener));
        getBinding().btnDisagree.setOnClickListener(btnClickListener -> handleDisagree(this,btnClickListener));
        // Displays s as given; a null s leaves the TextView empty.
        getBinding().textContent.setText(s);
    }



    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }



    /**
     * Calls onAgree only if a listener was set, then dismisses.
     */
    private void handleAgree(UpdatePromptDialog mDialog, View mView) {
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    };


    private void handleDisagree(UpdatePromptDialog mDialog, View  mView) {
        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
    };



    public void setUpDatePromptListener(UpdatePromptListener listener) {
        this.listener = listener;
    }



}
