package network;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token, guid and temp id that the guide screen stored with every request.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        MMKV mmkv = MMKV.defaultMMKV();
        Request request = chain.request().newBuilder()
                .header("Authorization", mmkv.getString("app_token", ""))
                .header("guid", mmkv.getString("app_guid", ""))
                .header("temp-id", mmkv.getString("app_temp_id", ""))
                .build();
        return chain.proceed(request);
    }
}
