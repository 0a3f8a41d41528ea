/*
 * Static clock giving milliseconds since startTime plus offset; callers set both fields directly.
 */
package timer;

/**
 * 提供一个带偏移量的取当前时间的类
 */
public class ElapsedClock {
  // 计时偏移量
  public static long offset = 0;
  // 计时开始时间
  public static long startTime;

  /**
   * 返回偏移量加上从startTime到现在流逝的毫秒数
   */
  public static long elapsedMillis() {
    return System.currentTimeMillis() - startTime + offset;
  }
}
