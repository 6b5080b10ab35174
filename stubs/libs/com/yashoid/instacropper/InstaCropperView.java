// Stand-in for InstaCropper (com.yashoid:instacropper, not served): the crop area view of the profile layout.
// ProfileFragment calls setImageUri and crop; this one shows no crop frame and returns the whole image, scaled
// down to fit the requested size.
package com.yashoid.instacropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class InstaCropperView extends View {
  private Uri imageUri;

  public InstaCropperView(Context context) {
    super(context);
  }

  public InstaCropperView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InstaCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
  }

  public void setImageUri(Uri uri) {
    imageUri = uri;
  }

  /** Decodes the image and hands it back fitted into the two measure specs (null when it can't be read). */
  public void crop(int widthSpec, int heightSpec, BitmapCallback callback) {
    Bitmap bitmap = null;
    if (imageUri != null) {
      try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
        bitmap = BitmapFactory.decodeStream(in);
      } catch (Exception e) {
        bitmap = null;
      }
    }
    if (bitmap != null) {
      int maxW = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? bitmap.getWidth() : MeasureSpec.getSize(widthSpec);
      int maxH = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? bitmap.getHeight() : MeasureSpec.getSize(heightSpec);
      float scale = Math.min(1f, Math.min(maxW / (float) bitmap.getWidth(), maxH / (float) bitmap.getHeight()));
      if (scale < 1f) {
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
      }
    }
    callback.onBitmapReady(bitmap);
  }
}
