package com.telravio.app.chuanbei.bean;

/**
 * 角色实体
 */
public class UmsRoleDetail {

    /** 角色id */
    public int id;

    /** 所属主体id */
    public int companyId;

    /** 所属主体 */
    public String companyName;

    /** 主体类型 */
    public int identity;

    /** 所属行业 */
    public String industryName;

    /** 角色名称 */
    public String name;

    /** 层级 */
    public int level;

    /** 权限Id */
    public String authIds;

    /** 状态 {0：禁用，1：启用} */
    public byte status;

    /** 操作员最大权重 */
    public int weight;

    /** 包含 */
    public String weightName;
}
