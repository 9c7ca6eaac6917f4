/*
 * Provides Observable.Transformers, applied via compose, that set which threads run a subscription
 * and receive its events.
 */
package com.telravio.app.chuanbei.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Both calls in the chain receive the same Schedulers.io() argument.
     */
    public static <T> Observable.Transformer<T, T> ioSchedulers() {
        return RxObservable -> RxObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Subscribes on io, then delivers every event on the Android main thread, where UI may be
     * updated.
     */
    public static <T> Observable.Transformer<T, T> ioToMainThread() {
        return RxObservable -> RxObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
