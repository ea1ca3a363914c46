/*
 * Forwards each touch-exploration state change from the framework to one wrapped listener.
 * Equality and hash both come from that listener, so separate wrappers around equal listeners
 * compare equal and hash alike.
 */
package accessibilitycompat;

import android.view.accessibility.AccessibilityManager;

import listeners.TouchExplorationListener;

/** Adapts a listener to the framework; wrappers of one listener are equal, so removal finds it. */
public final class TouchExplorationWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationListener listener;

    public TouchExplorationWrapper(TouchExplorationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        // A null or foreign object fails the instanceof test and gives false.
        return other instanceof TouchExplorationWrapper && ((TouchExplorationWrapper) other).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
