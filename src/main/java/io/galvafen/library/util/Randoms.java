package io.galvafen.library.util;

import java.util.Random;

public class Randoms {
    private static final Random random = new Random();

    /**
     * A random index in [0, n); n must be positive.
     */
    public static int getRandom(int n) {
        return random.nextInt(n);
    }
}
