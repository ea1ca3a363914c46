/*
 * Lists goods for an id passed in the launching Intent and shows the Intent's title on the
 * toolbar. doInit wires the RecyclerView to a lazily built adapter and layout manager, then passes
 * the id to the view model's getGoods. observeViewModel pushes each GoodsListBean from
 * getGoodsBean into the adapter. A tap on a row opens BrandDetailsActivity with that row's id and
 * name.
 */
package com.xw.jxsbb.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function1;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.bean.GoodsBean;
import com.xw.jxsbb.bean.GoodsListBean;
import com.xw.jxsbb.databinding.ActGoodlistBinding;

import adapter.GoodsBeanAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import listener.IndexedListener;
import recycler.ItemAdapter;

public final class GoodListActivity extends CoreViewBindingActivity<ActGoodlistBinding, BaseViewModel> {


    @NonNull
    @Override
    public ActGoodlistBinding getViewBinding() {
        return ActGoodlistBinding.inflate(getLayoutInflater());
    }

    /**
     * Both delegates build their object on the first getter call in doInit and return that same
     * instance on every later call.
     */
    private final Lazy goodsBeanAdapterDelegate = LazyKt.lazy(() -> new GoodsBeanAdapter());

    private final Lazy linearLayoutManagerDelegate = LazyKt.lazy(() -> new LinearLayoutManager(this));

    @Override
    public void doInit() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackClicked(this, view));
        getBinding().idRv.setAdapter(getGoodsBeanAdapter());
        getBinding().idRv.setLayoutManager(getLinearLayoutManager());

        Intent intent = getIntent();
        int id = intent.getIntExtra("id", 0);
        String title = intent.getStringExtra("title");

        getBinding().toolbar.setTitle(title);

        // getGoods takes the id as a string, so an id of 12 is sent as "12", and a missing extra
        // sends "0".
        getVm().getGoods(id + "");

    }

    @Override
    public void observeViewModel() {
        // Each emitted value replaces the adapter's whole list. The lambda returns Unit because
        // FunctionObserver invokes it as a Kotlin Function1.
        getVm().getGoodsBean().observe(this, new FunctionObserver((Function1) goodsListBean -> {
            getGoodsBeanAdapter().setList(((GoodsListBean) goodsListBean).getList());
            return Unit.INSTANCE;
        }));
    }

    public static void onBackClicked(GoodListActivity goodListActivity, View view) {
        goodListActivity.handleBackClick();
    }

    private void handleBackClick() {
        finish();
    }

    @Override
    public void doEvent() {
        getGoodsBeanAdapter().onItemClickListener = new IndexedListener(4, this);
    }

    public static void onItemClicked(GoodListActivity goodListActivity, ItemAdapter itemAdapter, View view, int position) {
        goodListActivity.handleItemClick(itemAdapter, view, position);
    }

    private void handleItemClick(ItemAdapter adapter, View view, int position){
        Intent intent = new Intent(this, BrandDetailsActivity.class);
        // position indexes the adapter's items, so it must lie within the list last set by the
        // observer. The extras go out under the keys "id" and "ssNmae", spelled as they stand.
        intent.putExtra("id", ((GoodsBean) getGoodsBeanAdapter().items.get(position)).getId());
        intent.putExtra("ssNmae", ((GoodsBean) getGoodsBeanAdapter().items.get(position)).getName());
        startActivity(intent);
    }

    private GoodsBeanAdapter getGoodsBeanAdapter() {
        return (GoodsBeanAdapter) goodsBeanAdapterDelegate.getValue();
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return (LinearLayoutManager) linearLayoutManagerDelegate.getValue();
    }
}
