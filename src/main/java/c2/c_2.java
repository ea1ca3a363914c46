package c2;

import kotlin.reflect.KClass;

import m1.f_2;

/** Provides a service: its class, a new instance of it, and a number. */
public interface c_2 {
    KClass c();

    f_2 a();

    int b();
}
