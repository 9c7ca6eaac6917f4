package com.telravio.app.chuanbei.bean;

import java.io.Serializable;

/**
 * 接口返回-交易实体
 */
public class TradeResp implements Serializable {

    /** 渠道返回, 成功-1, 失败 0 */
    public String respMsg;

    /** 商户号ID */
    public Integer merchantId;
}
