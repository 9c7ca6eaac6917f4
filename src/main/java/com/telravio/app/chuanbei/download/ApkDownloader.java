/*
 * Streams a file from a path relative to the base URL into the app's external downloads directory.
 * download starts a Retrofit call on a new thread and copies the body in 8 KB chunks. It posts
 * each progress step, the saved file or the failure to the main thread through mainHandler. cancel
 * stops the most recent call, and a failure caused by that cancel is not reported.
 */
package com.telravio.app.chuanbei.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.telravio.app.chuanbei.ASApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file (the update APK) from a server into the app's external files dir, on a
 * background thread, reporting progress and the result on the main thread.
 */
public class ApkDownloader {
    private final DownloadService service;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the latest call; a second download replaces it, so cancel then reaches only the
     * newer one.
     */
    private Call<ResponseBody> call;

    interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String path);
    }

    public ApkDownloader(String baseUrl) {
        // No converter is added; Retrofit's built-in converters handle the ResponseBody return
        // type.
        service = new Retrofit.Builder().baseUrl(baseUrl).build().create(DownloadService.class);
    }

    /** Fetches path (relative to the base URL) and saves it under its last path segment. */
    public void download(String path, DownloadCallback callback) {
        final Call<ResponseBody> downloadCall = service.download(path);
        call = downloadCall;
        new Thread(() -> {
            try {
                Response<ResponseBody> response = downloadCall.execute();
                // Non-2xx codes become an IOException, so they take the same onFailure path as
                // network errors.
                if (!response.isSuccessful()) {
                    throw new IOException("下载失败(" + response.code() + ")");
                }
                File dir = ASApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Keeps the text after the last slash: "update/app.apk" gives "app.apk", and a
                // path with no slash gives lastIndexOf -1, so the whole path is used.
                // FileOutputStream overwrites any existing file of that name.
                File file = new File(dir, path.substring(path.lastIndexOf('/') + 1));
                ResponseBody body = response.body();
                // -1 when the server sends no length; it is passed on unchanged as total.
                long total = body.contentLength();
                long progress = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        // Copied into a final local because the lambda runs later on the main
                        // thread while progress keeps growing.
                        final long written = progress;
                        mainHandler.post(() -> callback.onProgress(written, total));
                    }
                }
                mainHandler.post(() -> callback.onDownloaded(file));
            } catch (IOException e) {
                // A cancel makes execute or read throw; checking isCanceled drops that failure, so
                // callers hear nothing after cancel.
                if (!downloadCall.isCanceled()) {
                    mainHandler.post(() -> callback.onFailure(downloadCall, e));
                }
            }
        }).start();
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
