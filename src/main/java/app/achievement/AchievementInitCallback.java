/*
 * Receives the achievement definitions loaded through the resource download manager and copies
 * them into the shared lists held by AchievementManager. On success both lists are replaced; on
 * failure nothing changes.
 */
package app.achievement;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;

import java.util.Collection;
import java.util.List;

import app.api.ApiObserver;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nAchievementManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AchievementManager.kt\ncom/byet/guigui/achievement/manager/AchievementManager$init$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,323:1\n1#2:324\n*E\n"})
public final class AchievementInitCallback extends ApiObserver<AchievementItemBean> {

    @Override
    public void onSuccess(AchievementItemBean achievementItemBean) {
            // Both lists are cleared before the bean is checked, so a null bean or a null sublist
            // leaves them empty rather than holding entries from the previous load.
            AchievementManager.getAchievementInfoList().clear();
            AchievementManager.getAchievementLevelInfoList().clear();

            if (achievementItemBean != null) {
                List<AchievementInfoBeanList> achievementInfoListResult = achievementItemBean.getAchievementInfoBeanList();
                if (achievementInfoListResult != null)
                    AchievementManager.getAchievementInfoList().addAll((Collection) achievementInfoListResult);
            }
            if (achievementItemBean != null) {
                List<AchievementLevelInfoBeanList> achievementLevelInfoListResult = achievementItemBean.getAchievementLevelInfoBeanList();
                if (achievementLevelInfoListResult != null)
                    AchievementManager.getAchievementLevelInfoList().addAll((Collection) achievementLevelInfoListResult);
            }
    }

    // A failed load leaves the lists exactly as they were, which is empty if no load has succeeded
    // yet.
    @Override
    public void onFailure(ApiException apiException) {
    }
}
