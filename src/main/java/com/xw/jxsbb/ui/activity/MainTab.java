/*
 * Pairs each bottom-navigation menu id with one fragment, created once when the enum is first
 * loaded. MainActivity matches the selected item id against getBnvId and shows getFragment, so it
 * gets the same fragment objects every time.
 */
package com.xw.jxsbb.ui.activity;

import androidx.fragment.app.Fragment;

import com.xw.jxsbb.R;
import com.xw.jxsbb.ui.fragment.HomeFragment;
import com.xw.jxsbb.ui.fragment.MeFragment;

import kotlin.enums.EnumEntries;
import utils.AppUtils;

public enum MainTab {
    HOME(R.id.nav_home, new HomeFragment()),
    MINE(R.id.nav_mine, new MeFragment());

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = AppUtils.enumEntries(values());
    private final int bnvId;
    private final Fragment fragment;

    MainTab(int bnvId, Fragment fragment) {
        this.bnvId = bnvId;
        this.fragment = fragment;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getBnvId() {
        return this.bnvId;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
