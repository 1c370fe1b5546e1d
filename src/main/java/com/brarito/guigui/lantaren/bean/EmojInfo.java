package com.brarito.guigui.lantaren.bean;

/**
 * A room emoji: either bundled in the assets (emoj/ folders) or sent by the server (online).
 */
public class EmojInfo {

    private int emojId;
    private String emojName;
    /** 0 SVGA/PAG animation with results, 1 gif or png picture. */
    private int emojType;
    private String emojPic;
    /** Path or URL of the animation. */
    private String anim;
    private String animImagesFolder;
    /** Pictures of the possible results (dice faces and the like). */
    private String[] results;
    /** How long the result stays shown (ms), 0 for none. */
    private int resultShowTime;
    /** Only usable on a mic seat. */
    private boolean specialForMic;
    /** VIP level needed to send it. */
    private int vipLock;
    /** Sent by the server rather than bundled. */
    private boolean online;

    public int getEmojId() {
        return emojId;
    }

    public void setEmojId(int emojId) {
        this.emojId = emojId;
    }

    public String getEmojName() {
        return emojName;
    }

    public void setEmojName(String emojName) {
        this.emojName = emojName;
    }

    public int getEmojType() {
        return emojType;
    }

    public void setEmojType(int emojType) {
        this.emojType = emojType;
    }

    public String getEmojPic() {
        return emojPic;
    }

    public void setEmojPic(String emojPic) {
        this.emojPic = emojPic;
    }

    public String getAnim() {
        return anim;
    }

    public void setAnim(String anim) {
        this.anim = anim;
    }

    public void setAnimImagesFolder(String animImagesFolder) {
        this.animImagesFolder = animImagesFolder;
    }

    public String[] getResults() {
        return results;
    }

    public void setResults(String[] results) {
        this.results = results;
    }

    public int getResultShowTime() {
        return resultShowTime;
    }

    public void setResultShowTime(int resultShowTime) {
        this.resultShowTime = resultShowTime;
    }

    public void setSpecialForMic(boolean specialForMic) {
        this.specialForMic = specialForMic;
    }

    public int getVipLock() {
        return vipLock;
    }

    public void setVipLock(int vipLock) {
        this.vipLock = vipLock;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
