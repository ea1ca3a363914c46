/*
 * Shows a reading page whose confirm button stays inactive for about a minute, counting down once
 * per second. doInit schedules a TimerTask every 1000 ms that posts an empty message to a
 * main-looper Handler; the handler updates the label, lowers timerNumber, and when it reaches zero
 * cancels the timer and sets isSuccess. onConfirmClick finishes only once isSuccess is true, while
 * the back and close buttons finish at any time.
 */
package com.xw.jxsbb.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.zenvira.toollib.CoreViewBindingActivity;
import com.xw.jxsbb.base.BaseViewModel;
import com.xw.jxsbb.databinding.ActZxzhBinding;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 阅读说明页：倒计时结束后确定按钮才可关闭页面
 */
public final class ZSZHActivity extends CoreViewBindingActivity<ActZxzhBinding, BaseViewModel> {

    @Override
    public ActZxzhBinding getViewBinding() {
        return ActZxzhBinding.inflate(getLayoutInflater());
    }

    private final int time = 60;
    /**
     * Milliseconds left; reset in doInit and reduced by 1000 per tick, so the label runs 60 down
     * to 1 and the 61st tick unlocks confirm.
     */
    long timerNumber = 60 * 1000;
    Timer timer;
    TimerTask task;

    private boolean isSuccess;
    private Handler timerHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (timerNumber <= 0) {
                // Timer and task are nulled after cancelling so a later doInit can create new
                // ones.
                if (ZSZHActivity.this.timer != null && ZSZHActivity.this.task != null) {
                    ZSZHActivity.this.timer.cancel();
                    ZSZHActivity.this.task.cancel();
                    ZSZHActivity.this.timer = null;
                    ZSZHActivity.this.task = null;
                }
                getBinding().idTvS.setText("确定");
                isSuccess = true;
                return;
            }
            // Whole seconds left, e.g. 59000 ms gives 59.
            int number = (int) Math.floor(Double.valueOf(timerNumber) / 1000d);
            runOnUiThread(() -> {
                getBinding().idTvS.setText("请仔细阅读说明（" + number + "）");
            });
            timerNumber -= 1000;
        }
    };

    @Override
    public void observeViewModel() {
    }

    @Override
    public void doInit() {
        getBinding().toolbar.setNavigationOnClickListener(new ZSZHClickListener(this, 0));
        timerNumber = 60 * 1000;
        if (timer == null) timer = new Timer();
        if (task == null) task = new TimerTask() {
            @Override
            public void run() {
                timerHandler.sendEmptyMessage(0);
            }
        };
        // Delay 0 makes the first tick immediate, showing 60 right away.
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void doEvent() {

        getBinding().idTvC.setOnClickListener(new ZSZHClickListener(this, 1));

        getBinding().idTvS.setOnClickListener(new ZSZHClickListener(this, 2));

    }

    public static final void onNavBackClick(ZSZHActivity act, View view) {
        act.finish();
    }

    public static final void onCloseClick(ZSZHActivity act, View view) {
        act.finish();
    }

    public static final void onConfirmClick(ZSZHActivity act, View view) {
        // Taps before the countdown ends are ignored.
        if (!act.isSuccess) return;
        act.finish();
    }

    public int getTime() {
        return time;
    }

    public Handler getTimerHandler() {
        return timerHandler;
    }

    public void setTimerHandler(Handler timerHandler) {
        this.timerHandler = timerHandler;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is destroyed.
        if (timer != null) timer.cancel();
    }
}
