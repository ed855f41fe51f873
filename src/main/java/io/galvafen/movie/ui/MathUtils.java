package io.galvafen.movie.ui;

import java.math.BigDecimal;

public class MathUtils {


    /**
     * Decimal string forms make, e.g., 0.1 divide exactly; the result is rounded half up to number
     * places.
     */
    public static double divide2(double dividend, double divisor, int number) {


        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));

        return b1.divide(b2, number, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
