/*
 * Refund status codes (-1, 0, 1) with Chinese labels, and a lookup from a byte to its label.
 */
package com.telravio.app.chuanbei.data;

public enum RefundOrderStatus {

    // 0退款中，1退款成功 -1退款失败

    REFUND_FAIL((byte) -1, "退款失败"),
    REFUND_CONDUCT((byte) 0, "退款中"),
    REFUND_SUCCESS((byte) 1, "退款成功");

    private byte code;

    private String info;

    RefundOrderStatus(byte code, String info) {
        this.code = code;
        this.info = info;
    }

    /**
     * Returns null when no code matches, for example for 2. A null status throws when it is
     * unboxed for the comparison.
     */
    public static String getStatus(Byte status) {
        for (RefundOrderStatus orderStatus : RefundOrderStatus.values()) {
            if (orderStatus.getCode() == status) {
                return orderStatus.info;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    public void setCode(byte code) {
        this.code = code;
    }
}
