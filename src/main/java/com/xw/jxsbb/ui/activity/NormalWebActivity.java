package com.xw.jxsbb.ui.activity;

import android.view.View;
import android.webkit.WebViewClient;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.databinding.ActNormalWebBinding;

/**
 * In-app web page: loads the nwa_url extra under a toolbar titled with nwa_name.
 */
public final class NormalWebActivity extends CoreViewBindingActivity<ActNormalWebBinding, BaseViewModel> {

    @Override
    public ActNormalWebBinding getViewBinding() {
        return ActNormalWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doInit() {
        getBinding().toolbar.setTitle(getIntent().getStringExtra("nwa_name"));
        // Links open inside this page rather than in a browser.
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.loadUrl(getIntent().getStringExtra("nwa_url"));
    }

    @Override
    public void doEvent() {
        getBinding().toolbar.setNavigationOnClickListener(new NormalWebClickListener(this, 0));
        getBinding().idTvReload.setOnClickListener(new NormalWebClickListener(this, 1));
        getBinding().idTvClose.setOnClickListener(new NormalWebClickListener(this, 2));
        getBinding().toolbar.setOnClickListener(new NormalWebSingleClickListener());
    }

    @Override
    public void observeViewModel() {
    }

    // Back walks the page history first and leaves the screen once there is none.
    public static void onBackClick(NormalWebActivity act, View view) {
        if (act.getBinding().webView.canGoBack()) {
            act.getBinding().webView.goBack();
        } else {
            act.finish();
        }
    }

    public static void onReloadClick(NormalWebActivity act, View view) {
        act.getBinding().webView.reload();
    }

    public static void onCloseClick(NormalWebActivity act, View view) {
        act.finish();
    }

    /**
     * Swallows taps on the title bar so they do nothing.
     */
    public static void onSingleClick(View view) {
    }
}
