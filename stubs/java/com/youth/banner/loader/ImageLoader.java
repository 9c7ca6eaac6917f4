// Stand-in for Banner 1.x's ImageLoader (com.youth.banner, not served by any registry here): the
// app's hook that puts one banner item into the ImageView the banner creates for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
