/*
 * Logs each HTTP exchange to logcat under the HTTP tag. intercept copies the request body into a
 * buffer, logs it with the method and URL, and hands the request on. It then logs the status and a
 * peeked copy of the response body. log writes the title padded by TextFormatter, then each line
 * TextFormatter splits the body into.
 */
package network;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its answer, bodies laid out by TextFormatter.
 */
public final class LoggingInterceptor implements Interceptor {
    public static final String TAG = "HTTP";
    private static final int MAX_LINE = 1000;
    /**
     * Byte cap for peekBody, one megabyte: a larger response is logged only up to this size.
     */
    private static final long MAX_BODY = 1024 * 1024;

    public static final Lazy prettyGson = LazyKt.lazy(SharedFactory.prettyGsonFactory);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A request without a body, such as a GET, is logged with an empty body and a null content
        // type.
        String body = "";
        MediaType requestType = null;
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
            requestType = request.body().contentType();
        }
        log("--> " + request.method() + " " + request.url(), body, requestType);
        Response response = chain.proceed(request);
        MediaType responseType = response.body() != null ? response.body().contentType() : null;
        // peekBody reads into a separate copy, so the response returned below still holds its
        // whole body for the caller.
        log("<-- " + response.code() + " " + request.url(), response.peekBody(MAX_BODY).string(), responseType);
        return response;
    }

    private static void log(String title, String body, MediaType contentType) {
        Log.d(TAG, TextFormatter.padToLimit(title));
        List<String> lines = TextFormatter.formatBody(body, true, contentType, MAX_LINE);
        for (String line : lines) {
            Log.d(TAG, line);
        }
    }
}
