/*
 * Shows a user's photo wall as a four-column grid and, when the wall is the viewer's own, lets
 * them upload, retry, delete and drag-reorder photos. User detail from the view model is copied
 * into picList, which backs PicAdapter, and the shared UserSession page index tracks the highest
 * server index so that each new upload takes the next one. Picked files wait in uploadFiles and
 * are sent one at a time: onFileSaved appends an uploading entry and submits it, and the progress,
 * success and error callbacks always update the last entry in picList, so the entry being uploaded
 * has to stay at the end. A successful upload moves uploadIndex on and starts the next queued
 * file. Drags record the dragged photo's server index and its target, and the drag end sends both
 * through picPicker.
 */
package app.userdetail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemYonghuAddPicBinding;
import app.binding.ItemYonghuPicBinding;
import app.binding.PicListBinding;
import app.contract.ActivityContract;
import app.deviceinfo.VisitTraceManager;
import app.image.GlideImageLoader;
import picker.ImagePicker;
import app.image2.UrlManager;
import app.mvp.AuthContract;
import app.mvp.OrderActionContract;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.personal.label.LabelDragCallback;
import app.presenter.PhotoPickPresenter;
import app.presenter2.FileUploadPresenter2;
import app.presenter2.ItemPresenter;
import app.session.UserSession;
import functions.ClickConsumer;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ViewClicks;
import app.viewmodel.UserDetailViewModel;
import dialog.ListDialog;
import plugin.loader.PluginLoader;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.UserPicListPreviewActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserPicWallFragment extends BaseLazyFragment<PicListBinding> implements
        AuthContract.AuthView, FragmentLauncher.ResultListener,
        OrderActionContract.OrderActionView, ActivityContract.PickerView {

    /**
     * Request code given to ImagePicker for a gallery batch and matched in onActivityResult to
     * read the picked photos.
     */
    public static final int REQUEST_CODE_PICK = 0x65;
    public static final short MAX_PICK_COUNT = 6;
    public boolean isSelf;

    /**
     * Backs every adapter position that shows a photo. Entries use uploadStatus 100 for a finished
     * photo, 101 for a failed upload and 102 for an upload in progress.
     */
    public List<PicListBean> picList = new ArrayList<>();
    public PicAdapter adapter;
    /**
     * Server index derived from the latest onItemMove target. Zero means no move has happened
     * since the last reset.
     */
    public int newPicIndex;
    /**
     * Server index of the photo picked up in onDragStart, compared with newPicIndex when the drag
     * ends.
     */
    public int oldPicIndex;
    public ItemPresenter picPicker;
    public PhotoPickPresenter photoHelper;
    public int userId;
    public boolean picProtection;
    /**
     * Set by the source dialog. onFileSaved skips its queue-bounds check for camera shots, because
     * a camera file is not placed in uploadFiles.
     */
    public boolean fromCamera;
    public OrderActionContract.OrderActionPresenter uploader;
    public UserDetailViewModel userViewModel;
    /**
     * Files picked in one gallery batch, sent in order. uploadIndex points at the file whose entry
     * is currently uploading, and both are reset once the last file succeeds.
     */
    public List<File> uploadFiles = new ArrayList<>();
    public int uploadIndex = 0;


    /**
     * A type of exactly 11535 makes the wall editable as the viewer's own. The view model may be
     * null here and is then resolved later in loadUserInfo.
     */
    public static UserPicWallFragment newInstance(int type, UserDetailViewModel viewModel) {
        UserPicWallFragment fragment = new UserPicWallFragment();
        fragment.isSelf = type == 11535;
        fragment.userViewModel = viewModel;
        return fragment;
    }

    @Override
    public PicListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PicListBinding.inflate(inflater, container, false);
    }

    /**
     * Sets up the four-column grid and its adapter, and attaches drag handling to it. Nested
     * scrolling is turned off so the grid scrolls with its parent.
     */
    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new PicAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Returning 0 from getMovementFlags blocks dragging. That happens when viewing someone
        // else's wall, for the add cell, and for any photo that isLocked reports as failed,
        // uploading or with checkStatus 1.
        LabelDragCallback labelDragCallback = new LabelDragCallback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if(!isSelf) return 0;
                if (viewHolder instanceof AddViewHolder)
                    return 0;
                else if (viewHolder instanceof PicViewHolder && ((PicViewHolder) viewHolder).isLocked())
                    return 0;
                else return super.getMovementFlags(recyclerView, viewHolder);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(labelDragCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Creates the upload, reorder and picker presenters before loading, so the callbacks that use
     * them find them set.
     */
    @Override
    public void lazyLoad() {
        uploader = new FileUploadPresenter2(this);
        picPicker = new ItemPresenter(this);
        photoHelper = new PhotoPickPresenter(this);
        photoHelper.setAllowGif(true);

        loadUserInfo();
    }

    public final void loadUserInfo() {
        // A fragment rebuilt by the system has no view model from newInstance and takes the host
        // activity's one.
        if (userViewModel == null) userViewModel = new ViewModelProvider(requireActivity()).get(UserDetailViewModel.class);

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // Each change replaces the whole wall through loadPics and refreshes userId and
        // picProtection for the preview screen.
        userViewModel.getUserDetail().observe(getViewLifecycleOwner(), new Observer<UserDetailBean>() {
            @Override
            public void onChanged(UserDetailBean user) {
                userId = user.userId;
                picProtection = user.picProtection;

                List<User.PicListData> picList = user.getPicList(isSelf);
                loadPics(picList, userId);
            }
        });
    }

    public void setPicProtection(boolean picProtection) {
        this.picProtection = picProtection;
    }

    /**
     * Rebuilds picList from server data, marking every entry finished, and sets the session page
     * index to the highest server index seen. For indexes 2, 3 and 5 the page index becomes 5, so
     * the next upload takes 6. An empty or null list leaves it at 0.
     */
    public void loadPics(List<User.PicListData> picList, int userId) {
        this.userId = userId;
        this.picList.clear();
        // Resetting first makes the maximum reflect only this wall, not an index left from an
        // earlier load.
        UserSession.getInstance().setPageIndex(0);
        if (picList != null && picList.size() > 0) {
            for (int i = 0; i <= picList.size() - 1; i++) {
                PicListBean bean = new PicListBean();
                bean.uploadStatus = 100;
                bean.url = picList.get(i).picUrl;
                bean.serverIndex = picList.get(i).index;
                this.picList.add(bean);
                if (bean.serverIndex > UserSession.getInstance().getPageIndex())
                    UserSession.getInstance().setPageIndex(bean.serverIndex);
            }
        }
        updateEmptyView();
    }

    /**
     * The viewer's own wall always shows the grid, because it contains at least the add cell.
     * Someone else's empty wall shows the failed view with the empty-wall text instead. The method
     * does nothing while the fragment is detached or has no binding.
     */
    public final void updateEmptyView() {
        if (getContext() == null) return;
        if (isSelf) {
            if (binding == null) return;
            binding.failedView.setVisibility(View.GONE);
            binding.failedView.hideEmptyImage();
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) adapter.notifyDataSetChanged();
        } else {
            if (picList.size() == 0) {
                if (binding == null) return;
                binding.failedView.setVisibility(View.VISIBLE);
                binding.failedView.showFailedState();
                binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.photo_wall_empty_text));
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                if (binding == null) return;
                binding.failedView.setVisibility(View.GONE);
                binding.failedView.hideEmptyImage();
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Opens the camera-or-gallery dialog, whose item id 111 selects the camera and 222 selects a
     * multi-select gallery batch.
     */
    public void chooseUploadSource() {
        int size = picList.size();
        // Blocks the dialog with a toast naming the plugin's limit once the wall holds more photos
        // than that limit.
        if (size > PluginLoader.getInstance().getPlugin().getMaxPicCount()) {
            Toaster.show(String.format(getString(R.string.text_Up_to_upload), PluginLoader.getInstance().getPlugin().getMaxPicCount()));
            return;
        }
        GuiHelper.showImagePickerDialog((BaseActivity) getActivity(), new GuiHelper.ItemSelectCallback() {
            @Override
            public void onItemSelected(ListDialog.ListItem item) {
                int itemId = (int) item.id;
                switch (itemId) {
                    case 111:
                        fromCamera = true;
                        photoHelper.openCamera(UserPicWallFragment.this);
                        break;
                    case 222:
                        fromCamera = false;
                        // The gallery picker allows up to MAX_PICK_COUNT files, and no more than
                        // the cells left after the wall and any queued files.
                        int pending = Math.max(0, uploadFiles.size() - uploadIndex - 1);
                        // For a limit of 9, with 5 entries on the wall (including the one
                        // uploading) and a queue of 4 at uploadIndex 1, pending is 2 and maxCount
                        // is min(6, 9 − 5 − 2) = 2. The in-flight file is already in picList,
                        // which is why pending subtracts one more.
                        int maxCount = Math.min(MAX_PICK_COUNT, PluginLoader.getInstance().getPlugin().getMaxPicCount() - picList.size() - pending);
                        if (maxCount <= 0) {
                            Toaster.show(String.format(getString(R.string.text_Up_to_upload), PluginLoader.getInstance().getPlugin().getMaxPicCount()));
                            break;
                        }
                        ImagePicker.create(UserPicWallFragment.this, false, false, GlideImageLoader.getInstance())
                                .setMultiple(true)
                                .setMaxCount(maxCount)
                                .start(REQUEST_CODE_PICK, true);
                        break;
                }

            }
        });
    }

    @Override
    public void onPathSelected(String path) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoHelper != null) {
            photoHelper.handleActivityResult(this, requestCode, resultCode, data);
        }
        // Every result goes to photoHelper first. Only a gallery result with data carries the
        // picked photo list read here.
        if (requestCode == REQUEST_CODE_PICK && data != null) {
            List<Photo> results = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (results != null && results.size() > 0) {
                // A batch still uploading keeps its queue, and the new files are appended to it.
                boolean uploading = !uploadFiles.isEmpty() && !picList.isEmpty()
                        && picList.get(picList.size() - 1).uploadStatus == 102;
                // When nothing is uploading, any queue left over, for example one whose last entry
                // failed with status 101, is dropped and the new picks start a fresh queue.
                if (!uploading) {
                    uploadFiles.clear();
                }
                for (int i = 0; i < results.size(); i++) {
                    File file = new File(results.get(i).path);
                    uploadFiles.add(file);
                }
                if (uploadFiles.size() == 0) {
                    return;
                }
                // The running chain reaches the appended files through showOrderNo, so starting
                // another upload here would run two at once.
                if (uploading) {
                    return;
                }
                uploadIndex = 0;
                onFileSaved(uploadFiles.get(0));
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toaster.show(ex.getMessage());
    }

    /**
     * Ignores orderId and shows the percentage on the last entry, the only one that can be
     * uploading.
     */
    @Override
    public void showOrderStatus(int orderId, int process) {
        picList.get(picList.size() - 1).progress = process;
        adapter.notifyItemChanged(picList.size() - 1);
    }

    /**
     * On success the last entry becomes a finished photo whose url is the returned string.
     */
    @Override
    public void showOrderNo(int orderId, String orderNo) {
        User.PicListData bean = new User.PicListData();
        bean.verifyState = 1;
        bean.picUrl = orderNo;
        bean.index = picList.get(picList.size() - 1).serverIndex;
        picList.get(picList.size() - 1).progress = 100;
        picList.get(picList.size() - 1).uploadStatus = 100;
        picList.get(picList.size() - 1).url = orderNo;
        adapter.notifyItemChanged(picList.size() - 1);
        // Also records the photo in the session user's own list with verifyState 1 and the same
        // server index.
        UserSession.getInstance().getUser().addPicToPicList(bean);

        // Moving uploadIndex on starts the next queued file, which onFileSaved then appends as the
        // new last entry.
        uploadIndex = uploadIndex + 1;
        if (uploadIndex < uploadFiles.size()) {
            onFileSaved(uploadFiles.get(uploadIndex));
        } else {
            // all picked files are uploaded
            uploadFiles.clear();
            uploadIndex = 0;
        }
    }

    /**
     * Marks the last entry failed and resets its progress. uploadIndex is not moved on, so the
     * rest of the queue waits until a retry or a new pick.
     */
    @Override
    public void showOrderError(int orderId, ApiException e) {
        picList.get(picList.size() - 1).progress = 0;
        picList.get(picList.size() - 1).uploadStatus = 101;
        adapter.notifyItemChanged(picList.size() - 1);
        GuiHelper.showRequestFailedToast(e.getCode());
    }


    /**
     * Lays out picList as grid cells, with a trailing add cell on the viewer's own wall, and
     * applies drag moves to picList.
     */
    public class PicAdapter extends RecyclerView.Adapter<BindingViewHolder> implements LabelDragCallback.OnItemMoveListener {
        public final int typeAdd = 111;
        public final int typePic = 222;

        @Override
        public int getItemViewType(int position) {
            // On the viewer's own wall the last position is the add cell, unless picList is
            // exactly at the plugin limit, where every cell is a photo.
            if (isSelf) {
                if (picList.size() == PluginLoader.getInstance().getPlugin().getMaxPicCount())
                    return typePic;
                if (position + 1 == getItemCount())
                    return typeAdd;
            }
            return typePic;
        }

        /**
         * Caps the cell count at the plugin limit. With a limit of 9, four photos on the viewer's
         * own wall give 5 cells (4 photos plus add), nine give 9, and four on another user's wall
         * give 4.
         */
        @Override
        public int getItemCount() {
            if (isSelf) {
                if (picList.size() >= PluginLoader.getInstance().getPlugin().getMaxPicCount())
                    return PluginLoader.getInstance().getPlugin().getMaxPicCount();
                return picList.size() + 1;
            }
            if (picList.size() >= PluginLoader.getInstance().getPlugin().getMaxPicCount())
                return PluginLoader.getInstance().getPlugin().getMaxPicCount();
            return picList.size();
        }

        /**
         * Swaps neighbours one step at a time, so the other photos keep their order and shift by
         * one. Moving position 0 to 2 on [A, B, C] gives [B, C, A].
         */
        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            try {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(picList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(picList, i, i - 1);
                    }
                }
                // Converts the target position to a server index offset by 2, the same minimum
                // that onFileSaved gives uploads. Position 0 maps to 2. During one drag, the last
                // move sets the value.
                newPicIndex = toPosition + 2;
                Logger.d("newPicIndex", "newPicIndex=====" + newPicIndex);
                notifyItemMoved(fromPosition, toPosition);
            } catch (Throwable ignored) {
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case typeAdd:
                    ItemYonghuAddPicBinding addPicBinding = ItemYonghuAddPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new AddViewHolder(addPicBinding);
                case typePic:
                    ItemYonghuPicBinding picBinding = ItemYonghuPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new PicViewHolder(picBinding);

            }
            return null;
        }

        /**
         * A photo cell binds the picList entry at its position. The add cell needs no data and
         * gets an empty string.
         */
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof PicViewHolder) {
                holder.bind(picList.get(position), position);
            } else if (holder instanceof AddViewHolder) {
                holder.bind("", position);
            }
        }
    }

    /**
     * A photo cell. It keeps its bound entry so drag start and isLocked can read that entry's
     * server index and status.
     */
    public class PicViewHolder extends BindingViewHolder<PicListBean, ItemYonghuPicBinding> implements LabelDragCallback.DragStateHolder {
        public PicListBean picBean;

        public PicViewHolder(ItemYonghuPicBinding binding) {
            super(binding);
        }

        /**
         * Records the dragged photo's server index for onDragEnd, and only on the viewer's own
         * wall.
         */
        @Override
        public void onDragStart() {
            if(!isSelf)
                return;
            oldPicIndex = this.picBean.serverIndex;
            Logger.d("oldPicIndex", "oldPicIndex=====" + oldPicIndex);
        }

        /**
         * Sends nothing if the target index equals the start index, or if no move set newPicIndex.
         * For example, a photo with server index 3 dropped at position 0 sends submitAuth(3, 2).
         * Both indexes are reset afterwards.
         */
        @Override
        public void onDragEnd() {
                if(oldPicIndex == newPicIndex) {
                    oldPicIndex = 0;
                    newPicIndex = 0;
                    return;
                }
                if (newPicIndex > 0) {
                    picPicker.submitAuth(oldPicIndex, newPicIndex);
                    oldPicIndex = 0;
                    newPicIndex = 0;
                }
        }

        /**
         * Failed entries (101), uploading entries (102) and entries whose checkStatus is 1 cannot
         * be dragged.
         */
        public boolean isLocked() {
            return picBean.uploadStatus == 101
                    || picBean.uploadStatus == 102
                    || picBean.checkStatus == 1;
        }

        /**
         * Shows finished photos as tappable previews, failed ones with a retry button, and
         * uploading ones with their percentage. It then loads either the local file or the server
         * url.
         */
        @Override
        public void bind(PicListBean bean, int position) {
            this.picBean = bean;
            switch (bean.uploadStatus) {
                case 100:
                    binding.retryView.setVisibility(View.GONE);
                    binding.progressView.setVisibility(View.GONE);
                    ViewClicks.clicks(binding.picView, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ArrayList<UserPicListPreviewActivity.PicItem> pics = new ArrayList<>();
                            int previewPosition = 0;
                            // Keeps only entries with a url and maps the tapped position into that
                            // shorter list. For [A with url, B uploading without url, C with url],
                            // tapping C at position 2 gives preview list [A, C] and
                            // previewPosition 1.
                            for (int i = 0; i < picList.size(); i++) {
                                if (!TextUtils.isEmpty(picList.get(i).url)) {
                                    if (i == position) previewPosition = pics.size();
                                    UserPicListPreviewActivity.PicItem item = new UserPicListPreviewActivity.PicItem();
                                    item.url = picList.get(i).url;
                                    item.id = picList.get(i).serverIndex;
                                    pics.add(item);
                                }
                            }
                            // 记录查看用户相册
                            VisitTraceManager.INSTANCE.recordVisit(userId, 4);
                            UserPicListPreviewActivity.start(getActivity(), pics, previewPosition, isSelf, userId, picProtection);
                        }
                    });
                    break;
                case 101:
                    binding.retryView.setVisibility(View.VISIBLE);
                    // Reads the holder's position at tap time, so the menu acts on the entry's
                    // current place after any insertions or removals.
                    ViewClicks.clicks(binding.retryView, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            showPicMenu(getAdapterPosition());
                        }
                    });
                    binding.progressView.setVisibility(View.GONE);
                    break;
                case 102:
                    binding.retryView.setVisibility(View.GONE);
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.progressView.setText(bean.progress + "%");
                    break;
            }

            // An entry uploaded from this device has a filePath and loads the local file. A server
            // photo loads its url through UrlManager, with 200 passed as the argument.
            if (TextUtils.isEmpty(bean.filePath)) {
                ImageUtil.loadUrlInContext(getContext(), binding.picView, UrlManager.buildAndLogImageUrl(bean.url, 200), R.mipmap.ic_default_main);
            } else {
                ImageUtil.loadUrlInContext(getContext(), binding.picView, bean.filePath, R.mipmap.ic_default_main);

            }
        }
    }

    /**
     * Menu for a failed cell, with re-upload and delete. Both actions check the position against
     * picList first, and re-upload also needs the entry's local file path.
     */
    private void showPicMenu(int adapterPosition) {
        List<ListDialog.ListItem> items = new ArrayList<ListDialog.ListItem>();
        items.add(new ListDialog.ListItem(getString(R.string.re_upload), 111L));
        items.add(new ListDialog.ListItem(getString(R.string.delete), 222L, R.color.c_ff0186));

        new ListDialog(getContext(), GuiHelper.getAppString(R.string.cancel), items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                int itemId = (int) item.id;
                switch (itemId) {
                    case 222:
                        if (adapterPosition < 0 || adapterPosition >= picList.size()) {
                            Toaster.show(GuiHelper.getAppString(R.string.data_error));
                            return;
                        }
                        picList.remove(adapterPosition);
                        adapter.notifyItemRemoved(adapterPosition);
                        adapter.notifyItemRangeChanged(adapterPosition, picList.size());
                        updateEmptyView();
                        break;
                    case 111:
                        if (adapterPosition < 0 || adapterPosition >= picList.size()) {
                            Toaster.show(GuiHelper.getAppString(R.string.data_error));
                            return;
                        }
                        if (TextUtils.isEmpty(picList.get(adapterPosition).filePath)) {
                            return;
                        }
                        File file = new File(picList.get(adapterPosition).filePath);
                        if (adapterPosition < 0 || adapterPosition >= picList.size()) {
                            return;
                        }

                        // A failed entry that is not last is removed and appended again through
                        // onFileSaved, which gives it a new server index. The last entry is
                        // instead retried in place with status 102 and its own server index.
                        if (adapterPosition != picList.size() - 1) {
                            picList.remove(adapterPosition);
                            adapter.notifyItemRemoved(adapterPosition);
                            adapter.notifyItemRangeChanged(adapterPosition, picList.size());
                            // When the queue is empty, onFileSaved would treat uploadIndex 0 as
                            // past the end and drop a gallery file. Queuing the file first lets
                            // the upload run, and showOrderNo then clears the queue when it
                            // succeeds.
                            if (uploadFiles.isEmpty()) {
                                uploadFiles.add(file);
                                uploadIndex = 0;
                            }
                            onFileSaved(file);
                        } else {
                            // The last entry already sits where the callbacks look, so it is
                            // marked uploading again and resubmitted with its existing server
                            // index, without going through onFileSaved.
                            picList.get(adapterPosition).uploadStatus = 102;
                            adapter.notifyItemChanged(adapterPosition);
                            uploader.submitOrderProof(picList.get(adapterPosition).serverIndex, file);
                        }
                        break;
                }

            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * The trailing add cell. Tapping it opens the upload source dialog.
     */
    public class AddViewHolder extends BindingViewHolder<String, ItemYonghuAddPicBinding> {

        public AddViewHolder(ItemYonghuAddPicBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String bean, int position) {
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    chooseUploadSource();
                }
            });
        }
    }

    /**
     * Appends an uploading entry for the file at the end of picList and submits it under the next
     * server index. Gallery files whose uploadIndex is past the queue end are dropped, and the
     * queue is cleared.
     */
    @Override
    public void onFileSaved(File file) {
        if (!fromCamera && uploadIndex > uploadFiles.size() - 1) {
            uploadFiles.clear();
            uploadIndex = 0;
            return;
        }
        if (uploader == null || file == null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_image_upload_exception));
            return;
        }
        PicListBean bean = new PicListBean();
        bean.filePath = file.getPath();
        // The session page index moves up by one, with a floor of 2. After an empty wall, where
        // the index is 0, the first upload gets 2. After a highest index of 5, it gets 6.
        int pageIndex = UserSession.getInstance().getPageIndex() + 1;
        if (pageIndex < 2) {
            pageIndex = 2;
        }
        UserSession.getInstance().setPageIndex(pageIndex);
        bean.serverIndex = pageIndex;
        bean.uploadStatus = 102;
        picList.add(picList.size(), bean);
        uploader.submitOrderProof(pageIndex, file);
        adapter.notifyItemInserted(picList.size() - 1);
        updateEmptyView();
    }

    @Override
    public void showAuthState(int state) {
    }

    @Override
    public void showAuthProgress(int status, int progress) {

    }

    /**
     * Called back after a reorder is submitted; it refreshes the session's own user info.
     */
    @Override
    public void showAuthResult(int status, int verifyState) {
        UserSession.getInstance().refreshSelfUserInfo(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void showAuthError(int status, ApiException e) {

    }

}
