package util.text;

/**
 * BoundedCharBuffer is a data class that can accumlate a string with a fixed maximum length.
 */
public class BoundedCharBuffer {
  /**
   * max number of chars in string
   */
  private char[] buffer;
  private int length;

  /**
   * BoundedCharBuffer ctor.
   *
   * @param maxLength max number of chars in buffer
   */
  public BoundedCharBuffer(int maxLength) {
    buffer = new char[maxLength];
  }

  /**
   * Append char to buffer while fewer than maxLength - 1 chars are stored.
   *
   * @param ch char to append
   */
  public void append(char ch) {
    // At most maxLength - 1 chars are kept and extra chars are dropped without error. With
    // maxLength 4, appending "abcde" leaves "abc", and maxLength 1 keeps nothing.
    if (length < buffer.length - 1) {
      buffer[length++] = ch;
    }
  }

  /**
   * Reset buffer to empty.
   */
  public void reset() {
    length = 0;
  }

  /**
   * Return the number of chars in the buffer.
   *
   * @return count of chars in buffer
   */
  public int getLength() {
    return length;
  }

  @Override
  public String toString() {
    return new String(buffer, 0, length);
  }
}
