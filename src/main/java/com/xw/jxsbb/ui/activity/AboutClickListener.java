/*
 * Routes a click on an AboutActivity view to one of its static handlers, chosen by the index fixed
 * at construction.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the back handler; any other value, not just 1, falls through to the icon
        // handler.
        switch (actionIndex) {
            case 0:
                AboutActivity.onBackClicked(activity, view);
                break;
            default:
                AboutActivity.onIconClicked(activity, view);
                break;
        }
    }
}
