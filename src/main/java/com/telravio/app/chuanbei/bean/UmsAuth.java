package com.telravio.app.chuanbei.bean;

import java.util.ArrayList;

/**
 * 权限实体
 */
public class UmsAuth {

    /** 主键 */
    public int id;

    /** 权限名称 */
    public String name;

    /** 父级权限id */
    public int parentId;

    /** 描述 */
    public String auth;

    /** 自己是否包含 */
    public int isSelf ;

    /** 下级个数 */
    public int count;

    /** 下级权限 */
    public ArrayList<UmsAuth> subList;
}
