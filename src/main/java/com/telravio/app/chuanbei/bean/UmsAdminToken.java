package com.telravio.app.chuanbei.bean;

/**
 * 操作员登陆信息实体
 */
public class UmsAdminToken {

    /** 用户id */
    public Integer adminId;

    /** token */
    public String token;

}
