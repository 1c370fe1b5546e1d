/*
 * Indexes albums twice, by insertion position in a list and by key in a map; both write paths here
 * update both.
 */
package app.album;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AlbumCache {
    public ArrayList<Album> albums = new ArrayList<>();
    public LinkedHashMap<String, Album> albumsByKey = new LinkedHashMap<>();

    public void addAlbum(String key, String name, String coverUrl) {
        // An existing key is ignored, so the first name and cover for that key stay.
        if (this.albumsByKey.get(key) == null) {
            putAlbum(new Album(key, name, coverUrl));
        }
    }

    /**
     * Does no duplicate check; adding the same key twice leaves two list entries.
     */
    public final void putAlbum(Album album) {
        this.albumsByKey.put(album.key, album);
        this.albums.add(album);
    }

    public void clear() {
        this.albums.clear();
        this.albumsByKey.clear();
    }

    public Album getAlbum(int position) {
        return this.albums.get(position);
    }

    public Album getAlbumByKey(String key) {
        return this.albumsByKey.get(key);
    }

    public boolean isEmpty() {
        return this.albums.isEmpty();
    }
}
