/*
 * Receives an ApkDownloader download's progress and its outcome, always on the main thread.
 */
package com.telravio.app.chuanbei.download;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Progress and result of an ApkDownloader download, called on the main thread.
 */
public interface DownloadCallback {
    /** The saved file. */
    void onDownloaded(File file);

    /** Bytes written so far and the body length (-1 if the server does not send it). */
    void onProgress(long progress, long total);

    /**
     * Gets the call that failed and its IOException; ApkDownloader skips this when the call was
     * canceled.
     */
    void onFailure(Call<ResponseBody> call, Throwable t);
}
