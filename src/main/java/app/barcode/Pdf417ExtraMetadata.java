/*
 * Holds segment details of a PDF417 code: index, file id, last-segment flag and segment list.
 * Pdf417Reader attaches it to a result's metadata when the decoder supplies one.
 */
package app.barcode;

/**
 * 此类可包含使用PDF417条形码编码的其他信息。
 */
public final class Pdf417ExtraMetadata {

  private int segmentIndex;
  private String fileId;
  private boolean lastSegment;
  private int[] segmentList;

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setLastSegment(boolean lastSegment) {
    this.lastSegment = lastSegment;
  }

  /**
   * The array reference is stored as given.
   */
  public void setSegmentList(int[] segmentList) {
    this.segmentList = segmentList;
  }

  public void setSegmentIndex(int segmentIndex) {
    this.segmentIndex = segmentIndex;
  }
}
