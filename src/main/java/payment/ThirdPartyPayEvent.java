package payment;

/**
 * Result of a payment made through a third-party pay page: code 10000 or status "Success" mean paid.
 */
public class ThirdPartyPayEvent {
    public final String orderNo;

    public final int code;

    public final String status;

    public ThirdPartyPayEvent(String orderNo, int code, String status) {
        this.orderNo = orderNo;
        this.code = code;
        this.status = status;
    }
}
