/*
 * Lists HomeRight entries, inflating an ItemHomeTwoBinding for each row and setting its title to
 * the entry's name; with no selection state, every row is drawn the same way.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.bean.HomeRight;
import com.xw.jxsbb.databinding.ItemHomeTwoBinding;

import recycler.ItemAdapter;

/**
 * The entries of the chosen category on the home screen.
 */
public final class HomeTwoAdapter extends ItemAdapter {
    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeTwoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding binding, Object item, int position) {
        ((ItemHomeTwoBinding) binding).idTvTitle.setText(((HomeRight) item).getName());
    }
}
