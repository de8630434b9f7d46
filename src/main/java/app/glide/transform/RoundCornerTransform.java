/*
 * Glide bitmap transformation that rounds chosen corners of an image. It paints the whole source
 * into a same-sized ARGB_8888 bitmap as a rounded rectangle, taking that bitmap from the pool when
 * it can. It then paints the source back over each corner that should stay square. The radius and
 * the four corner flags feed the disk cache key, equals and hashCode alike, so transforms with the
 * same settings share cache entries and transforms with different settings do not.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import app.util.DensityUtil;

public class RoundCornerTransform extends BitmapTransformation {

    /**
     * 圆角半径
     */
    private float radius = 0f;
    /**
     * 各个角是否为圆角
     */
    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomLeft;
    private boolean roundBottomRight;

    public RoundCornerTransform(Context context, int radius, boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        // The radius argument is treated as dp and stored in pixels, and every later drawing step
        // and key uses the pixel value.
        this.radius = DensityUtil.dp2px(radius);
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    /**
     * Returns null for a null input. The output always matches the input's size; the requested
     * outWidth and outHeight play no part.
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        //复用bitmapPool
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Because the paint uses a shader built from the source, every shape drawn with it is
        // filled with the matching source pixels, so the square patches below show the image
        // rather than a solid color.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Each unflagged corner gets a radius-by-radius square of source pixels painted over it,
        // which hides the curve and restores a square corner.
        if (roundTopLeft == false) {
            //非左上角圆角
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        // Example: with width 200, height 100 and radius 16, this patch spans x 184 to 200 and y 0
        // to 16.
        if (roundTopRight == false) {
            //非右上角圆角
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (roundBottomLeft == false) {
            //非左下角圆角
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (roundBottomRight == false) {
            //非右下角圆角
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key string must change whenever any setting changes, or Glide would serve a cached
        // bitmap drawn with other corners; hashCode builds the same string.
        messageDigest.update(("com.star.wall.glide.GlideRoundTransform_" + radius + "_" + roundTopLeft + "_" + roundTopRight + "_" + roundBottomLeft + "_" + roundBottomRight).getBytes());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radius == radius
                && ((RoundCornerTransform) o).roundTopLeft == roundTopLeft
                && ((RoundCornerTransform) o).roundTopRight == roundTopRight
                && ((RoundCornerTransform) o).roundBottomLeft == roundBottomLeft
                && ((RoundCornerTransform) o).roundBottomRight == roundBottomRight;
    }

    @Override
    public int hashCode() {
        return ("com.star.wall.glide.GlideRoundTransform_" + radius + "_" + roundTopLeft + "_" + roundTopRight + "_" + roundBottomLeft + "_" + roundBottomRight).hashCode();
    }
}
