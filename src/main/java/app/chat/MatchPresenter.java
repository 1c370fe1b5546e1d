/*
 * Drives the matching screens through the MatchContract views. loadUsers pages candidates from the
 * bridge model, filterByLabel narrows each page to labelId, and applyFor sends an application. The
 * apply-number queries set residualCount to total minus used, floored at 0. Every result reaches
 * each attached view through forEachView. Paging state (pageNum, loading, hasMore) and a
 * generation counter are shared between calls, so that a refresh supersedes a load still in
 * flight.
 */
package app.chat;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import bridge.main.UserInfoBridge;
import contract.MatchContract;

/**
 * Pages through the find-CP candidates, filters them by the chosen label, sends applications and
 * keeps today's apply numbers for the matching screens and MatchingHelper.
 */
public final class MatchPresenter extends BasePresenter<MatchContract.MatchingPresenter> implements
        MatchContract.MatchingCallback {
    /**
     * Also the end-of-list test: a page shorter than this marks the last one.
     */
    public static final int PAGE_SIZE = 20;

    public MatchContract.Bridge model;
    public int pageNum = 1;
    public boolean loading;
    public boolean hasMore = true;
    /** 0 means every label. */
    public int labelId;
    public int residualCount;
    /**
     * Bumped by every load. A callback whose captured generation differs belongs to a superseded
     * load and is dropped without touching loading or the views.
     */
    private int loadGeneration;

    public MatchPresenter(MatchContract.MatchingPresenter view) {
        super(view);
        this.model = new UserInfoBridge();
    }

    @Override
    public void loadUsers(boolean refresh) {
        // A refresh ignores loading, so it can start while an older request is pending; the
        // generation check then discards the older result.
        if (refresh) {
            pageNum = 1;
            hasMore = true;
            forEachView(view -> view.onMatchReset());
        } else if (loading || !hasMore) {
            // Appending waits for the running load, and stops after the last page.
            return;
        }
        loading = true;
        final int generation = ++loadGeneration;
        forEachView(view -> view.onSettingResult(true));
        model.fetchUserInfos(pageNum, PAGE_SIZE, new ApiObserver<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> users) {
                if (generation != loadGeneration) {
                    return;
                }
                loading = false;
                // A page of 20 keeps hasMore true, while a page of 13 ends paging. The check uses
                // the unfiltered page, so a page that filters down to zero still advances pageNum.
                hasMore = users.size() >= PAGE_SIZE;
                pageNum++;
                List<UserInfo> shown = filterByLabel(users);
                forEachView(view -> view.onSettingResult(false));
                forEachView(view -> view.onUsersLoaded(shown));
            }

            @Override
            public void onFailure(ApiException e) {
                if (generation != loadGeneration) {
                    return;
                }
                loading = false;
                forEachView(view -> view.onSettingResult(false));
                forEachView(view -> view.onUsersLoadFailed());
            }

            @Override
            public void onError(Throwable e) {
                // The bridge reports a missing list here instead of through onFailure.
                if (generation != loadGeneration) {
                    return;
                }
                loading = false;
                forEachView(view -> view.onSettingResult(false));
                forEachView(view -> view.onUsersLoadFailed());
            }
        });
    }

    /** Users whose comma-separated labels hold labelId; all of them when no label is chosen. */
    public final List<UserInfo> filterByLabel(List<UserInfo> users) {
        // The caller's own list is returned here, not a copy.
        if (labelId == 0) {
            return users;
        }
        List<UserInfo> result = new ArrayList<>();
        String wanted = String.valueOf(labelId);
        for (UserInfo user : users) {
            String labels = user.getLabels();
            if (TextUtils.isEmpty(labels)) {
                continue;
            }
            // Labels match only as whole trimmed tokens. With labelId 3, "13, 3" matches through "
            // 3", but "13,31" does not.
            for (String label : labels.split(",")) {
                if (wanted.equals(label.trim())) {
                    result.add(user);
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public boolean hasApplied(int userId) {
        return model.isApplied(userId);
    }

    @Override
    public void applyFor(int userId) {
        model.sendApplyToUser(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(view -> view.onApplySuccess());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onApplyFailed(e.getCode()));
            }
        });
    }

    @Override
    public void queryResidualCount(boolean showTip) {
        model.fetchApplyNum(new ApiObserver<UserApplyNumBean>() {
            @Override
            public void onSuccess(UserApplyNumBean bean) {
                // Floored at 0: a total of 5 with 7 used gives 0 rather than -2.
                residualCount = Math.max(0, bean.totalNum - bean.applyNum);
                forEachView(view -> view.onResidualCountLoaded(residualCount, showTip));
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed count query is reported through onApplyFailed, with the error code.
                forEachView(view -> view.onApplyFailed(e.getCode()));
            }
        });
    }

    @Override
    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    @Override
    public int getLabelId() {
        return labelId;
    }

    @Override
    public void loadApplyNum(boolean needRefresh, boolean isUpdated) {
        model.fetchPendingApplyNum(new ApiObserver<UserApplyNumBean>() {
            @Override
            public void onSuccess(UserApplyNumBean bean) {
                residualCount = Math.max(0, bean.totalNum - bean.applyNum);
                forEachView(view -> view.onApplyNumLoaded(bean, residualCount, needRefresh, true));
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure no count is reported; the views get the two flags back instead.
                forEachView(view -> view.onSwitchStateChanged(needRefresh, isUpdated));
            }
        });
    }

    @Override
    public void updateResidual(int unRefreshedCount) {
        // Sends the cached residualCount without a new request. It is 0 until a count query has
        // succeeded.
        forEachView(view -> view.onCountUpdated(residualCount, unRefreshedCount));
    }
}
