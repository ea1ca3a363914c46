package tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The send-code button: start() disables it and counts 60 seconds down on it, stop() gives back
 * its own text and enables it.
 */
public final class CountDownButton extends AppCompatTextView {
    private final CharSequence label;
    private CountDownTimer timer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
    }

    public void start() {
        stop();
        setEnabled(false);
        timer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1_000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(label);
        setEnabled(true);
    }
}
