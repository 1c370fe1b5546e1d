package album;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import photopicker.SelectedPhotos;

/**
 * Loads the device's photos (and videos, when the filter asks for them) from MediaStore into
 * albums: index 0 holds every item, then one album per folder. Which items are listed follows
 * {@link PhotoSelectionState}: its MIME filter, sort order and, when enabled is set, the width,
 * height and orientation columns. Items already in {@link SelectedPhotos} come back selected.
 */
public class PhotoManager {

    private static PhotoManager instance;

    /**
     * The albums of the last finished query; replaced as a whole when a new query finishes.
     */
    public volatile Album album = new Album();

    /**
     * Each query gets the next number; a query whose number is no longer current was stopped or
     * superseded, and drops its result without calling back.
     */
    private volatile int queryId;

    public static PhotoManager getInstance() {
        if (instance == null) {
            synchronized (PhotoManager.class) {
                if (instance == null) {
                    instance = new PhotoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Told when a query has finished and {@link #album} holds its result. Called on the query's
     * worker thread.
     */
    public interface PhotoLoadCallback {
        void onLoaded();
    }

    /**
     * Columns read from MediaStore. Positions 0 to 6 are fixed: id, path, name, date modified
     * (seconds), MIME type, size and folder name. Duration follows when videos are listed, and
     * width, height and orientation when {@link PhotoSelectionState#enabled} is set.
     */
    public String[] getProjections() {
        List<String> columns = new ArrayList<>();
        columns.add(MediaStore.Files.FileColumns._ID);
        columns.add(MediaStore.MediaColumns.DATA);
        columns.add(MediaStore.MediaColumns.DISPLAY_NAME);
        columns.add(MediaStore.MediaColumns.DATE_MODIFIED);
        columns.add(MediaStore.MediaColumns.MIME_TYPE);
        columns.add(MediaStore.MediaColumns.SIZE);
        columns.add("bucket_display_name");
        if (includesVideo()) {
            columns.add("duration");
        }
        if (PhotoSelectionState.enabled) {
            columns.add(MediaStore.MediaColumns.WIDTH);
            columns.add(MediaStore.MediaColumns.HEIGHT);
            columns.add("orientation");
        }
        return columns.toArray(new String[0]);
    }

    /**
     * Runs the query on a worker thread and calls back there once {@link #album} is replaced. A
     * query still running is superseded.
     */
    public void query(Context context, final PhotoLoadCallback callback) {
        final Context appContext = context.getApplicationContext();
        final int id;
        synchronized (this) {
            id = ++queryId;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Album result = loadAlbum(appContext, id);
                synchronized (PhotoManager.this) {
                    if (result == null || id != queryId) {
                        return;
                    }
                    album = result;
                }
                if (callback != null) {
                    callback.onLoaded();
                }
            }
        }, "PhotoManager-query").start();
    }

    /**
     * The running query, if any, ends without replacing the albums or calling back.
     */
    public void stopQuery() {
        synchronized (this) {
            queryId++;
        }
    }

    /**
     * Name of the album at index 0, which holds every listed item.
     */
    public String getAllAlbumName(Context context) {
        if (PhotoSelectionState.isVideoOnly()) {
            return context.getString(R.string.selector_folder_all_video_easy_photos);
        }
        return context.getString(includesVideo() ? R.string.selector_folder_all_media_easy_photos
                : R.string.selector_folder_all_easy_photos);
    }

    public List<AlbumItem> getAlbumItems() {
        return album.albumItems;
    }

    /**
     * The items of the album at index, newest first under the default order.
     */
    public ArrayList<Photo> getPhotos(int index) {
        return album.albumItems.get(index).photos;
    }

    /**
     * Images are listed unless only videos are wanted; videos when a filter entry names them.
     */
    private static boolean includesVideo() {
        for (String type : PhotoSelectionState.filterTypes) {
            if (type.contains("video")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the query was stopped or superseded while reading.
     */
    private Album loadAlbum(Context context, int id) {
        Album result = new Album();
        String allName = getAllAlbumName(context);
        String[] projections = getProjections();
        boolean hasDuration = includesVideo();
        boolean hasSize = PhotoSelectionState.enabled;

        List<String> args = new ArrayList<>();
        if (!PhotoSelectionState.isVideoOnly()) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (hasDuration) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.SIZE + ">0 AND "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        for (int i = 0; i < args.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        String order = MediaStore.MediaColumns.DATE_MODIFIED
                + (PhotoSelectionState.isDefaultOrder() ? " DESC" : " ASC");

        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getContentResolver().query(uri, projections, selection.toString(),
                args.toArray(new String[0]), order);
        if (cursor == null) {
            return result;
        }
        try {
            int bucketColumn = cursor.getColumnIndex("bucket_display_name");
            int durationColumn = hasDuration ? cursor.getColumnIndex("duration") : -1;
            while (cursor.moveToNext()) {
                if (id != queryId) {
                    return null;
                }
                String path = cursor.getString(1);
                String mimeType = cursor.getString(4);
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mimeType)
                        || !PhotoSelectionState.matchesFilter(mimeType)) {
                    continue;
                }
                String name = cursor.getString(2);
                long time = cursor.getLong(3);
                long size = cursor.getLong(5);
                long duration = durationColumn >= 0 ? cursor.getLong(durationColumn) : 0L;
                int width = 0;
                int height = 0;
                int orientation = 0;
                if (hasSize) {
                    width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                    height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                    orientation = cursor.getInt(cursor.getColumnIndex("orientation"));
                    // Orientation is in degrees; a quarter turn swaps the stored sides.
                    if (orientation == 90 || orientation == 270) {
                        int temp = width;
                        width = height;
                        height = temp;
                    }
                }
                Photo photo = new Photo(name, path, time, width, height, orientation, size, duration, mimeType);
                photo.selected = SelectedPhotos.photos.contains(photo);

                result.addAlbumItem(allName, "", path);
                result.getAlbumItem(allName).addPhoto(photo);
                File folder = new File(path).getParentFile();
                String folderPath = folder == null ? "" : folder.getAbsolutePath();
                String folderName = bucketColumn >= 0 ? cursor.getString(bucketColumn) : null;
                if (TextUtils.isEmpty(folderName)) {
                    folderName = folder == null ? allName : folder.getName();
                }
                result.folderItem(folderName, folderPath, path).addPhoto(photo);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Albums in the order they were first added, looked up by name.
     */
    public static class Album {
        public final ArrayList<AlbumItem> albumItems = new ArrayList<>();
        private final LinkedHashMap<String, AlbumItem> byName = new LinkedHashMap<>();
        private final LinkedHashMap<String, AlbumItem> byFolder = new LinkedHashMap<>();

        /**
         * The album of folderPath, added with name and coverPath when it does not exist yet.
         */
        public AlbumItem folderItem(String name, String folderPath, String coverPath) {
            AlbumItem item = byFolder.get(folderPath);
            if (item == null) {
                item = new AlbumItem(name, folderPath, coverPath);
                byFolder.put(folderPath, item);
                albumItems.add(item);
                if (!byName.containsKey(name)) {
                    byName.put(name, item);
                }
            }
            return item;
        }

        /**
         * Null when there is no album of that name.
         */
        public AlbumItem getAlbumItem(String name) {
            return byName.get(name);
        }

        /**
         * Adds an empty album with coverPath as its cover, unless one of that name exists.
         */
        public void addAlbumItem(String name, String folderPath, String coverPath) {
            if (byName.containsKey(name)) {
                return;
            }
            AlbumItem item = new AlbumItem(name, folderPath, coverPath);
            byName.put(name, item);
            albumItems.add(item);
        }
    }

    /**
     * One album: a folder, or the album of every item.
     */
    public static class AlbumItem {
        public final String name;
        public final String folderPath;
        public String coverPath;
        public final ArrayList<Photo> photos = new ArrayList<>();

        public AlbumItem(String name, String folderPath, String coverPath) {
            this.name = name;
            this.folderPath = folderPath;
            this.coverPath = coverPath;
        }

        public void addPhoto(Photo photo) {
            photos.add(photo);
        }

        /**
         * Inserting at 0 also makes the photo the album's cover.
         */
        public void addPhoto(int index, Photo photo) {
            photos.add(index, photo);
            if (index == 0) {
                coverPath = photo.path;
            }
        }
    }
}
