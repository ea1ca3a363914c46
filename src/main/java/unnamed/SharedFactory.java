package unnamed;

import b5.i_2;

import com.zenvira.toollib.CoreUtils;

import h6.f0_2;
import h6.o;
import h6.s_2;
import h6.t0_2;
import h6.z0_2;

import j4.HttpClientHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import r5.a0_2;
import r5.b0_2;
import r5.g_2;
import r5.h0_2;
import r5.j0_2;

import t3.n_2;

/**
 * Each shared instance makes a different value from invoke, chosen by kind. Callers pick the
 * instance, not the number.
 */
public final class SharedFactory extends i_2 implements a5.a_2 {
    public static final SharedFactory delimiters = new SharedFactory(0);
    public static final SharedFactory cacheClientFactory = new SharedFactory(1);
    public static final SharedFactory xmlClientFactory = new SharedFactory(2);
    public static final SharedFactory jsonDefaultsFactory = new SharedFactory(3);
    /**
     * Only 0 to 2 select a specific branch in invoke. Any other value, including the 3 used above,
     * takes the default branch.
     */
    public final int kind;

    public SharedFactory(int i) {
        super(0);
        this.kind = i;
    }

    // Creates the value selected by kind
    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                return new char[]{',', '\n', ' ', '>', ']', '.', (char) 12290, (char) 65292, '}'};
            case 1:
                h0_2 clientBuilder = new h0_2();
                File cacheDir = CoreUtils.INSTANCE.getContext().getCacheDir();
                // If getCacheDir returns null, the parent is null. java.io.File then treats
                // "cache_retrofit" as a path on its own, relative to the working directory.
                clientBuilder.k = new g_2(new File(cacheDir != null ? cacheDir.getPath() : str, "cache_retrofit"));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                q4.a_2.s(timeUnit, "unit");
                clientBuilder.t = s5.b_2.b(timeUnit);
                clientBuilder.u = s5.b_2.b(timeUnit);
                clientBuilder.s = s5.b_2.b(timeUnit);
                clientBuilder.c.add(new k4.RequestInterceptor());
                clientBuilder.c.add(new l4.LoggingInterceptor());
                return new j0_2(clientBuilder);
            case 2:
                t0_2 platform = t0_2.c;
                ArrayList converterFactories = new ArrayList();
                ArrayList adapterFactories = new ArrayList();
                a0_2 urlBuilder = new a0_2();
                urlBuilder.d(null, "https://api.example");
                b0_2 baseUrl = urlBuilder.a();
                List segments = baseUrl.f;
                // Rejects the base URL unless its last path segment is empty, which is how a
                // trailing slash shows in the segment list.
                if (!"".equals(segments.get(segments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                // Uses the shared client from HttpClientHolder rather than the one built by kind
                // 1.
                j0_2 client = (j0_2) HttpClientHolder.client.getValue();
                Objects.requireNonNull(client, "client == null");
                n_2 jsonConverter = new n_2();
                converterFactories.add(new i6.a_2(jsonConverter));
                Executor executor = platform.a();
                ArrayList allAdapterFactories = new ArrayList(adapterFactories);
                s_2 defaultAdapterFactory = new s_2(executor);
                boolean addDefaults = platform.a;
                // With platform defaults on, o.a comes before the executor-based factory.
                // Otherwise only that factory is appended after the caller list, which is empty
                // here.
                allAdapterFactories.addAll(addDefaults ? Arrays.asList(o.a, defaultAdapterFactory) : Collections.singletonList(defaultAdapterFactory));
                // Sized exactly: h6.g_2, then the JSON converter, then f0_2.a only when defaults
                // are on, e.g. 1 + 1 + 1 = 3 entries in that order.
                ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (addDefaults ? 1 : 0));
                allConverterFactories.add(new h6.g_2());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(addDefaults ? Collections.singletonList(f0_2.a) : Collections.emptyList());
                return new z0_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allAdapterFactories));
            default:
                t3.o jsonBuilder = new t3.o();
                jsonBuilder.k = true;
                return jsonBuilder.a();
        }
    }
}
