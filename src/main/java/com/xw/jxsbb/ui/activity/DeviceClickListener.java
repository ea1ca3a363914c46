/*
 * Forwards clicks to DeviceActivity's static handlers, picking one by the index given to the
 * constructor.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class DeviceClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final DeviceActivity activity;

    public DeviceClickListener(DeviceActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects back; every other index runs the copy handler, so an unexpected index
        // copies instead of failing.
        switch (actionIndex) {
            case 0:
                DeviceActivity.onBackClick(activity, view);
                break;
            default:
                DeviceActivity.onCopyClick(activity, view);
                break;
        }
    }
}
