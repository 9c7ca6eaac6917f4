package com.telravio.app.chuanbei.bean;

/**
 * 解析导入账单实体
 */
public class BillBean {

    /** 日期 */
    public String date;

    /** 卡号 */
    public String cardNo;

    /** 银行名称 */
    public String bankName;

    /** 到账金额，单位分 */
    public long money;
}
