package io.galvafen.movie.ui;

import java.math.BigDecimal;

public class MathUtils {


    /**
     * Decimal string forms make, e.g., 0.1 divide exactly; the result is rounded half up to scale
     * places.
     */
    public static double divide(double dividend, double divisor, int scale) {


        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
