package app.achievement.banner;

/**
 * A message that can be shown as a top banner. The banner views take it in canShow and cast it to
 * the message type each of them draws.
 */
public interface BannerMessage {
}
