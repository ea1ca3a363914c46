/*
 * Passes each click straight to NormalWebActivity's static single-click handler; it keeps no
 * activity reference or other state.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class NormalWebSingleClickListener implements View.OnClickListener {

    public NormalWebSingleClickListener() {
    }

    @Override
    public final void onClick(View view) {
        NormalWebActivity.onSingleClick(view);
    }
}
