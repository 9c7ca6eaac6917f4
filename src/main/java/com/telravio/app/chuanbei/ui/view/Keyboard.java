/*
 * Draws a phone-style numeric keypad for entering an amount and turns taps into edits of a decimal
 * string. The three left columns hold the twelve KEYS in four rows. The right column has a
 * backspace over the top two rows and a filled confirm key over the bottom two. onTouchEvent maps
 * each ACTION_DOWN to a key index in selectedKey. handleKeyPress then edits value and decimalStart
 * together and reports to the listener. Key sizes come from the screen size, not from layout.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

public class Keyboard extends View {

    /**
     * 监听器
     */
    public OnKeyClickListener listener;
    private int width, height;
    private String value = "0";
    private Paint paint = new Paint();
    /**
     * Index of the last key pressed: 0-11 index KEYS, 12 is backspace and 13 is confirm.
     */
    private int selectedKey;
    private int textColor;//键盘数字的颜色
    private int textSize;//键盘数字大小
    private int keyWidth;//键盘按键宽度
    private int keyHeight;//键盘按键高度
    private float strokeWidth;//键盘线的宽度
    private int lineColor;//键盘线的颜色
    /**
     * The order matches the grid read row by row, so key i sits at row i / 3, column i % 3; index
     * 9 is the double zero and 10 the single zero.
     */
    private static String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "0", "."};

    private int dpUnit;
    /**
     * 按键的声音最大播放数
     */
    private static final int MAX_SOUNDS = 1;
    /**
     * 按键声音的ID
     */
    private static final int PLAY_KNOCK = 1;
    /**
     * SoundPool管理者
     */
    private SoundPool soundPool;
    /**
     * ID管理
     */
    private Map<Integer, Integer> soundIds = new HashMap<>();
    private float touchX, touchY;
    private boolean pressed;

    /**
     * Limits only a value with no decimal point; once a point is typed, only the two-decimal rule
     * applies.
     */
    private int maxLength = 6;//默认最大输入字符为6
    /**
     * -1 while value has no point, otherwise the index just after it, so value.length() -
     * decimalStart counts the decimal digits; for "12.3" it is 3, giving one decimal digit.
     */
    private int decimalStart = -1;//小数点之后的数字开始位置

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface OnKeyClickListener {
        /**
         * 值改变时的监听回调
         *
         * @param stringNumber
         */
        void onValueChanged(String stringNumber);

        /**
         * 点击确认时的监听回调
         *
         */
        void onConfirm();
    }

    public Keyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        // Colours come from the styled attributes, with resource colours as fallback; the array is
        // recycled only after every read.
        lineColor = typedArray.getColor(1, context.getResources().getColor(R.color.divider));
        textColor = typedArray.getColor(2, context.getResources().getColor(R.color.color_3));

        width = DisplayUtils.getScreenWidth();//屏幕宽度
        height = DisplayUtils.getScreenHeight();//屏幕高度
        textSize = DisplayUtils.spToPx(25.0f);//数字键盘的大小
        dpUnit = DisplayUtils.dpToPx(1.0f);//1dp
        strokeWidth = 0.8f * dpUnit;//画笔的宽度
        keyWidth = width / 4;//键盘按键的宽度
        // Equals 0.6 * height * height / width / 8, so taller screens get taller keys; a 1080 x
        // 1920 screen gives keys 256 px tall and 270 px wide.
        keyHeight = (int) (0.6f / (width * 1.0d / height) * height / 8);
        typedArray.recycle();//回收一下属性的内存
    }

    /**
     * 初始化声音
     */
    private void initSound() throws Exception {
        // Builds a pool limited to MAX_SOUNDS streams, using the builder with audio attributes
        // from API 21 and the older constructor below that, then loads the click sound and keeps
        // its pool id under PLAY_KNOCK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入最多播放音频数量,
            builder.setMaxStreams(MAX_SOUNDS);
            //AudioAttributes是一个封装音频各种属性的内部类
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：表示可以支持多少个声音；
             * 第二个参数：表示声音的类型；
             * 第三个参数：表示声音的品质，目前该参数不起作用；
             */
            soundPool = new SoundPool(MAX_SOUNDS, AudioManager.STREAM_SYSTEM, 5);
        }
        //放入音频
        soundIds.put(PLAY_KNOCK, soundPool.load(getContext(), R.raw.click, 1));
    }

    /**
     * 释放SoundPool
     */
    public void releaseSound() {
        // soundPool is only created in initSound, so this guards a keyboard whose sound was never
        // set up.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStrokeWidth(strokeWidth);//画笔的宽度
        //画键盘的线
        paint.setColor(lineColor);
        for (int i = 1; i <= 4; i++) {//画横线
            // Each line sits just below row i, offset by the strokes drawn above it, and spans
            // only the three digit columns.
            canvas.drawLine(0, keyHeight * i + (i - 0.5f) * strokeWidth, width - keyWidth, keyHeight * i + (i - 0.5f) * strokeWidth, paint);
        }
        // The divider is shifted half a stroke left so that its right edge meets the boundary of
        // the right-hand column.
        canvas.drawLine(width - keyWidth - strokeWidth * 0.5f, 0, width - keyWidth - strokeWidth * 0.5f, keyHeight * 4 * strokeWidth * 3, paint);//画竖线,横坐标，纵坐标，落点x坐标，落点y坐标，画笔
        //居中
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        // Reset on every frame because the end of the previous draw left the paint white and at
        // the smaller confirm-label size.
        paint.setTextSize(textSize);

        for (int i = 0; i < 12; i++) {//画按键0 1 2 3 4 5 6 7 8 9 00 . 的数字
            //居中时Y坐标
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // The row spans r*(keyHeight+stroke) to (r+1)*(keyHeight+stroke); subtracting the
            // font's bottom and top (top is negative) puts the glyph's midpoint on the row's
            // midpoint.
            float y = ((i / 3) * keyHeight + (i / 3) * strokeWidth + (i / 3 + 1) * keyHeight + (i / 3 + 1) * strokeWidth - fontMetrics.bottom - fontMetrics.top) / 2;
            // x is the centre of column i % 3.
            canvas.drawText(KEYS[i], (0.5f + i % 3) * keyWidth, y, paint);
        }

        //居中时Y坐标
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the backspace glyph over the first two rows, which together span 2 * (keyHeight
        // + strokeWidth).
        float y = (keyHeight * 2 + 2 * strokeWidth - fontMetrics.bottom - fontMetrics.top) / 2;//居中的
        paint.setTextSize(textSize * 1.2f);
        canvas.drawText("←", 3.5f * keyWidth, y, paint);//回删键

        //确定
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // The confirm key fills the right column over rows 2 and 3.
        canvas.drawRect(keyWidth * 3, keyHeight * 2 + strokeWidth, width, keyHeight * 4 + 4 * strokeWidth, paint);//填充矩形

        //居中时Y坐标
        Paint.FontMetricsInt fontMetrics1 = paint.getFontMetricsInt();
        // Midpoint between two and four row heights, which centres the label inside the confirm
        // key.
        float y1 = (keyHeight * 6 + 6 * strokeWidth - fontMetrics1.bottom - fontMetrics1.top) / 2;//居中的
        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtils.spToPx(16.0f));
        canvas.drawText("收款", 3.5f * keyWidth, y1, paint);//收款键


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: the view is always screen-wide and four rows tall, each row
        // keyHeight plus one dp.
        setMeasuredDimension(width, (keyHeight + dpUnit) * 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the initial down selects a key, so moving or lifting the finger never repeats it;
        // every event is still consumed by returning true.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            // A touch above the view is consumed without pressing anything.
            if (touchY < 0) return true;
            pressed = true;
            int column = (int) (touchX / keyWidth);
            // Rows are keyHeight plus one stroke tall. Example with keyWidth 270, keyHeight 256
            // and stroke 2.4: a touch at (300, 600) gives column 1, row 2 and key 7, the "8".
            int row = (int) (touchY / (keyHeight + strokeWidth));
            if (column < 3) {
                selectedKey = row * 3 + column;
            } else {
                // In the right column, the top half is backspace (12) and the bottom half is
                // confirm (13).
                if (row < 2) {
                    selectedKey = 12;
                } else {
                    selectedKey = 13;
                }
            }
            handleKeyPress();
        }
        return true;
    }

    private void handleKeyPress() {
        // Indices 0-8 are digits 1-9. Every digit key checks the same two limits: no third decimal
        // digit, and no more than maxLength characters while there is no point.
        if (selectedKey < 9) {//0-8数字
            //判断有没有超过整数的最大长度
            if (decimalStart > 0 && value.length() - decimalStart >= 2) {
                return;
            } else if (decimalStart == -1 && value.length() >= maxLength) {
                return;
            }

            // A lone 0 is replaced rather than prefixed, so 0 then 5 gives "5", not "05".
            if (value.equals("0")) {
                value = "";
            }
            value += KEYS[selectedKey];
        } else if (selectedKey == 11) {//点号
            // value is empty only if setValue was given an empty string, because backspace never
            // leaves it empty; a second point is ignored, but listeners are still told the
            // unchanged value.
            if (value.length() == 0) {
                value = "0.";
                decimalStart = value.length();
            } else if (value.length() > 0 && value.indexOf('.') == -1) {
                value += ".";
                decimalStart = value.length();
            }
        } else if (selectedKey == 10) {//最后一个零，最低可以保留2位小数
            //判断有没有超过整数的最大长度
            if (decimalStart > 0 && value.length() - decimalStart >= 2) {
                return;
            } else if (decimalStart == -1 && value.length() >= maxLength) {
                return;
            }

            // Keeps a single zero instead of stacking leading zeros.
            if (value.length() == 0 || value.equals("0")) {
                value = "0";
            } else {
                value += "0";
            }
        }else if (selectedKey==9){//双零
            //判断有没有超过整数的最大长度
            if (decimalStart > 0 && value.length() - decimalStart >= 2) {
                return;
            } else if (decimalStart == -1 && value.length() >= maxLength) {
                return;
            }

            // Appends a single zero when two would break a limit: one decimal digit is already
            // typed ("1.5" becomes "1.50"), or the integer part is one short of maxLength ("12345"
            // becomes "123450" with the default 6).
            if (decimalStart > 0 && value.length() - decimalStart == 1) {
                value+="0";
            }else if (decimalStart == -1 && value.length()+1 == maxLength){
                value+="0";
            }else if (value.length() == 0 || value.equals("0")) {
                value = "0";
            } else {
                // For example, "0." becomes "0.00" and "12" becomes "1200".
                value += "00";
            }
        } else if (selectedKey == 12) {//删除
            if (value.length() > 0) {
                // Deleting the last character leaves "0", never an empty string; decimalStart is
                // then rebuilt, so deleting the point returns to integer mode ("12." becomes "12"
                // with decimalStart -1).
                value = value.substring(0, value.length() - 1);
                if (org.apache.commons.lang3.StringUtils.isEmpty(value))
                    value = "0";
                if (value.indexOf('.') > -1) {
                    decimalStart = value.indexOf('.') + 1;
                } else {
                    decimalStart = -1;
                }
            }
        }
        // Reached only when no limit returned early. Keys 0-12 report the current value even when
        // it did not change, and confirm reports no value.
        if (listener != null) {
            if (selectedKey < 13) {//按的数字键
                listener.onValueChanged(value);
            } else {//点击了确定按钮
                listener.onConfirm();
            }
        }
    }

    public void setMaxLength(int maxLength) {
        // Takes effect on the next key press; a longer value without a point is kept but accepts
        // no further digits.
        this.maxLength = maxLength;
    }

    public void setOnClickBtnLister(OnKeyClickListener keyClickListener) {
        listener = keyClickListener;
    }

    /***
     * 设置值
     *
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
        // value must not be null, since indexOf is called on it; decimalStart is rebuilt so that
        // later key presses apply the limits to the new value.
        if (value.indexOf('.') > -1) {
            decimalStart = value.indexOf('.') + 1;
        } else {
            decimalStart = -1;
        }
        if (null != listener) {
            listener.onValueChanged(value);
        }
    }
}
