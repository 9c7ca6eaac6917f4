// Stand-in for the androidx data binding adapters (not served by any registry here): sets a view's
// background from a binding expression.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // Always calls setBackground, which needs API 16; below that the runtime uses
        // setBackgroundDrawable.
        view.setBackground(drawable);
    }
}
