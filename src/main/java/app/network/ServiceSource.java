package app.network;

import kotlin.reflect.KClass;

/** Provides a service: its class, a new instance of it, and a number. */
public interface ServiceSource {
    KClass serviceClass();

    ServiceInstance newInstance();

    int b();
}
