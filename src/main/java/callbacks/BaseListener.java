package callbacks;

/** Base of the app's listener types. */
public interface BaseListener {
}
