/*
 * Hosts the two bottom-navigation tabs and switches between their fragments. switchFragment hides
 * the current fragment and then either adds or shows the target, so each tab's fragment is added
 * only once. doInit reads the "userSel" extra, shows the home tab, and then asks the view model
 * for the server config. When the server's version code is higher than the installed one, it shows
 * an update dialog. The back key needs two presses within 2000 ms to finish.
 */
package com.xw.jxsbb.ui.activity;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.zenvira.toollib.DeviceConstants;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.databinding.ActMainBinding;
import com.xw.jxsbb.ui.dialog.UpdatePromptDialog;
import com.xw.jxsbb.ui.fragment.MarketPromptListener;

import config.SysConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import network.ApiCallback;
import utils.AppUtils;

public final class MainActivity extends CoreViewBindingActivity<ActMainBinding, BaseViewModel> {
    // 选中频道的id
    private int userSel = -1;
    /**
     * Null until the first switchFragment call, and after that it holds the fragment currently
     * shown.
     */
    private Fragment currentFragment;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private long firstClick;

    /**
     * The fragment is read from MainTab only the first time it is needed, and later calls return
     * the same instance.
     */
    private final Lazy homeFragmentLazy = LazyKt.lazy(() -> MainTab.HOME.getFragment());
    private final Lazy mineFragmentLazy = LazyKt.lazy(() -> MainTab.MINE.getFragment());

    public MainActivity() {
        super(false);
    }

    @Override
    public ActMainBinding getViewBinding() {
        return ActMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doEvent() {
    }

    @Override
    public void doInit() {
        // 接收频道id
        setUserSel(getIntent().getIntExtra("userSel", 0));
        // A null tint list lets the menu icons draw in their own colours instead of a tint.
        getBinding().idBNV.setItemIconTintList(null);
        //默认选中首页
        switchFragment(getHomeFragment());
        getBinding().idBNV.setOnItemSelectedListener(item -> onNavItemSelected(this, item));
        // A newer version on the server offers the store page.
        getVm().sysConfig(new ApiCallback<SysConfig>() {
            @Override
            public void onSuccess(SysConfig data) {
                // The dialog appears only for a strictly higher version code, and a failed request
                // is ignored without a message.
                if (data.getVersion_code() > DeviceConstants.INSTANCE.getAppVersionCode()) {
                    UpdatePromptDialog dialog = new UpdatePromptDialog(data.getContent());
                    dialog.setUpDatePromptListener(new MarketPromptListener());
                    dialog.show(getSupportFragmentManager(), "UpdatePromptDialog");
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });

    }

    @Override
    public void observeViewModel() {

    }

    public static boolean onNavItemSelected(MainActivity mainActivity, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Fragment fragment;
        if (itemId == MainTab.HOME.getBnvId()) {
            fragment = mainActivity.getHomeFragment();
        } else {
            if(itemId==MainTab.MINE.getBnvId()){
                fragment = mainActivity.getMineFragment();
            }else{
                // Returning false for an unknown menu id leaves the navigation selection
                // unchanged.
                return false;
            }
        }
        mainActivity.switchFragment(fragment);
        return true;
    }

    private final Fragment getHomeFragment() {
        return (Fragment) this.homeFragmentLazy.getValue();
    }

    private final Fragment getMineFragment() {
        return (Fragment) this.mineFragmentLazy.getValue();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean handled;
        // The back key is consumed here and never reaches the superclass, so exiting happens only
        // through onAppExit.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            onAppExit();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, keyEvent);
        }
        return handled;
    }

    private final void onAppExit() {
        // Example: first press at 10000 ms with firstClick 0 gives 10000 > 2000, so the time is
        // stored and the toast shown. A press at 11500 gives 1500 and finishes, and a press at
        // 12500 gives 2500 and resets the timer.
        if(System.currentTimeMillis()-this.firstClick>2000){
            this.firstClick = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出APP哦~", Toast.LENGTH_LONG).show();
            return;
        }

        finish();
    }

    private final void switchFragment(Fragment fragment) {
        // Reselecting the tab that is already shown does nothing.
        if(AppUtils.areEqual(this.currentFragment,fragment)){
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment previousFragment = this.currentFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(previousFragment !=null){
            transaction.hide(previousFragment);
        }
        // A fragment is added once, tagged with its class name, and shown again later. Hidden
        // fragments stay added, so switching tabs does not recreate them.
        if(!fragment.isAdded()){
            int id = getBinding().idFLContainer.getId();
            //如果fragment没被添加，则添加
            transaction.add(id, fragment, fragment.getClass().getName());
        }else{
            transaction.show(fragment);
        }
        // This commit is allowed even after the activity state is saved, at the cost that the
        // change may be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        // Set right after scheduling the commit, so the next switch hides this fragment even if
        // the transaction has not run yet.
        this.currentFragment = fragment;
    }

    public int getUserSel() {
        return this.userSel;
    }

    public void setUserSel(int userSel) {
        this.userSel = userSel;
    }
}
