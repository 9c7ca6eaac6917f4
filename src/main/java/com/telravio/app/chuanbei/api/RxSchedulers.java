package com.telravio.app.chuanbei.api;

import j.d_2;
import j.l.e.a_2;
import j.s.c_2;

public class RxSchedulers {

    /**
     * Both calls in the chain receive the same c_2.f() argument.
     */
    public static <T> d_2.d_3<T, T> ioSchedulers() {
        return RxObservable -> RxObservable.d(c_2.f()).a(c_2.f());
    }

    /**
     * The first call matches ioSchedulers, and only the last call's argument differs.
     */
    public static <T> d_2.d_3<T, T> ioToMainThread() {
        return RxObservable -> RxObservable.d(c_2.f())
                .a(a_2.b());
    }
}
