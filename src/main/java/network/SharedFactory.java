/*
 * Builds one of four shared values chosen by kind: an array of break characters, an OkHttp client
 * with a disk cache, 15-second timeouts and two interceptors, a Retrofit instance, or a
 * pretty-printing Gson. Each instance is a no-argument function, so it can feed kotlin lazy, as
 * TextFormatter does with delimiters.
 */
package network;

import kotlin.jvm.internal.Lambda;

import com.zenvira.toollib.CoreUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import json.GsonHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.google.gson.GsonBuilder;

public final class SharedFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final SharedFactory delimiters = new SharedFactory(0);
    public static final SharedFactory cacheClientFactory = new SharedFactory(1);
    public static final SharedFactory retrofitFactory = new SharedFactory(2);
    public static final SharedFactory prettyGsonFactory = new SharedFactory(3);
    /**
     * Picks the branch in invoke; values other than 0, 1 and 2 all build the Gson.
     */
    public final int kind;

    public SharedFactory(int i) {
        super(0);
        this.kind = i;
    }

    // Creates the value selected by kind
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // chunk may cut just after any of these characters; two are given as raw char
                // codes.
                return new char[]{',', '\n', ' ', '>', ']', '.', (char) 12290, (char) 65292, '}'};
            case 1:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                File cacheDir = CoreUtils.INSTANCE.getContext().getCacheDir();
                // Caches responses in cache_retrofit under the app cache directory, up to 10 *
                // 1024 * 1024 bytes; with a null cache directory the folder name resolves against
                // the working directory.
                clientBuilder.cache(new Cache(new File(cacheDir != null ? cacheDir.getPath() : null, "cache_retrofit"), 10 * 1024 * 1024));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientBuilder.readTimeout(15, timeUnit);
                clientBuilder.writeTimeout(15, timeUnit);
                clientBuilder.connectTimeout(15, timeUnit);
                // OkHttp runs interceptors in the order added, so RequestInterceptor handles each
                // call before LoggingInterceptor does.
                clientBuilder.addInterceptor(new RequestInterceptor());
                clientBuilder.addInterceptor(new LoggingInterceptor());
                return clientBuilder.build();
            case 2:
                // The base URL is a setting (system property api.base_url) so that runs can point
                // the app at a server of their own; Retrofit rejects one without a trailing slash.
                // Uses the shared client from HttpClientHolder rather than the one built by kind
                // 1.
                return new Retrofit.Builder()
                        .baseUrl(System.getProperty("api.base_url", "https://api.example/"))
                        .client((OkHttpClient) HttpClientHolder.client.getValue())
                        .addConverterFactory(GsonConverterFactory.create(GsonHelper.getConverter()))
                        .build();
            default:
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.setPrettyPrinting();
                return jsonBuilder.create();
        }
    }
}
