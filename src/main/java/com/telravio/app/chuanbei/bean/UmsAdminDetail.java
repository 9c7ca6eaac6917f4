package com.telravio.app.chuanbei.bean;

import java.io.Serializable;

/**
 * 操作员实体
 */
public class UmsAdminDetail implements Serializable{

    /** 主键 */
    public int id;

    /** 角色id */
    public int roleId;

    /** 角色 */
    public String roleName;

    /** 用户名 */
    public String username;

    /** 密码 */
    public String password;

    /** 昵称 */
    public String nickname;

    /** 电话号码 */
    public String mobile;

    /** 备注 */
    public String remark;

    /** 头像地址 */
    public String avatar;

    /** 状态 {0：禁用，1：可用} */
    public int status;

    /** 创建时间 */
    public long createTime;

    /** 更新时间 */
    public long updateTime;

    /** 创建人 */
    public String createAdmin;

    /** 更新人 */
    public String updateAdmin;

    /** 真实姓名 */
    public String truename;

    /** 所属主体id -- 只有商户才有*/
    public int companyId;

    /** 所属主体name -- 只有商户才有*/
    public String companyName;

    /**
     * This class is Serializable, so token and password travel with every serialized copy of an
     * instance.
     */
    public String token;

    /** {1:管理员,2:渠道,3:商户} */
    public int identity;

    /**
     * Compare with UmsRoleDetail.weight, documented there as the maximum operator weight for a
     * role.
     */
    public int weight;

    /** 授权名称 */
    public String authIds;

    /** 所属行业 */
    public int industryId;

    /** 主体类型 */
    public int companyLevel;

    /** 层级 */
    public int level;
}
