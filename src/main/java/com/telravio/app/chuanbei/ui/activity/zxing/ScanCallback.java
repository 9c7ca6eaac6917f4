/*
 * Callback through which CaptureActivity hands over the decoded text of a scan.
 */
package com.telravio.app.chuanbei.ui.activity.zxing;

public interface ScanCallback {
    void onScanResult(String result);
}
