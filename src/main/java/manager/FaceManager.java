package manager;

import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;

import java.util.ArrayList;
import java.util.List;

import app.storage.DatabaseManager;

/**
 * Gives the chat screens the face (emoji) packs saved in the local resource database, the same
 * rows ResourceDownloadManager.loadFaces reads, picked by face type.
 */
public class FaceManager {
    private static final FaceManager instance = new FaceManager();

    public static FaceManager getInstance() {
        return instance;
    }

    /** The stored packs whose faceType equals the given type, in stored order; empty when none. */
    public List<FacetemBean> getFaces(int faceType) {
        List<FacetemBean> faces = new ArrayList<>();
        for (EmojitemBean item : DatabaseManager.getInstance().getDaoSession().getEmojitemBeanDao().loadAll()) {
            FacetemBean face = item.toFaceBean();
            if (face.getFaceType() == faceType) {
                faces.add(face);
            }
        }
        return faces;
    }
}
