package logging;

import size.Resolution;

/**
 * Builds a key from a name and a resolution.
 */
public final class KeyBuilder {

    /**
     * Example: "icon" at 640 by 480 gives "icon_640x480". A null name or resolution throws
     * NullPointerException.
     */
    public static String buildKey(String name, Resolution resolution) {
        return new StringBuilder(name)
                .append("_")
                .append(resolution.getWidth())
                .append("x")
                .append(resolution.getHeight())
                .toString();
    }

}
