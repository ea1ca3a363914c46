/*
 * Shows the current user's ID and phone, or a placeholder label when no user is present, and turns
 * each row tap into a screen change or a sign-out. onResume refreshes the labels and the exit row
 * on every return to the page. onLoginClick later reads the ID label back to decide whether to
 * open login.
 */
package com.xw.jxsbb.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvira.toollib.CoreViewBindingFragment;
import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.databinding.FragMeBinding;
import com.xw.jxsbb.ui.activity.AboutActivity;
import com.xw.jxsbb.ui.activity.LoginActivity;
import com.xw.jxsbb.ui.activity.NormalWebActivity;
import com.xw.jxsbb.ui.activity.ZSZHActivity;

import utils.AppUtils;

/**
 * Account page. doEvent wires each clickable row to a MeClickListener, and the listener's index
 * picks one of the row handlers below.
 */
public final class MeFragment extends CoreViewBindingFragment<FragMeBinding, BaseViewModel> {
    @Override
    public FragMeBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragMeBinding.inflate(getLayoutInflater());
    }

    public static void onServiceClick(MeFragment meFragment, View view) {
        // The implicit ACTION_VIEW intent lets Android choose the app that opens the URL;
        // startActivity throws ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"));
        meFragment.startActivity(intent);
    }

    public static void onLoginClick(MeFragment meFragment, View view) {
        // Opens the login screen only while no user is signed in
        if (AppUtils.areEqual(meFragment.getBinding().idZHId.getText(), "\u672a\u767b\u5f55")) {
            meFragment.startActivity(new Intent(meFragment.requireActivity(), LoginActivity.class));
        }
    }

    public static void onPrivacyClick(MeFragment meFragment, View view) {
        Intent intent = new Intent(meFragment.requireActivity(), NormalWebActivity.class);
        // The page address and title travel as extras under nwa_url and nwa_name.
        // onUserAgreementClick uses the same keys with its own values.
        intent.putExtra("nwa_url", "https://site.example/app/privacy_protocol.html");
        intent.putExtra("nwa_name", "\u9690\u79c1\u534f\u8bae");
        meFragment.startActivity(intent);
    }

    public static void onUserAgreementClick(MeFragment meFragment, View view) {
        Intent intent = new Intent(meFragment.requireActivity(), NormalWebActivity.class);
        intent.putExtra("nwa_url", "https://site.example/app/service_protocol.html");
        intent.putExtra("nwa_name", "\u7528\u6237\u534f\u8bae");
        meFragment.startActivity(intent);
    }

    @Override
    public void doEvent() {
        // These indices must match the switch in MeClickListener. The login row's 6 relies on
        // reaching its default branch.
        getBinding().idLlKF.setOnClickListener(new MeClickListener(this, 0));
        getBinding().idLlExit.setOnClickListener(new MeClickListener(this, 1));
        getBinding().idLlLogOff.setOnClickListener(new MeClickListener(this, 2));
        getBinding().idLlAbout.setOnClickListener(new MeClickListener(this, 3));
        getBinding().idLlYS.setOnClickListener(new MeClickListener(this, 4));
        getBinding().idLlYHXY.setOnClickListener(new MeClickListener(this, 5));
        getBinding().idLlLogin.setOnClickListener(new MeClickListener(this, 6));
    }

    @Override
    public void doInit() {
    }

    public static void onExitClick(MeFragment meFragment, View view) {
        Toast.makeText(meFragment.requireActivity(), "\u9000\u51FA\u767B\u5F55", Toast.LENGTH_SHORT).show();
        // Writes an empty string under user_info instead of removing the key.
        MMKV.defaultMMKV().putString("user_info", "");
        // The login screen is started before the host activity finishes. getActivity is
        // null-checked because, unlike requireActivity, it returns null once the fragment is
        // detached.
        meFragment.startActivity(new Intent(meFragment.requireActivity(), LoginActivity.class));
        Activity activity = meFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void onAboutClick(MeFragment meFragment, View view) {
        meFragment.startActivity(new Intent(meFragment.requireActivity(), AboutActivity.class));
    }

    public static void onLogOffClick(MeFragment meFragment, View view) {
        meFragment.startActivity(new Intent(meFragment.requireActivity(), ZSZHActivity.class));
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page becomes visible, so returning from login or sign-out refreshes
        // both labels.
        if (AppUtils.getCurrentUser() != null) {
            getBinding().idZHId.setText(String.valueOf(AppUtils.getCurrentUser().getId()));
            // Expects getPhone() to be non-null; a null phone would throw NullPointerException
            // from toString here.
            getBinding().idZHPhone.setText(AppUtils.getCurrentUser().getPhone().toString());
            // The exit row is GONE when there is no user, so after onResume has run a signed-out
            // user cannot tap it.
            getBinding().idLlExit.setVisibility(View.VISIBLE);
        } else {
            // onLoginClick compares idZHId against this same literal, so the two must change
            // together.
            getBinding().idZHId.setText("\u672a\u767b\u5f55");
            getBinding().idZHPhone.setText("\u672a\u767b\u5f55");
            getBinding().idLlExit.setVisibility(View.GONE);
        }
    }
}
