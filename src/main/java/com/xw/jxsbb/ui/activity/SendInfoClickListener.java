/*
 * Bridges view clicks to SendInfoActivity's static handlers; doInit and doEvent create one per
 * control with the index that picks its handler.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class SendInfoClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final SendInfoActivity activity;

    public SendInfoClickListener(SendInfoActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 back, 1 area picker, 2 and 3 the two agreement checks; any other index, including the
        // 4 used by the submit button, runs submit.
        switch (actionIndex) {
            case 0:
                SendInfoActivity.onBackClick(activity, view);
                break;
            case 1:
                SendInfoActivity.onSelectAreaClick(activity, view);
                break;
            case 2:
                SendInfoActivity.onAgreeCheckClick(activity, view);
                break;
            case 3:
                SendInfoActivity.onAgreeCheck2Click(activity, view);
                break;
            default:
                SendInfoActivity.onSubmitClick(activity, view);
                break;
        }
    }
}
