/*
 * Handles each JPush custom message in one pass: the raw text is logged, turned into a PushBean by
 * one shared Gson instance, and the bean goes with the receiving context to UriRouter.
 */
package com.telravio.app.chuanbei.network;

import android.content.Context;

import com.google.gson.Gson;
import com.telravio.app.chuanbei.bean.PushBean;
import com.telravio.app.chuanbei.util.UriRouter;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import debug.log.util.Logger;

/**
 * Receives JPush custom messages: the message text is a PushBean in JSON, handed to UriRouter.
 * Registered in the manifest.
 */
public class JPushReceiver extends JPushMessageReceiver {
    public static Gson gson = new Gson();

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.e(customMessage.message);
        // A null or empty message text gives a null bean here.
        PushBean pushBean = gson.fromJson(customMessage.message, PushBean.class);
        UriRouter.handlePushMessage(context, pushBean);
    }
}
