/*
 * Payment status codes, with one lookup from a byte to its constant and a separate switch from a
 * byte to a Chinese label.
 */
package com.telravio.app.chuanbei.data;

public enum PayStatus {
    NOTPAY((byte) 0),
    SUCCESS((byte) 1),
    REFUND((byte) 2),
    FAIL((byte) 3),
    CANCEL((byte) 4),
    ;

    /**
     * This field is public and not final, so it can be changed directly.
     */
    public byte code;

    PayStatus(byte code) {
        this.code = code;
    }

    public static PayStatus getPayStatus(byte status) {
        for (PayStatus payStatus : PayStatus.values()) {
            if (payStatus.code == status) {
                return payStatus;
            }
        }
        // An unknown byte gives null, so callers must check for it.
        return null;
    }

    public static String getStatusName(byte status) {
        String name = "";
        switch (status) {
            case 0:
                name = "未支付";
                break;
            case 1:
                name = "已支付";
                break;
            case 2:
                name = "有退款";
                break;
            case 3:
                name = "支付失败";
                break;
            // Code 4 and any byte that has no case, such as 7 or -1, both get the cancelled label.
            default:
                name = "撤销关闭";
                break;
        }
        return name;
    }
}
