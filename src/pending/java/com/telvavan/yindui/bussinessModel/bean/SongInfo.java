package com.telvavan.yindui.bussinessModel.bean;

import androidx.annotation.Nullable;

/**
 * 歌曲信息基类
 */
public class SongInfo {

    /**
     * 歌曲ID
     */
    public Long id;
    /**
     * 歌曲名字
     */
    public String name;
    /**
     * 歌曲演唱者
     */
    public String singer;
    /**
     * 歌曲的路径
     */
    public String path;

    public int userId;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality depends on id alone. A null id on the other object is swapped for "", which
        // never equals a Long, so it always gives false. A song without an id equals only itself.
        if (obj instanceof SongInfo) {
            SongInfo s = (SongInfo) obj;
            return id == null ? this == obj : id.equals(s.id == null ? "" : s.id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the id. For example, 4294967297 and 1 both hash to 1. This
        // still agrees with equals.
        return id == null ? 0 : id.intValue();
    }

    public SongInfo() {
    }

    public SongInfo(Long id, String name, String singer, String
            path, int userId) {
        this.id = id;
        this.name = name;
        this.singer = singer;
        this.path = path;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        // Never returns null: a null name comes back as the text "null". The same applies to
        // getSinger and getPath.
        return "" + name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return "" + singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getPath() {
        return "" + path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
