/*
 * Lets the user pick a room background from a grid built from the first downloaded background set,
 * or upload a picture, and applies the choice to the current room. The grid has one tile per
 * background plus a trailing upload tile that spans the whole row. The selection lives in the
 * activity fields selectedBackground and selectedPosition, which holders read on every bind and
 * change on tap. Confirm sends applyRoomBackground and the toolbar's upload action sends a picked
 * file; both show the loading dialog, and the presenter's success callbacks dismiss it and close
 * the screen.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.download.ResourceDownloadManager;

import contract.RoomBackgroundContract;

import com.telvavan.yindui.databinding.ActivityRoomBgSelectBinding;
import app.binding.ItemRoomBgBinding;
import app.binding.ItemRoomBgUploadBinding;

import dialog.LoadingDialog;

import holder.BaseHolder;

import app.image2.UrlManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import lantaren.presenter.RoomBackgroundPresenter;

import room.RoomManager;

import utils.AppUtils;
import utils.ClickUtils;
import utils.PictureHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;

public class RoomBgSelectActivity extends BaseActivity<ActivityRoomBgSelectBinding> implements Consumer<View>, RoomBackgroundContract.View {

    public BackgroundAdapter adapter;
    /**
     * Set only by showBackgrounds with a non-empty list; while it is null the adapter reports 0
     * items.
     */
    public List<BackgroundItemBean.BackgroundContentBean> backgroundList;
    /**
     * The background that confirm will apply; null means nothing is chosen, and confirm then only
     * shows a prompt.
     */
    public BackgroundItemBean.BackgroundContentBean selectedBackground;
    /**
     * Adapter position of selectedBackground, defaulting to 0, used to rebind the previously
     * selected tile when another one is tapped.
     */
    public int selectedPosition;
    public RoomBackgroundContract.Presenter presenter;

    @Override
    public ActivityRoomBgSelectBinding createBinding() {
        return ActivityRoomBgSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        presenter = new RoomBackgroundPresenter(this);
        adapter = new BackgroundAdapter();
        // Three columns, and the span lookup gives the last position, the upload tile, all three.
        // For example, 7 backgrounds make 8 items: position 7 spans 3 and positions 0 to 6 span 1
        // each.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position + 1 == adapter.getItemCount()) {
                    return manager.getSpanCount();
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Starts disabled; a background holder enables it when it binds while a selection exists.
        binding.tvConfirm.setEnabled(false);
        ClickUtils.setOnClick(binding.tvConfirm, this);

        BackgroundItemBean backgroundItemBeans = ResourceDownloadManager.getInstance().getFirstBackground();
        // The grid is filled only when the first background set has a non-empty roomBgList whose
        // first entry is non-null; otherwise a data error toast shows and the grid stays empty.
        if (backgroundItemBeans != null && backgroundItemBeans.roomBgList != null && backgroundItemBeans.roomBgList.size() != 0 && backgroundItemBeans.roomBgList.get(0) != null) {
            LoadingDialog.get(RoomBgSelectActivity.this).show();
            showBackgrounds(backgroundItemBeans.roomBgList);
        } else {
            Toaster.show(AppUtils.getString(R.string.data_error));
        }
    }

    public void showBackgrounds(List<BackgroundItemBean.BackgroundContentBean> backgroundContentBeans) {
        // Dismissed first, so the dialog closes even when an empty list makes the method return
        // early.
        LoadingDialog.get(RoomBgSelectActivity.this).dismiss();
        if (backgroundContentBeans == null ||
                backgroundContentBeans.size() == 0) {
            return;
        }
        backgroundList = backgroundContentBeans;
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfo();
        // With no room info, no entry is marked in use and nothing is preselected.
        if (roomInfo != null) {
            String bgUrl = roomInfo.getRoomBackground();
            if (!TextUtils.isEmpty(bgUrl)) {
                // Entries before the match get their in-use flag cleared. The match is flagged,
                // becomes the selection and the loop stops, so later entries keep their flags. If
                // no entry matches, nothing is selected.
                for (int i = 0; i < backgroundContentBeans.size(); i++) {
                    if (bgUrl.equals(backgroundContentBeans.get(i).backgroundIcon)) {
                        backgroundContentBeans.get(i).setCurrentUse(true);
                        selectedBackground = backgroundContentBeans.get(i);
                        selectedPosition = i;
                        break;
                    } else {
                        backgroundContentBeans.get(i).setCurrentUse(false);
                    }
                }
            } else {
                // With no background URL on the room, the first entry is marked in use and
                // selected.
                backgroundContentBeans.get(0).setCurrentUse(true);
                selectedBackground = backgroundList.get(0);
            }
        }
        // Full refresh, since the list reference and the in-use flags may both have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        baseToolBar.showBack();
        baseToolBar.setRightText(AppUtils.getString(R.string.upload), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Rectangular crop whose aspect ratio is the screen width to height, so the
                // picture is cut to the screen's proportions.
                PictureHelper.Builder options = PictureHelper.Builder.with(RoomBgSelectActivity.this);
                options.circleCrop = false;
                options.aspectRatioX = ScreenUtils.getScreenWidth();
                options.aspectRatioY = ScreenUtils.getScreenHeight();
                PictureHelper.pickPicture(RoomBgSelectActivity.this, new PictureHelper.PictureListener() {
                    @Override
                    public void onPickFailed(Throwable e) {
                        Toaster.show(e.getMessage());
                    }

                    @Override
                    public void onPicked(File file) {
                        // A null file is ignored: no dialog and no upload.
                        if (file == null) return;
                        LoadingDialog.get(RoomBgSelectActivity.this).show();
                        presenter.uploadBackground(file);
                    }
                }, options);
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Covers the case where nothing was preselected from the room's current background
                // and no tile was tapped.
                if (selectedBackground == null) {
                    Toaster.show(R.string.select_bg);
                    return;
                }
                LoadingDialog.get(RoomBgSelectActivity.this).show();
                // The result arrives in showApplySuccess or showApplyError.
                presenter.applyRoomBackground(RoomManager.getInstance().getRoomId(), selectedBackground, RoomManager.getInstance().getRoomType());
                break;
        }
    }

    @Override
    public void showApplyError(int errCode) {
        LoadingDialog.get(RoomBgSelectActivity.this).dismiss();
        AppUtils.showErrorCode(errCode);
    }

    @Override
    public void showUploadError(int fileId) {
        // Only closes the dialog, with no message shown.
        LoadingDialog.get(RoomBgSelectActivity.this).dismiss();
    }

    @Override
    public void showUploadSuccess() {
        LoadingDialog.get(RoomBgSelectActivity.this).dismiss();
        Toaster.show(getString(R.string.text_Upload_successfully));
        // Leaves the screen after a successful upload rather than refreshing the grid.
        onBackPressed();
    }

    @Override
    public void showApplySuccess() {
        LoadingDialog.get(RoomBgSelectActivity.this).dismiss();
        // Closes the screen once the background is applied.
        onBackPressed();
    }

    /**
     * Backgrounds sit at positions 0 to size-1 and the upload tile at the last position; the two
     * constants below keep their view types apart.
     */
    public class BackgroundAdapter extends RecyclerView.Adapter<BaseHolder> {
        public final int typeBackground = 1111;
        public final int typeUpload = 2222;

        @Override
        public int getItemCount() {
            // One extra slot for the upload tile, so 5 backgrounds give 6 items.
            return backgroundList == null ? 0 : backgroundList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (backgroundList == null || backgroundList.size() == 0) {
                return typeUpload;
            }
            if (position + 1 == getItemCount()) {
                return typeUpload;
            } else {
                return typeBackground;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            if (holder instanceof BackgroundHolder) {
                // Only positions before the last get this view type, so position always indexes
                // backgroundList.
                holder.bind(backgroundList.get(position), position);
            } else if (holder instanceof UploadHolder) {
                // The upload tile carries no data; an empty string fills the bind slot.
                holder.bind("", position);
            }
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == typeBackground) {
                return new BackgroundHolder(ItemRoomBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (viewType == typeUpload) {
                return new UploadHolder(ItemRoomBgUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else {
                // Unknown view types fall back to a background tile.
                return new BackgroundHolder(ItemRoomBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
    }

    /**
     * Binds one background tile. The image, dynamic badge, selection overlay and in-use mark are
     * all recomputed from the bean and the activity's selection on each bind.
     */
    public class BackgroundHolder extends BaseHolder<BackgroundItemBean.BackgroundContentBean, ItemRoomBgBinding> {

        public BackgroundHolder(ItemRoomBgBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BackgroundItemBean.BackgroundContentBean background, int position) {
            ImageUtil.loadBasic(itemBinding.ivBackground, UrlManager.getImageUrl(background.backgroundIcon));
            // INVISIBLE rather than GONE keeps the tile's layout the same whether or not the badge
            // shows.
            if (background.isDynamic()) {
                itemBinding.ivDynamic.setVisibility(View.VISIBLE);
            } else {
                itemBinding.ivDynamic.setVisibility(View.INVISIBLE);
            }

            // Each bind also sets the confirm button's enabled state from the selection. Tiles are
            // matched to the selection by id.
            if (selectedBackground == null) {
                showSelected(false);
                binding.tvConfirm.setEnabled(false);
            } else {
                showSelected(background.id.equals(selectedBackground.id));
                binding.tvConfirm.setEnabled(true);
            }

            if (background.isCurrentUse()) {
                itemBinding.ivCurrentUse.setVisibility(View.VISIBLE);
            } else {
                itemBinding.ivCurrentUse.setVisibility(View.INVISIBLE);
            }

            // 设置点击选择
            ClickUtils.setOnClick(itemBinding.ivBackground, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Tapping the tile that is already selected does nothing.
                    if (selectedBackground != null && selectedPosition == position) {
                        return;
                    }
                    binding.tvConfirm.setEnabled(true);
                    selectedBackground = background;
                    // Both the tapped position and the old selectedPosition are notified before
                    // the field is updated, so both tiles rebind against the new selection. For
                    // example, with tile 2 selected, tapping tile 5 refreshes 5 and 2, then
                    // selectedPosition becomes 5. The position used is the one captured at bind
                    // time.
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                }
            });
        }

        /**
         * Shows or hides the overlay and the check icon together.
         */
        public void showSelected(boolean select) {
            if (select) {
                itemBinding.viewSelected.setVisibility(View.VISIBLE);
                itemBinding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                itemBinding.viewSelected.setVisibility(View.INVISIBLE);
                itemBinding.ivSelected.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds the upload tile's layout; bind does nothing, because the tile has no data.
     */
    public class UploadHolder extends BaseHolder<String, ItemRoomBgUploadBinding> {

        public UploadHolder(ItemRoomBgUploadBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String url, int position) {
        }
    }
}
