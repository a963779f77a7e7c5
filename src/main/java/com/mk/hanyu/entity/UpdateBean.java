package com.mk.hanyu.entity;

/**
 * Reply of the update check: status, and where to download the new apk.
 */
public class UpdateBean {

    private String status;
    private String path;
    private String apkName;

    public String getStatus() {
        return status;
    }

    public String getPath() {
        return path;
    }

    public String getApkName() {
        return apkName;
    }
}
