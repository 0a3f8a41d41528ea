/*
 * Static helper that returns List.stream() for the given list.
 */
package dc;

import java.util.List;
import java.util.stream.Stream;

public final class StreamUtils {

    public static <T> Stream<T> toStream(List<T> list) {
        return list.stream();
    }

}
