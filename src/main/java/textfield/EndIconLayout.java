package textfield;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import listeners.TouchExplorationListener;

/** The end icon part of a text field; it follows touch exploration while attached. */
public class EndIconLayout extends LinearLayout {
    public TouchExplorationListener touchExplorationListener;
    public AccessibilityManager accessibilityManager;

    public EndIconLayout(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
