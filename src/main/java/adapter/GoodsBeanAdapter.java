/*
 * Shows GoodsBean items, inflating one ItemGoodBinding per row without attaching it and writing
 * the item's name into the row's title; an item that is not a GoodsBean makes bind throw
 * ClassCastException.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xw.jxsbb.bean.GoodsBean;
import com.xw.jxsbb.databinding.ItemGoodBinding;

import recycler.ItemAdapter;

/**
 * The goods of one entry, each row showing the goods' name.
 */
public final class GoodsBeanAdapter extends ItemAdapter {
    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGoodBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding binding, Object item, int position) {
        ((ItemGoodBinding) binding).idTvTitle.setText(((GoodsBean) item).getName());
    }
}
