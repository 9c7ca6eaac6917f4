/*
 * Lazily builds two Retrofit clients for the same ApiService interface, one for the main base URL
 * and one for payment calls. Each has its own OkHttp timeouts and uses Gson and RxJava adapters.
 * addCommonParams prepares a sorted parameter map by adding the session token and a timestamp,
 * then a signature over them.
 */
package com.telravio.app.chuanbei.api;

import com.telravio.app.chuanbei.ASApplication;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.SignUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.Collections;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for ApiService. The base URLs are the string resources api_base_url / api_pay_url
 * (res/values/config.xml); the JVM system properties chuanbei.api.url / chuanbei.api.payUrl override them.
 */
public class ApiClient {

    private static ApiClient instance;

    private static ApiClient payInstance;

    public ApiService apiService;

    private ApiClient(String baseUrl) {
        // Each instance builds its own OkHttpClient, so the main client and the pay client share
        // no connection pool.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // uploads carry whole images
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized, so two threads asking at the same moment cannot both build a client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(System.getProperty("chuanbei.api.url",
                    ASApplication.getInstance().getString(R.string.api_base_url)));
        }
        return instance;
    }

    public static synchronized ApiClient getPayInstance() {
        if (payInstance == null) {
            // Falls back first to the main URL property and only then to the api_pay_url resource.
            // The resource is read as the default argument even when a property is set.
            payInstance = new ApiClient(System.getProperty("chuanbei.api.payUrl", System.getProperty("chuanbei.api.url",
                    ASApplication.getInstance().getString(R.string.api_pay_url))));
        }
        return payInstance;
    }

    /**
     * Drops null values (@FieldMap refuses them), adds the session token when there is one and a
     * timestamp, then signs the map; the sign goes in last.
     */
    public static void addCommonParams(TreeMap<String, Object> params) {
        // Nulls are removed first, which keeps them out of both the request and the signature.
        params.values().removeAll(Collections.singleton(null));
        if (UserSession.token != null) {
            params.put("token", UserSession.token);
        }
        // TreeMap keeps keys sorted, so the signing input does not depend on the order in which
        // the caller put the parameters.
        params.put("timestamp", System.currentTimeMillis());
        // The signature is computed over the map as it stands before "sign" is put into it.
        params.put("sign", SignUtils.signParams(params, ASApplication.getInstance().getString(R.string.api_sign_secret)));
    }
}
