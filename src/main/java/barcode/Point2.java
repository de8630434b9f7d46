/*
 * An immutable integer point whose equality, hash and text form are final, so every subclass keeps
 * plain x-and-y equality.
 */
package barcode;

public class Point2 {

    private final int x;
    private final int y;
    
    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getY() {
        return y;
    }

    public final int getX() {
        return x;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Point2)) {
            return false;
        }
        Point2 otherPoint = (Point2) other;
        return x == otherPoint.x && y == otherPoint.y;
    }

    @Override
    public final int hashCode() {
        // XOR of the coordinates: (1, 2) and (2, 1) both hash to 3, and every point with x equal
        // to y hashes to 0.
        return x ^ y;
    }

    @Override
    public final String toString() {
        return x + "(" + y + ')';
    }

}
