/*
 * Decodes UPC-E digits from one row of bits. decodeMiddle reads six digits after the start guard
 * and notes, for each digit, whether its pattern index was 10 or more as one bit of a six-bit
 * mask. appendParityDigits turns that mask into a leading number-system digit and a trailing check
 * digit. checkChecksum expands the eight digits with expandUpcE before the parent's check runs.
 */
package barcode.upce;

import com.google.zxing.common.BitArray;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class UpcEReader extends OneDReader {

  private static final int[] endPattern = { 1, 1, 1, 1, 1, 1 };
  private final int[] decodeCounters = new int[4];
  /**
   * Row index becomes the number-system digit and column index the check digit. Each value has
   * three of six bits set, and row 1 is row 0 with all six bits flipped, so the 20 values differ
   * and at most one matches.
   */
  private static final int[][] parityPatterns = {
      {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
      { 7, 11, 13, 14, 19, 25, 28, 21, 22, 26},
  };

  /**
   * Input needs at least eight characters, else getChars or charAt throws. Example: "01234565" has
   * body "123456", which ends in '6', so the default case gives "0"+"12345"+"0000"+"6"+"5".
   */
  public static String expandUpcE(String upce) {
    char[] upceChars = new char[6];
    upce.getChars(1, 7, upceChars, 0);
    StringBuilder buff = new StringBuilder(12);
    buff.append(upce.charAt(0));
    char lastChar = upceChars[5];
    switch (lastChar) {
      case '0':
      case '1':
      case '2':
        buff.append(upceChars, 0, 2);
        buff.append(lastChar);
        buff.append("0000");
        buff.append(upceChars, 2, 3);
        break;
      case '3':
        buff.append(upceChars, 0, 3);
        buff.append("00000");
        buff.append(upceChars, 3, 2);
        break;
      case '4':
        buff.append(upceChars, 0, 4);
        buff.append("00000");
        buff.append(upceChars[4]);
        break;
      default:
        buff.append(upceChars, 0, 5);
        buff.append("0000");
        buff.append(lastChar);
        break;
    }
    buff.append(upce.charAt(7));
    return buff.toString();
  }

  @Override
  protected boolean checkChecksum(String s) throws FormatException {
    return super.checkChecksum(expandUpcE(s));
  }

  @Override
  protected int[] findStartGuard(BitArray row, int rowOffset) throws NotFoundException {
    return OneDReader.findGuardPattern(row, rowOffset, true, endPattern);
  }

  @Override
  protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result)
      throws NotFoundException {

    int[] counters = decodeCounters;

    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    int checkSumDigit = 0;
    for (int i = 0; i < 6 && rowOffset < end; i++) {
      int pattern = OneDReader.decodeDigit(row, counters, rowOffset, OneDReader.digitPatterns);
      result.append((char) ('0' + pattern % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (pattern >= 10) {
        // Digit i sets bit 5 - i, so high-index patterns at positions 0, 1 and 2 give 32+16+8 =
        // 56, which is row 0's first entry.
        checkSumDigit |= 1 << (5 - i);
      }
    }

    appendParityDigits(result, checkSumDigit);

    return rowOffset;
  }

  private static void appendParityDigits(StringBuilder s, int resultDigit) throws NotFoundException {
    for (int p = 0; p <= 1; p++) {
      for (int i = 0; i < 10; i++) {
        if (resultDigit == parityPatterns[p][i]) {
          s.insert(0, (char) ('0' + p));
          s.append((char) ('0' + i));
          return;
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.UPC_E;
  }

}
