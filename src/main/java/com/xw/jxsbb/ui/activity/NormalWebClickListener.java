/*
 * Wraps NormalWebActivity's back, reload and close handlers as a click listener, holding the
 * activity and an index chosen when the listener is attached.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class NormalWebClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final NormalWebActivity activity;

    public NormalWebClickListener(NormalWebActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 select back and reload; all others close.
        switch (actionIndex) {
            case 0:
                NormalWebActivity.onBackClick(activity, view);
                break;
            case 1:
                NormalWebActivity.onReloadClick(activity, view);
                break;
            default:
                NormalWebActivity.onCloseClick(activity, view);
                break;
        }
    }
}
