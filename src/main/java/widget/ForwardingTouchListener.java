package widget;

import android.view.View;

import popup.ShowablePopup;

/** Forwards a drag from a view into the popup it opens. */
public abstract class ForwardingTouchListener {
    public final View src;

    public ForwardingTouchListener(View src) {
        this.src = src;
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean onForwardingStarted();
}
