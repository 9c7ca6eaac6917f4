package com.telravio.app.chuanbei.bean;

import java.util.List;

/**
 * 总统计数据
 */
public class MonthReport extends OrderData {

    /** 商户数  */
    public long merchantCount;

    /** 设备数  */
    public long deviceCount;

    /** 统计  */
    public List<OrderSum> monthCountList;
}
