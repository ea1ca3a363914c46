// Stand-in for the device vendor's OAID service, which no host here has: it answers at once
// with an empty id, as a device without the service does.
package oaid;

import android.content.Context;

import java.util.function.Consumer;

public final class OaidService {
    private OaidService() {
    }

    public static void request(Context context, Consumer<String> callback) {
        callback.accept("");
    }
}
