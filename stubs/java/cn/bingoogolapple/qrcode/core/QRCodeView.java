// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served by any registry here):
// the scanner view with its scan box. There is no camera here: preview frames (greyscale/NV21
// luminance first) are handed in through onPreviewFrame on the main thread, are decoded only while
// the camera is started and spotting is on, and a decoded text goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void changeToScanBarcodeStyle() {
        scanBoxView.setIsBarcode(true);
    }

    public void startCamera() {
        // Only sets a flag, so onScanQRCodeOpenCameraError and onCameraAmbientBrightnessChanged
        // are never called here, unlike in the library.
        cameraStarted = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraStarted = false;
    }

    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        spotting = false;
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Where the camera's preview frames come in: while spotting, a decoded code goes to the delegate. */
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!cameraStarted || !spotting || delegate == null) {
            return;
        }
        // Decoded on the calling thread here; the library runs processData in a background task.
        String result = processData(data, width, height);
        if (result != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** Decodes the luminance frame; null when no code is found. */
    protected abstract String processData(byte[] data, int width, int height);
}
