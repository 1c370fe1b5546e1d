package com.brarito.guigui.moment.bean;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

/**
 * An unsent post kept as a draft: text, picked pictures, place and who may see it.
 */
public class PostSendDraftBean {
    public String content;
    public ArrayList<Photo> photos;
    public LocationInfoBean infoBean;
    /** Visibility type, as in MomentPostBean's limit. */
    public int limitState;
    /** Comma-separated user ids the visibility limit applies to. */
    public String limitUserIds;
}
