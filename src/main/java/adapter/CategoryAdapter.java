/*
 * Renders each CategoryBean into an ItemLaBinding row showing its name, and draws at most one row
 * as chosen by comparing the row's position with selectedPosition. The chosen row is set selected
 * and gets one text and background colour pair, and every other row gets the other pair.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.bean.CategoryBean;
import com.xw.jxsbb.databinding.ItemLaBinding;

import recycler.ItemAdapter;

/**
 * The channel picker's list; the row at selectedPosition is highlighted, none at first.
 */
public final class CategoryAdapter extends ItemAdapter {
    /**
     * At -1 no position matches, so all rows draw unchosen.
     */
    public int selectedPosition = -1;

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLaBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding binding, Object item, int position) {
        ItemLaBinding row = (ItemLaBinding) binding;
        boolean selected = position == selectedPosition;
        row.idContent.setText(((CategoryBean) item).getName());
        row.idContent.setSelected(selected);
        row.idContent.setTextColor(selected ? 0xFFFFFFFF : 0xFF222222);
        row.getRoot().setBackgroundColor(selected ? 0xFF1E6FD9 : 0xFFF2F3F5);
    }
}
