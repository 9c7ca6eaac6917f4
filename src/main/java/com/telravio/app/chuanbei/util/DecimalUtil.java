package com.telravio.app.chuanbei.util;

import java.math.BigDecimal;

/**
 * BigDecimal运算工具
 */
public final class DecimalUtil {

    private DecimalUtil() {
        // Throws even through reflection, so the class is never instantiated.
        throw new Error("工具类不能实例化！");
    }

    /**
     * A null first value or any null later value counts as 0. The result is never null.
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
     * A null factor counts as 0, so any null operand makes the product 0.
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
     * also short-cuts to 0. r is the scale of the result.
     */
    public static BigDecimal divide(BigDecimal var0, BigDecimal var1, int r, int RoundingMode) {
        if (isNull(var0) || isZero(var0) || isNull(var1) || isZero(var1)) {
            return new BigDecimal(0);
        } else {
            return var0.divide(var1, r, RoundingMode);
        }
    }

    /**
     * 判断BigDecimal是否为0（null也视为0）;
     *
     * @param var 数值
     * @return 结果
     */
    public static boolean isZero(BigDecimal var) {
        if (isNull(var)) {
            return true;
        }
        // compareTo ignores scale, so 0.00 counts as zero here, unlike equals.
        return var.compareTo(new BigDecimal(0)) == 0;
    }

    public static BigDecimal nullToZero(BigDecimal value) {
        return isNull(value) ? new BigDecimal(0) : value;
    }

    public static boolean isNull(BigDecimal var) {
        return var == null;
    }

}
