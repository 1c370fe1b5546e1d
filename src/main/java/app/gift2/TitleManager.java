/*
 * Keeps two title lists backed by a DAO table. Recent titles are stored under the session user's
 * id, and recommended titles under user id 0. loadTitles reads both lists from the database, then
 * asks the server for recommended titles, passing the stored version, and replaces the stored ones
 * when that succeeds. saveRecentTitle and clearTitle send a friend's title to the server. On
 * success they post an event and forward to the caller's observer. Saving also moves the title to
 * the front of the recent list, keeps at most eight entries and persists each change.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.FriendTitleInfoBean;
import com.brarito.guigui.bussinessModel.bean.TitleBean;
import com.greendao.gen.TitleBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.event2.CodeMessageEvent;
import app.event2.IntValueEventE;
import app.session.UserSession;
import app.storage.DatabaseManager;
import app.util.PrefsStore;

public class TitleManager {
    /**
     * Upper bound on the recent list; saveRecentTitle trims anything beyond it.
     */
    public static final int MAX_RECENT_COUNT = 8;
    public TitleBeanDao titleDao;
    public List<TitleBean> recommendTitles = new ArrayList<>();
    public List<TitleBean> recentTitles = new ArrayList<>();

    public static TitleManager instance;

    public static TitleManager getInstance() {
        if (instance == null) {
            instance = new TitleManager();
        }
        return instance;
    }

    /**
     * insertOrReplace returns the row id, and storing it on the bean lets a later delete find the
     * same row.
     */
    public final TitleBean newTitle(int userId, String title) {
        TitleBean titleBean = new TitleBean();
        titleBean.setUserId(userId);
        titleBean.setTitle(title);
        titleBean.setId(titleDao.insertOrReplace(titleBean));
        return titleBean;
    }

    public void clearTitle(int userId, ApiObserver observer) {
        // Sending an empty string clears the title, and IntValueEventE carries the friend's user
        // id.
        FriendApi.setFriendTitle(userId, "", new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntValueEventE(userId));
                observer.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }

    /**
     * These getters return the live lists, so changes made by a caller also change the manager's
     * state.
     */
    public List<TitleBean> getRecommendTitles() {
        return recommendTitles;
    }

    public List<TitleBean> getRecentTitles() {
        return recentTitles;
    }

    /**
     * Only the in-memory lists are emptied; the database rows stay.
     */
    public void clear() {
        recommendTitles.clear();
        recentTitles.clear();
    }

    public void saveRecentTitle(int userId, String title, ApiObserver observer) {
        FriendApi.setFriendTitle(userId, title, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                // Move the title to the front of the recent list, dropping any older copy
                for (TitleBean titleBean : recentTitles) {
                    if (titleBean.getTitle().equals(title)) {
                        titleDao.delete(titleBean);
                        // Removing inside the for-each is safe here only because the loop breaks
                        // straight after.
                        recentTitles.remove(titleBean);
                        break;
                    }
                }
                // The new row is stored under the session user's id, not the friend's userId.
                recentTitles.add(0, newTitle(UserSession.getInstance().getUser().userId, title));
                // Example: with eight titles, saving a new one gives nine, and the last and oldest
                // is removed from both the list and the table. Re-saving a title already in the
                // list keeps eight, so nothing is trimmed.
                if (recentTitles.size() > MAX_RECENT_COUNT) {
                    titleDao.delete(recentTitles.remove(recentTitles.size() - 1));
                }
                // CodeMessageEvent carries the friend's id and the new title.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CodeMessageEvent(userId, title));
                observer.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }

    /**
     * Must run before newTitle or saveRecentTitle, because titleDao is assigned here. Results are
     * appended, not replaced; clear empties both lists.
     */
    public void loadTitles() {
        titleDao = DatabaseManager.getInstance().getDaoSession().getTitleBeanDao();
        recentTitles.addAll(titleDao.queryRaw("where " + TitleBeanDao.Properties.UserId.columnName + "=" +
                UserSession.getInstance().getUser().userId));
        // Reversing puts the last row returned first, matching saveRecentTitle's insert-at-front
        // order.
        Collections.reverse(recentTitles);
        // Rows stored with user id 0 hold the recommended titles
        recommendTitles.addAll(titleDao.queryRaw("where " + TitleBeanDao.Properties.UserId.columnName + "=0"));
        // The version stored from the last successful fetch goes with the request.
        FriendApi.getFriendTitles(PrefsStore.getInstance().getInt("recommend_titles_version"), new ApiObserver<FriendTitleInfoBean>() {
            @Override
            public void onSuccess(FriendTitleInfoBean friendTitleInfoBean) {
                // The version is saved before the lists are replaced, and it is saved even when
                // the title list is null.
                PrefsStore.getInstance().putInt("recommend_titles_version", friendTitleInfoBean.getVersion());
                // The old recommended rows are deleted in one transaction, and newTitle then
                // inserts each fresh title as a new row under user id 0.
                titleDao.deleteInTx(recommendTitles);
                recommendTitles.clear();
                if (friendTitleInfoBean.getTitles() != null) {
                    for (String title : friendTitleInfoBean.getTitles()) {
                        recommendTitles.add(newTitle(0, title));
                    }
                }
            }

            // On failure the recommended titles already read from the database stay in use.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

}
