package gift;

import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;

import app.storage.DatabaseManager;

/**
 * Finds a single face (emoji) resource by its code among the face packs saved in the local
 * resource database (the rows FaceManager and ResourceDownloadManager.loadFaces read).
 */
public class FaceResourceCache {
    private static final FaceResourceCache instance = new FaceResourceCache();

    public static FaceResourceCache getInstance() {
        return instance;
    }

    /** The stored face whose code equals the given one, or null when no pack holds it. */
    public FacetemBean.FaceResourceInfo getFaceResource(int code) {
        for (EmojitemBean item : DatabaseManager.getInstance().getDaoSession().getEmojitemBeanDao().loadAll()) {
            if (item.getFaceResourceInfoList() == null) {
                continue;
            }
            for (FacetemBean.FaceResourceInfo info : item.getFaceResourceInfoList()) {
                if (info.code == code) {
                    return info;
                }
            }
        }
        return null;
    }
}
