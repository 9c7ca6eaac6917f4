package com.telravio.app.chuanbei.bean;

/**
 * 图片实体
 *
 */

public class ImageBean {

    /** 图片名称 */
    public String name;

    /** 图片地址 */
    public String url;
}
