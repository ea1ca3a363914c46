package network;

/**
 * Receives the data of one request, or the message of its failure.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}
