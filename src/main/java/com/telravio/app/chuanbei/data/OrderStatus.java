/*
 * Order status codes with their Chinese labels, and a lookup from a byte code to its label.
 */
package com.telravio.app.chuanbei.data;

public enum OrderStatus {

    CLOSED((byte) -1, "收款关闭"),
    NOTPAY((byte) 0, "未收款"),
    SUCCESS((byte) 1, "收款成功"),
    PAYING((byte) 2, "收款中"),
    FINISH((byte) 3, "已对账"),
    UNUSUAL((byte) 4, "收款异常"),
    FAIL((byte) 5, "收款失败"),
    REFUND((byte) 10, "有退款");

    private byte code;

    private String info;

    OrderStatus(byte code, String info) {
        this.code = code;
        this.info = info;
    }

    /**
     * Returns the label of the constant whose code matches, for example 10 gives "有退款", or null if
     * none matches. The status must not be null, because the comparison unboxes it.
     */
    public static String getStatus(Byte status) {
        for (OrderStatus orderStatus : OrderStatus.values()) {
            if (orderStatus.getCode() == status) {
                return orderStatus.info;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Changing the code affects every user of this constant, since each enum constant exists once.
     */
    public void setCode(byte code) {
        this.code = code;
    }
}
