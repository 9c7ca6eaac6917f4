package com.telravio.app.chuanbei.bean;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单详情实体类
 */
public class OrderDetail extends OmsOrder {

    /** 设备编号 */
    public String deviceCode;

    /** 商户名称 */
    public String merchantName;

    /** 设备型号 */
    public String deviceModel;

    /** 操作员名称 */
    public String adminName;

    /** 支付状态 */
    public String statusName;

    /** 设备品类名称 */
    public String deviceCategory;

    /** 商户别名 */
    public String anotherName;

    /** 主体名称 */
    public String companyName;

    /**
     * Boxed, so it stays null when the response omits it.
     */
    public Integer companyId;

    /** 操作员或设备型号名 */
    public String getOperator(){
        // When adminName is empty, the device model is shown in place of an operator name.
        if (StringUtils.isEmpty(adminName))
            return deviceModel;
        else
            return adminName;
    }
}
