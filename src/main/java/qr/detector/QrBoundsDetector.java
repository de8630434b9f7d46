/*
 * Finds the four corners of a dark region in a BitMatrix, starting from a small box around a
 * centre point. detect grows the box one side at a time, in the order right, bottom, left, top,
 * and repeats until a full pass finds no black pixel on any border. It then sweeps diagonals
 * inward at each corner to find the nearest black pixel and passes the four points to
 * expandCorners. It throws NotFoundException if the box reaches the image edge, if no black pixel
 * was ever met, or if any corner sweep finds nothing.
 */
package qr.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class QrBoundsDetector {
    private final BitMatrix image;

  private final int leftBound;
  private final int rightBound;
  private final int topBound;
  private final int bottomBound;
  private final int height;
  private final int width;
  public QrBoundsDetector(BitMatrix image) throws NotFoundException {
    // Default: a size-10 box centred at (getWidth()/2, getHeight()/2), which the main constructor reads as width
    // and height.
    this(image,10,image.getWidth() /2,image.getHeight() / 2);
  }

  /**
   * Returns the corners in parameter order tl, bl, tr, br, each moved by one pixel. The local
   * names are crossed: bl_x comes from br. The sign pattern depends on whether br's getX() value lies
   * below half the width.
   */
  private ResultPoint[] expandCorners(ResultPoint br,ResultPoint bl,ResultPoint tr,ResultPoint tl){
        float bl_x = br.getX(),bl_y = br.getY();
        float brr_x = bl.getX(),brr_y = bl.getY();
        float tl_x  = tr.getX(),tl_y = tr.getY();
        float tr_x = tl.getX(),tr_y = tl.getY();

        if(bl_x < (width/2.0f)){
            return new ResultPoint[]{
                    new ResultPoint(tr_x-1,tr_y+1),
                    new ResultPoint(brr_x+1,brr_y+1),
                    new ResultPoint(tl_x-1,tl_y-1),
                    new ResultPoint(bl_x+1,bl_y-1)
            };
        }else {
            return new ResultPoint[]{
                    new ResultPoint(tr_x+1,tr_y+1),
                    new ResultPoint(brr_x+1,brr_y-1),
                    new ResultPoint(tl_x-1,tl_y+1),
                    new ResultPoint(bl_x-1,bl_y-1)
            };
        }

  }

  public QrBoundsDetector(BitMatrix image,int size,int centerX,int centerY) throws NotFoundException {

    this.image = image;
    height = image.getHeight();
    width  = image.getWidth();
    // halfsize is truncated, so size 10 gives a box 11 pixels wide, from centre-5 to centre+5.
    int halfsize = size /2;
    leftBound = centerX - halfsize;
    rightBound  = centerX + halfsize;
    topBound = centerY -halfsize;
    bottomBound = centerY +halfsize;
      // The starting box must lie wholly inside the image, or no search is attempted.
      if ((topBound <0 || leftBound<0 || bottomBound >= height|| rightBound >= width)) {
          throw NotFoundException.getNotFoundInstance();
      }

  }

    /**
     * Scans the inclusive range start..finish. With isHor true it walks along row value across x;
     * otherwise it walks down column value across y.
     */
    private boolean hasBlackPixel(int  start, int finish, int value, boolean isHor){
        int i;
        if(isHor){

            for (i = start; i <= finish; i++){
                if (image.get(i,value)){
                    return true;
                }
            }
        }else {
            for (i = start; i <= finish; i++){
              if (image.get(value,i)){
                  return true;
              }
            }
        }
        return false;
  }

  private ResultPoint  findBlackPointOnSegment(float startX, float startY, float endX, float endY) {
      // The number of samples is the rounded length of the segment, and the end point itself is
      // never sampled. For example, from (right, top+1) to (right-1, top) the length rounds to 1,
      // so only the start pixel is tested. A zero length skips the loop and returns null.
      int distance = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
      float xStep = (endX - startX) / distance;
      float yStep = (endY - startY) / distance;
      int x =0;
      int y =0;
      for (int i = 0; i < distance; i++) {
          x = MathUtils.round(startX + i * xStep);
          y = MathUtils.round(startY + i * yStep);
          if (image.get(x, y)) {
              return new ResultPoint(x, y);
          }
      }
      return null;
  }

  public ResultPoint[] detect() throws NotFoundException{

       ResultPoint bottomLeft = null,bottomRight = null;
       ResultPoint topLeft = null,topRight = null;
       int left = leftBound,right = rightBound;
       int top = topBound,bottom = bottomBound;

       boolean sizeExceeded = false;
       boolean foundOnBorder = true;
       boolean foundAnyOnBorder = false;
       boolean rExpanded = false , rPan = false;
       boolean lExpanded = false , lPan = false;
       boolean tExpanded = false , tPan = false;
       boolean bExpanded = false , bPan = false;
       // grow the rectangle until all four borders are white
       while(foundOnBorder){
           foundOnBorder = false;
           // move right
           rPan = true;
           // Until this side first meets black, it also moves outward over white columns; after
           // that it advances only while the column holds black. For example, from right=20, with
           // column 20 white, columns 21 and 22 black and column 23 white, the loop ends with
           // right=23.
           while ((rPan || !rExpanded) && (right < width) ){
               rPan = hasBlackPixel(top,bottom,right,false);
               if (rPan){
                   rExpanded = true;
                   foundOnBorder = true;
                   right ++;
               }else {
                   if (!rExpanded){
                       right++;
                   }
               }
           }
           // Reaching the image edge means the region is not enclosed by white, so the search
           // gives up.
           if (right >=width) {
               sizeExceeded = true;
               break;
           }
           // move bottom
           bPan = true;
           while ((bPan || !bExpanded) && (bottom < height) ){
               bPan = hasBlackPixel(left,right,bottom,true);
               if (bPan){
                   bExpanded = true;
                   foundOnBorder = true;
                   bottom ++;
               }else {
                   if (!bExpanded){
                       bottom++;
                   }
               }
           }
           if (bottom >=height ){
               sizeExceeded = true;
               break;
           }
           // move left
           lPan = true;
           while ((lPan || !lExpanded) && (left >= 0) ){
               lPan = hasBlackPixel(top,bottom,left,false);
               if (lPan){
                   lExpanded = true;
                   foundOnBorder = true;
                   left --;
               }else {
                   if (!lExpanded){
                       left--;
                   }
               }
           }
           if (left < 0) {
               sizeExceeded = true;
               break;
           }
           // move top
           tPan = true;
           while ((tPan || !tExpanded) && (top >=0) ){
               tPan = hasBlackPixel(left,right,top,true);
               if (tPan){
                   tExpanded = true;
                   foundOnBorder = true;
                   top --;
               }else {
                   if (!tExpanded){
                       top--;
                   }
               }
           }
           if (top < 0){
               sizeExceeded = true;
               break;
           }

           // foundAnyOnBorder stays false only if no pass ever saw black, which is reported below
           // as not found.
           if (foundOnBorder){
               foundAnyOnBorder = true;
           }
       }
       if (sizeExceeded || !foundAnyOnBorder){
           throw NotFoundException.getNotFoundInstance();
       }


    // Every corner sweep uses the box width as its limit, including the bottom corners.
    int diffX = right - left;
    // Top right
    for (int i = 1; i < diffX; i++) {
      topRight = findBlackPointOnSegment(right, top + i, right - i, top);
      if (topRight != null) {
        break;
      }
    }
    if (topRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Left top
    for (int i = 1; i < diffX; i++) {
      topLeft = findBlackPointOnSegment(left, top + i, left + i, top);
      if (topLeft != null) {
        break;
      }
    }
    if (topLeft == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Bottom right
    for (int i = 1; i < diffX; i++) {
      bottomRight = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
      if (bottomRight != null) {
        break;
      }
    }
    if (bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    // Bottom left
    for (int i = 1; i < diffX; i++) {
      bottomLeft = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
      if (bottomLeft != null) {
        break;
      }
    }
      if (bottomLeft == null) {
          throw NotFoundException.getNotFoundInstance();
      }



    // The corners are passed in the order br, bl, tr, tl, which is the parameter order
    // expandCorners expects.
    return expandCorners(bottomRight,bottomLeft,topRight,topLeft);
  }

}
