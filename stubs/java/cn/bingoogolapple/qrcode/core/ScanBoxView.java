// Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple.qrcode, not served by any registry here):
// draws the scan frame (square for QR codes, wide for barcodes) over a dimmed preview, with the tip
// text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Dims the preview outside a centred frame, outlines the frame and writes the tip text below it;
 * unlike BGAQRCode's view, it draws no corner marks and no moving scan line.
 */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText;
    private boolean barcode;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    public void setIsBarcode(boolean barcode) {
        this.barcode = barcode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float w = Math.min(getWidth() * 0.7f, 250 * density);
        float h = barcode ? w / 2f : w;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        RectF box = new RectF(left, top, left + w, top + h);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33000000);
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(box, paint);

        if (tipText != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tipText, box.centerX(), box.bottom + 24 * density, paint);
        }
    }
}
