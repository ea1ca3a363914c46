package t1;

import j1.n_2;

import m1.f_2;

/** The instance ServiceProvider builds from its setting. */
public class k_2 implements f_2 {
    public final n_2 setting;

    public k_2(n_2 setting) {
        this.setting = setting;
    }
}
