/*
 * Dispatches clicks to LoginActivity's static handlers by a fixed action index, so one listener
 * class serves the two agreement checks, the send-code button and the login button.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Order is 0 first agreement, 1 second agreement, 2 send code; any other index logs in.
        switch (actionIndex) {
            case 0:
                LoginActivity.onFirstAgreeClick(activity, view);
                break;
            case 1:
                LoginActivity.onSecondAgreeClick(activity, view);
                break;
            case 2:
                LoginActivity.onSendCodeClick(activity, view);
                break;
            default:
                LoginActivity.onLoginClick(activity, view);
                break;
        }
    }
}
