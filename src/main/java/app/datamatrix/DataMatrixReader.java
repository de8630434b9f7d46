/*
 * Implements the ZXing Reader contract for Data Matrix symbols. decode first takes the binarized
 * matrix from the image. With the PURE_BARCODE hint it samples that matrix on a fixed grid;
 * otherwise the library Detector locates and samples the symbol. The sampled bits go to one shared
 * Decoder, and the text, raw bytes, corner points and any byte segments or error-correction level
 * are packed into the Result. The pure path measures the module size from the run of dark pixels
 * that starts at the top-left dark pixel.
 */
package app.datamatrix;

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
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import java.util.List;
import java.util.Map;

/**
 * Detects and decodes Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array used as the points of pure-mode results, because no corner points
     * are located on that path.
     */
    private static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * One Decoder per reader instance, reused by every decode call.
     */
    private final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Passes no hints, so this overload always takes the detector path.
        return decode(image, null);
    }

    /**
     * Locates and decodes a Data Matrix code in an image.
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = EMPTY_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Reads the code from a "pure" image: an unrotated, unskewed code
     * with some white border around it.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        // Null from either call means no dark pixel was found, so there is no symbol to read.
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = findModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Example: dark pixels spanning x 10 to 49 with a 4-pixel module give (49 - 10 + 1) / 4 =
        // 10 columns; a remainder from the integer division is dropped.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int nudge = moduleSize / 2;
        // Example: with moduleSize 4 the nudge is 2, so the first column is sampled at left + 2
        // and the next at left + 6.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    private static int findModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {

        int width = image.getWidth();

        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        // Walks right along the top dark row from the top-left dark pixel until it meets the first
        // light pixel; the length of that run is taken as one module.
        while (x < width && image.get(x, y)) {
            x++;
        }
        // Reaching the right edge means no light pixel ended the run, so the module width cannot
        // be measured.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
