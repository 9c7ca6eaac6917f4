/*
 * Turns a Bitmap into ESC/POS bit-image bytes for a printer. scaleBitmap redraws the image onto a
 * white ARGB canvas of the wanted size, getPixelBit thresholds one pixel's luma to a print bit,
 * and toPrinterBytes walks the image in bands of 24 rows, packing each column's three bytes of
 * dots from those bits.
 */
package com.telravio.app.chuanbei.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

public class PrinterBitmapUtils {

    public static Bitmap scaleBitmap(Bitmap  bitmap, int designedW, int designedH){
        int bmpW;
        int bmpH;
        Bitmap bm;
        // 宽，高设置
        int nW;
        int nH;
        bmpW = bitmap.getWidth();
        bmpH = bitmap.getHeight();

        // Sizes of zero or less fall back to 240 pixels.
        if (designedW <= 0) {
            designedW = 240;
        }
        if (designedH <= 0) {
            designedH = 240;
        }

        nW = bmpW;
        nH = bmpH;
        //has been scaled to specified sizes, no need to set newer.
        if ((bmpW != designedW) || ( bmpH != designedH)){
            nW = designedW;
            nH = designedH;
        }
        bm = Bitmap.createBitmap(nW, nH, Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(bm);
        // The white fill means transparent parts of the source read as white and so print as
        // blank.
        cas.drawColor(Color.WHITE);
        Rect src = new Rect(0, 0, bmpW,bmpH);
        Rect dst = new Rect(0, 0, nW, nH);
        cas.drawBitmap(bitmap, src, dst, null);
        return bm;
    }

    public static byte getPixelBit(int colNum, int rowNum, Bitmap bitmap) {
        byte bt = 0;
        // Coordinates past the right or bottom edge give 0, which pads the last partial band with
        // blank dots.
        if (colNum < bitmap.getWidth() && rowNum < bitmap.getHeight()) {
            int pixel = bitmap.getPixel(colNum, rowNum);
            int red = (pixel & 0xff0000) >> 16;
            int green = (pixel & 0xff00) >> 8;
            int blue = pixel & 0xff;
            int gray = toGray(red, green, blue);
            // Luma below 128 counts as dark and prints; pure red (255,0,0) gives 76 and so prints.
            if (gray < 128)
                bt = 1;
        }
        return bt;
    }

    private static int toGray(int red, int green, int blue) {
        return (int) (0.299 * red + 0.587 * green + 0.114 * blue);
    }

    public static byte[] toPrinterBytes(Bitmap bitmap) {
        // Room for the 3-byte prelude plus, per band, 5 header bytes, 3 bytes per column and a
        // newline (width*3+6), with 1000 spare; the array is trimmed to the bytes actually used at
        // the end.
        byte[] out = new byte[3 + (bitmap.getHeight() + 23) / 24 * (bitmap.getWidth() * 3 + 6) + 1000];
        // ESC 3 0: line spacing 0
        out[0] = '\033';
        out[1] = '3';
        out[2] = '\000';
        int index = 3;
        // one ESC * 33 bit-image line per band of 24 pixel rows
        for (int y = 0; (float) y < (float) bitmap.getHeight() / 24.0F; y++) {
            out[index++] = '\033';
            out[index++] = '*';
            out[index++] = '!';
            out[index++] = (byte) (bitmap.getWidth() % 256);
            out[index++] = (byte) (bitmap.getWidth() / 256);

            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int k = 0; k < 3; k++) {
                    for (int b = 0; b < 8; b++) {
                        byte val = getPixelBit(x, y * 24 + k * 8 + b, bitmap);
                        // Same as out = out*2 + bit, shifting earlier bits left, so the topmost of
                        // each group of 8 dots ends up in the high bit.
                        out[index] += out[index] + val;
                    }
                    index++;
                }
            }
            out[index++] = '\n';
        }
        byte[] dataTemp = out;
        out = new byte[index];
        System.arraycopy(dataTemp, 0, out, 0, index);
        return out;
    }

    private static int cachedValue;

    public int getCachedValue(){
        return cachedValue;
    }

    private void setCachedValue(int v){
        cachedValue = v;
    }
}
