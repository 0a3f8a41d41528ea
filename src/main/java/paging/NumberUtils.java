package paging;

/**
 * Paging arithmetic of the lists that load more by count.
 */
public final class NumberUtils {
    private static final java.util.Random RANDOM = new java.util.Random();

    private NumberUtils() {
    }

    /**
     * The 1-based page that follows loadedCount items in pages of pageSize: 0 loaded gives 1,
     * 20 loaded in pages of 20 gives 2, 45 in pages of 40 gives 2.
     */
    public static int pageFor(int loadedCount, int pageSize) {
        return loadedCount / pageSize + 1;
    }

    /** A random whole number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
