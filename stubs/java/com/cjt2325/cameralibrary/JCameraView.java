// Stand-in for CameraLibrary's JCameraView (com.cjt2325.cameralibrary, not served by any registry
// here): a plain FrameLayout in place of the camera preview. There is no camera: a finished
// recording (a file under the save path) or a taken picture is handed in through recordFinished /
// captureFinished, which pass it to the screen's listener while the view is resumed.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;

public class JCameraView extends FrameLayout {
    private JCameraListener listener;
    private String saveVideoPath;
    private boolean resumed;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
        new File(path).mkdirs();
    }

    public String getSaveVideoPath() {
        return saveVideoPath;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** A recording was written to this file; the listener gets its path. */
    public void recordFinished(String videoPath) {
        if (resumed && listener != null) {
            listener.recordSuccess(videoPath, null);
        }
    }

    /** A picture was taken; the listener gets it. */
    public void captureFinished(Bitmap bitmap) {
        if (resumed && listener != null) {
            listener.captureSuccess(bitmap);
        }
    }
}
