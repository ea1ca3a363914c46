/*
 * Renders CategoryBean items into ItemHomeOneBinding rows that show each category's name. The row
 * whose position equals selectedIndex has its title marked selected, its tag shown and the chosen
 * background colour, while other rows hide the tag and take the other colour.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.bean.CategoryBean;
import com.xw.jxsbb.databinding.ItemHomeOneBinding;

import recycler.ItemAdapter;

/**
 * The home screen's category list; the row at selectedIndex is highlighted.
 */
public final class HomeOneAdapter extends ItemAdapter {
    /**
     * Starting at 0 makes the first row chosen before any pick.
     */
    public int selectedIndex = 0;

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeOneBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding binding, Object item, int position) {
        ItemHomeOneBinding row = (ItemHomeOneBinding) binding;
        boolean selected = position == selectedIndex;
        row.idTvTitle.setText(((CategoryBean) item).getName());
        row.idTvTitle.setSelected(selected);
        row.idTvTag.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        row.idLlBg.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF2F3F5);
    }
}
