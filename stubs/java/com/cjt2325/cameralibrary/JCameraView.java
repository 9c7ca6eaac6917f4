// Stand-in for CameraLibrary's JCameraView (com.cjt2325.cameralibrary, not served by any registry
// here): a plain black FrameLayout in place of the camera preview. There is no camera, so nothing is
// ever taken or recorded and the listener is never called.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setSaveVideoPath(String path) {
    }

    public void setJCameraLisenter(JCameraListener listener) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
