/*
 * BigDecimal arithmetic helpers that treat a null operand as zero instead of throwing. add,
 * subtract and multiply fold the varargs left to right onto the first value, replacing each null
 * with 0. divide returns 0 whenever either side is null or zero.
 */
package com.telravio.app.chuanbei.util;

import java.math.BigDecimal;

/**
 * BigDecimal运算工具
 */
public final class DecimalUtil {

    private DecimalUtil() {
        // Throwing from the private constructor also stops instances created through reflection.
        throw new Error("工具类不能实例化！");
    }

    /**
     * add(null, 2, null) gives 0 + 2 + 0 = 2. With no varargs, the first value comes back as
     * given, or 0 if it was null.
     */
    public static BigDecimal add(BigDecimal val0, BigDecimal... val1) {
        BigDecimal b = isNull(val0) ? new BigDecimal(0) : val0;
        for (BigDecimal k : val1) {
            if (isNull(k)) {
                k = new BigDecimal(0);
            }
            b = b.add(k);
        }
        return b;
    }

    /**
     * A null factor anywhere makes the product 0: multiply(3, null, 5) is 0.
     */
    public static BigDecimal multiply(BigDecimal val0, BigDecimal... val1) {
        BigDecimal b = isNull(val0) ? new BigDecimal(0) : val0;
        for (BigDecimal k : val1) {
            if (isNull(k)) {
                k = new BigDecimal(0);
            }
            b = b.multiply(k);
        }
        return b;
    }

    public static BigDecimal subtract(BigDecimal val0, BigDecimal... val1) {
        BigDecimal b = isNull(val0) ? new BigDecimal(0) : val0;
        for (BigDecimal k : val1) {
            if (isNull(k)) {
                k = new BigDecimal(0);
            }
            b = b.subtract(k);
        }
        return b;
    }

    /**
     * A zero or null divisor returns 0 rather than throwing ArithmeticException. A zero dividend
     * also short-cuts to 0. scale is the scale of the result.
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor, int scale, int roundingMode) {
        if (isNull(dividend) || isZero(dividend) || isNull(divisor) || isZero(divisor)) {
            return new BigDecimal(0);
        } else {
            return dividend.divide(divisor, scale, roundingMode);
        }
    }

    /**
     * 判断BigDecimal是否为0（null也视为0）;
     *
     * @param var 数值
     * @return 结果
     */
    public static boolean isZero(BigDecimal value) {
        if (isNull(value)) {
            return true;
        }
        // compareTo ignores scale, so 0.00 counts as zero here, where equals would not.
        return value.compareTo(new BigDecimal(0)) == 0;
    }

    public static BigDecimal nullToZero(BigDecimal value) {
        return isNull(value) ? new BigDecimal(0) : value;
    }

    public static boolean isNull(BigDecimal value) {
        return value == null;
    }

}
