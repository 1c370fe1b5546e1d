package app.util;

import com.brarito.guigui.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.session.UserSession;

/**
 * Time helpers. Times are epoch milliseconds and spans are milliseconds, except the
 * {@code currentSeconds} pair, which the chat read receipts compare in seconds. A value passed
 * where either may come (expiry fields hold a span for goods not yet used and an end time for
 * goods in use) is read as an end time when it is past 2001-09-09 (10^12 ms), as a span otherwise.
 */
public class TimeUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long EPOCH_THRESHOLD = 1_000_000_000_000L;
    private static final long[] UNIT_MILLIS = {DAY, HOUR, MINUTE, SECOND};
    private static final String[] UNIT_NAMES = {"d", "h", "min", "s"};

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";

    public static String getDatePattern() {
        return DATE_PATTERN;
    }

    public static String getDefaultPattern() {
        return DEFAULT_PATTERN;
    }

    public static String getDateTimePattern() {
        return MINUTE_PATTERN;
    }

    public static String getDefaultFormat() {
        return DEFAULT_PATTERN;
    }

    public static String getDefaultErrorMessage() {
        return GuiHelper.getAppString(R.string.request_failed_local_desc);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / SECOND;
    }

    public static String getNowTime() {
        return format(System.currentTimeMillis(), "HH:mm:ss.SSS");
    }

    public static String getCurrentDate() {
        return format(System.currentTimeMillis(), DATE_PATTERN);
    }

    public static String getTodayString() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }

    // ---- absolute times ----

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String format(long time) {
        return format(time, MINUTE_PATTERN);
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(long time) {
        return format(time, DATE_PATTERN);
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    public static String formatDateTime(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String formatTimestamp(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    public static String formatTimestamp(long time, String pattern) {
        return format(time, pattern);
    }

    /** The span from {@code now} to {@code end}, in at most {@code units} units. */
    public static String formatTimestamp(long end, long now, int units) {
        return formatDuration(end - now, units);
    }

    public static String formatBirthday(long birthday) {
        return format(birthday, DATE_PATTERN);
    }

    public static String formatBreakTime(long time) {
        return format(time, DATE_PATTERN);
    }

    /** Chat time: the clock for today, month and day for this year, the full date before. */
    public static String formatChatTime(long time) {
        if (isToday(time)) {
            return format(time, "HH:mm");
        }
        if (getYear(time) == getYear(System.currentTimeMillis())) {
            return format(time, "MM-dd HH:mm");
        }
        return format(time, MINUTE_PATTERN);
    }

    /** An end time or a date as a chat-style time; a span (see the class note) as a span. */
    public static String formatTime(long time) {
        if (time >= EPOCH_THRESHOLD) {
            return formatChatTime(time);
        }
        return formatDuration(time);
    }

    // ---- spans ----

    /** The span left until an end time, or the span itself (see the class note). */
    private static long span(long time) {
        return time >= EPOCH_THRESHOLD ? Math.max(0L, time - System.currentTimeMillis()) : time;
    }

    /** Units {@code from} (inclusive) to {@code to} (exclusive) of day, hour, minute, second; zero units are left out. */
    public static String formatDuration(long millis, int from, int to) {
        StringBuilder sb = new StringBuilder();
        long rest = Math.max(0L, millis);
        for (int i = 0; i < UNIT_MILLIS.length && i < to; i++) {
            long value = rest / UNIT_MILLIS[i];
            rest -= value * UNIT_MILLIS[i];
            if (i >= from && value > 0) {
                sb.append(value).append(UNIT_NAMES[i]);
            }
        }
        return sb.toString();
    }

    /** At most {@code units} units from the largest non-zero one, down to minutes; empty under a minute. */
    public static String formatDuration(long millis, int units) {
        StringBuilder sb = new StringBuilder();
        long rest = Math.max(0L, millis);
        int shown = 0;
        for (int i = 0; i < 3 && shown < units; i++) {
            long value = rest / UNIT_MILLIS[i];
            rest -= value * UNIT_MILLIS[i];
            if (value > 0) {
                sb.append(value).append(UNIT_NAMES[i]);
                shown++;
            } else if (shown > 0) {
                shown++;
            }
        }
        return sb.toString();
    }

    public static String formatDuration(long millis) {
        return formatDuration(millis, 0, 3);
    }

    public static String formatCountdown(long millis, int from, int to) {
        return formatDuration(millis, from, to);
    }

    public static String formatRemaining(long remainingMillis, long now) {
        return formatDuration(remainingMillis >= EPOCH_THRESHOLD ? remainingMillis - now : remainingMillis, 0, 4);
    }

    public static String formatRemainTime(long time) {
        return formatDuration(span(time));
    }

    public static String formatExpireTime(long time) {
        return formatDuration(span(time));
    }

    public static String formatExpiredTime(long time) {
        return formatDuration(span(time));
    }

    public static String formatExpiration(long time) {
        return formatDuration(span(time));
    }

    public static String formatPeriod(long time) {
        return formatDuration(span(time));
    }

    /** Whole units of unitMillis from start to end (for example minutes with 60000). */
    public static int minutesBetween(long end, long start, long unitMillis) {
        return (int) ((end - start) / unitMillis);
    }

    public static int toDays(long millis) {
        return (int) (millis / DAY);
    }

    // ---- relative times ----

    /** "just now", then minutes, hours and days ago; seconds-based times are taken too. */
    public static String formatTimeAgo(long time) {
        long millis = time < EPOCH_THRESHOLD / 1000 * 10 ? time * SECOND : time;
        long ago = System.currentTimeMillis() - millis;
        if (ago < MINUTE) {
            return GuiHelper.getAppString(R.string.text_just_now);
        }
        if (ago < HOUR) {
            return (ago / MINUTE) + "min ago";
        }
        if (ago < DAY) {
            return (ago / HOUR) + "h ago";
        }
        return (ago / DAY) + "d ago";
    }

    public static String formatRelativeTime(long time) {
        return formatTimeAgo(time);
    }

    public static String formatLastActive(long time) {
        return formatTimeAgo(time);
    }

    public static String formatActiveTime(long time) {
        return formatTimeAgo(time);
    }

    public static String getTimeAgo(long time) {
        return formatTimeAgo(time);
    }

    // ---- calendar ----

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    public static boolean isToday(long time) {
        Calendar day = calendar(time);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /** Whole years since the birthday; 0 for an unset (non-positive) birthday. */
    public static int getAge(long birthday) {
        if (birthday <= 0) {
            return 0;
        }
        Calendar birth = calendar(birthday);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(0, age);
    }

    public static boolean isBirthdayToday(long birthday) {
        if (birthday <= 0) {
            return false;
        }
        Calendar birth = calendar(birthday);
        Calendar today = Calendar.getInstance();
        return birth.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && birth.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }

    /** Days from today to the signed-in user's next birthday; 0 on the day itself. */
    public static int getDaysUntilBirthday() {
        Calendar birth = calendar(UserSession.getInstance().getUser().getBirthday());
        Calendar today = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.set(today.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        if (next.before(today)) {
            next.add(Calendar.YEAR, 1);
        }
        return (int) Math.round((next.getTimeInMillis() - today.getTimeInMillis()) / (double) DAY);
    }

    private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};

    /** The zodiac sign of a birthday. */
    public static String getConstellation(long birthday) {
        Calendar birth = calendar(birthday);
        int month = birth.get(Calendar.MONTH);
        int day = birth.get(Calendar.DAY_OF_MONTH);
        return day < SIGN_START_DAYS[month] ? SIGNS[month] : SIGNS[month + 1];
    }
}
