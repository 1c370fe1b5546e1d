package payment;

/**
 * Posted when the server reports that the user's membership was opened.
 */
public class VipOpenSuccessEvent {
}
