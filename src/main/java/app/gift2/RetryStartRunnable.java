/*
 * Retries starting a timed-gift rule by calling startRuleTimer again with the rule its
 * RuleStartCallback holds.
 */
package app.gift2;

class RetryStartRunnable implements Runnable {

    private final RuleStartCallback callback;

    RetryStartRunnable(RuleStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.manager.startRuleTimer(callback.rule);
    }
}
