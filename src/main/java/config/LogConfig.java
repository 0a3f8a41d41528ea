package config;

/** Settings of the app's plain logger (logging.Logger2). */
public final class LogConfig {
    /** The tag every Logger2 line is printed under. */
    public static final String TAG = "Logger2";

    private LogConfig() {
    }
}
