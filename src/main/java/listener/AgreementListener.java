/*
 * Callback pair telling a caller whether the user agreed or disagreed.
 */
package listener;

public interface AgreementListener {
    void onAgree();

    void onDisagree();
}
