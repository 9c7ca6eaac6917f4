// Stand-in for the androidx data binding adapters (not served by any registry here): sets a
// TextView's text from a binding expression.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged value keeps the cursor and selection; null shows "". */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof android.text.Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (oldText != null && text != null && oldText.toString().contentEquals(text)) {
            return;
        }
        view.setText(text == null ? "" : text);
    }
}
