/*
 * Plain holder for a stored song: id, name, singer, local file path and the user it belongs to.
 * Equality and hashing depend only on id.
 */
package com.brarito.guigui.bussinessModel.bean;

import androidx.annotation.Nullable;

public class SongInfo {
    private Long id;// 存id方便查询 对应key 的那个值， 会自动生成
    private String name;// 歌曲名字
    private String singer;// 歌手
    private String path;// 存储歌曲的。 下载后的歌曲
    private int userId;// 当前用户用的

    public SongInfo() {
        super();
    }

    public SongInfo(Long id, String name, String singer, String path, int userId) {
        super();
        this.id = id;
        this.name = name;
        this.singer = singer;
        this.path = path;
        this.userId = userId;
    }

    /**
     * With an id, it equals any SongInfo with the same id whatever the other fields hold. With a
     * null id, it equals only the very same instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SongInfo) {
            return id == null ? this == obj : id.equals(((SongInfo) obj).id);
        }
        return false;
    }

    /**
     * Consistent with equals: a null id hashes to 0, and intValue keeps only the low 32 bits, so
     * ids that differ by 2^32 share a hash but stay unequal.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.intValue();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Concatenating with "" means a null field returns the text "null" rather than null; getSinger
     * and getPath behave the same way.
     */
    public String getName() {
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
