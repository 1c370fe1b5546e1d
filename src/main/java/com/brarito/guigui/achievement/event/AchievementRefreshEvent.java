package com.brarito.guigui.achievement.event;

/**
 * Posted after an achievement reward has been claimed, so reward entries and red dots refresh.
 */
public class AchievementRefreshEvent {
}
