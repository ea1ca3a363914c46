/*
 * Shows a list of categories and lets the user pick one, then opens MainActivity with the picked
 * id. doInit attaches the adapter and asks the view model for categories, and observeViewModel
 * fills the adapter when the list arrives. A row tap records that row's id in userSel and
 * highlights the row. The button passes userSel as the "userSel" extra and closes this screen.
 */
package com.xw.jxsbb.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.bean.CategoryBean;
import com.xw.jxsbb.databinding.ActLaBinding;

import adapter.CategoryAdapter;
import recycler.ItemAdapter;

public final class LaActivity extends CoreViewBindingActivity<ActLaBinding, BaseViewModel> {
    private final CategoryAdapter laAdapter = new CategoryAdapter();
    // 选中频道的id
    private int userSel;

    @Override
    public ActLaBinding getViewBinding() {
        return ActLaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doEvent() {
        laAdapter.onItemClickListener = (adapter, view, position) -> onCategoryItemClick(this, adapter, view, position);
        getBinding().idBtnLa.setOnClickListener(view -> onSkipClick(this, view));
    }

    @Override
    public void doInit() {
        getBinding().idRv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().idRv.setAdapter(laAdapter);
        getVm().getCategories();
    }

    @Override
    public void observeViewModel() {
        getVm().getCategoryListBean().observe(this,
                bean -> laAdapter.setList(bean.getList()));
    }

    public static void onCategoryItemClick(LaActivity laActivity, ItemAdapter itemAdapter, View view, int position) {
        // The cast assumes every adapter item is a CategoryBean, and position indexes the same
        // list that setList filled.
        laActivity.userSel = ((CategoryBean) itemAdapter.items.get(position)).getId();
        laActivity.laAdapter.selectedPosition = position;
        // A full refresh redraws both the old and the new selected row, so only one row shows as
        // selected.
        laActivity.laAdapter.notifyDataSetChanged();
    }

    public static void onSkipClick(LaActivity laActivity, View view) {
        Intent intent = new Intent(laActivity, MainActivity.class);
        intent.putExtra("userSel", laActivity.userSel);
        laActivity.startActivity(intent);
        // Finishing removes this screen from the back stack, so back from MainActivity does not
        // return here.
        laActivity.finish();
    }

}
