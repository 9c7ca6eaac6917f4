// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served by any registry here):
// the scanner view with its scan box. There is no camera here: preview frames are handed in through
// onPreviewFrame (greyscale/NV21 luminance first), are decoded only while the camera is started and
// spotting is on, and a decoded text goes to the delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Mean luminance under which the surroundings count as dark. */
    private static final int DARK_LUMINANCE = 60;

    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean cameraStarted;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public boolean isSpotting() {
        return cameraStarted && spotting;
    }

    /**
     * Where the camera's preview frames come in. Reports brightness changes, and while spotting
     * decodes the frame and passes a found code to the delegate. Returns the decoded text or null.
     */
    public String onPreviewFrame(byte[] data, int width, int height) {
        if (!cameraStarted) {
            return null;
        }
        long sum = 0;
        int pixels = width * height;
        for (int i = 0; i < pixels; i++) {
            sum += data[i] & 0xff;
        }
        boolean isDark = pixels > 0 && sum / pixels < DARK_LUMINANCE;
        if (dark == null || dark != isDark) {
            dark = isDark;
            runOnMain(() -> {
                if (delegate != null) {
                    delegate.onCameraAmbientBrightnessChanged(isDark);
                }
            });
        }
        if (!spotting) {
            return null;
        }
        String result = processData(data, width, height);
        if (result != null && !result.isEmpty()) {
            runOnMain(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }
        return result;
    }

    /** Decodes the luminance frame; null when no code is found. */
    protected abstract String processData(byte[] data, int width, int height);

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
