/*
 * Decodes a symbol read from a BitMatrix, using ZXing's Reed-Solomon decoder over the MaxiCode
 * 64-element field. It first corrects the first 20 codewords as one block and takes the mode from
 * the corrected first codeword. The mode sets how the remaining codewords split into data and
 * error-correction counts, and they are corrected as two interleaved halves. Only data codewords
 * are then packed into one array and passed to BitStreamParser.
 */
package decoder.matrix;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.GenericGF;

import java.util.Map;

public final class BitMatrixDecoder {

  private final ReedSolomonDecoder rsDecoder;

  public BitMatrixDecoder() {
    this.rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
  }

  /**
   * Runs error correction over a block of codewords; a non-zero line index
   * selects every second codeword (odd or even) of the block.
   */
  private void correctInterleaved(byte[] bytes, int start, int dataTotal, int eccTotal,
      int lineIndex)
      throws ChecksumException {
    final int total = dataTotal + eccTotal;
    // A lineIndex of 1 keeps the even positions (i % 2 == 0) and 2 keeps the odd ones, so each
    // half holds total / 2 codewords and eccTotal / 2 check codewords; for example 124 codewords
    // give 62 per half with 20 check codewords.
    final boolean split = lineIndex != 0;
    final int[] dataIntArray = new int[split ? total / 2 : total];
    for (int i = 0; i < total; i++) {
      if (!split || i % 2 == lineIndex - 1) {
        dataIntArray[split ? i / 2 : i] = bytes[i + start] & 0xFF;
      }
    }
    try {
      rsDecoder.decode(dataIntArray, split ? eccTotal / 2 : eccTotal);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    // Only the first dataTotal positions are written back, so the corrected check codewords stay
    // as they were read.
    for (int i = 0; i < dataTotal; i++) {
      if (!split || i % 2 == lineIndex - 1) {
        bytes[i + start] = (byte) dataIntArray[split ? i / 2 : i];
      }
    }
  }

  public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints)
      throws FormatException, ChecksumException {
    final BitMatrixReader br = new BitMatrixReader(bits);
    byte[] bytes = br.readCodewords();
    // Codewords 0-19 are 10 data plus 10 check codewords, corrected as one block before the mode
    // is trusted.
    correctInterleaved(bytes, 0, 10, 10, 0);
    // The mode is the low four bits of the corrected first codeword; any value other than 2 to 5
    // is a format error.
    int mode = bytes[0] & 0x0F;
    byte[] realBytes;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        correctInterleaved(bytes, 20, 84, 40, 1);
        correctInterleaved(bytes, 20, 84, 40, 2);
        // 94 is the 10 leading data codewords plus the 84 data codewords of the second block; for
        // mode 5, 78 is 10 plus 68.
        realBytes = new byte[94];
        break;

      case 5:
        correctInterleaved(bytes, 20, 68, 56, 1);
        correctInterleaved(bytes, 20, 68, 56, 2);
        realBytes = new byte[78];
        break;

      default:
        throw FormatException.getFormatInstance();
    }
    System.arraycopy(bytes, 0, realBytes, 0, 10);
    // Copying from offset 20 skips the 10 check codewords at positions 10-19.
    System.arraycopy(bytes, 20, realBytes, 10, realBytes.length - 10);
    return BitStreamParser.decode(realBytes, mode);
  }
}
