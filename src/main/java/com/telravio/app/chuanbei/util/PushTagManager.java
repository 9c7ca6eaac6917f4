package com.telravio.app.chuanbei.util;

import cn.jpush.android.api.JPushInterface;

import com.telravio.app.chuanbei.ASApplication;

import d.e.b.a_2;

import j.d_2;
import j.s.c_2;

import java.util.HashSet;
import java.util.Set;

/**
 * JPush calls run off the caller's thread through the scheduler. Each uses the current second as
 * its sequence, so two calls in the same second share one.
 */
public class PushTagManager {

    public static boolean tagsDirty;

    public static void setTags() {
        d_2.g(1)
                .a(c_2.g())
                .g(it -> {

                    Set<String> tagSet = new HashSet<>();

                    if (UserSession.hasMerchant()) {
                        // Tags only a selected merchant. With no merchant, an empty set is sent.
                        tagSet.add("merchant_" + UserSession.merchant.id);
                    }

                    a_2.e(tagSet.toString());

                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.setTags(ASApplication.getInstance(), sequence,
                            tagSet);


                });
    }

    public static void clearTags() {
        // The flag is cleared at once, before the asynchronous clean has run.
        tagsDirty = false;
        d_2.g(1)
                .a(c_2.g())
                .g(it -> {
                    a_2.b((Object) "clearTags");


                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.cleanTags(ASApplication.getInstance(), sequence);


                });
    }

    public static boolean aliasDirty;

    public static void clearAlias() {
        aliasDirty = false;
        d_2.g(1)
                .a(c_2.g())
                .g(it -> {
                    a_2.b((Object) "clearAlias");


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
        d_2.g(1)
                .a(c_2.g())
                .g(it -> {
                    // This reads adminDetail when the task runs, not when it is queued, so a
                    // logout in between makes it throw.
                    String alias = "admin_" + UserSession.adminDetail.id;

                    a_2.e(alias);

                    int sequence = (int) (System.currentTimeMillis() / 1000);
                    JPushInterface.setAlias(ASApplication.getInstance(), sequence, alias);


                });
    }

    public static void resetFlags() {
        aliasDirty = false;
        tagsDirty = false;
    }
}
