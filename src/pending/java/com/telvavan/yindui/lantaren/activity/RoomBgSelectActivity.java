/*
 * Lets the user pick a room background from a two-column grid, or upload a cropped photo of their
 * own. The list is read from ConfigManager at start and passed to onBackgroundListLoaded. That
 * method preselects the room's stored background by matching its icon path. Tile taps move the
 * selection held in selectedBackground and selectedIndex, which the holder reads when drawing.
 * Confirm sends the selection through the presenter, and the presenter reports back through the
 * RoomBgContract.View callbacks, which close the loading dialog.
 */
package com.telvavan.yindui.lantaren.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cj.DimenUtil;
import app.image.ImageLoader;
import cj.ImagePicker;
import cj.ResUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.common.bean.BackgroundItemBean.BackgroundContentBean;
import com.telvavan.yindui.databinding.ActivityRoomBgSelectBinding;
import com.telvavan.yindui.databinding.ItemRoomBgContentBinding;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.AccountManager;

import dialog.LoadingDialog;

import java.io.File;
import java.util.List;

import jf.ConfigManager;

import kj.RoomBgContract;

import app.pager.BindingViewHolder;

import rj.BgPresenter;

import tl.ClickListener;

import vd.ImageUrlHelper;

/**
 * <p>
 * 房间背景选择页面
 */
public class RoomBgSelectActivity extends BaseActivity<ActivityRoomBgSelectBinding> implements ClickListener<View>,
        RoomBgContract.View {

    /**
     * Created in initView. Background updates and uploads go through it, and their results come
     * back through the RoomBgContract.View callbacks below.
     */
    public RoomBgContract.Presenter    presenter;
    /**
     * Stays null when the loaded list was null or empty; in that case the adapter reports zero
     * items.
     */
    public List<BackgroundContentBean> backgroundList;
    /**
     * The tile that is highlighted and sent on confirm; tiles are compared with it by id. Null
     * means nothing is selected, and confirm then shows a prompt instead of sending.
     */
    public BackgroundContentBean       selectedBackground;
    public BackgroundAdapter           adapter;
    /**
     * Position of the highlighted tile. It is used to redraw the old tile when the selection moves
     * and to ignore taps on the current tile. It starts at 0 and is left unchanged when the stored
     * background matches no tile.
     */
    public int                         selectedIndex;

    @Override
    public ActivityRoomBgSelectBinding createBinding() {
        return ActivityRoomBgSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter = new BgPresenter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BackgroundAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Confirm stays disabled until the user taps a tile that is not already selected. A
        // preselected stored background alone never enables it.
        binding.tvConfirm.setEnabled(false);
        ViewClickBinder.bind(binding.tvConfirm, this);

        // The list comes from locally held config and is not fetched here. If the config, its list
        // or the list's first entry is missing, only a toast is shown and the grid stays empty.
        BackgroundItemBean backgroundItemBean = ConfigManager.getInstance().getBackgroundItemBean();
        if (backgroundItemBean == null || backgroundItemBean.roomBgList == null || backgroundItemBean.roomBgList.size() == 0 || backgroundItemBean.roomBgList.get(0) == null) {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
        } else {
            // onBackgroundListLoaded runs right after this and dismisses the dialog in the same
            // pass, so the dialog only covers that synchronous call.
            LoadingDialog.getInstance(this)
                    .show();
            onBackgroundListLoaded(backgroundItemBean.roomBgList);
        }
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.hideLine();
        toolbar.setMenu(ResUtils.getString(R.string.upload), new ClickListener<View>() {
            @Override
            public void onClick(View v) throws Exception {
                // The picked image is cropped to the screen's width and height before upload, and
                // the picker asks for camera and storage permissions first.
                ImagePicker.ImagePickerBuilder builder = ImagePicker.ImagePickerBuilder.create(v.getContext());
                builder.crop = true;
                builder.outputWidth = DimenUtil.getScreenWidth();
                builder.outputHeight = DimenUtil.getScreenHeight();
                builder.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                builder.build()
                        .pick(new ImagePicker.ImagePickCallback() {
                            @Override
                            public void onSuccess(File file) {
                                // Dismissed by onUploadSuccess or onUploadErrorCode once the
                                // presenter reports back.
                                LoadingDialog.getInstance(RoomBgSelectActivity.this)
                                        .show();
                                presenter.upload(file);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
        });
    }

    public void onBackgroundListLoaded(List<BackgroundContentBean> backgroundList) {
        LoadingDialog.getInstance(this)
                .dismiss();
        // A null or empty list leaves backgroundList and the selection untouched, but the dialog
        // has already been dismissed above.
        if (backgroundList == null || backgroundList.size() == 0) {
            return;
        }
        this.backgroundList = backgroundList;
        RoomInfo roomInfo = AccountManager.getInstance()
                .getCurrentRoomInfo();
        // Without room info no tile is preselected, so selectedBackground stays null until the
        // user taps one.
        if (roomInfo != null) {  //要知道之前选中的背景
            String roomBackground = roomInfo.getRoomBackground();
            if (TextUtils.isEmpty(roomBackground)) {  //房间之前没选中过背景
                // selectedIndex keeps its default of 0 here, which matches this first tile.
                selectedBackground = this.backgroundList.get(0);//默认选中第1个
            } else {
                // Matches on the icon path, not the id, and the first match wins. With no match
                // the selection stays null; for example, a stored path that is no longer in the
                // list leaves every tile unhighlighted.
                for (int i = 0; i < backgroundList.size(); i++) {
                    if (roomBackground.equals(backgroundList.get(i).backgroundIcon)) {
                        selectedBackground = backgroundList.get(i);
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        LoadingDialog.getInstance(this)
                .dismiss();
        // A failed load leaves nothing to choose, so the page closes.
        onBackPressed();
    }

    @Override
    public void onUploadSuccess() {
        LoadingDialog.getInstance(this)
                .dismiss();
        ToastUtil.show("上传成功，请耐心等待审核");
        // The page closes right after the toast, which tells the user the image is waiting for
        // review.
        onBackPressed();
    }

    @Override
    public void onUploadErrorCode(int code) {
        LoadingDialog.getInstance(this)
                .dismiss();
        ResUtils.showErrorCode(code);
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void onLoadErrorCode(int code) {
        LoadingDialog.getInstance(this)
                .dismiss();
        ResUtils.showErrorCode(code);
    }

    @Override
    public void onClick(View v) throws Exception {
        if (v.getId() == R.id.tv_confirm) { //请求修改房间背景
            // Also reached when the list loaded but the stored background matched no tile and the
            // user has not tapped one.
            if (selectedBackground == null) {
                ToastUtil.show(R.string.select_bg);
                return;
            }
            LoadingDialog.getInstance(this)
                    .show();
            // Sends the room id, the chosen background bean and the current user's id.
            presenter.updateRoomBackground(AccountManager.getInstance()
                                                   .getRoomId(), selectedBackground, AccountManager.getInstance()
                                                   .getCurrentUserId());
        }
    }

    public class BackgroundAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BackgroundItemHolder(ItemRoomBgContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                                                                             false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Passes the adapter position so the holder can show the title only on the first tile
            // and know which index a tap belongs to.
            holder.bind(backgroundList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Zero until onBackgroundListLoaded stores a non-empty list.
            return backgroundList == null ? 0 : backgroundList.size();
        }

    }

    public class BackgroundItemHolder extends BindingViewHolder<BackgroundContentBean, ItemRoomBgContentBinding> {

        public BackgroundItemHolder(ItemRoomBgContentBinding binding) {
            super(binding);
        }

        /**
         * INVISIBLE rather than GONE keeps the tile's layout the same whether or not it is
         * highlighted.
         */
        public void setSelected(boolean selected) {
            if (selected) {
                binding.viewSelectState.setVisibility(View.VISIBLE);
                binding.ivSelect.setVisibility(View.VISIBLE);

            } else {
                binding.viewSelectState.setVisibility(View.INVISIBLE);
                binding.ivSelect.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bind(BackgroundContentBean data, int position) {
            // Only the first tile shows the title; GONE on the others removes its space entirely.
            if (position == 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            ImageLoader.load(binding.ivPic, ImageUrlHelper.buildUrl(data.backgroundIcon));
            if (data.isActive()) {
                binding.tvActive.setVisibility(View.VISIBLE);
            } else {
                binding.tvActive.setVisibility(View.INVISIBLE);
            }

            // The highlight is decided by comparing ids with selectedBackground, not by
            // selectedIndex.
            if (selectedBackground == null) {
                setSelected(false);
            } else {
                setSelected(data.id.equals(selectedBackground.id));
            }

            //添加监听器
            ViewClickBinder.bind(binding.ivPic, new ClickListener<View>() {
                @Override
                public void onClick(View v) throws Exception {
                    //点击已选中的项不做处理
                    if (selectedBackground != null && selectedIndex == position) {
                        return;
                    }
                    // A new tap enables confirm, then redraws both the tapped tile and the old
                    // one. selectedIndex is updated last so that notifyItemChanged still reaches
                    // the old tile. For example, with tile 2 selected, tapping 5 redraws 5 and 2,
                    // then stores 5.
                    RoomBgSelectActivity.this.binding.tvConfirm.setEnabled(true);
                    selectedBackground = data;
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                }
            });

        }
    }

}
