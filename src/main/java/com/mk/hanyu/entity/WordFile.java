package com.mk.hanyu.entity;

/**
 * A file attached to a notice: its name and the url it is downloaded from.
 */
public class WordFile {
    private String fileName;
    private String fileUrl;

    public WordFile(String fileName, String fileUrl) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
