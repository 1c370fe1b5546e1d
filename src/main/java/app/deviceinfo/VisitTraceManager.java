/*
 * Reports profile visits to the user_visit endpoint, sending each pair of visited user and visit
 * type once while that pair is kept in the static visitMap of user id to types already sent.
 * recordVisit is the entry point: it skips the logged-in user, sends type 5 every time, and
 * otherwise uploads only a type not yet marked for that user. removeVisitRecord drops a user's
 * entry, so the next visit of any type is sent again. Both upload callbacks only call log, whose
 * body is empty.
 */
package app.deviceinfo;

import app.api.ApiObserver;

import app.image2.HttpManager;
import app.image2.UrlManager;

import scheduler.SchedulerUtils;

import app.session.UserSession;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 个人主页访问足迹
 */
public final class VisitTraceManager {
    public static final int VISIT_TYPE_1 = 1;
    public static final int VISIT_TYPE_2 = 2;
    public static final int VISIT_TYPE_3 = 3;
    public static final int VISIT_TYPE_4 = 4;

    /** 类型1、2、3、4其中的情况被访问次数仅1次 */
    public static final int VISIT_TYPE_5 = 5;

    @NotNull
    public static final VisitTraceManager INSTANCE = new VisitTraceManager();
    @NotNull
    public static final String TAG = "VisitTraceManager";
    /** map：key被访问者id，key2访问his页面方式，value|true统计过了 */
    @NotNull
    public static HashMap<Integer, HashMap<Integer, Boolean>> visitMap = new HashMap<>();

    /**
     * Empty body, so the success and failure messages built in uploadVisit are discarded.
     */
    public final void log(String msg) {
    }

    public final boolean hasVisitRecord(int toUserId) {
        return visitMap.containsKey(toUserId);
    }

    /**
     * Reads the logged-in user's accessHiddenSwitch at call time and sends it with the visit; the
     * outcome is never written back into visitMap.
     */
    public final void uploadVisit(final int toUserId, final int visitType) {
        final String url = UrlManager.resolveUrlOrRelogin("user_visit");
        final boolean accessHiddenSwitch = UserSession.getInstance().getUser().getSetting().accessHiddenSwitch;
        HttpManager.getInstance().getApiService().
                recordVisit(url, toUserId, visitType, accessHiddenSwitch).map(new HttpManager.BaseBeanUnwrapper<>()).
                compose(SchedulerUtils.applySchedulers()).
                subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        log("upload success toUserId = " + toUserId + ", type = " + visitType);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        log("upload onError toUserId = " + toUserId + ", type = " + visitType);
                    }
                });
    }

    /**
     * Ignores the logged-in user's own id, matching recordVisit, which never stores it.
     */
    public final void removeVisitRecord(int toUserId) {
        if (toUserId == UserSession.getInstance().getUser().userId) {
            return;
        }
        if (hasVisitRecord(toUserId)) {
            visitMap.remove(toUserId);
        }
    }

    public final void recordVisit(int toUserId, int visitType) {
        if (toUserId == UserSession.getInstance().getUser().userId) {
            return;
        }
        // Type 5 bypasses visitMap entirely, so it is uploaded on every call and never marked.
        if (visitType == VISIT_TYPE_5) {
            uploadVisit(toUserId, visitType);
            return;
        }
        if (hasVisitRecord(toUserId)) {
            HashMap<Integer, Boolean> visitedTypes = visitMap.get(toUserId);
            // Example: after recordVisit(7, 1), a second recordVisit(7, 1) finds key 1 and uploads
            // nothing, while recordVisit(7, 2) adds key 2 and uploads.
            if (visitedTypes != null && !visitedTypes.containsKey(visitType)) { // 首次当前方式访问his页面
                visitedTypes.put(visitType, true);
                uploadVisit(toUserId, visitType);
            }
        } else { // 首次
            HashMap<Integer, Boolean> visitedTypes = new HashMap<>();
            visitedTypes.put(visitType, true);
            uploadVisit(toUserId, visitType);
            // The user is marked once the upload has started, so a request that later fails still
            // counts as sent.
            visitMap.put(toUserId, visitedTypes);
        }
    }
}
