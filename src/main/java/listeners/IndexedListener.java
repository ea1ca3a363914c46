package listeners;

/** Told when touch exploration is switched on or off. */
public interface IndexedListener {
    void onTouchExplorationStateChanged(boolean enabled);
}
