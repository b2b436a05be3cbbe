// Stand-in for the image cropper's CropImageView (com.theartofdev.edmodo.cropper, not served by
// any registry): loads the image from a uri (ContentResolver + BitmapFactory) and shows it, turns
// it on rotateImage; the crop hands back the whole image to the listener on the main thread, and
// fails when no image is loaded.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private int degreesRotated;
    private boolean autoZoomEnabled = true;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the image after the current main-thread work; a null or unreadable uri shows nothing. */
    public void setImageUriAsync(Uri uri) {
        mainHandler.post(() -> {
            bitmap = null;
            degreesRotated = 0;
            if (uri != null) {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    Log.e("CropImageView", "Failed to load " + uri, e);
                }
            }
            imageView.setImageBitmap(bitmap);
        });
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Turns the image by a further [degrees]; the crop takes the image so turned. */
    public void rotateImage(int degrees) {
        mainHandler.post(() -> {
            degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
            imageView.setImageBitmap(rotated());
        });
    }

    private Bitmap rotated() {
        if (bitmap == null || degreesRotated == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degreesRotated);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Crops after any pending load; the result (a failure if none loaded) goes to the listener. */
    public void getCroppedImageAsync() {
        mainHandler.post(() -> {
            if (onCropImageCompleteListener != null) {
                onCropImageCompleteListener.onCropImageComplete(this, new CropResult(rotated()));
            }
        });
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public boolean isSuccessful() {
            return bitmap != null;
        }
    }
}
