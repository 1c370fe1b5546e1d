package app.util;

/**
 * 安全的类型转换工具类
 * 提供基础类型的安全转换，在转换失败时返回默认值而不抛出异常
 *
 * 主要功能：
 * 1. 对象转长整型（Long）
 * 2. 字符串转整型（Int）
 */
public final class SafeTypeParser {

    /**
     * 单例实例
     * 提供全局共享的工具类实例
     */
    @org.jetbrains.annotations.NotNull
    public static final SafeTypeParser INSTANCE = new SafeTypeParser();

    /**
     * 将任意对象安全转换为长整型
     * 支持的类型：Long, Double, Integer, Short, Byte, String
     * 不支持的类型或转换失败返回默认值 0
     *
     * @param value 要转换的对象，可能为 null
     * @return 转换后的 long 值，失败时返回 0
     */
    public final long toLong(@org.jetbrains.annotations.Nullable Object value) {
        // 调用更灵活的版本，默认值为 0
        return toLongOrDefault(value, 0L);
    }

    /**
     * 将任意对象安全转换为长整型（支持自定义默认值）
     * 根据不同的数据类型采用不同的转换策略：
     * - 数字类型：直接转换
     * - 字符串：解析数字
     * - null 或不支持的类型：返回默认值
     *
     * @param value        要转换的对象，可能为 null
     * @param defaultValue 转换失败时的默认值
     * @return 转换后的 long 值，失败时返回 defaultValue
     */
    public final long toLongOrDefault(@org.jetbrains.annotations.Nullable Object value, long defaultValue) {
        // 如果对象为 null，直接返回默认值
        if (value == null) {
            return defaultValue;
        }

        // Only NumberFormatException from the string branch is caught. Number types not listed
        // here, such as Float or BigDecimal, fall through to defaultValue.
        try {
            // 根据对象的实际类型进行转换
            if (value instanceof Long) {
                // 已经是 Long 类型，直接获取值
                return ((Number) value).longValue();
            }

            // The cast truncates toward zero: 2.9 gives 2, and -2.9 gives -2. NaN gives 0, and
            // values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
            if (value instanceof Double) {
                // 浮点数转长整型（会截断小数部分）
                return (long) ((Number) value).doubleValue();
            }

            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                // 整数类型转长整型（向上转型，安全）
                return ((Number) value).longValue();
            }

            // Long.parseLong accepts only an optional sign, so "+12" gives 12. Inputs such as
            // "12.5", " 12" and "" fall back to defaultValue.
            if (value instanceof String) {
                // 字符串转长整型（需要解析可能抛出异常）
                return Long.parseLong((String) value);
            }
        } catch (NumberFormatException ignored) {
            // 字符串格式不正确时忽略异常，继续执行后面的代码
        }

        // 其他类型或转换失败，返回默认值
        return defaultValue;
    }

    /**
     * 将字符串安全转换为整型
     * 使用默认值 0
     *
     * @param value 字符串，可能为 null
     * @return 转换后的 int 值，失败时返回 0
     */
    public final int toInt(@org.jetbrains.annotations.Nullable String value) {
        // null 转 0
        return toIntOrDefault(value, 0);
    }

    /**
     * 将字符串安全转换为整型（支持自定义默认值）
     * 使用 Integer.parseInt 进行转换
     *
     * @param value        字符串，可能为 null
     * @param defaultValue 转换失败时的默认值
     * @return 转换后的 int 值，失败时返回 defaultValue
     */
    public final int toIntOrDefault(@org.jetbrains.annotations.Nullable String value, int defaultValue) {
        // 如果字符串为 null，直接返回默认值
        if (value == null) {
            return defaultValue;
        }

        // Values outside the int range, such as "2147483648", also throw and yield defaultValue.
        try {
            // 尝试将字符串解析为整数
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            // 字符串不是有效的数字格式（如 "abc", "12.5" 等）
            // 返回默认值而不是抛出异常
            return defaultValue;
        }
    }

    /**
     * 默认参数处理的静态方法
     * 通过掩码标志来判断是否使用默认值
     *
     * @param thiz         SafeTypeParser 实例
     * @param value        要转换的对象
     * @param defaultValue 默认值（当掩码标志指示使用默认值时被忽略）
     * @param mask         位掩码，第二位（值 2）置位表示调用者未提供 defaultValue 参数
     * @param dummy        占位参数
     * @return 转换后的长整型
     */
    public static long toLongDefaulted(SafeTypeParser thiz, Object value, long defaultValue, int mask, Object dummy) {
        // 掩码第二位置位时表示调用者没有提供 defaultValue 参数
        // 那么使用默认值 0
        if ((mask & 2) != 0) {
            // When bit 2 is set, the passed defaultValue is ignored: mask 2 or 3 gives 0, while
            // mask 1 keeps the caller's value.
            defaultValue = 0L;
        }
        // 调用实际的转换方法
        return thiz.toLongOrDefault(value, defaultValue);
    }

    /**
     * 默认参数处理的静态方法（整型版本）
     *
     * @param thiz         SafeTypeParser 实例
     * @param value        要转换的字符串
     * @param defaultValue 默认值（当掩码标志指示使用默认值时被忽略）
     * @param mask         位掩码，第二位（值 2）置位表示调用者未提供 defaultValue 参数
     * @param dummy        占位参数
     * @return 转换后的整型
     */
    public static int toIntDefaulted(SafeTypeParser thiz, String value, int defaultValue, int mask, Object dummy) {
        // 掩码第二位置位时表示调用者没有提供 defaultValue 参数
        // 那么使用默认值 0
        if ((mask & 2) != 0) {
            // Same mask rule as toLongDefaulted.
            defaultValue = 0;
        }
        // 调用实际的转换方法
        return thiz.toIntOrDefault(value, defaultValue);
    }
}
