package com.telravio.app.chuanbei.bean;

import java.util.List;

/**
 * 订单统计加返回单条数据 实体
 */
public class OrderData extends OrderSum {

    /** 最后一条最新订单信息 */
    public OmsOrder last;

    /**
     * 三方包含
     * list: 其他，0微信，1支付宝，2云闪付
     * */
    public List<OrderSum> thirdType;
}
