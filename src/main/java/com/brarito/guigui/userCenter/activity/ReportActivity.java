/*
 * Runs a report screen where the user picks one of six reasons, writes a description and attaches
 * up to three photos, then submits the report. Each photo picked from the add tile is uploaded
 * through uploadPresenter. Its callbacks come back with the photo's key in the uploads list, and
 * indexOfUpload maps that key to the photo's current place in pics before the tile is redrawn. The
 * toolbar's submit action is enabled only while a reason row is selected and the description is
 * non-empty. It sends the report through reportPresenter, and showPicCount or showPicEmpty later
 * close the loading dialog on failure or success.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.FileUploadContract;
import app.mvp.PicListContract;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.presenter2.FileUploadPresenter;
import app.presenter2.PicUploadPresenter;

import app.binding.HeaderReportBinding;
import app.binding.ItemReasonBinding;
import app.binding.ReportAddPhotoBinding;
import app.binding.ReportBinding;
import app.binding.ReportPhotoListBinding;

import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.rongcloud.RongCloudManager;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import functions.ClickConsumer;

public class ReportActivity extends BaseActivity<ReportBinding>
        implements PicListContract.View2, FileUploadContract.View2 {

    /**
     * Keys of the navigator extras read in initPage.
     */
    public static final String EXTRA_DATA_ID = "DATA_ID";
    public static final String EXTRA_DATA_TYPE = "DATA_TYPE";
    public static final String EXTRA_ROOM_TYPE = "DATA_ROOM_TYPE";

    /**
     * Resolved once, when the class is loaded. The array order fixes which number each reason is
     * sent as, offset by one because of the header row.
     */
    public static final String[] REPORT_REASONS = new String[]{
            GuiHelper.getAppString(R.string.text_report_Content_1),
            GuiHelper.getAppString(R.string.text_report_Content_2),
            GuiHelper.getAppString(R.string.text_report_Content_3),
            GuiHelper.getAppString(R.string.text_report_Content_4),
            GuiHelper.getAppString(R.string.text_report_Content_5),
            GuiHelper.getAppString(R.string.text_report_Content_6),
    };

    private FileUploadContract.Presenter uploadPresenter;
    private PicListContract.Presenter reportPresenter;
    private String dataId;
    private int reportType;
    private int roomType;
    /**
     * Holds the adapter position of the chosen reason row, from 1 to 6, and not the array index.
     * -1 means no reason has been chosen yet.
     */
    private int selectedReason = -1;
    private ReportContentAdapter contentAdapter;
    private ReportInputHolder.PicAdapter picAdapter;
    /**
     * The description text, kept up to date by the header's text watcher and read by
     * updateMenuEnable and by submit.
     */
    private String reason;
    /**
     * Stays null until the first photo is picked. Its order is the order of the photo tiles, and
     * it is the list sent with the report.
     */
    private List<PicListBean> pics;
    // Every started upload, in start order; its index is the key the upload callbacks receive.
    private final List<PicListBean> uploads = new ArrayList<>();
    /**
     * Caps the number of photo tiles. MAX_CONTENT_LENGTH is used only by the remaining-characters
     * counter.
     */
    public static final int MAX_PIC_COUNT = 3;
    public static final int MAX_CONTENT_LENGTH = 500;


    @Override
    public ReportBinding createBinding() {
        return ReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.submit), new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Submission goes ahead as soon as any one photo has reached status 100, and the
                // whole pics list is then passed on. If no photo was added, or none has finished
                // uploading, a toast asks for one instead.
                if (pics != null && pics.size() != 0) {
                    for (int i = 0; i < pics.size(); i++) {
                        // 100: upload finished
                        if (pics.get(i).uploadStatus == 100) {
                            LoadingDialog.get(ReportActivity.this).show();
                            // Type 1 sends the id, reason and text with the photos, and type 3
                            // also sends roomType. Only these two types start a request.
                            switch (reportType) {
                                case 1:
                                    reportPresenter.reportPicList(
                                            SafeTypeParser.INSTANCE.toInt(dataId),
                                            selectedReason,
                                            reason,
                                            pics
                                    );
                                    break;
                                case 3:
                                    reportPresenter.onPicListSaved(
                                            SafeTypeParser.INSTANCE.toInt(dataId),
                                            roomType,
                                            selectedReason,
                                            reason,
                                            pics
                                    );
                                    break;
                                default:
                            }
                            // Returning stops the loop, so exactly one request is made and the
                            // toast below is skipped.
                            return;
                        }
                    }
                    Toaster.show(R.string.please_upload_report_pic);
                } else {
                    Toaster.show(R.string.please_upload_report_pic);
                }
            }
        });

        // Submit starts out disabled until updateMenuEnable or the text watcher turns it on. The
        // selector resource sets the text colour for each enabled state.
        binding.toolbar.setMenuEnable(false);
        baseToolBar.setMenuEnableTextColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Without extras there is no id or type to report, so the screen closes before any
        // presenter or list is set up.
        if (navigator.getExtras() == null) {
            onBackPressed();
            return;
        }

        reportPresenter = new PicUploadPresenter(this);
        uploadPresenter = new FileUploadPresenter(this);
        dataId = navigator.getExtras().getString(EXTRA_DATA_ID);
        // A missing type falls back to 1 and a missing room type reads as 0. dataId may be null
        // and is converted to an int only at submit.
        reportType = navigator.getExtras().getInt(EXTRA_DATA_TYPE, 1);
        roomType = navigator.getExtras().getInt(EXTRA_ROOM_TYPE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contentAdapter = new ReportContentAdapter();
        binding.recyclerView.setAdapter(contentAdapter);
    }

    /**
     * Enables submit only when both a reason and non-empty text are present. A photo is not
     * required here; that check happens when submit is pressed.
     */
    private void updateMenuEnable() {
        if (selectedReason < 0 || TextUtils.isEmpty(reason)) {
            binding.toolbar.setMenuEnable(false);
        } else {
            binding.toolbar.setMenuEnable(true);
        }
    }

    public class ReportContentAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int TYPE_HEADER = 100;
        public static final int TYPE_ITEM = 102;

        @Override
        public int getItemCount() {
            // Adds one row for the input header at position 0, so six reasons give seven rows.
            return REPORT_REASONS.length + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof ReasonHolder) {
                // Reason rows start at position 1, so row 1 shows REPORT_REASONS[0]. The adapter
                // position is what bind receives and stores, so choosing the first reason makes
                // selectedReason 1.
                int realPosition = position - 1;
                holder.bind(REPORT_REASONS[realPosition], position);
            } else if (holder instanceof ReportInputHolder) {
                // The header receives its position as the bound value, but its bind does not use
                // it.
                holder.bind(position, position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new ReportInputHolder(HeaderReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

                case TYPE_ITEM:
                    return new ReasonHolder(ItemReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    // getItemViewType only returns the two types above, so this branch is not
                    // reached.
                    return null;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only row 0 is the header; every later row is a reason.
            return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }
    }

    public class ReasonHolder extends BindingViewHolder<String, ItemReasonBinding> {

        public ReasonHolder(ItemReasonBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(String reason, int position) {
            binding.tvReason.setText(reason);
            // The check mark compares this row's adapter position with selectedReason, so -1
            // matches no row.
            binding.ivCheck.setSelected(position == selectedReason);
            ViewClicks.clicks(binding.itemContainer, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    selectedReason = position;
                    // Redrawing every row clears the check on the previously chosen reason. It
                    // also rebinds the header, which swaps in a new text watcher and a new
                    // PicAdapter over the same pics list.
                    contentAdapter.notifyDataSetChanged();
                    updateMenuEnable();
                }
            });
        }
    }

    public class ReportInputHolder extends BindingViewHolder<Integer, HeaderReportBinding> {

        private TextWatcher contentWatcher;

        public ReportInputHolder(HeaderReportBinding itemView) {
            super(itemView);
            binding.tvCount.setText(String.format(GuiHelper.getAppString(R.string.can_input_length_tip), MAX_CONTENT_LENGTH));
        }

        @Override
        public void bind(Integer integer, int position) {
            // The old watcher is removed first, so repeated binds do not stack watchers that would
            // each fire on every keystroke.
            if (contentWatcher != null) {
                binding.etContent.removeTextChangedListener(contentWatcher);
            }
            contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // With no text, or empty text, submit is disabled and the counter shows the
                    // full limit.
                    if (editable == null) {
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                        binding.tvCount.setText(String.format(GuiHelper.getAppString(R.string.can_input_length_tip), MAX_CONTENT_LENGTH));
                    } else {
                        // Stores the text in the shared reason field before any checks, so submit
                        // and updateMenuEnable see the latest text.
                        reason = editable.toString();
                        if (TextUtils.isEmpty(reason)) {
                            binding.tvCount.setText(String.format(GuiHelper.getAppString(R.string.can_input_length_tip), MAX_CONTENT_LENGTH));
                            ReportActivity.this.binding.toolbar.setMenuEnable(false);
                        } else {
                            updateMenuEnable();
                            // The counter shows the characters left; for example, 120 typed
                            // characters show 500 - 120 = 380.
                            binding.tvCount.setText(String.format(GuiHelper.getAppString(R.string.can_input_length_tip), MAX_CONTENT_LENGTH - reason.length()));
                        }
                    }
                }
            };
            binding.etContent.addTextChangedListener(contentWatcher);

            binding.rvPic.setLayoutManager(new GridLayoutManager(ReportActivity.this, 3));
            // A fresh adapter on each bind still reads the activity's pics field, so photos
            // already added survive a rebind.
            picAdapter = new PicAdapter();
            binding.rvPic.setAdapter(picAdapter);
        }

        /**
         * position is the photo's index in pics. Option ids 111 and 222 select re-upload and
         * delete.
         */
        private void showPicOptions(int position) {
            List<ListDialog.ListItem> items = new ArrayList<>();
            items.add(new ListDialog.ListItem(getString(R.string.re_upload), 111L));
            items.add(new ListDialog.ListItem(getString(R.string.delete), 222L, R.color.c_ff0186));
            new ListDialog(ReportActivity.this, GuiHelper.getAppString(R.string.cancel),
                    items, new ListDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(ListDialog.ListItem item, int optionPosition) {
                    switch ((int) item.id) {
                        case 111:
                            // 102: uploading
                            pics.get(position).uploadStatus = 102;
                            uploads.add(pics.get(position));
                            uploadPresenter.onFileSelected(uploads.size() - 1, 6,
                                    new File(pics.get(position).filePath));
                            picAdapter.notifyItemChanged(position);
                            break;
                        case 222:
                            // The removed entry stays in uploads, so later callbacks for its key
                            // find -1 in indexOfUpload and are dropped.
                            pics.remove(position);
                            picAdapter.notifyItemRemoved(position);
                            // When the count falls from three to two, the add tile comes back at
                            // index 2, after the remaining photos.
                            if (pics.size() == MAX_PIC_COUNT - 1) {
                                picAdapter.notifyItemInserted(pics.size());
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show();
        }

        public class PicAdapter extends RecyclerView.Adapter<BindingViewHolder> {

            public static final int TYPE_PIC = 123;
            public static final int TYPE_ADD = 124;

            @Override
            public int getItemCount() {
                // Counts the rows: with no list there is only the add tile, with three photos
                // there is no add tile, and otherwise there is one row per photo plus the add
                // tile; for example, one photo gives 2 rows.
                if (pics == null) return 1;
                if (pics.size() == MAX_PIC_COUNT) return MAX_PIC_COUNT;
                return pics.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // The add tile sits right after the last photo. With three photos, getItemCount
                // stops at 3, so position never equals size.
                if (pics == null || position == pics.size()) {
                    return TYPE_ADD;
                }
                return TYPE_PIC;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                if (holder instanceof PicHolder) {
                    // PicHolder is only created for positions below pics.size(), so pics is
                    // non-null here.
                    holder.bind(pics.get(position), position);
                } else if (holder instanceof AddPicHolder) {
                    holder.bind("", position);
                }
            }

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case TYPE_PIC:
                        return new PicHolder(ReportPhotoListBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false));
                    case TYPE_ADD:
                        return new AddPicHolder(ReportAddPhotoBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false));
                    default:
                        return null;
                }
            }

            public class PicHolder extends BindingViewHolder<PicListBean, ReportPhotoListBinding> {

                public PicHolder(ReportPhotoListBinding itemView) {
                    super(itemView);
                }

                @Override
                public void bind(PicListBean picListBean, int position) {
                    // 100: uploaded, 101: upload failed, 102: uploading
                    switch (picListBean.uploadStatus) {
                        case 100:
                            binding.errorFrame.setVisibility(View.GONE);
                            binding.tvProgress.setVisibility(View.GONE);
                            // Once uploaded the image is disabled; on failure it is enabled again.
                            binding.ivPic.setEnabled(false);
                            break;
                        case 101:
                            binding.errorFrame.setVisibility(View.VISIBLE);
                            binding.ivPic.setEnabled(true);
                            ViewClicks.clicks(binding.errorFrame, new ClickConsumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // The position is read when the click happens, not when the
                                    // row was bound, so it stays correct after earlier photos were
                                    // removed.
                                    showPicOptions(getAdapterPosition());
                                }
                            });
                            binding.tvProgress.setVisibility(View.GONE);
                            break;
                        case 102:
                            binding.errorFrame.setVisibility(View.GONE);
                            binding.tvProgress.setVisibility(View.VISIBLE);
                            binding.tvProgress.setText(picListBean.progress + "%");
                            break;
                    }

                    // Photos added on this screen always have a filePath and load from disk; an
                    // entry without one is loaded from its server url.
                    if (TextUtils.isEmpty(picListBean.filePath)) {
                        ImageUtil.loadUrl(binding.ivPic, UrlManager.getImageUrl(picListBean.url), R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadUrl(binding.ivPic, picListBean.filePath, R.mipmap.ic_default_main);
                    }
                }
            }

            public class AddPicHolder extends BindingViewHolder<Object, ReportAddPhotoBinding> {

                public AddPicHolder(ReportAddPhotoBinding itemView) {
                    super(itemView);
                }

                @Override
                public void bind(Object obj, int position) {
                    ViewClicks.clicks(binding.frame, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The non-cancelable launcher builder is handed to the permission and
                            // picker dialog.
                            FragmentLauncher.Builder launcherBuilder = FragmentLauncher.Builder.newBuilder(ReportActivity.this);
                            launcherBuilder.cancelable = false;
                            GuiHelper.showPermissionPickerDialog(ReportActivity.this, new FragmentLauncher.ResultListener() {
                                @Override
                                public void onError(Throwable e) {
                                    Toaster.show(e.getMessage());
                                }

                                @Override
                                public void onFileSaved(File file) {
                                    // pics is created lazily on the first photo; until then both
                                    // adapters treat null as no photos.
                                    if (pics == null) {
                                        pics = new ArrayList<>();
                                    }
                                    PicListBean picListBean = new PicListBean();
                                    picListBean.filePath = file.getPath();
                                    // New photos start in the uploading state, so their tile shows
                                    // the progress text at once.
                                    picListBean.uploadStatus = 102;
                                    pics.add(picListBean);
                                    uploads.add(picListBean);
                                    // The index passed here is the new entry's place in uploads, and
                                    // the upload callbacks use it to find the entry again.
                                    uploadPresenter.onFileSelected(uploads.size() - 1, 6, file);
                                    // The third photo takes the add tile's slot at index 2 and the
                                    // row count stays 3, so that row is changed rather than
                                    // inserted. Otherwise a row is inserted before the add tile;
                                    // for example, the first photo lands at index 0 and pushes the
                                    // add tile to 1.
                                    if (pics.size() == MAX_PIC_COUNT) {
                                        picAdapter.notifyItemChanged(pics.size() - 1);
                                    } else {
                                        picAdapter.notifyItemInserted(pics.size() - 1);
                                    }
                                }
                            }, launcherBuilder);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns -1 when the entry has been deleted from pics. key must be a valid index in uploads,
     * which holds because keys are only issued as uploads.size() - 1 right after an add.
     */
    private int indexOfUpload(int key) {
        // PicListBean keeps Object's equals, so this finds the same entry, not an equal one.
        return pics.indexOf(uploads.get(key));
    }

    /**
     * Handles a failed upload. The entry gets status 101 and progress 0, so its tile shows the
     * error frame that opens the re-upload and delete options, and a toast is shown for the code.
     */
    @Override
    public void showUploadProgress(int position, int code) {
        // Only picAdapter is checked; the key is then mapped to the entry's place in pics.
        if (picAdapter == null) return;
        position = indexOfUpload(position);
        // The key no longer maps to a photo that is shown, so nothing is updated.
        if (position < 0) return;
        // Resetting progress means a later re-upload starts its percentage from 0.
        pics.get(position).progress = 0;
        pics.get(position).uploadStatus = 101;
        picAdapter.notifyItemChanged(position);
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Progress callback: the value is stored and shown as a percentage on a tile that is still in
     * the uploading state.
     */
    @Override
    public void showUploadResult(int position, int progress) {
        // Upload keys are mapped to current positions, so deleting an earlier photo does not make
        // this update land on the wrong tile.
        position = indexOfUpload(position);
        if (position < 0) return;
        pics.get(position).progress = progress;
        picAdapter.notifyItemChanged(position);
    }

    /**
     * Success callback: the server url is stored for the report, and status 100 lets the submit
     * check go ahead.
     */
    @Override
    public void showUploadUrl(int position, String url) {
        position = indexOfUpload(position);
        if (position < 0) return;
        pics.get(position).progress = 100;
        pics.get(position).url = url;
        pics.get(position).uploadStatus = 100;
        picAdapter.notifyItemChanged(position);
    }

    /**
     * The submit request failed. The loading dialog shown at submit is closed and a toast explains
     * the code, leaving the user on the screen to try again.
     */
    @Override
    public void showPicCount(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * The submit request succeeded. The user is told, a system message is sent, and the screen
     * closes.
     */
    @Override
    public void showPicEmpty() {
        LoadingDialog.get(this).dismiss();
        Toaster.show(R.string.report_success);
        // A null callback is passed, so the result of sending the system message is not handled
        // here.
        RongCloudManager.getInstance().sendSystemMessageWithCallback(getString(R.string.system_report_message_tip), null);
        onBackPressed();
    }
}
