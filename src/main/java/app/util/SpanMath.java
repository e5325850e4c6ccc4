package app.util;

/**
 * The arithmetic of the span lookups: SpanMath.remainder(interval, 1, position) is
 * position % (interval + 1), so every (interval + 1)th position gives 0.
 */
public class SpanMath {

    public static int remainder(int interval, int step, int position) {
        return position % (interval + step);
    }
}
