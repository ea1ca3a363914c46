/*
 * Shows an about page with fixed company and record-number text and a toolbar back button that
 * finishes the activity. Each tap on the icon raises clickCount, and the fifth tap starts
 * DeviceActivity and zeroes the count. After every tap one shared Runnable is reposted on handler,
 * so the count also returns to zero once tapping pauses.
 */
package com.xw.jxsbb.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.databinding.ActAboutBinding;

public final class AboutActivity extends CoreViewBindingActivity<ActAboutBinding, BaseViewModel> {

    @Override
    public void doInit() {

        getBinding().toolbar.setNavigationOnClickListener(new AboutClickListener(this, 0));

        getBinding().companyName.setText("示例企业");

        getBinding().recordNumber.setText("ICP备00000000号-1");

    }

    private final Handler handler = new Handler();
    private int clickCount = 0;

    /**
     * Kept as one field instance so removeCallbacks can find and cancel the reset that was posted
     * earlier.
     */
    private final Runnable resetClickCount = () -> runResetClickCount(this);

    @Override
    public void doEvent() {
        getBinding().idIvIcon.setOnClickListener(new AboutClickListener(this, 1));
    }

    // Entry points used by AboutClickListener.
    public static void onBackClicked(AboutActivity aboutActivity, View view) {
        aboutActivity.handleBackClick();
    }

    public static void onIconClicked(AboutActivity aboutActivity, View view) {
        aboutActivity.handleIconClick();
    }


    // Five taps on the icon, each within five seconds of the last, open the device screen.
    private void handleIconClick() {
        clickCount++;
        if (clickCount == 5) {
            performAction();
            clickCount = 0; // Reset the counter after performing the action
        }

        // Cancelling first keeps a single pending reset whose five seconds count from the latest
        // tap. Taps at 0, 3 and 6 seconds keep the count at 3, while a gap of more than 5 seconds
        // lets the reset zero it.
        handler.removeCallbacks(resetClickCount);
        handler.postDelayed(resetClickCount, 5000); // Reset count after 5 seconds
    }

    private void handleBackClick(){
        this.finish();
    }

    public static void runResetClickCount(AboutActivity aboutActivity) {
        aboutActivity.resetCount();
    }

    private void performAction() {
        startActivity(new Intent(this, DeviceActivity.class));
    }


    @Override
    public void observeViewModel() {

    }

    private void resetCount() {
        clickCount = 0;
    }

    @NonNull
    @Override
    public ActAboutBinding getViewBinding() {
        return ActAboutBinding.inflate(getLayoutInflater());
    }
}
