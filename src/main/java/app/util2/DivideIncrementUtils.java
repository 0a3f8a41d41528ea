/*
 * Returns number / divisor plus one, or 1 when number is zero or negative.
 */
package app.util2;

public class DivideIncrementUtils {
    public static int divideAndIncrement(int number, int divisor) {
        int result = 0;
        if (number > 0) {
            result = number / divisor;
        }
        result = result + 1;
        return result;
    }
}
