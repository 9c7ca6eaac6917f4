package com.telravio.app.chuanbei.ui.activity;

import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.VideoBinding;
import com.telravio.app.chuanbei.data.EventTag;

import org.simple.eventbus.EventBus;

/**
 * Takes a photo or records a short video; the photo is posted as a Bitmap on "Capture_Image", the
 * video's file path on "RECORD_VIDEO".
 */
@Router
public class VideoActivity extends DataBindingActivity<VideoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        viewBinding.cameraView.setSaveVideoPath(getCacheDir().getAbsolutePath());
        viewBinding.cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                EventBus.getDefault().post(bitmap, EventTag.Capture_Image);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                EventBus.getDefault().post(url, EventTag.RECORD_VIDEO);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.cameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.cameraView.onPause();
    }
}
