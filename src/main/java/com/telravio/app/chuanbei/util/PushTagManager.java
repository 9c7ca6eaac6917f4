/*
 * Registers and clears this device's JPush alias and tags for the signed-in admin and merchant.
 * The set and clear calls each run on a new RxJava thread, while getAlias and getAllTags run on
 * the caller's thread. Every request is numbered by the current time in whole seconds. The public
 * tagsSent and aliasSent flags are shared state that the clear methods and resetFlags set to
 * false.
 */
package com.telravio.app.chuanbei.util;

import cn.jpush.android.api.JPushInterface;

import com.telravio.app.chuanbei.ASApplication;

import debug.log.util.Logger;

import rx.Observable;
import rx.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

public class PushTagManager {

    public static boolean tagsSent;

    /**
     * Sends one tag naming the current merchant's id, or an empty set when no merchant is
     * selected.
     */
    public static void setTags() {
        Observable.just(1)
                .observeOn(Schedulers.newThread())
                .subscribe(it -> {

                    Set<String> tagSet = new HashSet<>();

                    if (UserSession.hasMerchant()) {
                        tagSet.add("merchant_" + UserSession.merchant.id);
                    }

                    Logger.e(tagSet.toString());

                    // Seconds since the epoch serve as the sequence number, so two requests in the
                    // same second share one.
                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.setTags(ASApplication.getInstance(), sequence,
                            tagSet);


                });
    }

    public static void clearTags() {
        // The flag is reset at once on the caller's thread, before the clear request itself has
        // run.
        tagsSent = false;
        Observable.just(1)
                .observeOn(Schedulers.newThread())
                .subscribe(it -> {
                    Logger.d("clearTags");


                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.cleanTags(ASApplication.getInstance(), sequence);


                });
    }

    public static boolean aliasSent;

    public static void clearAlias() {
        aliasSent = false;
        Observable.just(1)
                .observeOn(Schedulers.newThread())
                .subscribe(it -> {
                    Logger.d("clearAlias");


                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.deleteAlias(ASApplication.getInstance(), sequence);

                });
    }

    public static void getAlias() {
        int sequence = (int) (System.currentTimeMillis() / 1000);
        JPushInterface.getAlias(ASApplication.getInstance(), sequence);
    }

    public static void getAllTags() {
        int sequence = (int) (System.currentTimeMillis() / 1000);
        JPushInterface.getAllTags(ASApplication.getInstance(), sequence);
    }

    public static void setAlias() {
        Observable.just(1)
                .observeOn(Schedulers.newThread())
                .subscribe(it -> {
                    // adminDetail must be non-null when this runs on the worker thread, or
                    // building the alias throws NullPointerException.
                    String alias = "admin_" + UserSession.adminDetail.id;

                    Logger.e(alias);

                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.setAlias(ASApplication.getInstance(), sequence, alias);


                });
    }

    public static void resetFlags() {
        aliasSent = false;
        tagsSent = false;
    }
}
