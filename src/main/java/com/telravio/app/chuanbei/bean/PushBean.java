package com.telravio.app.chuanbei.bean;

/**
 * 固码推送消息
 */
public class PushBean {

    /** 推送链接 */
    public String uri;

    /** 订单查询结果 */
    public String order;

    /** 订单查询返回 */
    public String payResp;

}
