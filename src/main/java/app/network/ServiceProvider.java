package app.network;

import kotlin.jvm.internal.Reflection;

import j1.c0_2;
import j1.n_2;

import m1.f_2;

import t1.k_2;

public final class ServiceProvider implements c2.c_2 {
    @Override
    public kotlin.reflect.KClass c() {
        return Reflection.getOrCreateKotlinClass(c0_2.class);
    }

    @Override
    public f_2 a() {
        // A new instance is built on every call; nothing is cached.
        return new k_2(new n_2(5));
    }

    @Override
    public int b() {
        return 2;
    }
}
