/*
 * Callbacks of SoftKeyboardWatcher: opened carries the height the keyboard covers, closed carries
 * nothing.
 */
package tools;

public interface SoftKeyboardListener {
    void onSoftKeyboardOpened(int height);

    void onSoftKeyboardClosed();
}
