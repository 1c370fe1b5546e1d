/*
 * Loads collection-card data through a CollectionQueryAdapter and passes the results to the
 * attached views: level rewards for a card, the user level for a level, and a sectioned card list.
 * On the card-list path, a CollectionCardBean is fetched and its collected and uncollected lists
 * go through the shared CollectionCardManager. buildMixedList then arranges them into two titled
 * sections and a closing row. Every request is asynchronous, and each ApiObserver callback
 * forwards either data or the ApiException code to a view method through forEachView.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.CollectionQueryAdapter;
import app.manager.CollectionCardManager;
import app.mvp.CollectionCardContract;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.Logger;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCardPresenter extends BasePresenter<CollectionCardContract.View2> implements CollectionCardContract.Presenter {
    /**
     * Log tag returned by getTag and used by every Logger call in toggleCollection.
     */
    public final String tag = "CollectionCardPresenter";
    
    /**
     * Created once in the constructor, so all requests from this presenter share one adapter.
     */
    public final CollectionQueryAdapter model;

    public CollectionCardPresenter(CollectionCardContract.View2 view) {
        super(view);
        this.model = new CollectionQueryAdapter();
    }

    @Override
    public void onCardSelected(int id) {
        // The card id goes straight to the adapter, and the reward list reaches the view
        // unchanged.
        this.model.loadCollectionLevelRewards(id, new ApiObserver<ArrayList<LevelListRewardBean>>() {
            @Override
            public void onSuccess(ArrayList<LevelListRewardBean> data) {
                // 成功：显示关卡奖励
                forEachView(view -> view.showLevelRewards(data));
            }

            // Only the exception's code reaches the view, through showCardCount.
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showCardCount(e.getCode()));
            }
        });
    }

    @Override
    public void onLevelSelected(int params) {
        // Same shape as onCardSelected: the level id goes to loadCollectionUserLevel, and a
        // failure's code goes to showLevelIndex.
        this.model.loadCollectionUserLevel(params, new ApiObserver<CollectionUserLevelBean>() {
            @Override
            public void onSuccess(CollectionUserLevelBean data) {
                // 成功：显示用户等级
                forEachView(view -> view.showUserLevel(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showLevelIndex(e.getCode()));
            }
        });
    }

    @Override
    public void toggleCollection(int id, boolean isCollected) {
        // isCollected is not sent with the request; the callback captures it so buildMixedList can
        // choose the section order and subtitles.
        this.model.loadCollectionCard(id, new ApiObserver<CollectionCardBean>() {
            @Override
            public void onSuccess(CollectionCardBean data) {
                // A null bean still ends in a showCollectionList call, so a successful response
                // always gives the view a list.
                if (data == null) {
                    // 空数据：显示空列表
                    forEachView(view -> view.showCollectionList(new ArrayList<>()));
                    return;
                }
                
                Logger.log(getTag(), data.getCollected().size());
                Logger.log(getTag(), data.getUncollected().size());
                
                // 排序卡片
                CollectionCardManager cardManager = CollectionCardManager.instance;
                // Each list goes through its own manager method before display, and the logs
                // record the sizes before and after.
                ArrayList<CollectionCardItemBean> collectedSorted = cardManager.fillCardsAndSortByScore(data.getCollected());
                Logger.log(getTag(), "collectedSortList===" + collectedSorted.size());
                
                ArrayList<CollectionCardItemBean> uncollectedSorted = cardManager.fillCardsAndSortByCurrent(data.getUncollected());
                Logger.log(getTag(), "unCollectedSortList===" + uncollectedSorted.size());
                
                // 构建混合列表
                List<CollectionMixedListItem> mixedList = buildMixedList(isCollected, collectedSorted, uncollectedSorted);
                
                // 显示集合列表
                forEachView(view -> view.showCollectionList(mixedList));
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure reports only the code through showRewardState; this presenter does not
                // touch the shown list.
                forEachView(view -> view.showRewardState(e.getCode()));
            }
        });
    }

    /**
     * Each section becomes a type-1 row holding a title, a subtitle and its card list, and a
     * type-4 row follows the sections. For example, isSelf true with collected [a, b] and
     * uncollected [] gives three rows: the un-collection section with [], the collected section
     * with [a, b], then the type-4 row.
     */
    public List<CollectionMixedListItem> buildMixedList(boolean isSelf,
                                                        List<CollectionCardItemBean> collectedList,
                                                        List<CollectionCardItemBean> unCollectedList) {
        // Only when both lists are empty is the result empty, with no type-4 row; a single empty
        // list still produces both sections.
        if (collectedList.isEmpty() && unCollectedList.isEmpty()) {
            return new ArrayList<>();
        } else {
            ArrayList<CollectionMixedListItem> mixedList = new ArrayList<>();
            // Besides the order, isSelf picks the collected section's subtitle: the own-list
            // wording here, the other-user wording in the else branch.
            if (isSelf) {
                // 自己：未收集在前，已收集在后
                mixedList.add(new CollectionMixedListItem(
                        1, 
                        GuiHelper.getAppString(R.string.text_un_collection),
                        GuiHelper.getAppString(R.string.text_empty), 
                        unCollectedList
                ));
                mixedList.add(new CollectionMixedListItem(
                        1,
                        GuiHelper.getAppString(R.string.text_collected),
                        GuiHelper.getAppString(R.string.text_you_don_t_have_all_your_collection_cards_yet),
                        collectedList
                ));
            } else {
                // 他人：已收集在前，未收集在后
                mixedList.add(new CollectionMixedListItem(
                        1, 
                        GuiHelper.getAppString(R.string.text_collected),
                        GuiHelper.getAppString(R.string.text_he_doesn_t_have_all_his_cards_yet), 
                        collectedList
                ));
                mixedList.add(new CollectionMixedListItem(
                        1, 
                        GuiHelper.getAppString(R.string.text_un_collection),
                        GuiHelper.getAppString(R.string.text_empty), 
                        unCollectedList
                ));
            }

            if (!mixedList.isEmpty()) {
                // This closing row has null title, text and card list.
                mixedList.add(new CollectionMixedListItem(4, null, null, null));
            }

            return mixedList;
        }
    }

    /**
     * Returns the adapter instance created in the constructor.
     */
    public final CollectionQueryAdapter getModel() {
        return model;
    }

    public final String getTag() {
        return tag;
    }
}
