package h.a.c.a;

/**
 * The arithmetic the compiler moved out of the span lookups: a.d(interval, 1, position) is
 * position % (interval + 1), so every (interval + 1)th position gives 0.
 */
public class a {

    public static int d(int a, int b, int c) {
        return c % (a + b);
    }
}
