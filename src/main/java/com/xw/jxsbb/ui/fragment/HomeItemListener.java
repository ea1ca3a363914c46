/*
 * Routes item clicks from a recycler ItemAdapter back to HomeFragment. The index fixed at
 * construction chooses the handler, and the adapter, view and position are passed through
 * unchanged.
 */
package com.xw.jxsbb.ui.fragment;

import android.view.View;

import recycler.ItemAdapter;
import recycler.OnItemClickListener;

public final class HomeItemListener implements OnItemClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeItemListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override // recycler.OnItemClickListener
    public final void onItemClick(ItemAdapter itemAdapter, View view, int position) {
        // Only index 0 selects onCategoryItemClick; any other value, negative values included,
        // goes to onRightItemClick.
        switch (this.index) {
            case 0:
                HomeFragment.onCategoryItemClick(this.fragment, itemAdapter, view, position);
                return;
            default:
                HomeFragment.onRightItemClick(this.fragment, itemAdapter, view, position);
                return;
        }
    }
}
