package app.marquee;

/**
 * Supplies the text for a marquee message.
 */
public interface MarqueeProvider {

    /**
     * 跑马灯消息
     */
    CharSequence marqueeMessage();
}
