package friend;

/**
 * EventBus signal "friend relation"; it carries no data. SystemMessageHandler posts it for system message 140001
 * (the membership opened), so it is the same event as {@link payment.VipOpenSuccessEvent}, whose subscribers get it.
 */
public class FriendRelationEvent extends payment.VipOpenSuccessEvent {
}
