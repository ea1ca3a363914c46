/*
 * Receives row taps from ItemAdapter, with the adapter, the tapped view and the row's current
 * position.
 */
package recycler;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(ItemAdapter adapter, View view, int position);
}
