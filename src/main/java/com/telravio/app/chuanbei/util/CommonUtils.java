/*
 * Static helpers that convert images between streams, byte arrays, Bitmaps and Drawables, format
 * prices and dates, and style part of a TextView's text. The image converters chain into each
 * other. Stream and byte input is decoded to a Bitmap and wrapped as a Drawable, while a Drawable
 * is first drawn into a Bitmap and then compressed as PNG or JPEG. Each date helper builds a new
 * SimpleDateFormat per call, using the default locale and time zone. The relative-day label
 * compares local day indices derived from epoch milliseconds.
 */
package com.telravio.app.chuanbei.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CommonUtils {
    /**
     * One day is 86,400,000 ms, used to turn local epoch milliseconds into a whole-day index.
     */
    public static final int millisPerDay = 24 * 3600 * 1000;

    public static InputStream toInputStream(byte[] bytes){
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Reads in 1024-byte chunks and turns each whole buffer into a String with the platform
     * charset, trimming leading and trailing whitespace. It joins the chunks and re-encodes the
     * text, and returns null if reading throws.
     */
    public static byte[] toByteArray(InputStream inputStream){
        byte[] bytes = new byte[1024];
        String str = "";
        try {
            while (inputStream.read(bytes, 0, 1024) != -1) {
                str += new String(bytes).trim();
            }
            return str.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //从输入流读取
    public static Drawable streamToDrawable(InputStream inputStream) {
        // Yields a BitmapDrawable around whatever decodeBitmap returns, which is null when
        // BitmapFactory cannot decode the stream.
        return bitmapToDrawable(decodeBitmap(inputStream));
    }

    public static String readStreamAsString(InputStream inputStream) {
        // readLine strips line terminators and lines are appended with no separator, so "a\nb"
        // comes back as "ab". An IOException stops reading and returns the text gathered so far.
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        StringBuffer buffer = new StringBuffer();
        String line = "";
        try {
            while ((line = in.readLine()) != null){
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * 将bitmap转换成InputStream
     */
    public static InputStream bitmapToPngStream(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality argument for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return isBm;
    }

    /**
     * 将byte[]转换成Drawable
     */
    public static Drawable bytesToDrawable(byte[] bytes) {
        return bitmapToDrawable(bytesToBitmap(bytes));
    }

    /**
     * 从InputStream中解码出Bitmap
     */
    public static Bitmap decodeBitmap(InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }

    /**
     * 将bitmap转换成InputStream
     */
    public static InputStream bitmapToJpegStream(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将Bitmap压缩成JPEG编码，质量为100%存储
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return isBm;
    }

    //Drawable转bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null)
            return null;

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Fully opaque drawables get RGB_565 (2 bytes per pixel, no alpha). Anything translucent
        // or transparent gets ARGB_8888 so its alpha survives.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // Intrinsic width and height must be positive. A drawable that reports -1 (no intrinsic
        // size) makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a Drawable paints only inside its current
        // bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static byte[] drawableToBytes(Drawable drawable) {
        return bitmapToBytes(drawableToBitmap(drawable));
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 将Drawable转换成InputStream
     */
    public static InputStream drawableToStream(Drawable d) {
        Bitmap bitmap = drawableToBitmap(d);
        // Unlike drawableToBytes, this path encodes JPEG, which has no alpha channel, so
        // transparent pixels do not keep their transparency.
        InputStream isBm = bitmapToJpegStream(bitmap);
        return isBm;
    }

    //Bytes转Bitmap
    public static Bitmap bytesToBitmap(byte[] bytes){
        // An empty array returns null without calling the decoder. Non-empty bytes that are not a
        // supported image also give null from BitmapFactory.
        return bytes.length != 0 ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
    }

    //金额格式化
    public static String formatPrice(float price){
        // The pattern ".00" forces exactly two decimals and no minimum integer digits. For
        // example, 12.5f gives "￥12.50" and 0.5f gives "￥.50".
        DecimalFormat df = new DecimalFormat(".00");
        return "￥" + df.format(price);
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return  new BitmapDrawable(bitmap);
    }

    public static String formatDateTime(long ms){
        // Same pattern as parseDateTime, where "hh" is the 12-hour hour field.
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd hh:mm");
        return simpleDateFormat.format(new Date(ms));
    }

    public static String formatRelativeDay(long ms){
        // Negative timestamps are reported as unknown rather than formatted.
        if (ms < 0)
            return "未知";
        // Both sides go through getDayIndex, so "today" means the same local calendar day.
        // Timestamps in a future day fall through to the full date.
        if(getTodayIndex() == getDayIndex(ms)) //和今天相同
            return "今天";

        // Example: if today's index is 19000 and ms maps to 18999, the label is "昨天". Anything
        // older gets a yyyy-MM-dd date.
        if ((getTodayIndex()) == (getDayIndex(ms) + 1))
            return "昨天";
        return formatDate(ms, "yyyy-MM-dd");
    }

    //TextView 某段文字指定字体大小
    public static void setTextSpan(TextView textView, int spSize, int start, int end, int colorResourceId) {
        // Does nothing when end runs past the current text length.
        if (textView.getText().length() < end)
            return;

        int color = textView.getContext().getResources().getColor(colorResourceId);
        // Converts through the top activity's scaledDensity, so the span follows the user's
        // font-size setting.
        int sp = DisplayUtils.spToPx(spSize);
        Spannable spanText = new SpannableString(textView.getText());
        // INCLUSIVE_EXCLUSIVE means text inserted at start takes the size and color, while text
        // inserted at end does not.
        spanText.setSpan(new AbsoluteSizeSpan(sp), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The SpannableString copies spans already present on the text, so earlier styling is kept
        // alongside the new spans.
        textView.setText(spanText);
    }

    //日期字符串转ms
    public static long parseDateTime(String dateTime){
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd hh:mm");

        try {
            // On a ParseException this returns 0, the same value as the epoch itself.
            return simple.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String formatDate(long ms, String pattern){
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat =  new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(ms));
    }

    public static int getDayIndex(long ms) {
        // getRawOffset excludes daylight saving. Example at UTC+8 (28,800,000 ms): ms 57,600,000
        // gives (57,600,000 + 28,800,000) / 86,400,000 = 1, the second local day.
        long localOffset = TimeZone.getDefault().getRawOffset(); //本地时区与0时区相差的毫秒数
        return (int)((ms + localOffset) / (millisPerDay));
    }

    public static int getTodayIndex() {
        long now = System.currentTimeMillis();
        // Uses the same offset and division as getDayIndex, so the two results can be compared
        // directly.
        return getDayIndex(now);
    }
}
