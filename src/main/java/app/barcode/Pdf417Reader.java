/*
 * Finds PDF417 codes with the ZXing Detector and decodes each detected set of points with
 * PDF417ScanningDecoder. Each set of points becomes a Result carrying the text, raw bytes, points,
 * error-correction level and, if present, extra metadata. The public decode asks for a single
 * detection and returns the first result. Codeword width bounds for the decoder are estimated from
 * horizontal distances between the corner points. The reader keeps no state.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 */
public final class Pdf417Reader implements Reader {

	@Override
	public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
		// Passing null hints leaves detection to its defaults.
		return decode(image, null);
	}

	/**
	 * Locates and decodes a PDF417 code in an image.
	 *
	 * @return the first decoded result
	 * @throws NotFoundException if a PDF417 code cannot be found,
	 * @throws FormatException   if a PDF417 cannot be decoded
	 */
	@Override
	public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
			throws NotFoundException, FormatException, ChecksumException {
		// multiple is false, so only one code is requested.
		Result[] result = decodeAll(image, hints, false);
		// An empty or missing result is reported as NotFoundException rather than returning null.
		if (result == null || result.length == 0 || result[0] == null) {
			throw NotFoundException.getNotFoundInstance();
		}
		return result[0];
	}

	private static Result[] decodeAll(BinaryBitmap image,
																	Map<DecodeHintType, ?> hints,
																	boolean multiple)
			throws NotFoundException, FormatException, ChecksumException {
		List<Result> results = new ArrayList<>();
		PDF417DetectorResult result = Detector.detect(
						image, hints, multiple);
		for (ResultPoint[] points : result.getPoints()) {
			// Points 4 to 7 are passed as the decoder's bounding corners. The full array is also
			// used for the width estimates.
			DecoderResult decoderResult = PDF417ScanningDecoder.decode(
							result.getBits(), points[4], points[5], points[6], points[7], minCodewordWidth(points),
							maxCodewordWidth(points));
			Result r = new Result(
							decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
			r.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
			// The cast throws ClassCastException if the decoder's extra object is of another type.
			// A null value simply adds no metadata.
			Pdf417ExtraMetadata pdf417ExtraMetadata = (Pdf417ExtraMetadata) decoderResult.getOther();
			if (pdf417ExtraMetadata != null) {
				r.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ExtraMetadata);
			}
			results.add(r);
		}
		return results.toArray(new Result[results.size()]);
	}

	@Override
	public void reset() {
		// do nothing
	}

	/**
	 * Takes the largest of four horizontal corner distances, two of them scaled by 17/18 with
	 * integer division. For example, 36 * 17 / 18 = 34.
	 */
	private static int maxCodewordWidth(ResultPoint[] p) {
		return Math.max(
						Math.max(codewordDistance(p[0], p[4]), codewordDistance(p[6], p[2]) * 17 / 18),
						Math.max(codewordDistance(p[1], p[5]), codewordDistance(p[7], p[3]) * 17 / 18));
	}

	private static int codewordDistance(ResultPoint a, ResultPoint b) {
		// A missing point gives 0, so it cannot raise the maximum.
		if (a == null || b == null) {
			return 0;
		}
		// Absolute difference of getX(), truncated toward zero, e.g. 12.9 gives 12.
		return (int) Math.abs(a.getX() - b.getX());
	}

	private static int minCodewordWidth(ResultPoint[] p) {
		return Math.min(
						Math.min(minCodewordDistance(p[0], p[4]), minCodewordDistance(p[6], p[2]) * 17 / 18),
						Math.min(minCodewordDistance(p[1], p[5]), minCodewordDistance(p[7], p[3]) * 17 / 18));
	}

	/**
	 * Same truncated distance as codewordDistance, but a missing point gives Integer.MAX_VALUE
	 * instead of 0.
	 */
	private static int minCodewordDistance(ResultPoint a, ResultPoint b) {
		if (a == null || b == null) {
			return Integer.MAX_VALUE;
		}
		return (int) Math.abs(a.getX() - b.getX());
	}
}
