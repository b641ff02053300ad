package com.ixnedor.libcommon.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Topic ids are numbered 1000 + file * 10 + item, the numbering the loaders decode into
 * topic/topicN.json. An id in that numbering has its own art; any other id falls back to the
 * series icon or the defaultImageId art.
 */
public class MathUtil {

    private static final int FIRST_TOPIC_ID = 1000;

    /**
     * Any id from 1000 up counts as a topic; there is no upper bound.
     */
    public static boolean isTopic(int id) {
        return id >= FIRST_TOPIC_ID;
    }

    public static boolean isValid(int id) {
        return isTopic(id);
    }

    public static boolean isValidTitleId(int id) {
        return isTopic(id);
    }

    /**
     * numerator / denominator rounded half up to the given number of decimals, e.g.
     * computeRatio(456, 750, 2) is 0.61.
     */
    public static double computeRatio(int numerator, int denominator, int scale) {
        // A zero denominator makes BigDecimal.divide throw ArithmeticException.
        return new BigDecimal(numerator).divide(new BigDecimal(denominator), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
