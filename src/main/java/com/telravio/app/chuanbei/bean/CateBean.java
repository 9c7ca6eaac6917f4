package com.telravio.app.chuanbei.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户分类实体
 */
public class CateBean {

    /** id */
    public int id;

    /** 分类名称 */
    public String name;

    /** 标识符 */
    public String ident;

    /** 商户数量 */
    public int num;

    /** 是否选中 */
    public boolean select;

    /** 子分类 */
    public List<CateBean> list = new ArrayList<>();
}
