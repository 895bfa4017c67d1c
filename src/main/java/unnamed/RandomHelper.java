package unnamed;

import java.util.Random;

public final class RandomHelper {
    private static final Random RANDOM = new Random();

    private RandomHelper() {
    }

    /**
     * A random int from min (inclusive) to max (exclusive). Example: randomBetween(30, 41) gives
     * 30 to 40.
     */
    public static int randomBetween(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
