package photo;

import com.brarito.guigui.chat.bean.RecentSendPhotosBean;

import java.util.ArrayList;
import java.util.List;

import album.PhotoSelectionState;

/**
 * Photos picked in the chat's recent-photos strip, in the order they were picked. The list is
 * shared by the chat screens, which send its photos and then clear it.
 */
public class PhotoSelectHelper {
    public static List<RecentSendPhotosBean> selectedPhotos = new ArrayList<>();

    public static void addSelected(RecentSendPhotosBean photo) {
        if (indexOf(photo) < 0) {
            selectedPhotos.add(photo);
        }
    }

    public static void removeSelected(RecentSendPhotosBean photo) {
        int index = indexOf(photo);
        if (index >= 0) {
            selectedPhotos.remove(index);
        }
    }

    public static int getSelectedCount() {
        return selectedPhotos.size();
    }

    /**
     * The 1-based pick order of the photo as text, or "0" when it is not picked.
     */
    public static String getSelectIndex(RecentSendPhotosBean photo) {
        return String.valueOf(indexOf(photo) + 1);
    }

    /**
     * Whether the album picker's original-image option is on.
     */
    public static boolean isOriginalSelected() {
        return PhotoSelectionState.original;
    }

    private static int indexOf(RecentSendPhotosBean photo) {
        for (int i = 0; i < selectedPhotos.size(); i++) {
            String path = selectedPhotos.get(i).getPath();
            if (selectedPhotos.get(i) == photo || (path != null && path.equals(photo.getPath()))) {
                return i;
            }
        }
        return -1;
    }
}
