/*
 * Carries an Aztec symbol's sampled bit grid and corner points, as held by DetectorResult, plus
 * the size parameters a decoder needs: whether the symbol is compact, its layer count and its data
 * block count.
 */
package aztec;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

/**
 * 分析aztec二维码位置结果
 */
public final class AztecDetectorResult extends DetectorResult {

  private final boolean compact;
  private final int dataBlocks;
  private final int layers;

  /**
   * Arguments arrive as layers then dataBlocks, which is the reverse of the field order, so
   * callers must pass them in this order.
   */
  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int layers,
                             int dataBlocks) {
    super(bits, points);
    this.compact = compact;
    this.dataBlocks = dataBlocks;
    this.layers = layers;
  }

  public int getNbLayers() {
    return layers;
  }

  public int getNbDatablocks() {
    return dataBlocks;
  }

  public boolean isCompact() {
    return compact;
  }

}
