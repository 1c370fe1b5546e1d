package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间单位常量类
 * 定义各种时间单位的毫秒数常量，用于时间间隔的计算和转换
 */
public final class TimeConstants {

    /**
     * 毫秒的毫秒数（基础单位）
     * 1 毫秒 = 1 毫秒
     */
    public static final int MILLISECOND = 1;

    /**
     * 一秒的毫秒数
     * 1 秒 = 1000 毫秒
     */
    public static final int SECOND = 1000;

    /**
     * 一分钟的毫秒数
     * 1 分钟 = 60 秒 = 60000 毫秒
     */
    public static final int MINUTE = 60000;

    /**
     * 一小时的毫秒数
     * 1 小时 = 60 分钟 = 3600000 毫秒
     */
    public static final int HOUR = 3600000;

    /**
     * 一天的毫秒数
     * 1 天 = 24 小时 = 86400000 毫秒
     */
    public static final int DAY = 86400000;

    /**
     * 时间单位注解（仅保留在源码中）
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitDef {}
}
