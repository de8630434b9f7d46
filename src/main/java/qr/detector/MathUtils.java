package qr.detector;

public final  class MathUtils{

  /**
   * Rounds its argument to the nearest int, where x.5 rounds up to x+1.
   * Half rounds down for negative values: -2.5 rounds to -3, not -2.
   *
   * @param d real value to round
   * @return nearest int
   */
  public static int round(float d) {
    // The cast truncates toward zero, so the offset takes the sign of d: 2.5 becomes 3.0, giving
    // 3; -2.4 becomes -2.9, giving -2.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }





  /**
   * Returns the distance between two points
   */
  public static float distance(float x1, float y1, float x2, float y2) {
    float xDiff = x1 - x2;
    float yDiff = y1 - y2;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  /**
   * Returns the distance between two points
   */
  public static float distanceInt(int aX, int aY, int bX, int bY) {
    // The squares and their sum are int, so the sum of squares must stay below 2^31.
    int xDiff = aX - bX;
    int yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

}
