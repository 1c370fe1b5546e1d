package events;

/**
 * Result of a third-party payment, posted on the EventBus by the WeChat pay callback and by the
 * payment result page. code 1 is success, 2 is cancelled; any other value is a failure code.
 */
public class PayResultEvent {
    public String orderNo;

    public int code;

    public String msg;

    /** Agreement number sent back when a sign-and-pay agreement was made. */
    public String externalAgreementNo;

    public PayResultEvent() {
    }

    public PayResultEvent(String orderNo, int code) {
        this.orderNo = orderNo;
        this.code = code;
    }
}
