/*
 * Adapts BrandDetailsActivity's static click handlers to View.OnClickListener: one instance per
 * button, each carrying the activity and an action index that selects which handler runs.
 */
package com.xw.jxsbb.ui.activity;

import android.view.View;

public final class BrandDetailsClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final BrandDetailsActivity activity;

    public BrandDetailsClickListener(BrandDetailsActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 map to back, share, call, copy and map in that order; every other index,
        // whether 5, negative or larger, opens the web handler.
        switch (actionIndex) {
            case 0:
                BrandDetailsActivity.onBackClick(activity, view);
                break;
            case 1:
                BrandDetailsActivity.onShareClick(activity, view);
                break;
            case 2:
                BrandDetailsActivity.onCallClick(activity, view);
                break;
            case 3:
                BrandDetailsActivity.onCopyClick(activity, view);
                break;
            case 4:
                BrandDetailsActivity.onMapClick(activity, view);
                break;
            default:
                BrandDetailsActivity.onWebClick(activity, view);
                break;
        }
    }
}
