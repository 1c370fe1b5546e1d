package com.brarito.guigui.app.event;

/**
 * EventBus signal "show ranking"; it carries no data.
 */
public class ShowRankingEvent {
}
