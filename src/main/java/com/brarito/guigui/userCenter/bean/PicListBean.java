package com.brarito.guigui.userCenter.bean;

/**
 * One picture of the user's picture wall as the editor keeps it: the picture's URL once uploaded
 * (or the local file while uploading, with the upload's status and progress), its place on the
 * server's wall and its review status (1 = under review).
 */
public class PicListBean {

    public String url;
    public String filePath;
    public int uploadStatus;
    public int progress;
    public int serverIndex;
    public int checkStatus;
}
