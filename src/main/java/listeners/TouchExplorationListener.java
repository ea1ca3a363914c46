package listeners;

/** Told when touch exploration is switched on or off. */
public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean enabled);
}
