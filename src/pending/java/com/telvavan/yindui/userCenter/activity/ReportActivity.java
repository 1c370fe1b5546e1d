/*
 * Builds a report screen: one vertical list whose first row is a header holding a text box, a
 * character counter and a grid of up to three pictures, followed by one selectable row per label
 * in mNoticeTopic. Picking a picture adds it to mPicList and starts an upload through the upload
 * presenter. The upload callbacks find that picture again through mUploads, update its progress
 * and status, and redraw its tile in the photo grid. The submit menu turns on only when a reason
 * is chosen and text is entered. On click it also needs at least one picture with status 100
 * before it calls the report presenter, whose callbacks close the loading dialog. Both presenters
 * are created in initData before the reason adapter is attached, so every row bind and upload
 * finds them set.
 */
package com.telvavan.yindui.userCenter.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ImagePicker;
import app.image.ImageLoader;
import utils.ResUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityReportBinding;
import com.telvavan.yindui.databinding.ItemReportAddPhotoBinding;
import com.telvavan.yindui.databinding.ItemReportBinding;
import com.telvavan.yindui.databinding.ItemReportHeaderBinding;
import com.telvavan.yindui.databinding.ItemReportPhotoListBinding;
import com.brarito.guigui.userCenter.bean.PicListBean;

import dialog.ConfirmDialog2;
import dialog.LoadingDialog;

import app.pager.BindingViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import contract.ReportContract;
import contract.UploadContract;

import io.reactivex.functions.Consumer;

import presenter.ReportPresenterImpl;
import presenter.UploadPresenterImpl;

import helper.ImageUrlHelper;

import manager.TipManager;

public class ReportActivity extends BaseActivity<ActivityReportBinding> implements ReportContract.View, UploadContract.View {

    /**
     * Keys for the launch extras read in initData. DATA_ID is parsed as an int on submit,
     * DATA_TYPE picks which submit call is made, and DATA_ROOM_TYPE is sent only for type 3.
     */
    public static final String DATA_ID = "DATA_ID";
    public static final String DATA_TYPE = "DATA_TYPE";
    public static final String DATA_ROOM_TYPE = "DATA_ROOM_TYPE";

    /**
     * Cap on pictures; once mPicList holds this many, the add tile leaves the photo grid.
     */
    public static final int MAX_PIC_NUM = 3;
    /**
     * Used only to show the remaining characters in the header counter; no code here cuts the text
     * at this length.
     */
    public static final int MAX_CONTENT_NUM = 500;

    /**
     * Reason labels; the row at adapter position p shows entry p - 1, because position 0 is the
     * header.
     */
    public static final String[] mNoticeTopic = new String[]{"营销广告", "政治反动或敏感话题", "淫秽色情", "恶意谩骂攻击", "垃圾内容", "血腥暴力"};

    private String mTargetId;
    private int mDataType;
    private int mRoomType;
    private ReasonAdapter mReasonAdapter;
    /**
     * Created anew each time the header row is bound; the upload callbacks and the picture menu
     * notify whichever instance is current.
     */
    private HeaderViewHolder.PhotoAdapter mAdapter;
    /**
     * Pictures in display order; stays null until the first pick, which getItemCount and the
     * submit check allow for.
     */
    private List<PicListBean> mPicList;
    // Every started upload, in start order; its index is the identifier the upload callbacks receive.
    private final List<PicListBean> mUploads = new ArrayList<>();
    /**
     * Adapter position of the chosen reason row, so 1 for the first label; -1 means none is
     * chosen. This position is what submitReport receives.
     */
    private int mSelectedReason = -1;
    /**
     * Last text seen by the header's watcher; null until the first edit.
     */
    private String mContent;

    private ReportContract.Presenter reportPresenter;
    private UploadContract.UploadPresenter uploadPresenter;

    @Override
    public ActivityReportBinding createBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        binding.toolbar.setMenu(ResUtils.getString(R.string.submit), new Consumer<View>() {
            @Override
            public void accept(View data) throws Exception {
                // The click checks the pictures again because the menu's enabled state depends
                // only on the reason and the text.
                if (mPicList == null || mPicList.size() == 0) {
                    ToastUtil.show(R.string.please_upload_report_pic);
                    return;
                }

                // Only one picture needs status 100; the whole mPicList is then passed to the
                // presenter, whatever each entry's status is.
                boolean hasSuccess = false;
                for (int i = 0; i < mPicList.size(); i ++) {
                    if (mPicList.get(i).uploadStatus == 100) {
                        hasSuccess = true;
                        break;
                    }
                }

                if (!hasSuccess) {
                    ToastUtil.show(R.string.please_upload_report_pic);
                    return;
                }

                // Dismissed again in onReportSuccess or onReportError.
                LoadingDialog.getInstance(ReportActivity.this).show();

                // Type 1 sends id, reason, text and pictures; type 3 adds the room type as the
                // second argument.
                switch (mDataType) {
                    case 1:
                        reportPresenter.submitReport(Integer.parseInt(mTargetId), mSelectedReason, mContent, mPicList);
                        break;

                    case 3:
                        reportPresenter.submitReport(Integer.parseInt(mTargetId), mRoomType, mSelectedReason, mContent, mPicList);
                        break;
                }
            }
        });

        // Starts disabled; updateSubmitEnabled and the header's text watcher switch it on and off
        // after that.
        binding.toolbar.setMenuEnable(false);
        baseToolBar.setMenuEnableColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras the screen shows a toast and leaves before any presenter or adapter is
        // created.
        if (activityHelper.getExtras() == null) {
            ToastUtil.show("请传递UserId");
            onBackPressed();
            return;
        }

        reportPresenter = new ReportPresenterImpl(this);
        uploadPresenter = new UploadPresenterImpl(this);

        mTargetId = activityHelper.getExtras().getString(DATA_ID);
        // DATA_TYPE falls back to 1 when absent, and DATA_ROOM_TYPE falls back to 0.
        mDataType = activityHelper.getExtras().getInt(DATA_TYPE, 1);
        mRoomType = activityHelper.getExtras().getInt(DATA_ROOM_TYPE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mReasonAdapter = new ReasonAdapter();
        binding.recyclerView.setAdapter(mReasonAdapter);
    }

    private void updateSubmitEnabled() {
        // Both conditions are needed: a chosen reason with empty text, or text with no reason,
        // keeps submit disabled.
        if (mSelectedReason >= 0 && !TextUtils.isEmpty(mContent)) {
            binding.toolbar.setMenuEnable(true);
        } else {
            binding.toolbar.setMenuEnable(false);
        }
    }


    @Override
    public void onReportSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        ToastUtil.show(R.string.report_success);

        TipManager.getInstance().showTip(getString(R.string.system_report_message_tip), null);
        onBackPressed();
    }

    @Override
    public void onReportError(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        ResUtils.showError(errorCode);
    }

    /**
     * Returns -1 when the picture was deleted after its upload started, and each callback then
     * drops the update. Example: uploads A(0) and B(1); once A is deleted, identifier 1 maps to
     * index 0.
     */
    private int indexOfUpload(int identifier) {
        // PicListBean keeps Object's equals, so this finds the same entry, not an equal one.
        return mPicList.indexOf(mUploads.get(identifier));
    }

    /**
     * identifier is an index into mUploads, set in onSuccess or on re-upload, and is mapped to the
     * picture's current place in mPicList. Status 100 is what the submit check looks for.
     */
    @Override
    public void onUploadSuccess(int identifier, String netUrl) {
        identifier = indexOfUpload(identifier);
        if (identifier < 0) return;
        // Progress is forced to 100 whatever the last progress report said.
        mPicList.get(identifier).progress = 100;
        mPicList.get(identifier).url = netUrl;
        mPicList.get(identifier).uploadStatus = 100;
        mAdapter.notifyItemChanged(identifier);
    }

    @Override
    public void onUploadProgress(int identifier, int progress) {
        identifier = indexOfUpload(identifier);
        if (identifier < 0) return;
        mPicList.get(identifier).progress = progress;
        // Redraws only that tile; the percent text is visible only while the status is 102.
        mAdapter.notifyItemChanged(identifier);
    }

    @Override
    public void onUploadError(int identifier, int errorCode) {
        // Returns early while the photo grid has not been created yet.
        if (mAdapter == null) {
            return;
        }
        identifier = indexOfUpload(identifier);
        if (identifier < 0) return;

        mPicList.get(identifier).progress = 0;
        // Status 101 makes the tile show its error overlay, whose click opens the re-upload and
        // delete menu.
        mPicList.get(identifier).uploadStatus = 101;
        mAdapter.notifyItemChanged(identifier);
        ResUtils.showError(errorCode);
    }

    /**
     * One header row at position 0 plus one row per reason label, so seven rows for six labels.
     */
    public class ReasonAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int TYPE_HEADER = 100;
        public static final int TYPE_REASON = 102;

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }

            return TYPE_REASON;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // A reason row gets label position - 1 but keeps its adapter position, which is what a
            // click stores in mSelectedReason.
            if (holder instanceof ReasonViewHolder) {
                ((ReasonViewHolder) holder).bind(mNoticeTopic[position - 1], position);

            } else if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(position, position);
            }
        }

        @Override
        public int getItemCount() {
            return mNoticeTopic.length + 1;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType == TYPE_REASON) {
                return new ReasonViewHolder(ItemReportBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

            } else if (viewType == TYPE_HEADER) {
                return new HeaderViewHolder(ItemReportHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

            }
            return null;
        }
    }

    /**
     * Shows one label and marks it selected when its adapter position equals mSelectedReason.
     */
    public class ReasonViewHolder extends BindingViewHolder<String, ItemReportBinding> {

        public ReasonViewHolder(ItemReportBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            binding.tvContent.setText(data);
            binding.ivSelectState.setSelected(position == mSelectedReason);

            ViewClickBinder.bind(binding.rlContent, new Consumer<View>() {
                @Override
                public void accept(View data) throws Exception {
                    // notifyDataSetChanged rebinds every row, so the old selection clears and only
                    // the new position shows as selected.
                    mSelectedReason = position;
                    mReasonAdapter.notifyDataSetChanged();

                    updateSubmitEnabled();
                }
            });
        }
    }

    /**
     * Header row with the text box, the remaining-character counter and the photo grid; its
     * PhotoAdapter and photo menu read and write the activity's mPicList and mUploads.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, ItemReportHeaderBinding> {

        public HeaderViewHolder(ItemReportHeaderBinding binding) {
            super(binding);

            // The counter starts at the full limit before any text is typed.
            binding.tvContentNum.setText(String.format(ResUtils.getString(R.string.can_input_length_tip), MAX_CONTENT_NUM));
        }

        @Override
        public void bind(Integer data, int position) {
            binding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Null text is treated like empty text: submit goes off and the counter is
                    // reset.
                    if (s == null) {
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                        binding.tvContentNum.setText(String.format(ResUtils.getString(R.string.can_input_length_tip), MAX_CONTENT_NUM));
                        return;
                    }

                    // Counter example: 20 characters show 500 - 20 = 480. Emptying the text turns
                    // submit off directly rather than through updateSubmitEnabled.
                    mContent = s.toString();
                    if (!TextUtils.isEmpty(mContent)) {
                        updateSubmitEnabled();
                        binding.tvContentNum.setText(String.format(ResUtils.getString(R.string.can_input_length_tip), MAX_CONTENT_NUM - mContent.length()));
                    } else {
                        binding.tvContentNum.setText(String.format(ResUtils.getString(R.string.can_input_length_tip), MAX_CONTENT_NUM));
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                    }
                }
            });

            // Three columns, so three pictures fill one row.
            binding.recyclerViewItem.setLayoutManager(new GridLayoutManager(ReportActivity.this, 3));
            // Stored in the activity field so the upload callbacks notify this grid.
            mAdapter = new PhotoAdapter();
            binding.recyclerViewItem.setAdapter(mAdapter);
        }


        /**
         * Picture tiles in mPicList order, followed by an add tile while fewer than MAX_PIC_NUM
         * pictures exist.
         */
        public class PhotoAdapter extends RecyclerView.Adapter<BindingViewHolder> {

            public static final int TYPE_PHOTO = 123;
            public static final int TYPE_ADD = 124;

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                // The position indexes mPicList directly, since the add tile is always the last
                // item.
                if (holder instanceof PhotoViewHolder) {
                    ((PhotoViewHolder) holder).bind(mPicList.get(position), position);

                } else if (holder instanceof AddPhotoViewHolder) {
                    ((AddPhotoViewHolder) holder).bind("", position);

                }
            }

            @Override
            public int getItemCount() {
                // Counts: a null list gives just the add tile, 2 pictures give 3 items, and 3
                // pictures give 3 items with no add tile.
                if (mPicList == null) {
                    return 1;
                }

                if (mPicList.size() == MAX_PIC_NUM) {
                    return MAX_PIC_NUM;
                }
                return mPicList.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // The add tile sits at position mPicList.size(); with three pictures no position
                // reaches it.
                if (mPicList == null || position == mPicList.size()) {
                    return TYPE_ADD;
                }

                return TYPE_PHOTO;
            }

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
                if (type == TYPE_PHOTO) {
                    return new PhotoViewHolder(ItemReportPhotoListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

                } else if (type == TYPE_ADD) {
                    return new AddPhotoViewHolder(ItemReportAddPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

                }

                return null;
            }

            public class PhotoViewHolder extends BindingViewHolder<PicListBean, ItemReportPhotoListBinding> {

                public PhotoViewHolder(ItemReportPhotoListBinding binding) {
                    super(binding);
                }

                @Override
                public void bind(PicListBean data, int position) {
                    // 100: uploaded, 101: upload failed, 102: uploading
                    switch (data.uploadStatus) {
                        case 100:
                            binding.flError.setVisibility(View.GONE);
                            binding.tvProgress.setVisibility(View.GONE);
                            // The picture is disabled once it is uploaded and enabled again on
                            // failure; the uploading case leaves it as it was.
                            binding.ivPic.setEnabled(false);
                            break;

                        case 102:
                            binding.flError.setVisibility(View.GONE);
                            binding.tvProgress.setVisibility(View.VISIBLE);
                            binding.tvProgress.setText(data.progress + "%");
                            break;

                        case 101:
                            binding.flError.setVisibility(View.VISIBLE);
                            binding.ivPic.setEnabled(true);
                            // getBindPosition is read when the overlay is clicked, so the menu
                            // acts on the tile's current position.
                            ViewClickBinder.bind(binding.flError, new Consumer<View>() {
                                @Override
                                public void accept(View data) throws Exception {
                                    showPhotoMenu(getBindPosition());
                                }
                            });
                            binding.tvProgress.setVisibility(View.GONE);
                            break;
                    }

                    // A local file path takes priority; the url, resolved through ImageUrlHelper,
                    // is used only when no path is set.
                    if (TextUtils.isEmpty(data.filePath)) {
                        ImageLoader.load(binding.ivPic, ImageUrlHelper.resolve(data.url), R.mipmap.ic_default_main);
                    } else {
                        ImageLoader.load(binding.ivPic, data.filePath, R.mipmap.ic_default_main);
                    }
                }
            }

            public class AddPhotoViewHolder extends BindingViewHolder<Object, ItemReportAddPhotoBinding> {

                public AddPhotoViewHolder(ItemReportAddPhotoBinding binding) {
                    super(binding);
                }

                @Override
                public void bind(Object data, int position) {
                    ViewClickBinder.bind(binding.flAddPhoto, new Consumer<View>() {
                        @Override
                        public void accept(View v) throws Exception {
                            // The picker runs without cropping and is given the camera and storage
                            // permissions.
                            ImagePicker.Builder builder = ImagePicker.Builder.create(v.getContext());
                            builder.crop = false;
                            builder.permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                            builder.build()
                                    .pick(new ImagePicker.ImagePickCallback() {
                                        @Override
                                        public void onSuccess(File file) {
                                            // The list is created on the first picked file.
                                            if (mPicList == null) {
                                                mPicList = new ArrayList<>();
                                            }

                                            PicListBean bean = new PicListBean();
                                            bean.filePath = file.getPath();
                                            // Marked as uploading so its tile shows progress right
                                            // away.
                                            bean.uploadStatus = 102;
                                            mPicList.add(bean);
                                            mUploads.add(bean);
                                            // The upload identifier is the upload's index in
                                            // mUploads, which the upload callbacks map back to
                                            // the picture's place in mPicList.
                                            uploadPresenter.upload(mUploads.size() - 1, 6, file);
                                            // The new picture sits at mPicList.size() - 1. The
                                            // third one takes the add tile's place, so the count
                                            // stays three and that tile changes.
                                            if (mPicList.size() == MAX_PIC_NUM) {
                                                mAdapter.notifyItemChanged(mPicList.size() - 1);
                                            } else {
                                                mAdapter.notifyItemInserted(mPicList.size() - 1);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastUtil.show(e.getMessage());
                                        }
                                    });
                        }
                    });
                }
            }
        }

        /**
         * Menu id 111 re-uploads the same file as a new upload and sets it back to uploading.
         * Id 222 removes the picture and shifts later pictures down by one.
         */
        private void showPhotoMenu(final int position) {

            List<ConfirmDialog2.ConfirmDialog> dialogList = new ArrayList<>();
            // Ids 111 and 222 are the values matched in onItemClick.
            dialogList.add(new ConfirmDialog2.ConfirmDialog(getString(R.string.re_upload), 111L));
            dialogList.add(new ConfirmDialog2.ConfirmDialog(getString(R.string.delete), 222L, R.color.c_ff0186));
            final ConfirmDialog2 confirmDialog = new ConfirmDialog2(ReportActivity.this, ResUtils.getString(R.string.cancel),
                    dialogList, new ConfirmDialog2.ConfirmDialogListener() {

                @Override
                public void onItemClick(ConfirmDialog2.ConfirmDialog data, int index) {
                    switch ((int)data.id) {
                        case 111:
                            mPicList.get(position).uploadStatus = 102;
                            // Adding the same entry again gives it a new identifier, and
                            // indexOfUpload still finds it by reference.
                            mUploads.add(mPicList.get(position));
                            uploadPresenter.upload(mUploads.size() - 1, 6, new File(mPicList.get(position).filePath));
                            mAdapter.notifyItemChanged(position);
                            break;
                        case 222:
                            // Removal shifts later tiles down; since uploads are found by
                            // reference, their callbacks still reach the right tile.
                            mPicList.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            // From three pictures the add tile comes back at the end.
                            if (mPicList.size() == MAX_PIC_NUM - 1) {
                                // Example: removing one of three pictures leaves two, and the add
                                // tile is inserted at position 2.
                                mAdapter.notifyItemInserted(mPicList.size());
                            }
                            break;
                    }

                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.show();
        }
    }
}
