package listener;

import android.view.View;

import com.xw.jxsbb.ui.activity.GoodListActivity;

import recycler.ItemAdapter;
import recycler.OnItemClickListener;

/**
 * Routes list taps back to the screen that set it. Index 4, the goods list, is the only one in use.
 */
public final class IndexedListener implements OnItemClickListener {
    public final int index;
    public final GoodListActivity activity;

    public IndexedListener(int index, GoodListActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ItemAdapter itemAdapter, View view, int position) {
        GoodListActivity.onItemClicked(this.activity, itemAdapter, view, position);
    }
}
