/*
 * Singleton wrapper around Glide that loads a URL into an ImageView. The given drawable resource
 * is shown while loading and again if the load fails. Glide.with ties the request to the lifecycle
 * of the view's context.
 */
package com.telravio.app.chuanbei.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader2 {
    public static ImageLoader2 getInstance(){
        return InstanceHolder.instance;
    }

    private ImageLoader2(){}

    public void loadImage(String url, ImageView imageView, int defaultImage) {
        // centerCrop scales the image to fill the view and crops the overflow.
        // DiskCacheStrategy.ALL keeps both the original data and the transformed result on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    private static class InstanceHolder{
        private static final ImageLoader2 instance = new ImageLoader2();
    }
}
