/*
 * Decodes an Aztec symbol from a binarized image in up to two passes with one shared detector. The
 * first pass detects with the flag false and decodes. The second pass runs only if no decoded
 * result was produced, and it detects with the flag true, which zxing uses for mirrored symbols.
 * Corner points from the pass that succeeded go to an optional callback and into the Result, along
 * with byte segments and error-correction level when present.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // Passing null hints means no result-point callback is invoked.
    return decode(image, null);
  }

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the result of decoding the Aztec code
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException   if an Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, FormatException {

    // The black matrix is computed once, and the same detector serves both passes.
    Detector detector = new Detector(image.getBlackMatrix());
    ResultPoint[] points = null;
    DecoderResult decoderResult = null;
    // These hold the first pass's failure so it can be reported if the second pass also fails.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.getPoints();

      decoderResult = new Decoder().decode(detectorResult);

    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }
    // Reached with a null result whenever either detection or decoding threw in the first pass.
    if (decoderResult == null) {
      try {
        AztecDetectorResult detectorResult = detector.detect(true);

        points = detectorResult.getPoints();

        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // the failure of the first attempt takes precedence
        if (notFoundException != null) {
          // For example, if the first pass found no symbol and the second found one but could not
          // decode it, the caller sees the NotFoundException.
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }
    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // The points come from whichever pass produced decoderResult, and each is reported in
        // array order.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points,
        BarcodeFormat.AZTEC);

    // Metadata is attached only when the decoder supplied it, so absent keys mean no data rather
    // than empty data.
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    if (decoderResult.getECLevel() != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
    }
    return result;
  }

  /**
   * The reader keeps no state between decode calls, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

}
