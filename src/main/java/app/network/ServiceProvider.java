/*
 * Reports ProvidedService as its service class and, on each newInstance call, builds a fresh
 * ConfiguredService from ServiceSetting(5).
 */
package app.network;

import kotlin.jvm.internal.Reflection;

public final class ServiceProvider implements ServiceSource {
    @Override
    public kotlin.reflect.KClass serviceClass() {
        return Reflection.getOrCreateKotlinClass(ProvidedService.class);
    }

    @Override
    public ServiceInstance newInstance() {
        return new ConfiguredService(new ServiceSetting(5));
    }

    @Override
    public int b() {
        return 2;
    }
}
