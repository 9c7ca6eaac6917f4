package com.telravio.app.chuanbei.bean;

import java.util.List;

/**
 * 会员信息实体
 */
public class MemberBean {

    /** 会员号 */
    public String memberCode;

    /** 会员手机 */
    public String mobile;

    /** 会员券列表 */
    public List<CouponBean> coupons;
}
