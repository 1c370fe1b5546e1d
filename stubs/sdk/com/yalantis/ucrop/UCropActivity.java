// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop.UCropActivity); the served AAR is built
// on android.support. It crops without a crop UI: the source image is cut to the requested aspect
// ratio around its centre (kept whole without one), scaled down to the maximum size if one is set,
// written to the destination and returned with RESULT_OK; an unreadable source returns an error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows no screen, unlike uCrop's activity, where the user crops by hand. onCreate decodes the
 * input, cuts the largest centred region of the requested ratio, writes it and finishes at once,
 * and it reads no Options extras.
 */
public class UCropActivity extends Activity {
    public static final int NONE = 0;

    public static final int SCALE = 1;

    public static final int ROTATE = 2;

    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source = decode(input);
            Bitmap cropped = crop(source, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            write(cropped, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri input) throws IOException {
        if (input == null) {
            throw new IOException("no input uri");
        }
        try (InputStream stream = getContentResolver().openInputStream(input)) {
            Bitmap bitmap = stream != null ? BitmapFactory.decodeStream(stream) : null;
            if (bitmap == null) {
                throw new IOException("can't decode " + input);
            }
            return bitmap;
        }
    }

    private static Bitmap crop(Bitmap source, float ratioX, float ratioY) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX <= 0 || ratioY <= 0) {
            return source;
        }
        // Example: a 1000x600 source with ratio 1:1 first gives a 1000x1000 crop, which is too
        // tall, so it becomes 600x600 taken from x 200, y 0.
        float ratio = ratioX / ratioY;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private void write(Bitmap bitmap, Uri output) throws IOException {
        if (output == null) {
            throw new IOException("no output uri");
        }
        String path = output.getPath();
        // The format comes from the output path's extension here, while uCrop takes it from its
        // compression-format option, which defaults to JPEG.
        Bitmap.CompressFormat format = path != null && path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream stream = getContentResolver().openOutputStream(output)) {
            if (stream == null || !bitmap.compress(format, 90, stream)) {
                throw new IOException("can't write " + output);
            }
        }
    }
}
