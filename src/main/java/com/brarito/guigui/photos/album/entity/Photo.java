package com.brarito.guigui.photos.album.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A picture or video picked from the album or taken with the camera, as handed between the picker
 * pages and the upload code. Besides the media data it keeps the crop and compression results and
 * the URL once uploaded.
 */
public class Photo implements Parcelable {
    public String name;
    /** Local file path. */
    public String path;
    /** MIME type, e.g. "image/jpeg" or "video/mp4". */
    public String type;
    public int width;
    public int height;
    public int orientation;
    public long size;
    /** Video length in milliseconds, 0 for pictures. */
    public long duration;
    /** Last-modified time in seconds. */
    public long time;
    public boolean selected;
    /** Whether the original (uncompressed) file was chosen. */
    public boolean selectedOriginal;
    /** Path of the cropped copy, if the user cropped it. */
    public String cropPath;
    /** Path of the compressed copy made for uploading. */
    public String compressedPath;
    /** Server URL once uploaded. */
    public String url;

    public Photo(String path) {
        this.path = path;
    }

    public Photo(String name, String path, long time, int width, int height, int orientation, long size,
                 long duration, String type) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        path = in.readString();
        type = in.readString();
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        time = in.readLong();
        selected = in.readByte() != 0;
        selectedOriginal = in.readByte() != 0;
        cropPath = in.readString();
        compressedPath = in.readString();
        url = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The compressed copy when there is one, else the original file. */
    public String getUploadPath() {
        return TextUtils.isEmpty(compressedPath) ? path : compressedPath;
    }

    /** The cropped copy when there is one, else the original file. */
    public String getDisplayPath() {
        return TextUtils.isEmpty(cropPath) ? path : cropPath;
    }

    /** What a preview shows: the uploaded URL, else the cropped copy, else the file. */
    public String getShowPath() {
        return TextUtils.isEmpty(url) ? getDisplayPath() : url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        return TextUtils.equals(path, ((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(orientation);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeLong(time);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (selectedOriginal ? 1 : 0));
        dest.writeString(cropPath);
        dest.writeString(compressedPath);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
