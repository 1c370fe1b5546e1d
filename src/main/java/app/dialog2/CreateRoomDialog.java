/*
 * A bottom-sheet dialog where a user with room permission names a room and picks a type and tag,
 * asks the presenter to create it, and then joins the resulting room. showDialog opens it on the
 * top activity. bindClickListeners loads the type list and preselects a type and tag. The choice
 * lives in selectedType and selectedTagId, which both adapters read and updateConfirmButton
 * checks. The presenter answers through onRoomCreated or onCreateRoomError, and both close the
 * loading dialog that onConfirmClick opened. EventBus registration starts in the constructor and
 * ends in dismiss.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomTypeTagBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.RoomTypeTagManager;

import java.util.List;

import presenter.CreateRoomPresenter;

import app.binding.DialogCreateRoomBinding;
import app.binding.RoomTypeItemBinding;
import app.binding.TagItemBinding;

import org.greenrobot.eventbus.ThreadMode;

import app.pager.BindingViewHolder;
import app.restriction.BanNotice;
import io.reactivex.functions.Consumer;
import contract.CreateRoomContract;
import dialog.BaseActionDialog;
import activity.ActivityStack;
import room.RoomManager;
import track.RoomEntrance;
import account.AccountManager;
import utils.AppUtils;
import utils.ClickUtils;
import app.util.EventBusUtil;
import app.util.JsonUtil;
import app.util.RouteHelper;
import app.util.ScreenUtils;

public class CreateRoomDialog extends BaseActionDialog<DialogCreateRoomBinding> implements Consumer<View>, CreateRoomContract.View {


    /**
     * Types shown by RoomTypeAdapter, which reads this field live. setupLists fetches them from
     * RoomTypeTagManager whenever the list is null or empty.
     */
    public List<RoomTypeTagItemBean> roomTypes;
    /**
     * Null until initSelection or a type click sets it. While null, TagAdapter shows no rows and
     * the create button stays disabled.
     */
    public RoomTypeTagItemBean selectedType;
    /**
     * TagViewHolder.bind calls equals on this value, so it depends on the field not being null.
     * The empty default means no tag is chosen.
     */
    public String selectedTagId = "";
    public RoomTypeAdapter roomTypeAdapter;
    public TagAdapter tagAdapter;

    /**
     * Built in the constructor with this dialog as its view, so results come back through
     * onRoomCreated and onCreateRoomError.
     */
    public CreateRoomContract.Presenter presenter;

    public CreateRoomDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        getWindow().setGravity(Gravity.BOTTOM);
        // This registration is paired with unregisterSafely in dismiss. Until then,
        // RoomTypeTagBean events reach onEvent.
        EventBusUtil.registerSafely(this);
        presenter = new CreateRoomPresenter(this);
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides the dialog up from one screen height below its resting place over 200 ms.
        // getExitAnimation runs the same path in reverse.
        Animation mShowAnim = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        mShowAnim.setDuration(200);
        return mShowAnim;
    }

    @Override
    public Animation getExitAnimation() {
        Animation mExitAnim = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        mExitAnim.setDuration(200);
        return mExitAnim;
    }


    @Override
    public void accept(View view) throws Exception {
        // Clicks on contentLayout are routed here too, but they fall through with no action
        // because only the create button's id is handled.
        if (view.getId() == R.id.tv_create_room) {
            onConfirmClick();
        }
    }

    @Override
    public DialogCreateRoomBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCreateRoomBinding.inflate(inflater, container, false);
    }

    /**
     * The name is trimmed here and in updateConfirmButton, so a name of only spaces keeps the
     * button disabled. An empty selectedTagId is sent as is.
     */
    public final void onConfirmClick() {
        String name = binding.etRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(name) || selectedType == null) {
            return;
        }
        // The loading dialog opened here is closed by whichever presenter callback answers.
        LoadingDialog.get(getContext()).show();
        presenter.createRoom(name, selectedType.getRoomType(), selectedTagId);
    }

    /**
     * Preselects from the room currently held by RoomManager: the stored room type is looked up
     * and its first tag chosen. With no current room, the first entry of roomTypes and its first
     * tag are used. Either lookup can leave selectedType null.
     */
    public final void initSelection() {
        RoomInfo currentRoomInfo = RoomManager.getInstance().getRoomInfo();
        if (currentRoomInfo != null) {
            selectedType = RoomTypeTagManager.getInstance().findTagItem(currentRoomInfo.getRoomType());
            if (selectedType != null && selectedType.getTagInfoBeans() != null && !selectedType.getTagInfoBeans().isEmpty()) {
                selectedTagId = selectedType.getTagInfoBeans().get(0).getRoomTagId();
            }
            // setText fires the TextWatcher added earlier in bindClickListeners, so
            // updateConfirmButton runs with the preselected type and tag. The no-room branch does
            // not recompute the button here.
            binding.etRoomName.setText(currentRoomInfo.getRoomName());
        } else {
            if (roomTypes != null && !roomTypes.isEmpty()) {
                selectedType = roomTypes.get(0);
                List<RoomTypeTagItemBean.TagInfoBeansBean> tags = selectedType.getTagInfoBeans();
                if (tags != null && !tags.isEmpty()) {
                    selectedTagId = tags.get(0).getRoomTagId();
                }
            }
        }
    }

    /**
     * Each call replaces both adapters, so onEvent gets a fresh rebind. roomTypes is only
     * refetched when it is null or empty, so a list already loaded is kept.
     */
    public final void setupLists() {
        if (roomTypes == null || roomTypes.isEmpty()) {
            roomTypes = RoomTypeTagManager.getInstance().getTagItems();
        }
        // Four columns per row, for both the type grid and the tag grid below.
        binding.rvRoomType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        roomTypeAdapter = new RoomTypeAdapter();
        binding.rvRoomType.setAdapter(roomTypeAdapter);

        binding.rvRoomTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tagAdapter = new TagAdapter();
        binding.rvRoomTag.setAdapter(tagAdapter);
    }

    // Create is enabled only with a name, a selected type and, if that type has tags, one of its tags.
    public final void updateConfirmButton() {
        String name = binding.etRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.tvCreateRoom.setEnabled(false);
            return;
        }
        if (selectedType == null) {
            binding.tvCreateRoom.setEnabled(false);
            return;
        }
        if (selectedType.getTagInfoBeans() != null && !selectedType.getTagInfoBeans().isEmpty()) {
            if (TextUtils.isEmpty(selectedTagId)) {
                binding.tvCreateRoom.setEnabled(false);
                return;
            }
            // The tag must belong to the selected type. For example, if the type's tags have ids 1
            // and 2, a selectedTagId of 1 enables the button and 7 disables it.
            boolean ok = false;
            for (RoomTypeTagItemBean.TagInfoBeansBean tag : selectedType.getTagInfoBeans()) {
                if (tag.getRoomTagId().equals(selectedTagId)) {
                    ok = true;
                    break;
                }
            }
            binding.tvCreateRoom.setEnabled(ok);
        } else {
            binding.tvCreateRoom.setEnabled(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here ends event delivery once the dialog closes, matching the registration
        // in the constructor.
        EventBusUtil.unregisterSafely(this);
    }

    public static void showDialog() {
        // Without room permission, only a toast is shown and no dialog is built. With no top
        // activity, nothing happens.
        if (!AccountManager.getInstance().getPermissions().hasRoomPermission()) {
            Toaster.show(AppUtils.getString(R.string.permission_less));
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            new CreateRoomDialog(activity).show();
        }
    }

    @Override
    public void bindClickListeners() {
        ClickUtils.setOnClick(binding.tvCreateRoom, this);
        ClickUtils.setOnClick(binding.contentLayout, this);
        // The watcher is attached before initSelection so that the name set there updates the
        // button state.
        binding.etRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // setupLists must run before initSelection, because the no-room branch picks from
        // roomTypes, which setupLists fills.
        setupLists();
        initSelection();
    }

    /**
     * Delivered on the main thread because setupLists touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomTypeTagBean event) {
        setupLists();
    }


    @Override
    public void onCreateRoomError(ApiException exception) {
        LoadingDialog.get(getContext()).dismiss();
        int code = exception.getCode();
        // For code 605 a ban toast is shown. If the error carries data, it is converted to
        // RoomInfo through a JSON round trip, stored, and joined, and the dialog closes. Without
        // data the dialog stays open.
        if (code == 605) {
            BanNotice.INSTANCE.showBanToast(exception);
            Object dataInfo = exception.getDataInfo();
            if (dataInfo != null) {
                RoomInfo mRoomInfo = JsonUtil.fromJson(JsonUtil.toJson(dataInfo), RoomInfo.class);
                RoomManager.getInstance().setRoomInfo(mRoomInfo);
                RoomEntrance.source = RoomEntrance.Source.CREATE_ROOM;
                // Uses the existing room's own type.
                RouteHelper.joinRoom(getContext(), mRoomInfo.getRoomId(), mRoomInfo.getRoomType(), "");
                dismiss();
            }
        } else if (code == 40045) {
            // Code 40045 shows the contain_key_desc toast. Any other code goes to the generic
            // error-code toast, and the dialog stays open in both cases.
            Toaster.show(R.string.contain_key_desc);
        } else {
            AppUtils.toastErrorCode(code);
        }
    }

    @Override
    public void onRoomCreated(RoomInfo roomInfo, String name) {
        LoadingDialog.get(getContext()).dismiss();
        // The toast shows when there was no current room or its name differs from the submitted
        // one. For example, a current room named A with B submitted shows it, while A submitted
        // does not.
        RoomInfo mRoomInfo = RoomManager.getInstance().getRoomInfo();
        if (mRoomInfo == null) {
            Toaster.show(R.string.you_room_name_already_upload_success);
        } else {
            if (!mRoomInfo.getRoomName().equals(name)) {
                Toaster.show(R.string.you_room_name_already_upload_success);
            }
        }
        RoomManager.getInstance().setRoomInfo(roomInfo);
        RoomEntrance.source = RoomEntrance.Source.CREATE_ROOM;
        // Joins with the dialog's selected type, unlike the error path, which uses the returned
        // room's type.
        RouteHelper.joinRoom(getContext(), roomInfo.getRoomId(), selectedType.getRoomType(), "");
        dismiss();
    }


    public class RoomTypeAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @Override
        public int getItemCount() {
            return roomTypes == null ? 0 : roomTypes.size();
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomTypeViewHolder(RoomTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Binds from roomTypes directly. getItemCount returning 0 for null keeps this from
            // running on a null list.
            holder.bind(roomTypes.get(position), position);
        }
    }

    public class RoomTypeViewHolder extends BindingViewHolder<RoomTypeTagItemBean, RoomTypeItemBinding> {
        public RoomTypeViewHolder(RoomTypeItemBinding b) {
            super(b);
        }

        @Override
        public void bind(RoomTypeTagItemBean item, int position) {
            binding.typeName.setText(item.getName());
            if (selectedType == null) {
                binding.typeName.setSelected(false);
            } else {
                binding.typeName.setSelected(selectedType.equals(item));
                if (selectedType.getTagInfoBeans() != null && !selectedType.getTagInfoBeans().isEmpty()) {
                    CreateRoomDialog.this.binding.roomTagLayout.setVisibility(View.VISIBLE);
                } else {
                    CreateRoomDialog.this.binding.roomTagLayout.setVisibility(View.GONE);
                }
                tagAdapter.notifyDataSetChanged();
            }
            // The listener is set again on each bind so it captures the item now shown in this
            // recycled view.
            ClickUtils.setOnClick(itemView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // selectedTagId is reset on a type change, so if the new type has tags, create
                    // stays disabled until one of its own tags is picked.
                    if (!item.equals(selectedType)) {
                        selectedTagId = "";
                    }
                    // After the new type is set, rebinding every row moves the highlight and
                    // updates the tag section.
                    selectedType = item;
                    roomTypeAdapter.notifyDataSetChanged();
                    updateConfirmButton();
                }
            });
        }
    }

    public class TagAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @Override
        public int getItemCount() {
            if (selectedType == null) return 0;
            // Counts the selected type's tags, giving 0 with no type or a null tag list.
            return selectedType.getTagInfoBeans() != null ? selectedType.getTagInfoBeans().size() : 0;
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(TagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Reaches this only when getItemCount found a non-null tag list for the current
            // selectedType.
            holder.bind(selectedType.getTagInfoBeans().get(position), position);
        }
    }

    public class TagViewHolder extends BindingViewHolder<RoomTypeTagItemBean.TagInfoBeansBean, TagItemBinding> {
        public TagViewHolder(TagItemBinding b) {
            super(b);
        }

        @Override
        public void bind(RoomTypeTagItemBean.TagInfoBeansBean item, int position) {
            binding.tagName.setText(item.getName());
            // A row is highlighted only when its id equals selectedTagId, so at most the matching
            // tags of this type show as selected.
            binding.tagName.setSelected(selectedTagId.equals(item.getRoomTagId()));
            ClickUtils.setOnClick(itemView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    selectedTagId = item.getRoomTagId();
                    // Rebinds all tag rows so the previous highlight clears, then rechecks the
                    // create button against the new tag.
                    tagAdapter.notifyDataSetChanged();
                    updateConfirmButton();
                }
            });
        }
    }
}
