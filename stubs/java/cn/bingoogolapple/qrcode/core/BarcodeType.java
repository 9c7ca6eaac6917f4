// Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple.qrcode, not served by any registry here):
// which code formats the scanner decodes.
package cn.bingoogolapple.qrcode.core;

/**
 * The library has more types, such as TWO_DIMENSION and ONLY_QR_CODE.
 */
public enum BarcodeType {
    ALL,
    ONE_DIMENSION
}
