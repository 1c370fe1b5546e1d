/*
 * Describes a collection-card screen in three parts. The view shows counts, a mixed list, a user
 * level, a reward state, a level index and level rewards. The presenter takes card and level
 * selections and collection toggles. The api offers three loads, each keyed by the same int type;
 * the level and reward loads deliver the bean types that showUserLevel and showLevelRewards
 * accept, while the card load yields a CollectionCardBean rather than the mixed list the view
 * shows.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import java.util.ArrayList;
import java.util.List;

public interface CollectionCardContract {
    interface View2 extends BaseView {
        void showCardCount(int count);
        void showCollectionList(@NotNull List<CollectionMixedListItem> list);
        void showUserLevel(@NotNull CollectionUserLevelBean level);
        void showRewardState(int reward);
        void showLevelIndex(int index);
        /**
         * Annotated nullable, unlike the other object inputs of this view, so implementations must
         * handle a null rewards list.
         */
        void showLevelRewards(@Nullable ArrayList<LevelListRewardBean> rewards);
    }

    interface Presenter {
        void onCardSelected(int position);
        void onLevelSelected(int position);
        void toggleCollection(int cardId, boolean collected);
    }

    interface Api {
        void loadCollectionCard(int type, @NotNull ApiObserver<CollectionCardBean> observer);
        void loadCollectionLevelRewards(int type, @NotNull ApiObserver<ArrayList<LevelListRewardBean>> observer);
        void loadCollectionUserLevel(int type, @NotNull ApiObserver<CollectionUserLevelBean> observer);
    }
}
