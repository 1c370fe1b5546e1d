/*
 * Keeps one static, shared list of picked photos and enforces the picker's limits when a photo is
 * added. add reads PhotoSelectionState and returns one of the RESULT codes instead of throwing.
 * The remove methods clear each photo's selected flag, matching add, which sets it.
 */
package photopicker;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

import album.PhotoSelectionState;

public class SelectedPhotos {
    public static final int RESULT_OK = 0;
    public static final int RESULT_IMAGE_LIMIT = -1;
    public static final int RESULT_VIDEO_LIMIT = -2;
    public static final int RESULT_TYPE_MISMATCH = -3;

    public static ArrayList<Photo> photos = new ArrayList<>();


    public static int add(Photo p){
        // The first photo is always accepted, whatever its type or the limits.
        if(photos.isEmpty()){
            p.selected = true;
            photos.add(p);
            return RESULT_OK;
        }
        else if(PhotoSelectionState.finished) {
            if(PhotoSelectionState.hasVideo){
                // 视频与图片不可混选
                if(photos.get(0).type.contains("video") && !p.type.contains("video")){
                    return RESULT_TYPE_MISMATCH;
                }
                if(!photos.get(0).type.contains("video") && p.type.contains("video")){
                    return RESULT_TYPE_MISMATCH;
                }
            }

            int videocount = countVideos();
            // Videos are capped by PhotoSelectionState.count and images by pendingCount; with
            // count 1 and one video already held, another video returns RESULT_VIDEO_LIMIT.
            if (p.type.contains("video") && videocount >= PhotoSelectionState.count){
                return RESULT_VIDEO_LIMIT;
            }
            else{
                int imgcount = photos.size() - videocount;
                if(!p.type.contains("video") && imgcount >= PhotoSelectionState.pendingCount){
                    return RESULT_IMAGE_LIMIT;
                }
            }
        }

        p.selected = true;
        photos.add(p);
        return RESULT_OK;
    }

    public static void clear(){
        removeAll();
    }

    public static int count(){
        return photos.size();
    }

    public static long getTimestamp(int index){
        return photos.get(index).time;
    }

    public static String getPath(int index){
        return photos.get(index).path;
    }

    public static String getMimeType(int index){
        return photos.get(index).type;
    }

    public static String getIndexLabel(Photo p){
        // Returns a 1-based position; a photo not in the list gives "0".
        return String.valueOf(photos.indexOf(p) + 1);
    }

    public static int countVideos(){
        int coutn =0 ;
        for (Photo p:
             photos) {
            if (p.type.contains("video")){
                coutn ++;
            }
        }
        return coutn;
    }

    public static boolean isEmpty(){
        return photos.isEmpty();
    }

    public static void applyOriginalFlags(){
        if (PhotoSelectionState.previewing && PhotoSelectionState.editing){
            for (Photo p:
                    photos) {
                p.selectedOriginal = PhotoSelectionState.compressed;
            }

        }
    }

    public static void removeAll(){
        int count = photos.size();
        // Always removes index 0, looping over the starting size, so every photo's selected flag
        // is reset without index shifting.
        for (int i = 0 ; i < count;i++){
            removeAt(0);
        }
    }
    public static void removeAt(int index){
        Photo p = photos.get(index);
        remove(p);
    }
    public static void remove(Photo p){
        p.selected = false;
        photos.remove(p);
    }
}
