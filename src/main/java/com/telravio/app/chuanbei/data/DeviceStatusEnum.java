/*
 * Maps device status integers to Chinese descriptions, with a lookup that turns a raw status into
 * its label.
 */
package com.telravio.app.chuanbei.data;

public enum DeviceStatusEnum {
    UNBIND(0, "未绑定"),
    UNACTIVATION(1, "已绑定"),
    ACTIVATION(2, "已激活"),
    NOUSED(-1, "报废不使用"),

    ;

    private Integer code;

    private String desc;

    DeviceStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static String getStatusDesc(int status) {
        for (DeviceStatusEnum statusEnum : DeviceStatusEnum.values()) {
            // The Integer from getCode is unboxed, so this is a numeric comparison; for example,
            // status 2 returns "已激活".
            if (statusEnum.getCode() == status) {
                return statusEnum.getDesc();
            }
        }
        // An unknown status, such as 5, gives an empty string rather than null.
        return "";
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
