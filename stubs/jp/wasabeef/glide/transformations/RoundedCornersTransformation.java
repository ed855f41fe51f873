package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Stand-in for glide-transformations' RoundedCornersTransformation (the Glide 3 line is not
 * served): draws the bitmap, scaled to the asked size (its own size when that is not positive),
 * inset by the margin, with the corners that the corner type names rounded by the radius.
 */
public class RoundedCornersTransformation implements Transformation<Bitmap> {

  public enum CornerType {
    ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
  }

  private final BitmapPool bitmapPool;
  private final int radius;
  private final int margin;
  private final CornerType cornerType;

  public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
    this.bitmapPool = Glide.get(context).getBitmapPool();
    this.radius = radius;
    this.margin = margin;
    this.cornerType = cornerType;
  }

  @Override
  public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
    Bitmap source = resource.get();
    int width = outWidth > 0 ? outWidth : source.getWidth();
    int height = outHeight > 0 ? outHeight : source.getHeight();
    Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
    if (bitmap == null) {
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Matrix matrix = new Matrix();
    matrix.setScale((float) width / source.getWidth(), (float) height / source.getHeight());
    shader.setLocalMatrix(matrix);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(shader);
    Path path = new Path();
    path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii(), Path.Direction.CW);
    new Canvas(bitmap).drawPath(path, paint);
    return BitmapResource.obtain(bitmap, bitmapPool);
  }

  /**
   * Corner radii in Path order: top left, top right, bottom right, bottom left (x and y each).
   */
  private float[] radii() {
    boolean topLeft = false;
    boolean topRight = false;
    boolean bottomRight = false;
    boolean bottomLeft = false;
    switch (cornerType) {
      case ALL:
        topLeft = topRight = bottomRight = bottomLeft = true;
        break;
      case TOP_LEFT:
        topLeft = true;
        break;
      case TOP_RIGHT:
        topRight = true;
        break;
      case BOTTOM_LEFT:
        bottomLeft = true;
        break;
      case BOTTOM_RIGHT:
        bottomRight = true;
        break;
      case TOP:
        topLeft = topRight = true;
        break;
      case BOTTOM:
        bottomLeft = bottomRight = true;
        break;
      case LEFT:
        topLeft = bottomLeft = true;
        break;
      case RIGHT:
        topRight = bottomRight = true;
        break;
    }
    float r = radius;
    return new float[]{topLeft ? r : 0, topLeft ? r : 0, topRight ? r : 0, topRight ? r : 0,
        bottomRight ? r : 0, bottomRight ? r : 0, bottomLeft ? r : 0, bottomLeft ? r : 0};
  }

  @Override
  public String getId() {
    return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
        + cornerType.name() + ")";
  }
}
