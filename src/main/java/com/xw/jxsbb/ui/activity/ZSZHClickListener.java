/*
 * Maps clicks to ZSZHActivity's static handlers using the index each instance is built with.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class ZSZHClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final ZSZHActivity activity;

    public ZSZHClickListener(ZSZHActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the toolbar back, 1 the close text; any other index goes to confirm, which finishes
        // only after the countdown.
        switch (actionIndex) {
            case 0:
                ZSZHActivity.onNavBackClick(activity, view);
                break;
            case 1:
                ZSZHActivity.onCloseClick(activity, view);
                break;
            default:
                ZSZHActivity.onConfirmClick(activity, view);
                break;
        }
    }
}
