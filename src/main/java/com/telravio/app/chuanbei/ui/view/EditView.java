/*
 * Wraps an EditText and an action icon in an inflated layout. The widget acts either as a text
 * field with a clear button or as a password field with a show/hide toggle. The constructor
 * inflates the layout first, then applies XML attributes, the hint and mode 0. A TextWatcher
 * enforces the optional length limit and regex filter on each change and, in mode 0, shows the
 * clear icon only while there is text. setMode decides the icon, the input type and what a tap on
 * the icon does.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.DisplayUtils;

import java.util.regex.Pattern;

public class EditView extends LinearLayout {
    private EditText editText;

    private ImageView actionImage;
    private int textColor;
    /**
     * 0 means no limit; the value comes from attribute index 2.
     */
    private int maxLength;


    /**
     * Matches of this pattern are deleted from the text, and null means no filtering.
     */
    private Pattern filterPattern;


    public EditView(Context context) {
        this(context, null);
    }


    public EditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This must run before the attributes are applied, because later steps use editText and
     * actionImage.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_edit, this, true);
        editText = view.findViewById(R.id.name_et);
        actionImage = view.findViewById(R.id.delete_img);
        actionImage.setVisibility(View.GONE);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncation calls setText, which re-enters this watcher. Returning right away
                // leaves the re-entered pass to apply the filter to the shortened text. Example:
                // with maxLength 5, pasting abcdefg leaves abcde with the cursor at the end.
                if (maxLength > 0 && s.length() > maxLength) {
                    String sub = editText.getText().toString().substring(0, maxLength);
                    editText.setText(sub);
                    editText.setSelection(sub.length());
                    return;
                }

                if (filterPattern != null) {
                    String origin = editText.getText().toString();
                    // Every match is removed; for example, setFilter("[^0-9]") turns a1b2 into 12.
                    // The equality check stops the re-entered call from calling setText again once
                    // nothing is left to remove.
                    String content = filterPattern.matcher(origin).replaceAll("");
                    if (!origin.equals(content)) {
                        editText.setText(content);
                        editText.setSelection(content.length());
                        return;
                    }
                }



                // In mode 0 the clear icon is shown only while the field has text; other modes
                // keep the icon as setMode left it.
                if (inputMode == 0)
                    actionImage.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public EditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditView,
                defStyleAttr, 0);

        // Attributes are read by raw index: 4 is the text size (default 14sp in pixels), 3 the
        // colour, 1 the hint and 2 the max length.
        hintTextSize = ta.getDimensionPixelSize(4, DisplayUtils.spToPx(14.0F));
        textColor = ta.getColor(3, context.getResources().getColor(R.color.color_3));
        String hint = ta.getString(1);
        maxLength = ta.getInt(2, 0);



        ta.recycle();

        editText.setTextColor(textColor);
        // The same pixel size serves the hint span and, converted back to sp, the typed text, so
        // both match.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.pxToSp(hintTextSize));
        editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        setHintText(hint);
        setMode(0);
    }

    public void setFilter(String regex) {
        // An invalid regex makes Pattern.compile throw PatternSyntaxException. The filter acts on
        // the next text change, not on text already present.
        filterPattern = Pattern.compile(regex);
    }

    @Override
    public void setGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public void setHintText(String hintText) {
        if (hintText == null)
            hintText = "";

        // false means the size is in pixels, matching the value read from the attributes. The span
        // covers the whole hint, even when it is empty.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(hintTextSize, false);
        SpannableString hint = new SpannableString(hintText);
        hint.setSpan(sizeSpan, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(hint));
    }

    public void setInputFilter(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * Field mode: 0 is plain text with a clear icon, and any other value is a password with a
     * visibility toggle.
     */
    private int inputMode = 0;

    /**
     * 0 while the password is masked, 1 while it is shown.
     */
    private int passwordVisible = 0;

    private int hintTextSize;

    public void setMode(int mode) {
        inputMode = mode;
        if (mode == 0) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            actionImage.setImageResource(R.mipmap.delete);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            actionImage.setImageResource(R.mipmap.btn_02_01);
            actionImage.setVisibility(View.VISIBLE);
        }
        // The click handler captures this call's mode and replaces any handler set by an earlier
        // setMode.
        actionImage.setOnClickListener((v)-> {
            if (mode == 0) {
                editText.setText("");
            } else {
                // Example: the first tap sets 1, which shows plain text with the btn_02_02 icon;
                // the next tap masks it again.
                passwordVisible = 1 - passwordVisible;
                actionImage.setImageResource(passwordVisible == 0?R.mipmap.btn_02_01:R.mipmap.btn_02_02);
                editText.setInputType(passwordVisible==0?InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD:InputType.TYPE_CLASS_TEXT);
                // This puts the cursor back at the end after the input type changes.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    /**
     * Only the transformation method changes here; the input type and the icon state stay as they
     * are.
     */
    public void setPwdMode(boolean mode) {
        if (mode)
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        else
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    public void setRawInputType(int type) {
        editText.setRawInputType(type);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
