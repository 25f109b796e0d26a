// Stand-in for utilcode's NumberUtils string parsers (utilcodex 1.31.1, the served one, lacks them; nothing else uses its NumberUtils): lenient parsing, null or unparsable text gives 0.
package com.blankj.utilcode.util;

import java.math.BigDecimal;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** Surrounding blanks are ignored; a decimal like "36.8" is cut to 36. */
    public static int getInt(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0 : number.intValue();
    }

    public static long getLong(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0L : number.longValue();
    }

    public static float getFloat(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0f : number.floatValue();
    }

    public static double getDouble(String value) {
        BigDecimal number = parse(value);
        return number == null ? 0d : number.doubleValue();
    }

    private static BigDecimal parse(String value) {
        if (value == null) return null;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
