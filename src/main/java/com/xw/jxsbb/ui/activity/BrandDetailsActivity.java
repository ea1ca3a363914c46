/*
 * Shows one brand: doInit reads the id and title from the intent and asks the view model for the
 * brand, and observeViewModel fills the text views when the result arrives and keeps it in bean.
 * doEvent hooks the toolbar and five text views to click listeners built from this activity and an
 * index. The static handlers read bean and id straight from the activity passed in.
 */
package com.xw.jxsbb.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.bean.BrandDetailBean;
import com.xw.jxsbb.databinding.ActBrandDetailsBinding;

/**
 * One brand's details, with share, consultation, copy, map and web page. Until the details have
 * loaded only back does anything.
 */
public final class BrandDetailsActivity extends CoreViewBindingActivity<ActBrandDetailsBinding, BaseViewModel> {

    /**
     * From the "id" extra, 0 when it is absent; used both for the detail request and for the brand
     * page path.
     */
    private int id;
    /**
     * Null until the first emission of getBrandDetailBean; the share, call, copy, map and web
     * handlers test it before doing anything.
     */
    private BrandDetailBean bean;

    @NonNull
    @Override
    public ActBrandDetailsBinding getViewBinding() {
        return ActBrandDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doInit() {
        id = getIntent().getIntExtra("id", 0);
        // The title comes from the "ssNmae" extra; a missing extra gives a null title.
        getBinding().toolbar.setTitle(getIntent().getStringExtra("ssNmae"));
        // The int id is sent as its decimal string, e.g. 12 becomes "12".
        getVm().brandDetail(id + "");
    }

    @Override
    public void doEvent() {
        getBinding().toolbar.setNavigationOnClickListener(new BrandDetailsClickListener(this, 0));
        getBinding().idTvShare.setOnClickListener(new BrandDetailsClickListener(this, 1));
        getBinding().idTvCall.setOnClickListener(new BrandDetailsClickListener(this, 2));
        getBinding().idTvCopy.setOnClickListener(new BrandDetailsClickListener(this, 3));
        getBinding().idTvMap.setOnClickListener(new BrandDetailsClickListener(this, 4));
        getBinding().idTvWeb.setOnClickListener(new BrandDetailsClickListener(this, 5));
    }

    @Override
    public void observeViewModel() {
        getVm().getBrandDetailBean().observe(this, data -> {
            // Each new emission replaces bean, so later clicks use the latest details.
            bean = data;
            getBinding().idTvName.setText(data.getName());
            getBinding().idTvNum.setText(data.getProduct_num());
            getBinding().idTvIntro.setText(data.getIntro());
            getBinding().idTvParam.setText(data.getParam());
            getBinding().idTvContent.setText(data.getContent());
        });
    }

    public static void onBackClick(BrandDetailsActivity act, View view) {
        act.finish();
    }

    public static void onShareClick(BrandDetailsActivity act, View view) {
        if (act.bean == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, act.bean.getName() + "\n" + act.bean.getIntro());
        act.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * SendInfoActivity submits its aid, bid, cid as the lead's cid, scid, bid.
     */
    public static void onCallClick(BrandDetailsActivity act, View view) {
        if (act.bean == null) return;
        Intent intent = new Intent(act, SendInfoActivity.class);
        intent.putExtra("aid", act.bean.getCid());
        intent.putExtra("bid", act.bean.getScid());
        intent.putExtra("cid", act.bean.getBid());
        act.startActivity(intent);
    }

    public static void onCopyClick(BrandDetailsActivity act, View view) {
        if (act.bean == null) return;
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clip text is the name and product number joined by one space, e.g. name "X" and number
        // "5" give "X 5".
        clipboard.setPrimaryClip(ClipData.newPlainText("brand", act.bean.getName() + " " + act.bean.getProduct_num()));
        Toast.makeText(act, "已复制", Toast.LENGTH_SHORT).show();
    }

    public static void onMapClick(BrandDetailsActivity act, View view) {
        if (act.bean == null) return;
        // The 0,0 coordinates with a q parameter ask a map app to search for the name; Uri.encode
        // escapes it, so a space becomes %20. If no app can handle the geo URI, startActivity
        // throws ActivityNotFoundException.
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(act.bean.getName()))));
    }

    public static void onWebClick(BrandDetailsActivity act, View view) {
        if (act.bean == null) return;
        Intent intent = new Intent(act, NormalWebActivity.class);
        // The page path ends in the brand id plus .html, e.g. id 12 ends in 12.html; the name
        // becomes NormalWebActivity's title.
        intent.putExtra("nwa_url", "https://site.example/brand/" + act.id + ".html");
        intent.putExtra("nwa_name", act.bean.getName());
        act.startActivity(intent);
    }
}
