/*
 * Handles the reply to a start-rule request. On success the manager runs the countdown for that
 * rule; on failure the same start is retried through the manager's handler after two seconds,
 * repeating with no limit until a request succeeds.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;

import app.api.ApiObserver;

class RuleStartCallback extends ApiObserver<Long> {

    final TimingGiftManager manager;
    final TimeConfigInfoBean rule;

    RuleStartCallback(TimingGiftManager manager, TimeConfigInfoBean rule) {
        this.manager = manager;
        this.rule = rule;
    }

    @Override
    public void onFailure(ApiException e) {
        manager.handler.postDelayed(new RetryStartRunnable(this), 2000);
    }

    @Override
    public void onSuccess(Long data) {
        manager.runTimer(rule);
    }
}
