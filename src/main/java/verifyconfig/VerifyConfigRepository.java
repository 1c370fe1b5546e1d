package verifyconfig;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.greendao.gen.VerifyConfigItemBeanDao;

import java.util.List;

import app.storage.DatabaseManager;

/**
 * The verification rules per scene, as stored from the "valid_scene_config" static resource
 * (VerifyConfigBean) in the VerifyConfigBeanDb table.
 */
public final class VerifyConfigRepository {

    public static final VerifyConfigRepository INSTANCE = new VerifyConfigRepository();

    private VerifyConfigRepository() {
    }

    /**
     * The rule stored for this scene key, or null when the scene has none.
     */
    public VerifyConfigItemBean getVerifyConfig(String sceneKey) {
        if (TextUtils.isEmpty(sceneKey)) {
            return null;
        }
        List<VerifyConfigItemBean> configs = DatabaseManager.getInstance().getDaoSession().getVerifyConfigItemBeanDao()
                .queryBuilder()
                .where(VerifyConfigItemBeanDao.Properties.SceneKey.eq(sceneKey))
                .limit(1)
                .list();
        return configs.isEmpty() ? null : configs.get(0);
    }
}
