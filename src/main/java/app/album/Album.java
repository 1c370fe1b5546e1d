/*
 * Holds an album's key, name and cover URL plus an ordered photo list, which starts empty.
 */
package app.album;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

public class Album {
    public String coverUrl;
    public String key;
    public String name;
    public ArrayList<Photo> photos;

    public Album(String key, String name, String coverUrl) {
        this.key = key;
        this.name = name;
        this.coverUrl = coverUrl;
        this.photos = new ArrayList<>();
    }

    /**
     * Shifts later photos up one place; a position outside 0 to size makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public void insertPhoto(int position, Photo media) {
        this.photos.add(position, media);
    }

    public void addPhoto(Photo media) {
        this.photos.add(media);
    }
}
