/*
 * Caches the room type tag catalog and looks up entries by room type and tag id. The catalog is
 * fetched lazily: a lookup made before it arrives starts the fetch and returns null, and a
 * RoomTypeTagBean event is posted once the data is stored, so callers can query again. The loading
 * flag lets only one fetch run at a time.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomTypeTagBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RoomTypeTagManager {
    /**
     * True while a fetch is in progress, and cleared on both success and failure so that a later
     * lookup can try again.
     */
    private boolean loading;
    private List<RoomTypeTagItemBean> tagItems;

    private static final RoomTypeTagManager INSTANCE = new RoomTypeTagManager();
    public static RoomTypeTagManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the tag whose id equals tagId within the given room type, or null if none matches or
     * the catalog is still loading.
     */
    public RoomTypeTagItemBean.TagInfoBeansBean findTagInfo(int roomType, String tagId) {
        if (tagItems == null) {
            loadTagItems();
            return null;
        } else {
            for (RoomTypeTagItemBean roomTypeTagItemBean : tagItems) {
                if (roomTypeTagItemBean.getRoomType() == roomType) {
                    for (RoomTypeTagItemBean.TagInfoBeansBean infoBeansBean : roomTypeTagItemBean.getTagInfoBeans()) {
                        if (infoBeansBean.getRoomTagId().equals(tagId)) {
                            return infoBeansBean;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first catalog entry for roomType, or null if there is none or the catalog is not
     * loaded yet.
     */
    public RoomTypeTagItemBean findTagItem(int roomType) {
        if (tagItems == null) {
            loadTagItems();
            return null;
        } else {
            for (RoomTypeTagItemBean roomTypeTagItemBean : tagItems) {
                if (roomTypeTagItemBean.getRoomType() == roomType) {
                    return roomTypeTagItemBean;
                }
            }
        }
        return null;
    }

    /**
     * The first call returns null while the fetch runs; the list is available after
     * RoomTypeTagBean is posted.
     */
    public List<RoomTypeTagItemBean> getTagItems() {
        if (tagItems == null) {
            loadTagItems();
        }
        return tagItems;
    }

    /**
     * Repeat calls while a fetch is in progress return at once, so only one request is ever
     * outstanding.
     */
    public void loadTagItems() {
        if (loading) {
            return;
        }
        loading = true;
        ResourceDownloadManager.getInstance().loadRoomTypeTags(new ApiObserver<List<RoomTypeTagItemBean>>() {
            @Override
            public void onFailure(ApiException apiException) {
                loading = false;
            }

            @Override
            public void onSuccess(List<RoomTypeTagItemBean> object) {
                loading = false;
                // A successful response replaces the cache; if it is null, the next lookup starts
                // another fetch.
                tagItems = object;

                EventBus.getDefault().post(new RoomTypeTagBean());
            }
        });
    }

}
