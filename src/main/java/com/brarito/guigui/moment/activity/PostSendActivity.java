/*
 * Lets the user write a post of text or text plus up to nine local photos, pick who can see it,
 * and send it. The launch helpers put the page type and any photos in the extras; initPage reads
 * them, builds the photo grid when photos are allowed, and loads a saved draft for this user and
 * type from PrefsStore off the main thread. Sending goes through PostSendPresenter, and the
 * PhotoView callbacks dismiss the loading dialog and either report an error or finish with
 * RESULT_OK. The photos list is shared by the adapter, the drag-sort callback and the draft.
 * Leaving with content entered offers to save it as a draft.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import picker.ImagePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiObserver;

import app.binding.ItemMomentSendPicAddBinding;
import app.binding.ItemMomentSendPicBinding;
import app.binding.PostSendBinding;

import app.contract.ActivityContract;

import dialog.ConfirmDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.moment.bean.PostSendDraftBean;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import functions.ClickConsumer;

import app.media.DragSortCallback;
import helper.PrivacyFormatter;

import app.pager.BindingViewHolder;

import app.image.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

import navigation.ActivityNavigator;

import app.presenter.PhotoPickPresenter;

import moment.presenter.PostSendPresenter;

import app.moment.api.PhotoPublishContract;

import io.reactivex.Emitter;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.PrefsStore;
import app.util.RxHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

/**
 * 发帖页
 */
public class PostSendActivity extends BaseActivity<PostSendBinding> implements ActivityContract.PickerView, ClickConsumer<View>, PhotoPublishContract.PhotoView {
    /**
     * Paired with TYPE_TEXT_ONLY, TYPE_WITH_PHOTOS and the current user id, the key prefix
     * POST_SEND_DRAFT gives each user one draft per page type, for example "POST_SEND_DRAFT102"
     * followed by the user id.
     */
    public static final String LOG_TAG_PREFIX = "PostSendActivity_";
    /**
     * 顶部距离
     */
    public static final int TOP_MARGIN_DP = 96;
    /**
     * Height in dp of one row of the photo grid; updateListMargin multiplies it by the row count
     * to push the settings block below the grid.
     */
    public static final int PHOTO_ITEM_HEIGHT_DP = 120;
    public static final String EXTRA_PAGE_TYPE = "DATA_PAGE_TYPE";
    public static final String EXTRA_PHOTOS = "DATA_PHOTOS";
    public static final byte TYPE_TEXT_ONLY = 101;
    public static final byte TYPE_WITH_PHOTOS = 102;
    /**
     * Caps the photo list. At this size the adapter drops its add tile, and the picker is asked
     * for at most this number minus the photos already held.
     */
    public static final int MAX_PHOTO_COUNT = 9;
    public static final int REQUEST_EASY_PHOTOS = 101;
    public static final int REQUEST_EDIT_PERMISSION = 10001;
    public static final int REQUEST_PHOTO_PREVIEW = 10002;
    /**
     * Reaching this text length only triggers a toast in afterTextChanged; this class does not cut
     * the text.
     */
    public static final int MAX_CONTENT_LENGTH = 2000;
    /**
     * Set once in initPage from the extras. It decides whether the grid exists, how the margin and
     * send button are computed, and which draft key is used.
     */
    public byte pageType;
    /**
     * The photo list itself, not a copy. The adapter, the DragSortCallback and saved drafts all
     * read it, so any change must be followed by an adapter notify and by updateListMargin and
     * refreshMenuState.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    public PostSendPresenter presenter;
    public PhotoPickPresenter activityResultHelper;
    public PhotoAdapter photoAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * 动态权限
     */
    public int limitState;
    /**
     * 权限
     */
    public String limitUserIds = "";
    /**
     * 位置
     */
    public LocationInfoBean location;

    /**
     * Opens the page for result with only a page type. The photo list stays empty unless a draft
     * supplies photos.
     */
    public static void launchWithType(ActivityNavigator navigator,
                                      byte type, int requestCode) {
        Bundle data = new Bundle();
        data.putByte(EXTRA_PAGE_TYPE, type);
        navigator.startActivityForResult(PostSendActivity.class, data, requestCode);
    }

    /**
     * Wraps the single photo in a one-item list so it follows the same path as launchWithPhotos.
     */
    public static void launchWithPhoto(ActivityNavigator navigator,
                                       Photo photo, int requestCode) {
        ArrayList<Photo> items = new ArrayList<>();
        items.add(photo);
        launchWithPhotos(navigator, items, requestCode);
    }

    /**
     * Always opens the photo variant. The list goes in as parcelables, and initPage copies it into
     * photos.
     */
    public static void launchWithPhotos(ActivityNavigator navigator,
                                        ArrayList<Photo> photos, int requestCode) {
        Bundle data = new Bundle();
        data.putByte(EXTRA_PAGE_TYPE, TYPE_WITH_PHOTOS);
        data.putParcelableArrayList(EXTRA_PHOTOS, photos);
        navigator.startActivityForResult(PostSendActivity.class, data, requestCode);
    }

    /**
     * Appends a saved file as a new photo, then redraws the whole grid, because the add tile may
     * shift or disappear, and recomputes the layout margin and the send button.
     */
    @Override
    public void onFileSaved(File file) {
        Photo photo = new Photo(file.getPath());
        photos.add(photo);
        photoAdapter.notifyDataSetChanged();
        updateListMargin();
        refreshMenuState();
    }

    @Override
    public void onPathSelected(String path) {
        Toaster.show(path);
    }

    /**
     * Handles clicks from the views registered in initPage. Permission editing returns through
     * onActivityResult under REQUEST_EDIT_PERMISSION.
     */
    @Override
    public void accept(View v) throws Exception {
        int viewId = v.getId();
        if (viewId == R.id.ll_see_permission) {
            PostSeePermissionActivity.Companion.start(navigator, limitState, limitUserIds, REQUEST_EDIT_PERMISSION);
        } else if (viewId == R.id.tv_last_names) {
            // 使用上次的权限设置
            limitState = PrefsStore.getInstance().getInt("post_moment_last_type");
            limitUserIds = PrefsStore.getInstance().getString("post_friend_private");
            updatePermissionView();
        }
    }

    /**
     * Dismisses the loading dialog that sendPost opened. Error code 200007 gets its own
     * blocked-feature message; any other code gets the generic request-failed toast.
     */
    @Override
    public void showPhotoError(int errCode) {
        LoadingDialog.get(this).dismiss();
        if (errCode == 200007) {
            Toaster.show(GuiHelper.getAppString(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            GuiHelper.showRequestFailedToast(errCode);
        }
    }

    /**
     * Success path of a publish. It remembers the permission choice for the last-names shortcut,
     * clears the draft so it is not restored next time, tells the user the post is under review,
     * and returns RESULT_OK to the caller.
     */
    @Override
    public void showPhotoEmpty() {
        PrefsStore.getInstance().putInt("post_moment_last_type", limitState);//权限
        PrefsStore.getInstance().putString("post_friend_private", limitUserIds);//权限
        LoadingDialog.get(this).dismiss();
        clearDraft();
        Toaster.show(GuiHelper.getAppString(R.string.submit_verify_ing));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPhotoProgress(int progress) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(progress);
    }

    /**
     * Receives the photo files from the presenter and hands them to cancelPublishPhotos along with
     * the text, permission and location. A null Editable becomes an empty string so the presenter
     * never gets null text.
     */
    @Override
    public void showPhotos(@NonNull ArrayList<Photo> files) {
        Editable contentEditable = binding.etContent.getText();
        String content = null;
        if (contentEditable != null) {
            content = contentEditable.toString();
        }
        content = content == null ? "" : content;
        presenter.cancelPublishPhotos(limitState, files, content, limitUserIds, location);
    }

    /**
     * Moves the settings block down so it sits below the input area and, on the photo page, below
     * the grid. The rows are a ceiling division of the adapter item count by 3, and that count
     * includes the add tile. For 3 photos there are 4 items, 4/3 = 1 with remainder 1, so 2 rows,
     * and the margin is 96 + 40 + 2 × 120 = 376 dp converted to px.
     */
    public final void updateListMargin() {
        int topMarginPx = ScreenUtils.dp2px(this, TOP_MARGIN_DP);
        int searchBarHeight = ScreenUtils.dp2px(this, 40);
        if (pageType == TYPE_TEXT_ONLY) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llSettingContainer
                    .getLayoutParams();
            layoutParams.setMargins(0, topMarginPx + searchBarHeight, 0, 0);
            binding.llSettingContainer.setLayoutParams(layoutParams);
        } else {
            // 每行 3 张图片
            int current_line_cnt = photoAdapter.getItemCount() / 3;
            current_line_cnt = photoAdapter.getItemCount() % 3 != 0 ? current_line_cnt + 1 : current_line_cnt;

            int bottomMarginPx = topMarginPx + searchBarHeight + ScreenUtils.dp2px(this, PHOTO_ITEM_HEIGHT_DP) * current_line_cnt;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llSettingContainer
                    .getLayoutParams();
            layoutParams.setMargins(0, bottomMarginPx, 0, 0);
            binding.llSettingContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Overwrites the draft with an empty string rather than removing it. fetchDraft treats empty
     * as "no draft" and reports an error.
     */
    public final void clearDraft() {
        PrefsStore.getInstance().putString("POST_SEND_DRAFT" + pageType +
                UserSession.getInstance().getUser().userId, "");
    }

    @Override
    public PostSendBinding createBinding() {
        return PostSendBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the draft on a worker thread through fetchDraft and applies it on the observer. Both
     * paths dismiss the loading dialog shown by initPage. The permission row is drawn first, so it
     * shows the defaults even when no draft exists.
     */
    public final void loadDraft() {
        updatePermissionView();
        RxHelper.subscribeAsync(new ApiObserver<PostSendDraftBean>() {
            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.get(PostSendActivity.this).dismiss();
                refreshListMargin(PostSendActivity.this);
                refreshSendMenu(PostSendActivity.this);
            }

            @Override
            public void onSuccess(PostSendDraftBean result) {
                LoadingDialog.get(PostSendActivity.this).dismiss();
                if (result == null) {
                    refreshListMargin(PostSendActivity.this);
                } else {
                    if (!TextUtils.isEmpty(result.content)) {
                        binding.etContent.setText(result.content);
                    }
                    // Draft photos are appended after any photos passed in the extras, so both
                    // sets are kept.
                    if (result.photos != null && result.photos.size() > 0) {
                        photos.addAll(result.photos);
                    }
                    location = result.infoBean;
                    limitState = result.limitState;
                    limitUserIds = result.limitUserIds;
                    refreshPermission(PostSendActivity.this);
                    refreshLocation(PostSendActivity.this);
                    // photoAdapter is only created by initPhotoGrid, so it is null on the
                    // text-only page and is skipped there.
                    if (photoAdapter != null) {
                        photoAdapter.notifyDataSetChanged();
                    }
                    refreshListMargin(PostSendActivity.this);
                    refreshSendMenu(PostSendActivity.this);
                }
            }
        }, emitter -> fetchDraft(emitter));
    }

    /**
     * Must run before loadDraft, because the draft callbacks call updateListMargin, which reads
     * the item count from photoAdapter on the photo page. The DragSortCallback gets the same
     * photos list, so reordering and deleting by drag act on the data directly.
     */
    public final void initPhotoGrid() {
        activityResultHelper = new PhotoPickPresenter(this);
        activityResultHelper.setAllowGif(false);
        photoAdapter = new PhotoAdapter();
        binding.recyclerViewPic.setAdapter(photoAdapter);
        DragSortCallback callback = new DragSortCallback<>(photos,
                binding.scrollView, photoAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewPic);
        // Maps drag events onto the delete area at the bottom of the screen. It is shown while a
        // drag is active and highlighted, with the release-to-delete text, while the item is over
        // it.
        callback.setDragListener(new DragSortCallback.DragListener() {
            @Override
            public void setDragActive(boolean active) {
                if (active) {
                    binding.deleteAreaView.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteAreaView.setVisibility(View.GONE);
                }
            }

            @Override
            public void setInDeleteZone(boolean active) {
                if (active) {
                    binding.deleteAreaView.setAlpha(0.9f);
                    binding.tvDeleteAreaDesc.setText(getString(R.string.loosen_delete_pic));
                } else {
                    binding.deleteAreaView.setAlpha(0.6f);
                    binding.tvDeleteAreaDesc.setText(R.string.drag_delete_pic);
                }
                binding.ivDeleteAreaState.setSelected(active);
            }

            @Override
            public void onItemDeleted() {
                refreshSendMenu(PostSendActivity.this);
            }

            @Override
            public void onDragFinished() {
                refreshListMargin(PostSendActivity.this);
            }
        });
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        LoadingDialog.get(this).show();
        Bundle data = navigator.getExtras();
        if (data == null) {
            pageType = TYPE_WITH_PHOTOS;
        } else {
            pageType = data.getByte(EXTRA_PAGE_TYPE);
            if (pageType == TYPE_WITH_PHOTOS) {
                ArrayList<Photo> pickerPhotos = data.getParcelableArrayList(EXTRA_PHOTOS);
                if (pickerPhotos != null && pickerPhotos.size() > 0) {
                    photos.addAll(pickerPhotos);
                }
            }
        }
        binding.toolbar.applyRightMenuStyle();
        // Send starts disabled and is enabled only by refreshMenuState once there is text or a
        // photo.
        binding.toolbar.setMenuEnable(false);
        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.moment_send),
                this::onSendClick);
        presenter = new PostSendPresenter(this);
        ViewClicks.clicks(binding.llSeePermission, this);
        ViewClicks.clicks(binding.llLocation, this);
        ViewClicks.clicks(binding.tvLastNames, this);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSendMenu(PostSendActivity.this);
                // 超过字数上限时提示
                if (s != null) {
                    if (s.toString().length() >= MAX_CONTENT_LENGTH) {
                        Toaster.show(String.format(GuiHelper.getAppString(R.string.max_input_d), MAX_CONTENT_LENGTH));
                    }
                }
            }
        });
        if (pageType == TYPE_WITH_PHOTOS) {
            initPhotoGrid();
        } else {
            hidePhotoGrid();
        }
        loadDraft();
        binding.etContent.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_PERMISSION) {
            if (data != null) {
                limitState = data.getIntExtra("DATA_EDIT_RESULT", limitState);
                // The ids default to null when the extra is missing, unlike limitState, which
                // keeps its old value.
                limitUserIds = data.getStringExtra("DATA_EDIT_RESULT_IDS");

                updatePermissionView();
            }
        } else if (requestCode == REQUEST_EASY_PHOTOS) {
            if (data != null) {
                ArrayList<Photo> photo = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photo != null && photo.size() > 0) {
                    // Saved before addAll so the insert notification starts at the first new
                    // position.
                    final int startItemCount = photos.size();

                    photos.addAll(photo);
                    // 达到上限后移除添加按钮
                    if (photos.size() == MAX_PHOTO_COUNT) {
                        photoAdapter.notifyItemRemoved(photoAdapter.getItemCount() - 1);
                    }
                    photoAdapter.notifyItemRangeInserted(startItemCount, photo.size());
                    updateListMargin();
                    refreshMenuState();
                }
            }
        } else if (requestCode == REQUEST_PHOTO_PREVIEW) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<Photo> resultList = data.getParcelableArrayListExtra("DATA_RESULT_LIST");
                    // The preview returns the whole list, so it replaces photos in full. Removals
                    // and reordering done in the preview take effect here.
                    photos.clear();
                    photos.addAll(resultList);
                    photoAdapter.notifyDataSetChanged();

                    updateListMargin();
                    refreshMenuState();
                }
            }
        } else {
            activityResultHelper.handleActivityResult(null, requestCode, resultCode, data);
        }
    }

    public final void hidePhotoGrid() {
        binding.recyclerViewPic.setVisibility(View.GONE);
    }

    private void onSendClick(View view) throws Exception {
        sendPost();
    }

    /**
     * These static helpers let the adapter, the holders and the anonymous callbacks reach activity
     * state through one entry point. Most of them just read a field or forward to an instance
     * method.
     */
    public static ItemTouchHelper getItemTouchHelper(PostSendActivity activity) {
        return activity.itemTouchHelper;
    }

    public static void refreshSendMenu(PostSendActivity activity) {
        activity.refreshMenuState();
    }

    public static void refreshPermission(PostSendActivity activity) {
        activity.updatePermissionView();
    }

    public static void refreshLocation(PostSendActivity activity) {
        activity.updateLocationView();
    }

    public static void refreshListMargin(PostSendActivity activity) {
        activity.updateListMargin();
    }

    public static void setLocation(PostSendActivity activity, LocationInfoBean info) {
        activity.location = info;
    }

    public static void setLimitState(PostSendActivity activity, int state) {
        activity.limitState = state;
    }

    public static void setLimitUserIds(PostSendActivity activity, String limitUserIds) {
        activity.limitUserIds = limitUserIds;
    }

    public static ArrayList getPhotos(PostSendActivity activity) {
        return activity.photos;
    }

    public static PhotoAdapter getPhotoAdapter(PostSendActivity activity) {
        return activity.photoAdapter;
    }

    public static PhotoPickPresenter getActivityResultHelper(PostSendActivity activity) {
        return activity.activityResultHelper;
    }

    /**
     * On the text-only page send needs non-empty text. On the photo page one photo is enough, and
     * the text is ignored.
     */
    public final void refreshMenuState() {
        if (pageType == TYPE_TEXT_ONLY) {
            Editable contentEditable = binding.etContent.getText();
            String content = null;
            if (contentEditable == null) {
                binding.toolbar.setMenuEnable(false);
            } else {
                content = contentEditable.toString();
                binding.toolbar.setMenuEnable(!TextUtils.isEmpty(content));
            }
        } else {
            binding.toolbar.setMenuEnable(photos.size() > 0);
        }
    }

    /**
     * Hides the three optional labels first so each case shows only its own. Values other than 0,
     * 1, 3 and 4 leave them all hidden and the icon unchanged.
     */
    public final void updatePermissionView() {
        binding.tvPartNames.setVisibility(View.GONE);
        binding.tvSeePermissionState.setVisibility(View.GONE);
        binding.tvLastNames.setVisibility(View.GONE);
        switch (limitState) {
            // States 0 and 1 are the whole-audience options. They show a state label and may offer
            // the last friend list through showPermissionLabel.
            case 0:
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_open);
                binding.tvSeePermissionState.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                binding.tvSeePermission.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvSeePermission.setText(R.string.see_all_everyone);
                binding.tvSeePermissionState.setText(GuiHelper.getAppString(R.string.post_open));
                binding.tvSeePermissionState.setVisibility(View.VISIBLE);
                showPermissionLabel();
                break;
            case 1:
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_private);
                binding.tvSeePermissionState.setTextColor(GuiHelper.getAppColor(R.color.c_room_tag_text));
                binding.tvSeePermission.setTextColor(GuiHelper.getAppColor(R.color.c_room_tag_text));
                binding.tvSeePermission.setText(R.string.see_all_everyone);
                binding.tvSeePermissionState.setText(GuiHelper.getAppString(R.string.post_private));
                binding.tvSeePermissionState.setVisibility(View.VISIBLE);
                showPermissionLabel();
                break;
            // States 3 and 4 list the chosen friends in tvPartNames and do not offer the last
            // list, since a list is already in use.
            case 3:
                // 指定好友可见
                binding.tvSeePermission.setText(GuiHelper.getAppString(R.string.post_part_private));
                binding.tvPartNames.setVisibility(View.VISIBLE);
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_private);
                binding.tvSeePermission.setTextColor(GuiHelper.getAppColor(R.color.c_room_tag_text));
                binding.tvPartNames.setText(PrivacyFormatter.formatter.format(limitUserIds, false));
                binding.tvPartNames.setTextColor(GuiHelper.getAppColor(R.color.c_room_tag_text));
                break;
            case 4:
                // 屏蔽指定好友
                binding.tvSeePermission.setText(GuiHelper.getAppString(R.string.post_part_shield));
                binding.tvPartNames.setVisibility(View.VISIBLE);
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_shield);
                binding.tvSeePermission.setTextColor(GuiHelper.getAppColor(R.color.c_vip_name));
                binding.tvPartNames.setText(PrivacyFormatter.formatter.format(limitUserIds, false));
                binding.tvPartNames.setTextColor(GuiHelper.getAppColor(R.color.c_vip_name));
                break;
        }
    }

    /**
     * Null location resets the row to the default icon and prompt. Otherwise the used icon and the
     * highlight colour mark that a place is attached.
     */
    public final void updateLocationView() {
        if (location == null) {
            binding.ivLocation.setImageResource(R.mipmap.icon_post_send_location);
            binding.tvLocation.setText(R.string.text_yonghu_location);
            binding.tvLocation.setTextColor(getResources().getColor(R.color.c_ffffff));
        } else {
            binding.ivLocation.setImageResource(R.mipmap.icon_post_send_location_used);
            // The label shows the city alone when the title is empty or null, and "city·title" otherwise.
            binding.tvLocation.setText(TextUtils.isEmpty(location.getTitle()) ? location.getCity() :
                    location.getCity() + "·" + location.getTitle());
            binding.tvLocation.setTextColor(getResources().getColor(R.color.c_room_tag_text));
        }
    }

    /**
     * Reads the stored last type itself rather than limitState, so the shortcut reflects the last
     * published post and not the current choice. Other stored types leave tvLastNames hidden, as
     * updatePermissionView set it.
     */
    public void showPermissionLabel() {
        // 上次选择的是指定好友或屏蔽好友时显示上次的名单
        int lastType = PrefsStore.getInstance().getInt("post_moment_last_type");
        if (lastType == 3) {
            binding.tvLastNames.setVisibility(View.VISIBLE);
            String names =
                    PrefsStore.getInstance().getString("post_friend_private");
            binding.tvLastNames.setText(PrivacyFormatter.formatter.format(names, true));
            binding.tvLastNames.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
        } else if (lastType == 4) {
            binding.tvLastNames.setVisibility(View.VISIBLE);
            String names =
                    PrefsStore.getInstance().getString("post_friend_private");
            binding.tvLastNames.setText(PrivacyFormatter.formatter.format(names, true));
            binding.tvLastNames.setTextColor(GuiHelper.getAppColor(R.color.c_vip_name));
        }
    }

    /**
     * Runs on the worker thread for loadDraft. An empty stored string, including one left by
     * clearDraft, is reported as an ApiException with code -9, which reaches onFailure.
     */
    public final void fetchDraft(Emitter<PostSendDraftBean> emitter) throws Exception {
        String json = PrefsStore.getInstance().getString("POST_SEND_DRAFT"
                + pageType + UserSession.getInstance().getUser().userId);
        if (TextUtils.isEmpty(json)) {
            emitter.onError(new ApiException(-9, "draft is null"));
        } else {
            PostSendDraftBean result = JsonUtil.parseObject(json, PostSendDraftBean.class);
            // 过滤掉本地已不存在的图片
            if (result.photos != null && result.photos.size() > 0) {
                ArrayList<Photo> avaliablePhotos = new ArrayList<>();
                for (Photo photo : result.photos) {
                    final File file = new File(photo.getPath());
                    if (file.exists()) {
                        avaliablePhotos.add(photo);
                    }
                }
                result.photos = avaliablePhotos;
            }
            emitter.onNext(result);
        }
    }

    @Override
    public void onBackPressed() {
        Editable editable = binding.etContent.getText();
        String content = null;
        if (editable == null) {
            content = "";
        } else {
            content = editable.toString();
        }
        if (photos.size() <= 0 && TextUtils.isEmpty(content)) {
            clearDraft();
            super.onBackPressed();
        } else {
            // Copied to a final local so the confirm lambda can capture the text as it was when
            // back was pressed.
            final String theContent = content;
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setExtraText(GuiHelper.getAppString(R.string.tip));
            dialog
                    .setMessageText(GuiHelper.getAppString(R.string.save_now_input_content));
            dialog.setConfirmText(GuiHelper.getAppString(R.string.save_liu));
            dialog.setCancelText(GuiHelper.getAppString(R.string.not_save_liu));
            dialog.setCancelListener(this::onDiscardClick);
            dialog.setConfirmListener((dlg) -> onSaveClick(theContent, dlg));
            dialog.show();
        }
    }

    /**
     * Calls the base class back handling directly, so the dialog is not shown again, and the draft
     * is cleared first.
     */
    public final void onDiscardClick(ConfirmDialog dialog) {
        dialog.dismiss();
        clearDraft();
        super.onBackPressed();
    }

    public final void onSaveClick(String content, ConfirmDialog dialog) {
        dialog.dismiss();
        submitPost(content);
    }

    /**
     * Serialises the current text, permission, location and photos list to JSON under the draft
     * key read by fetchDraft. It emits 0 only to signal completion.
     */
    public final void saveDraftAsync(String content, Emitter<Integer> emitter) throws Exception {
        PostSendDraftBean draft = new PostSendDraftBean();
        draft.content = content;
        draft.limitState = limitState;
        draft.limitUserIds = limitUserIds;
        draft.photos = photos;
        draft.infoBean = location;
        String text = JsonUtil.toJson(draft);

        PrefsStore.getInstance().putString("POST_SEND_DRAFT" + pageType +
                UserSession.getInstance().getUser().userId, text);
        emitter.onNext(0);
    }

    /**
     * The loading dialog is dismissed by the PhotoView callbacks. Text-only posts go straight to
     * cancelPublishPhotos with null photos, while photo posts pass the list to cancelSelection.
     */
    public final void sendPost() {
        LoadingDialog.get(this).show();
        if (pageType == TYPE_TEXT_ONLY) {
            Editable content = binding.etContent.getText();
            presenter.cancelPublishPhotos(limitState, null, content.toString(),
                    limitUserIds, location);
        } else {
            presenter.cancelSelection(this, photos);
        }
    }

    /**
     * Despite its name, it stores the draft through saveDraftAsync on a worker thread and then
     * leaves the page. The page closes whether the save succeeds or fails.
     */
    public final void submitPost(String content) {
        LoadingDialog.get(this).show();
        RxHelper.subscribeAsync(new ApiObserver<Integer>() {
            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.get(PostSendActivity.this).dismiss();
                PostSendActivity.super.onBackPressed();
            }

            @Override
            public void onSuccess(Integer result) {
                LoadingDialog.get(PostSendActivity.this).dismiss();
                PostSendActivity.super.onBackPressed();
            }
        }, emitter -> saveDraftAsync(content, emitter));
    }

    public class PhotoAdapter extends
            RecyclerView.Adapter<BindingViewHolder> {
        /**
         * View-type ids for photo tiles and the trailing add tile.
         */
        public static final int TYPE_NORMAL = 123;
        public static final int TYPE_ADD = 124;

        // 图片数未满时末尾多一个添加按钮
        @Override
        public int getItemCount() {
            // Null photos give just the add tile, and a full list of MAX_PHOTO_COUNT shows no add
            // tile. Otherwise the add tile follows the photos, so 4 photos give 5 items.
            return getPhotos(PostSendActivity.this) == null ? 1
                    : getPhotos(PostSendActivity.this).size() ==
                    MAX_PHOTO_COUNT ? MAX_PHOTO_COUNT :
                    getPhotos(PostSendActivity.this).size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position just past the last photo is the add tile. With 9 photos that
            // position does not exist, so every tile is a photo.
            if (getPhotos(PostSendActivity.this) != null &&
                    position != getPhotos(PostSendActivity.this).size()) {
                return TYPE_NORMAL;
            } else {
                return TYPE_ADD;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder,
                                     int position) {
            if (holder instanceof PhotoHolder) {
                holder.bind(getPhotos(PostSendActivity.this).get(position),
                        position);
            } else if (holder instanceof AddPhotoHolder) {
                holder.bind("", position);
            }
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
            // getItemViewType only returns these two types, so the null return after the switch is
            // never reached from this adapter.
            switch (viewType) {
                case TYPE_ADD:
                    AddPhotoHolder holder = new AddPhotoHolder(ItemMomentSendPicAddBinding
                            .inflate(LayoutInflater.from(parent.getContext()),
                                    parent, false));
                    return holder;
                case TYPE_NORMAL:
                    PhotoHolder normal = new PhotoHolder(ItemMomentSendPicBinding
                            .inflate(LayoutInflater.from(parent.getContext()),
                                    parent, false));
                    return normal;
            }
            return null;
        }
    }

    public class PhotoHolder extends
            BindingViewHolder<Photo, ItemMomentSendPicBinding> {
        public PhotoHolder(ItemMomentSendPicBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final Photo photo, final int position) {
            ImageUtil.loadUrl(binding.image, photo.getPath(),
                    R.mipmap.ic_default_main);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets the full list and the tapped index, and its result replaces
                    // photos under REQUEST_PHOTO_PREVIEW.
                    PostSendPicPreviewActivity.Companion.start(navigator,
                            getPhotos(PostSendActivity.this),
                            position, REQUEST_PHOTO_PREVIEW);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press starts a drag through the shared ItemTouchHelper, and returning
                    // true stops a click from also firing.
                    getItemTouchHelper(PostSendActivity.this)
                            .startDrag(PhotoHolder.this);
                    return true;
                }
            });
        }
    }

    public class AddPhotoHolder extends
            BindingViewHolder<Object, ItemMomentSendPicAddBinding> {
        public AddPhotoHolder(ItemMomentSendPicAddBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object o, int position) {
            ViewClicks.clicks(binding.contentFrame, this::onAddClick);
        }

        public final void onAddClick(View v) throws Exception {
            showPhotoSourceDialog();
        }

        /**
         * 选择图片来源
         */
        private void showPhotoSourceDialog() {
            GuiHelper.showImagePickerDialog(PostSendActivity.this, new GuiHelper.ItemSelectCallback() {
                @Override
                public void onItemSelected(ListDialog.ListItem item) {
                    // Item id 111 opens the camera through PhotoPickPresenter. Item id 222 opens
                    // the image picker without its camera, limited to the slots left, for example
                    // 9 − 4 = 5, with the result coming back under REQUEST_EASY_PHOTOS.
                    int itemId = (int) item.id;
                    switch (itemId) {
                        case 111:
                            getActivityResultHelper(PostSendActivity.this).openCamera(PostSendActivity.this);
                            break;
                        case 222:
                            ImagePicker.create(PostSendActivity.this, false, false,
                                    GlideImageLoader.getInstance()).setCamera(false)
                                    .setMaxCount(MAX_PHOTO_COUNT - getPhotos(PostSendActivity.this).size())
                                    .start(REQUEST_EASY_PHOTOS,
                                            true);
                            break;
                    }
                }
            });
        }

    }
}
