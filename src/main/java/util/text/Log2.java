package util.text;

/**
 * Log2 is a logging hook; logging is disabled, so nothing is written.
 */
public class Log2 {
  /**
   * Discards the given line.
   *
   * @param line string to log
   */
  public static void write(String line) {
  }
}
