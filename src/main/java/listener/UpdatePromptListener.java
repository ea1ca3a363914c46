/*
 * Callback pair reporting whether the user agreed or disagreed.
 */
package listener;

public interface UpdatePromptListener {
    void onAgree();

    void onDisagree();
}
