/*
 * Collects feedback text, an optional contact and up to four pictures, and submits them as a chain
 * of network calls. The picture grid is rebuilt from the images list, and each selector result
 * replaces that list. On submit, pictures are uploaded strictly one after another. Each success
 * appends the returned address to urls and starts the next upload, and the feedback itself is sent
 * only once every picture has an address. The progress dialog stays up across the whole chain and
 * is dismissed on the first failure or on final success.
 */
package com.telravio.app.chuanbei.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.binding.FeedbackBinding;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.ImageLoader2;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.nav.RemoteApi;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Feedback text with up to four pictures and an optional phone; the pictures are uploaded one by
 * one, then the feedback is sent with their addresses.
 */
@Router
public class FeedbackActivity extends DataBindingActivity<FeedbackBinding> implements View.OnClickListener {

    /**
     * Caps the grid: the + cell disappears once this many pictures are chosen, and the selector is
     * opened with this limit.
     */
    private static final int MAX_IMAGES = 4;
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Holds the upload results in picture order. Its size is also the index of the next picture to
     * upload.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        viewBinding.setClickListener(this);
        showImages();
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.titleView) {
            submit();
        }
    }

    private void showImages() {
        // The grid is rebuilt from scratch each time, so it always mirrors the current images
        // list.
        viewBinding.feedbackTable.removeAllViews();
        int size = DisplayUtils.dpToPx(70);
        for (String path : images) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.getInstance().loadImage(path, imageView, R.mipmap.default_image);
            imageView.setOnClickListener(v -> Navigator.openImageSelector(activity, true, MAX_IMAGES, images));
            viewBinding.feedbackTable.addView(imageView, new ViewGroup.LayoutParams(size, size));
        }
        // With four pictures there is no + cell, but tapping any picture still reopens the
        // selector.
        if (images.size() < MAX_IMAGES) {
            TextView addView = new TextView(context);
            addView.setText("+");
            addView.setTextSize(30);
            addView.setGravity(android.view.Gravity.CENTER);
            addView.setBackgroundResource(R.color.divider);
            addView.setOnClickListener(v -> Navigator.openImageSelector(activity, true, MAX_IMAGES, images));
            viewBinding.feedbackTable.addView(addView, new ViewGroup.LayoutParams(size, size));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Navigator.requestCode && data != null) {
            // The selector's list replaces the old one entirely, so pictures deselected there are
            // dropped here as well.
            images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            showImages();
        }
    }

    private void submit() {
        String content = viewBinding.feedbackInput.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入反馈内容");
            return;
        }
        progressDialog.show();
        // Addresses left over from an earlier failed attempt are discarded, so every submit
        // uploads all pictures again.
        urls.clear();
        uploadNext(content);
    }

    private void uploadNext(String content) {
        // Example with three pictures: at urls sizes 0, 1 and 2, pictures 0, 1 and 2 are uploaded,
        // and at size 3 the feedback is sent. With no pictures, the feedback is sent at once.
        if (urls.size() == images.size()) {
            sendFeedback(content);
            return;
        }
        File file = new File(images.get(urls.size()));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RemoteApi.uploadImage(body).subscribe(new HttpResultSubscriber<String>() {
            @Override
            public void _onError(String msg) {
                // A failed upload ends the chain: the remaining pictures are not tried, and no
                // feedback is sent.
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(String url) {
                urls.add(url);
                uploadNext(content);
            }
        });
    }

    private void sendFeedback(String content) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("content", content);
        map.put("contact", viewBinding.contactInput.getText().toString().trim());
        // Addresses are joined with commas in picture order, so two uploads give "u1,u2". No
        // pictures give an empty string.
        map.put("images", StringUtils.join(urls, ","));
        RemoteApi.addFeedback(map).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Object o) {
                progressDialog.dismiss();
                ToastUtils.showShortToast("提交成功，感谢您的反馈");
                finish();
            }
        });
    }
}
