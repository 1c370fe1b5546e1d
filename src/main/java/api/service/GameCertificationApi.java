/*
 * Fetches one user's game certification data through a single shared INSTANCE. It uses the same
 * resolve, unwrap, scheduler and subscribe pipeline as the other API wrappers.
 */
package api.service;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;

import com.brarito.guigui.main.bean.GameDataBean;

import scheduler.SchedulerUtils;

/**
 * 用户游戏认证列表。
 */
public final class GameCertificationApi {

    public static final GameCertificationApi INSTANCE = new GameCertificationApi();

    /**
     * The userId selects whose certifications are listed, and the callback receives the unwrapped
     * GameDataBean.
     */
    public void getGameCertification(int userId, ApiObserver<GameDataBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("list_user_game_certification");
        HttpManager.getInstance().getApiService().getGameData(url, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
}
