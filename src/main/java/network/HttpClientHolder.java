package network;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpClientHolder {
    /**
     * The one OkHttpClient of the app, built on first use.
     */
    public static final Lazy client = LazyKt.lazy(SharedFactory.cacheClientFactory);

    private HttpClientHolder() {
    }
}
