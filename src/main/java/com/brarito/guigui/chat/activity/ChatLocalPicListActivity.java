/*
 * Shows the device's photos in a four-column grid and returns the user's picks to the caller.
 * loadAlbums has the shared PhotoManager query media behind a loading dialog. Its callback then
 * runs initPhotoList, which fills photoArrayList from the first album and binds a PhotoAdapter
 * whose clicks open a preview screen for result. onActivityResult folds the preview's choice back
 * into the static SelectedPhotos set. A file held in currentFile is renamed, measured and inserted
 * at the front of the albums through saveCapturedPhoto and handlePhotoSelected. setResultAndFinish
 * copies SelectedPhotos into the result intent; the title bar's complete button reaches it only
 * once, through finishWithResult.
 */
package com.brarito.guigui.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import app.binding.ChatLocalPicBinding;

import album.PhotoSelectionState;

import files.FileUriUtils;

import media.util.MediaDurationUtil;

import media.util.MediaScanUtil;

import photopicker.SelectedPhotos;

import app.util.GuiHelper;

import app.util.text.StringUtils;

import adapter.PhotoAdapter;

import album.PhotoManager;

import io.reactivex.functions.Consumer;

public class ChatLocalPicListActivity extends BaseActivity<ChatLocalPicBinding> implements PhotoAdapter.Listener {

    public PhotoAdapter adapter;
    public PhotoManager album;
    public GridLayoutManager layoutManager;
    /**
     * Backing list given to PhotoAdapter; initPhotoList and loadFolder clear and refill it in
     * place, so the adapter keeps the same list reference.
     */
    public ArrayList<Photo> photoArrayList = new ArrayList<>();
    /**
     * Collects the photos put in the result intent; it is only appended to, by setResultAndFinish
     * or by the direct-return branch of saveCapturedPhoto.
     */
    public ArrayList<Photo> selectedPhotoArrayList = new ArrayList<>();
    /**
     * File checked under request 11 in onActivityResult, renamed and read by saveCapturedPhoto,
     * and deleted when that request is cancelled.
     */
    public File currentFile;
    /**
     * Folder that handlePhotoSelected uses to find or create the folder album; queryPhoto sets it
     * from the bucket column, and handlePhotoSelected derives it from the photo's parent
     * directory.
     */
    public String folderPath;
    public String folderName;
    /**
     * Intent key read in initPage and passed on to the preview screen, so both screens agree on
     * the flag.
     */
    public static final String EXTRA_SHOW_BOTTOM = "DATA_IS_SHOE_BOTTOM";
    /**
     * True only on API level 29, Android 10; handlePhotoSelected then skips the media scan and
     * keeps the folder fields as they are.
     */
    public boolean isAndroid10 = false;
    /**
     * Set on the first call to finishWithResult so that a second tap cannot build and deliver the
     * result again.
     */
    public boolean isSubmitted = false;
    public boolean showBottom = true;

    @Override
    public ChatLocalPicBinding createBinding() {
        return ChatLocalPicBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        // A launcher that does not put the extra gets true.
        this.showBottom = getIntent().getBooleanExtra(EXTRA_SHOW_BOTTOM, true);
        this.isAndroid10 = Build.VERSION.SDK_INT == 29;
        setStatusBarStyle(105);
        // Starts the asynchronous load; the grid is built later in the load callback, not here.
        loadAlbums();

        this.binding.titleBar.showRightMenu();
        this.binding.titleBar.setRightText(GuiHelper.getAppString(R.string.text_complete), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                ChatLocalPicListActivity.this.finishWithResult();
            }
        });
        this.binding.titleBar.setEnabled(false);
    }

    private void finishWithResult() {
        if (this.isSubmitted) {
            return;
        }
        this.isSubmitted = true;
        setResultAndFinish();
    }

    /**
     * Does nothing while PhotoSelectionState.original is set, which leaves album and adapter null.
     * Otherwise it shows the loading dialog and starts the query. The callback may arrive off the
     * main thread, so it posts to the UI thread before dismissing the dialog and building the
     * grid. It is also rerun when request 14 returns.
     */
    public final void loadAlbums() {
        if (PhotoSelectionState.original) {
            return;
        }
        PhotoManager.PhotoLoadCallback callback = new PhotoManager.PhotoLoadCallback() {
            @Override
            public void onLoaded() {
                ChatLocalPicListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.get(ChatLocalPicListActivity.this).dismiss();
                        ChatLocalPicListActivity.this.initPhotoList();
                    }
                });
            }
        };
        LoadingDialog.get(this).show();
        this.album = PhotoManager.getInstance();
        this.album.query(this, callback);
    }

    /**
     * Rebuilds the adapter and layout manager from scratch rather than only refreshing the
     * existing adapter.
     */
    public final void reloadPhotoList() {
        initPhotoList();
    }

    private void initPhotoList() {
        // With no albums the screen cannot show anything, so it toasts a video or photo message,
        // depending on the selection mode, and closes.
        if (this.album.getAlbumItems().isEmpty()) {
            if (PhotoSelectionState.isVideoOnly()) {
                Toaster.show(R.string.no_videos_easy_photos);
                finish();
                return;
            } else {
                Toaster.show(R.string.no_photos_easy_photos);
                finish();
                return;
            }
        }
        ((SimpleItemAnimator) this.binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.photoArrayList.clear();
        // Index 0 is the first album; loadFolder swaps in other indices later.
        this.photoArrayList.addAll(this.album.getPhotos(0));
        this.adapter = new PhotoAdapter(this, this.photoArrayList, this);
        this.layoutManager = new GridLayoutManager(this, 4);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
        updateCompleteButton();
    }

    /**
     * With nothing selected, the button shows the plain label and is disabled. Otherwise it shows
     * "selected / limit". The limit is PhotoSelectionState.type, unless both finished and hasVideo
     * are set. In that case it is count when the first selected item is a video and pendingCount
     * when it is not. For example, 2 selected with type 9 gives text_complete_d_d with (2, 9).
     */
    private void updateCompleteButton() {
        if (SelectedPhotos.isEmpty()) {
            this.binding.titleBar.setRightMenuText(GuiHelper.getAppString(R.string.text_complete));
            this.binding.titleBar.setMenuEnable(false);
            return;
        }
        this.binding.titleBar.setMenuEnable(true);
        if (!PhotoSelectionState.finished || !PhotoSelectionState.hasVideo) {
            this.binding.titleBar.setRightMenuText(getString(R.string.text_complete_d_d, Integer.valueOf(SelectedPhotos.count()), Integer.valueOf(PhotoSelectionState.type)));
        } else if (SelectedPhotos.getMimeType(0).contains("video")) {
            this.binding.titleBar.showRightMenu();
            this.binding.titleBar.setRightMenuText(getString(R.string.text_complete_d_d, Integer.valueOf(SelectedPhotos.count()), Integer.valueOf(PhotoSelectionState.count)));
        } else {
            this.binding.titleBar.setRightMenuText(getString(R.string.text_complete_d_d, Integer.valueOf(SelectedPhotos.count()), Integer.valueOf(PhotoSelectionState.pendingCount)));
        }
    }

    /**
     * Opens the preview (request 17) unless the photo is unselected and the selection already
     * holds type items. For example, with type 9 and 9 chosen, tapping a new photo only toasts the
     * limit, while tapping a chosen one still opens the preview.
     */
    @Override
    public void onPhotoClick(int position, int dataPosition, Photo photo) {
        if (photo.selected || SelectedPhotos.count() != PhotoSelectionState.type) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA_PHOTO", photo);
            bundle.putBoolean(EXTRA_SHOW_BOTTOM, this.showBottom);
            this.navigator.openForResult(ChatSendPicSelectPreviewActivity.class, bundle, 17);
            return;
        }
        Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, Integer.valueOf(PhotoSelectionState.type)));
    }

    @Override
    public void onSelectionChanged() {
        updateCompleteButton();
    }

    /**
     * null picks a hint by mode: video-only, then loading, else the image limit. The values -3, -2
     * and -1 show the single-type, video-limit (count) and image-limit (pendingCount) hints. Any
     * other value shows nothing, so handlePhotoSelected can pass the result of SelectedPhotos.add
     * straight in.
     */
    @Override
    public void onSelectLimitReached(@Nullable Integer type) {
        if (type == null) {
            if (PhotoSelectionState.isVideoOnly()) {
                Toaster.show(getString(R.string.selector_reach_max_video_hint_easy_photos, Integer.valueOf(PhotoSelectionState.type)));
            } else if (PhotoSelectionState.loading) {
                Toaster.show(getString(R.string.selector_reach_max_hint_easy_photos));
            } else {
                Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, Integer.valueOf(PhotoSelectionState.type)));
            }
        } else if (type != -3) {
            if (type != -2) {
                if (type == -1) {
                    Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, Integer.valueOf(PhotoSelectionState.pendingCount)));
                }
            } else {
                Toaster.show(getString(R.string.selector_reach_max_video_hint_easy_photos, Integer.valueOf(PhotoSelectionState.count)));
            }
        } else {
            Toaster.show(getString(R.string.selector_single_type_hint_easy_photos));
        }
    }

    @SuppressLint({"MissingSuperCall"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 14 reloads whatever the result code. Other requests act only on RESULT_OK, and
        // on RESULT_CANCELED only request 11 is handled.
        if (requestCode == 14) {
            loadAlbums();
        } else if (resultCode == RESULT_OK) {
            if (11 == requestCode) {
                File file = this.currentFile;
                // The file must exist as a regular file; otherwise a RuntimeException ends the
                // activity.
                if (file != null && file.isFile()) {
                    saveCapturedPhoto();
                    return;
                }
                throw new RuntimeException("EasyPhotos拍照保存的图片不存在");
            } else if (17 == requestCode) {
                // Finds the first listed photo whose path equals the returned path and copies a
                // non-empty crop path onto it. It then adds or removes it so that its selection
                // matches RESULT_IS_SELECT, touching SelectedPhotos only when the state differs so
                // the same photo is never added or removed twice. With no match nothing changes.
                if (!TextUtils.isEmpty(intent.getStringExtra("DATA_RESULT_PATH"))) {
                    Iterator<Photo> it = this.photoArrayList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Photo next = it.next();
                            if (next.path.equals(intent.getStringExtra("DATA_RESULT_PATH"))) {
                                if (!TextUtils.isEmpty(intent.getStringExtra("RESULT_CROP_PATH"))) {
                                    next.cropPath = intent.getStringExtra("RESULT_CROP_PATH");
                                }
                                if (intent.getBooleanExtra("RESULT_IS_SELECT", false)) {
                                    if (!next.selected) {
                                        SelectedPhotos.add(next);
                                    }
                                } else if (next.selected) {
                                    SelectedPhotos.remove(next);
                                }
                                this.adapter.notifyDataSetChanged();
                                updateCompleteButton();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            } else if (13 == requestCode) {
                // The other screen may have changed the selection, so without the done flag the
                // grid and button are refreshed.
                if (intent.getBooleanExtra("keyOfPreviewClickDone", false)) {
                    finishWithResult();
                    return;
                }
                this.adapter.notifyDataSetChanged();
                updateCompleteButton();
            } else if (16 == requestCode) {
                handlePhotoSelected((Photo) intent.getParcelableExtra("keyOfEasyPhotosResult"));
            }
        } else if (resultCode == RESULT_CANCELED && 11 == requestCode) {
            // Deletes the file left behind and clears the reference. In original mode, where
            // loadAlbums loaded nothing, the screen closes as well.
            File file = this.currentFile;
            if (file != null && file.exists()) {
                this.currentFile.delete();
                this.currentFile = null;
            }
            if (PhotoSelectionState.original) {
                finish();
            }
        }
    }

    /**
     * Reuses the existing adapter, so initPhotoList must have run first; it jumps back to the top
     * of the new album.
     */
    public final void loadFolder(int index) {
        this.photoArrayList.clear();
        this.photoArrayList.addAll(this.album.getPhotos(index));
        this.adapter.notifyDataSetChanged();
        this.binding.recyclerView.scrollToPosition(0);
    }

    public final void hideActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    /**
     * Runs on a new thread. The file is renamed to IMG_ plus a yyyyMMdd_HH_mm_ss stamp and .jpg in
     * the same directory; if that name exists or the rename fails, the old name is kept. The Photo
     * is built on this thread and handed to the UI thread.
     */
    public final void saveCapturedPhoto() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String format = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                File file = new File(ChatLocalPicListActivity.this.currentFile.getParentFile(), format);
                if (!file.exists() && ChatLocalPicListActivity.this.currentFile.renameTo(file)) {
                    ChatLocalPicListActivity.this.currentFile = file;
                }
                int orientation = 0;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the dimensions and MIME type, without allocating pixel memory.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(ChatLocalPicListActivity.this.currentFile.getAbsolutePath(), options);
                MediaScanUtil.scanFiles(ChatLocalPicListActivity.this, ChatLocalPicListActivity.this.currentFile);
                FileUriUtils.updateUri(ChatLocalPicListActivity.this, ChatLocalPicListActivity.this.currentFile);
                int height = 0;
                int width = 0;
                // Width and height stay 0 unless PhotoSelectionState.enabled is set; if EXIF
                // cannot be read, the decoded bounds are used without rotation.
                if (PhotoSelectionState.enabled) {
                    width = options.outWidth;
                    height = options.outHeight;
                    ExifInterface exifInterface = null;
                    try {
                        exifInterface = new ExifInterface(ChatLocalPicListActivity.this.currentFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (exifInterface != null) {
                        orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                        // EXIF orientations 6 and 8 are quarter-turn rotations, so the sides are
                        // swapped; a 4000x3000 file with orientation 6 is recorded as 3000 wide
                        // and 4000 high.
                        if (orientation == 6 || orientation == 8) {
                            width = options.outHeight;
                            height = options.outWidth;
                        }
                    }
                }
                try {
                    // lastModified is in milliseconds and is divided by 1000 to give seconds; a
                    // failing IOException is rethrown unchecked on the worker thread.
                    final Photo photo = new Photo(ChatLocalPicListActivity.this.currentFile.getName(), ChatLocalPicListActivity.this.currentFile.getAbsolutePath(), ChatLocalPicListActivity.this.currentFile.lastModified() / 1000, width, height, orientation, ChatLocalPicListActivity.this.currentFile.length(), MediaDurationUtil.extractDuration(ChatLocalPicListActivity.this.currentFile.getAbsolutePath()), options.outMimeType);
                    ChatLocalPicListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // In original mode or with no albums there is no grid to join, so the
                            // photo alone is returned at once. Otherwise it goes through
                            // handlePhotoSelected.
                            if (PhotoSelectionState.original || ChatLocalPicListActivity.this.album.getAlbumItems().isEmpty()) {
                                Intent intent = new Intent();
                                Photo capturedPhoto = photo;
                                capturedPhoto.selectedOriginal = PhotoSelectionState.compressed;
                                ChatLocalPicListActivity.this.selectedPhotoArrayList.add(capturedPhoto);
                                intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", ChatLocalPicListActivity.this.selectedPhotoArrayList);
                                intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoSelectionState.compressed);
                                ChatLocalPicListActivity.this.setResult(RESULT_OK, intent);
                                ChatLocalPicListActivity.this.finish();
                                return;
                            }
                            ChatLocalPicListActivity.this.handlePhotoSelected(photo);
                        }
                    });
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }

    /**
     * applyOriginalFlags runs before the copy so that the copied photos carry the flags; the
     * result uses the same two keys as the direct return in saveCapturedPhoto.
     */
    public final void setResultAndFinish() {
        Intent intent = new Intent();
        SelectedPhotos.applyOriginalFlags();
        this.selectedPhotoArrayList.addAll(SelectedPhotos.photos);
        intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", this.selectedPhotoArrayList);
        intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoSelectionState.compressed);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns null when the resolver gives no cursor, and also when the cursor has no row. Path,
     * name, time, MIME type and size are read from fixed positions 1 to 5 of the PhotoManager
     * projection. Width, height and orientation are read only when the projection has more than
     * eight columns. Duration is always 0. The cursor is closed in both the row and no-row cases.
     */
    public final Photo queryPhoto(Uri uri) {
        String[] projections = PhotoManager.getInstance().getProjections();
        boolean hasSize = projections.length > 8;
        Cursor cursor = getContentResolver().query(uri, projections, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndex("bucket_display_name");
        Photo photo = null;
        if (cursor.moveToFirst()) {
            String path = cursor.getString(1);
            String name = cursor.getString(2);
            long time = cursor.getLong(3);
            String mimeType = cursor.getString(4);
            long size = cursor.getLong(5);
            int orientation = 0;
            int width = 0;
            int height = 0;
            if (hasSize) {
                width = cursor.getInt(cursor.getColumnIndex("width"));
                height = cursor.getInt(cursor.getColumnIndex("height"));
                orientation = cursor.getInt(cursor.getColumnIndex("orientation"));
                // A 90 or 270 degree rotation swaps the sides; for example, 1920x1080 stored at 90
                // becomes 1080 wide and 1920 high.
                if (90 == orientation || 270 == orientation) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
            }
            if (columnIndex > 0) {
                // Both folder fields get the bucket display name, which handlePhotoSelected later
                // uses to find the folder album.
                this.folderPath = cursor.getString(columnIndex);
                this.folderName = this.folderPath;
            }
            photo = new Photo(name, path, time, width, height, orientation, size, 0L, mimeType);
        }
        cursor.close();
        return photo;
    }

    /**
     * Requires album to be loaded. The photo is put first in both the all-photos album and its
     * folder album. With type 1 it replaces any previous selection. At or above the limit it is
     * not added and the generic limit hint shows. Otherwise it is added, and the value add returns
     * goes to onSelectLimitReached.
     */
    public final void handlePhotoSelected(Photo photo) {
        photo.selectedOriginal = PhotoSelectionState.compressed;
        if (!this.isAndroid10) {
            MediaScanUtil.scanFile(this, photo.path);
            // For a path such as /sdcard/DCIM/Camera/a.jpg, folderPath becomes
            // /sdcard/DCIM/Camera.
            this.folderPath = new File(photo.path).getParentFile().getAbsolutePath();
            this.folderName = StringUtils.lastPathSegment(this.folderPath);
        }
        String allAlbumName = this.album.getAllAlbumName(this);
        this.album.album.getAlbumItem(allAlbumName).addPhoto(0, photo);
        this.album.album.folderItem(this.folderName, this.folderPath, photo.path).addPhoto(0, photo);
        if (PhotoSelectionState.type == 1) {
            SelectedPhotos.clear();
            onSelectLimitReached(SelectedPhotos.add(photo));
        } else if (SelectedPhotos.count() >= PhotoSelectionState.type) {
            onSelectLimitReached(null);
        } else {
            onSelectLimitReached(SelectedPhotos.add(photo));
        }
        updateCompleteButton();
    }


    /**
     * Stops any running query, then closes with RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        PhotoManager photoManager = this.album;
        if (photoManager != null) {
            photoManager.stopQuery();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDestroy() {
        // album is null when loadAlbums returned early in original mode.
        PhotoManager photoManager = this.album;
        if (photoManager != null) {
            photoManager.stopQuery();
        }
        super.onDestroy();
    }

    /**
     * Three launch entry points, for an Activity, a platform Fragment and an AndroidX Fragment,
     * each passing the flag under EXTRA_SHOW_BOTTOM; the result returns to that caller's
     * onActivityResult with requestCode.
     */
    public static void launch(Activity activity, int requestCode, boolean showBottom) {
        Intent intent = new Intent(activity, ChatLocalPicListActivity.class);
        intent.putExtra(EXTRA_SHOW_BOTTOM, showBottom);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchFromFragment(Fragment fragment, int requestCode, boolean showBottom) {
        Intent intent = new Intent(fragment.getActivity(), ChatLocalPicListActivity.class);
        intent.putExtra(EXTRA_SHOW_BOTTOM, showBottom);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchFromSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode, boolean showBottom) {
        Intent intent = new Intent(fragment.getContext(), ChatLocalPicListActivity.class);
        intent.putExtra(EXTRA_SHOW_BOTTOM, showBottom);
        fragment.startActivityForResult(intent, requestCode);
    }



}
