package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runtime permission requests and picture picking for an activity. Both go through a headless
 * fragment, which receives the permission result and the picker's activity result.
 */
public final class PictureHelper {

    private static final String FRAGMENT_TAG = "PictureHelper";
    private static final int REQUEST_PERMISSIONS = 0x5041;
    private static final int REQUEST_PICK = 0x5042;
    /** Longest side of a picked picture after decoding, to keep memory bounded. */
    private static final int MAX_PICK_SIZE = 2048;

    private final FragmentActivity activity;
    private final List<String> permissions;

    private PictureHelper(Builder builder) {
        this.activity = builder.activity;
        this.permissions = new ArrayList<>(builder.permissions);
    }

    /**
     * Calls listener.onGranted() once every added permission is granted (at once when they
     * already are), otherwise onFailed with a SecurityException naming the refused ones.
     */
    public void request(PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Since Android 10 the album is written through MediaStore, which needs no storage
            // permission, and from Android 11 this one can no longer be granted.
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        try {
            HelperFragment fragment = HelperFragment.attach(activity);
            fragment.permissionListener = listener;
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        } catch (RuntimeException e) {
            listener.onFailed(e);
        }
    }

    /**
     * Opens the system picture picker. The chosen picture is copied into the app's cache,
     * cropped as options say (a square with round transparent corners for circleCrop, else the
     * centre at aspectRatioX:aspectRatioY when both are set), and handed to listener.onPicked.
     * A result without a picture gives onPicked(null); a cancelled pick calls nothing.
     */
    public static void pickPicture(FragmentActivity activity, PictureListener listener, Builder options) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            HelperFragment fragment = HelperFragment.attach(activity);
            fragment.pictureListener = listener;
            fragment.pickOptions = options;
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } catch (RuntimeException e) {
            listener.onPickFailed(e);
        }
    }

    private static File cropToFile(Activity activity, Uri uri, Builder options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_PICK_SIZE) {
            decode.inSampleSize *= 2;
        }
        Bitmap source;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in, null, decode);
        }
        if (source == null) {
            throw new IOException("Not a picture: " + uri);
        }
        float ratio = 0f;
        if (options != null && options.circleCrop) {
            ratio = 1f;
        } else if (options != null && options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            ratio = options.aspectRatioX / (float) options.aspectRatioY;
        }
        Bitmap result = source;
        if (ratio > 0f) {
            int width = source.getWidth();
            int height = Math.round(width / ratio);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = Math.round(height * ratio);
            }
            result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        }
        boolean circle = options != null && options.circleCrop;
        if (circle) {
            Bitmap round = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = result.getWidth() / 2f;
            new Canvas(round).drawCircle(radius, radius, radius, paint);
            result = round;
        }
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!result.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }

    /**
     * Collects the permissions to request and the crop of a picture pick.
     */
    public static final class Builder {
        private final FragmentActivity activity;
        private final List<String> permissions = new ArrayList<>();
        /** Crop the picked picture to a circle (square with transparent corners). */
        public boolean circleCrop;
        /** Crop ratio of a picked picture; used when both are positive and circleCrop is off. */
        public int aspectRatioX;
        public int aspectRatioY;

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public static Builder with(FragmentActivity activity) {
            return new Builder(activity);
        }

        public Builder addPermission(String permission) {
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
            return this;
        }

        public PictureHelper build() {
            return new PictureHelper(this);
        }
    }

    /**
     * Hears the outcome of {@link #request(PermissionListener)}.
     */
    public abstract static class PermissionListener {
        public abstract void onGranted();

        public abstract void onFailed(Throwable e);
    }

    /**
     * Hears the outcome of {@link #pickPicture(FragmentActivity, PictureListener, Builder)}.
     */
    public interface PictureListener {
        void onPicked(@Nullable File file);

        void onPickFailed(Throwable e);
    }

    /**
     * Headless fragment that receives the permission and picker results for its activity.
     */
    public static final class HelperFragment extends Fragment {
        PermissionListener permissionListener;
        PictureListener pictureListener;
        Builder pickOptions;

        static HelperFragment attach(FragmentActivity activity) {
            FragmentManager manager = activity.getSupportFragmentManager();
            Fragment existing = manager.findFragmentByTag(FRAGMENT_TAG);
            if (existing instanceof HelperFragment) {
                return (HelperFragment) existing;
            }
            HelperFragment fragment = new HelperFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            return fragment;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionListener listener = permissionListener;
            if (requestCode != REQUEST_PERMISSIONS || listener == null) {
                return;
            }
            permissionListener = null;
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permissions[i]);
                }
            }
            // An interrupted request comes back with no results and counts as refused.
            if (refused.isEmpty() && permissions.length > 0) {
                listener.onGranted();
            } else {
                listener.onFailed(new SecurityException("Permission refused: " + refused));
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            final PictureListener listener = pictureListener;
            if (requestCode != REQUEST_PICK || listener == null || resultCode != Activity.RESULT_OK) {
                return;
            }
            pictureListener = null;
            final Uri uri = data != null ? data.getData() : null;
            final FragmentActivity activity = getActivity();
            if (uri == null || activity == null) {
                listener.onPicked(null);
                return;
            }
            final Builder options = pickOptions;
            Observable.fromCallable(() -> cropToFile(activity, uri, options))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener::onPicked, listener::onPickFailed);
        }
    }
}
