/*
 * Update check result: whether a download exists, whether it is forced, the version name, the
 * notes and the file address.
 */
package com.telravio.app.chuanbei.bean;

/**
 * 下载更新信息
 */
public class UpdateBean {

    /** true表示可下载 */
    public boolean isUpdate;
    public String versionName;
    public String content;
    /** true为强制更新 */
    public boolean isForce;
    /** 下载地址 */
    public String fileUrl;

}
