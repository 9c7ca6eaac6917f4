/*
 * Renders text into QR code and Code 128 barcode bitmaps with ZXing. Each builder encodes the
 * content into a BitMatrix at the requested pixel size, copies it row by row into an int array of
 * opaque black and white, and wraps that array in an ARGB_8888 bitmap. The QR path can then draw a
 * logo, scaled to a fifth of the width, over the centre. The barcode path can redraw its result
 * onto a taller bitmap with the content printed beneath it. Failures are printed and reach the
 * caller as a null return.
 */
package com.telravio.app.chuanbei.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class CodeImageUtil {

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     */
    public static Bitmap createQrCode(String url, int imgWidth, int imgHeight, Bitmap logoBitmap) {
        try {
            // Null or empty input returns null before any encoding; a zero or negative size ends
            // in an exception that the catch below turns into null as well.
            if (url == null || "".equals(url)) {
                return null;
            }
            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Level H is ZXing's highest error correction level, recovering about 30% of
            // codewords, which leaves room for the logo drawn over the centre.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 1);

            // 生成二维码矩阵信息 实例化二维码编码对象
            QRCodeWriter writer = new QRCodeWriter();
            // 将内容 url 转换为二维码字节矩阵
            BitMatrix encode = writer.encode(url,                   // 内容
                    BarcodeFormat.QR_CODE,          // 条码格式
                    imgWidth,                       // 图片宽
                    imgHeight,                      // 图片高
                    hints);                         // 设置字节矩阵的一些细节设置
            // 裁剪后的矩阵未被使用，下面仍按原矩阵取像素
            trimMatrix(encode);
            // 二微码像素数组
            int[] pixels = new int[imgWidth * imgHeight];
            // 二维码矩阵转为一维像素数组（一维数组是一行一行的像素数据）
            for (int y = 0; y < imgHeight; y++) {
                for (int x = 0; x < imgWidth; x++) {
                    // The writer renders a matrix at least as large as the requested size, so
                    // reading the first imgWidth by imgHeight cells fills each pixel once. The
                    // index y * imgWidth + x lays rows end to end, which matches the stride
                    // imgWidth passed to setPixels.
                    if (encode.get(x, y)) {
                        pixels[y * imgWidth + x] = 0xff000000;
                    } else {
                        pixels[y * imgWidth + x] = 0xffffffff;
                    }
                }
            }
            // 通过像素数组生成bitmap
            Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
            if (logoBitmap != null) {
                // The returned bitmap is a new one with the logo drawn in, or null if drawing
                // fails; the caller receives it as is.
                bitmap = overlayLogo(bitmap, logoBitmap);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 裁掉二维码矩阵四周的空白
     */
    private static BitMatrix trimMatrix(BitMatrix bitMatrix) {
        // getEnclosingRectangle gives the left, top, width and height of the set bits, or null for
        // a matrix with none set.
        int[] rectangle = bitMatrix.getEnclosingRectangle();
        int resWidth = rectangle[2] + 1;
        int resHeight = rectangle[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // Cell (i, j) of the result takes cell (left + i, top + j) of the source, shifting
                // the dark area to the origin.
                if (bitMatrix.get(i + rectangle[0], j + rectangle[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 二维码添加logo
     */
    private static Bitmap overlayLogo(Bitmap bitmap, Bitmap logo) {
        // A missing or zero-sized base yields null; a missing or zero-sized logo leaves the code
        // bitmap unchanged.
        if (bitmap == null) {
            return null;
        }
        if (logo == null) {
            return bitmap;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if(bitmapWidth == 0 || bitmapHeight == 0){
            return null;
        }
        if(logoWidth == 0 || logoHeight == 0){
            return bitmap;
        }
        //计算缩放比例
        float sx = (float) bitmapWidth * 1.0f / 5 / logoWidth;
        Bitmap dstBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        try {
            canvas = new Canvas(dstBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Scaling about the centre after drawing the code means only the logo is scaled. The
            // 50 px logo placed at 225 to 275 lands at 200 to 300, centred and 100 px wide.
            canvas.scale(sx, sx, bitmapWidth / 2, bitmapHeight / 2);
            canvas.drawBitmap(logo, (bitmapWidth - logoWidth) / 2, (bitmapHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
            return dstBitmap;
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    public static Bitmap createBarcode(final String content, final int imgWidth, final int imgHeight, final boolean isCaption) {
        // Empty content returns null. The catch below also turns encoding failures, such as
        // characters Code 128 cannot hold, into null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 配置参数
        Map<EncodeHintType, Object> hints = new HashMap<>();
        //设置字符编码
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //设置容错率
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 设置空白边距的宽度
        hints.put(EncodeHintType.MARGIN, 1);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix encode = multiFormatWriter.encode(content, BarcodeFormat.CODE_128, imgWidth, imgHeight, hints);
            //条码像素数组
            int[] pixels = new int[imgWidth * imgHeight];
            // 条码矩阵转为一维像素数组（一维数组是一行一行的像素数据）
            for (int y = 0; y < imgHeight; y++) {
                for (int x = 0; x < imgWidth; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * imgWidth + x] = 0xff000000;
                    } else {
                        pixels[y * imgWidth + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
            // The content is printed beneath the bars only when isCaption is set.
            return isCaption ? addCaption(bitmap, content) : bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws onto a new ARGB_4444 bitmap that is two text heights taller than the barcode; returns
     * null for empty content or a null bitmap.
     */
    private static Bitmap addCaption(Bitmap bitmap, String content) {
        if (TextUtils.isEmpty(content) || bitmap == null) {
            return null;
        }
        Paint p = new Paint();
        // 字体颜色
        p.setColor(Color.BLACK);
        // 是否使用抗锯齿功能
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        // 字体大小
        p.setTextSize(20);
        // 获取字体的宽度
        int tvWidth = (int) p.measureText(content);
        //获取字体高度信息
        Paint.FontMetrics fm = p.getFontMetrics();
        // 获取字体的高度
        int tvHeight = (int) (fm.bottom - fm.top);
        // 设置 文字的缩放
        p.setTextScaleX((float) bitmap.getWidth() / tvWidth);
        // 设置 文字的绘制位置
        int x = bitmap.getWidth() / 10;
        // The text is measured at size 20, then stretched horizontally by the ratio of bitmap
        // width to text width: a 300 px barcode and 100 px text give a factor of 3. Its baseline
        // sits one text height below the bars, inside the added strip.
        int y = bitmap.getHeight() + tvHeight;
        // 创建一个绘制文字后的Bitmap
        Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + tvHeight * 2, Bitmap.Config.ARGB_4444);
        // 创建画布
        Canvas canvas = new Canvas();
        // 将绘制的Bitmap 绘制到 画布上
        canvas.setBitmap(finalBitmap);
        // The new bitmap starts transparent, so the white fill gives the caption strip a
        // background before the bars are copied onto its top.
        canvas.drawColor(Color.WHITE); // 设置背景色为白色
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        // 将文字绘制到画布上
        canvas.drawText(content, x, y, p);
        canvas.save();
        canvas.restore();
        return finalBitmap;
    }
}
