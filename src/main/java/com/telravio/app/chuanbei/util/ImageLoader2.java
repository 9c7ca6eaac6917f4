package com.telravio.app.chuanbei.util;

import android.widget.ImageView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.r.p.i_2;
import com.bumptech.glide.v.g_2;

public class ImageLoader2 {
    public static ImageLoader2 getInstance(){
        return InstanceHolder.instance;
    }

    private ImageLoader2(){}

    public void loadImage(String url, ImageView imageView, int defaultImage) {
        g_2 requestOptions = new g_2()
                .e(defaultImage)
                .b(defaultImage)
                .b()
                .a(i_2.a);
        f_2.f(imageView.getContext())
                .a(url)
                .a(requestOptions)
                .a(imageView);
    }

    private static class InstanceHolder{
        private static final ImageLoader2 instance = new ImageLoader2();
    }
}
