package tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the window's visible frame and tells listener when the soft keyboard opens (with the
 * height it covers) or closes.
 */
public final class SoftKeyboardWatcher {
    public SoftKeyboardListener listener;
    private int shownHeight;

    public SoftKeyboardWatcher(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            int height = root.getHeight() - frame.bottom;
            // Less than a quarter of the window is taken to be system bars, not a keyboard.
            if (height > root.getHeight() / 4) {
                if (height != shownHeight) {
                    shownHeight = height;
                    listener.onSoftKeyboardOpened(height);
                }
            } else if (shownHeight != 0) {
                shownHeight = 0;
                listener.onSoftKeyboardClosed();
            }
        });
    }
}
