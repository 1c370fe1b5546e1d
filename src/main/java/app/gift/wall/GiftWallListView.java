/*
 * A list of at most two sender rows for one gift, a first-sender row and a top-sender row, with an
 * empty message when neither exists. bindGiftInfo stores the gift and owner flag and switches
 * between the list and the empty layout. The adapter derives its row count and row types from the
 * gift's two sender fields. For the owner, a row whose state is not sent binds a show button that
 * shows the loading dialog and calls InteractionPresenter.reportStatus. The presenter answers
 * through the status callbacks. These hide the loading dialog and then either change fields on the
 * shared GiftWallInfo, refresh the list and post a GiftUnlockEvent, or show a failure toast.
 */
package app.gift.wall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ConstantsContract;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import event.GiftUnlockEvent;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.presenter2.InteractionPresenter;

import app.binding.GiftWallListBinding;
import app.binding.ItemGiftWallSenderBinding;

import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.image2.UrlManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * 礼物墙详情 首次/最多 展示
 */
public class GiftWallListView extends FrameLayout implements ConstantsContract.View2 {
    GiftWallListBinding binding;
    /**
     * Created in initView with this view, so reportStatus results come back through the showStatus
     * methods.
     */
    private ConstantsContract.Presenter presenter;
    /**
     * The same object passed to bindGiftInfo; the callbacks change its fields in place, so the
     * caller's GiftWallInfo sees every change.
     */
    private GiftWallInfo giftInfo;
    private GiftWallAdapter adapter;
    private boolean isOwner;
    /**
     * Compared against firstSendState and maxSendState; STATE_SENT disables a row's show button.
     */
    private static final byte STATE_UNSENT = 0;
    private static final byte STATE_SENT = 1;
    /**
     * Values that showStatusCode toggles in firstSendShowType and maxSendShowType.
     */
    private static final byte SHOW_ON = 1;
    private static final byte SHOW_OFF = 0;

    public GiftWallListView(@NonNull Context context) {
        super(context, null);
        initView(context);
    }

    private void initView(Context context) {
        presenter = new InteractionPresenter(this);
        binding = GiftWallListBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new GiftWallAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showStatusCode(int i) {
        LoadingDialog.getInstance(getContext()).dismiss();
        switch (i) {
            case 0:// 首次送
                // Any value other than SHOW_OFF becomes SHOW_OFF, and SHOW_OFF becomes SHOW_ON, so
                // 0 turns into 1 and 1 or 5 turns into 0.
                giftInfo.firstSendShowType = giftInfo.firstSendShowType == SHOW_OFF ? SHOW_ON : SHOW_OFF;
                break;
            case 1:// 最多送
                giftInfo.maxSendShowType = giftInfo.maxSendShowType == SHOW_OFF ? SHOW_ON : SHOW_OFF;
                break;
        }
        adapter.notifyDataSetChanged();
        // The event carries the changed object itself, so subscribers read the new flags.
        EventBus.getDefault().post(new GiftUnlockEvent(giftInfo));
    }

    @Override
    public void showStatusCount(int i) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Only i of 0 or 1 shows a toast; the state changes below run for any i.
        switch (i) {
            case 0:// 首次开启
                Toaster.show(GuiHelper.getAppString(R.string.text_First_gift));
                break;
            case 1:// 最多
                Toaster.show(GuiHelper.getAppString(R.string.text_Give_the_most));
                break;
        }
        giftInfo.firstSendState = giftInfo.firstSendState == STATE_SENT ? STATE_UNSENT : STATE_SENT;
        giftInfo.maxSendState = giftInfo.maxSendState == STATE_SENT ? STATE_UNSENT : STATE_SENT;
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new GiftUnlockEvent(giftInfo));
    }

    @Override
    public void showStatusIndex(int i) {
        // Unlike showStatusFlag, this also rebinds the rows.
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(i);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStatusFlag(int i) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(i);
    }

    /**
     * giftWallInfo must be non-null. With both sender fields null the list is hidden and the empty
     * text depends on isOwner. Otherwise the list is shown and refreshed so getItemCount reads the
     * new gift.
     */
    public void bindGiftInfo(GiftWallInfo giftWallInfo, boolean isOwner) {
        this.isOwner = isOwner;
        giftInfo = giftWallInfo;
        if (giftInfo.firstSendUser == null && giftInfo.maxSendUserInfo == null) {
            binding.recyclerView.setVisibility(GONE);
            binding.emptyLayout.setVisibility(VISIBLE);
            if (isOwner) {
                binding.emptyText.setText(R.string.text_Go_and_collect_some_presents);
            } else {
                binding.emptyText.setText(R.string.text_Go_and_give_them_some_presents);
            }
        } else {
            binding.recyclerView.setVisibility(VISIBLE);
            binding.emptyLayout.setVisibility(GONE);
            adapter.notifyDataSetChanged();
        }
    }

    private class GiftWallAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * The values only need to differ: onCreateViewHolder checks for MAX_TYPE alone, so any
         * other value builds a first-send row.
         */
        private static final short FIRST_TYPE = 11;
        private static final short MAX_TYPE = 22;

        /**
         * Zero until bindGiftInfo has run. firstSendUser and maxSendUserInfo each add a row.
         */
        @Override
        public int getItemCount() {
            if (giftInfo == null) {
                return 0;
            }
            int total = 0;
            if (giftInfo.firstSendUser != null) {
                total++;
            }
            if (giftInfo.maxSendUserInfo != null) {
                total++;
            }
            return total;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with firstSendUser null and maxSendUserInfo set, the count is 1 and
            // position 0 gives MAX_TYPE. With both set, position 0 gives FIRST_TYPE and position 1
            // gives MAX_TYPE.
            return (position == 0 && giftInfo.firstSendUser != null) ? FIRST_TYPE : MAX_TYPE;
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull BindingViewHolder holder, int position) {
            // The first-send row is bound to firstSendUser and the max-send row to maxSendUserInfo.
            if (holder instanceof FirstSendViewHolder) {
                holder.bind(giftInfo.firstSendUser, position);
            } else if (holder instanceof MaxSendViewHolder) {
                holder.bind(giftInfo.maxSendUserInfo, position);
            }
        }

        @NonNull
        @NotNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            // viewType selects between a MaxSendViewHolder and a FirstSendViewHolder.
            if (viewType == MAX_TYPE) {
                return new MaxSendViewHolder(ItemGiftWallSenderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new FirstSendViewHolder(ItemGiftWallSenderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    /**
     * Its bind does nothing; both subclasses call it first and then fill the row themselves.
     */
    private class BaseGiftViewHolder extends BindingViewHolder<UserInfo, ItemGiftWallSenderBinding> {

        public BaseGiftViewHolder(ItemGiftWallSenderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo userInfo, int position) {

        }
    }

    private class FirstSendViewHolder extends BaseGiftViewHolder {

        public FirstSendViewHolder(ItemGiftWallSenderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo userInfo, int position) {
            super.bind(userInfo, position);
            // Visible only in this row; the max-send row sets the same tag to INVISIBLE.
            binding.firstSendTag.setVisibility(VISIBLE);
            binding.titleText.setText(R.string.text_First_gift_1);
            // A createTime of zero hides the time text with INVISIBLE, keeping its space;
            // otherwise the time is formatted with the default pattern into text_time_s.
            if (giftInfo.createTime == 0) {
                binding.infoText.setVisibility(INVISIBLE);
            } else {
                binding.infoText.setVisibility(VISIBLE);
                binding.infoText.setText(String.format(GuiHelper.getAppString(R.string.text_time_s), TimeUtils.formatTime(giftInfo.createTime, TimeUtils.getDefaultPattern())));
            }
            // Both branches show the head picture, sized 200 through buildImageUrl, and the
            // nickname; only the owner branch sets up the show button.
            if (isOwner) {
                ImageUtil.loadWithRadius(binding.headPic, UrlManager.buildImageUrl(userInfo.getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
                binding.nickName.setText(userInfo.getNickName());
                // A sent row shows the in-progress text and cannot be clicked; any other state
                // enables the button and binds the click.
                if (giftInfo.firstSendState == STATE_SENT) {
                    binding.showButton.setText(R.string.show_ing);
                    binding.showButton.setEnabled(false);
                } else {
                    binding.showButton.setEnabled(true);
                    binding.showButton.setText(R.string.show);
                    ViewClicks.clicks(binding.showButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.getInstance(GiftWallListView.this.getContext()).show();
                            // The gift's id and type go first, then 0 where the max-send row
                            // passes 1, then 1.
                            presenter.reportStatus(giftInfo.goodsId, giftInfo.goodsType, 0, 1);
                        }
                    });
                }
                binding.showButton.setVisibility(GONE);
                binding.tagView.setVisibility(GONE);
                binding.noteView.setVisibility(GONE);
            } else {
                binding.showButton.setVisibility(GONE);
                binding.tagView.setVisibility(GONE);
                binding.noteView.setVisibility(GONE);
                ImageUtil.loadWithRadius(binding.headPic, UrlManager.buildImageUrl(userInfo.getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
                binding.nickName.setText(userInfo.getNickName());
            }
        }
    }

    private class MaxSendViewHolder extends BaseGiftViewHolder {

        public MaxSendViewHolder(ItemGiftWallSenderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo userInfo, int position) {
            super.bind(userInfo, position);
            binding.firstSendTag.setVisibility(INVISIBLE);
            binding.titleText.setText(R.string.text_Give_the_most_1);
            // Unlike the first-send row, the info text here is always shown, with maxSendNum put
            // into text_quantity_s.
            binding.infoText.setText(String.format(GuiHelper.getAppString(R.string.text_quantity_s), giftInfo.maxSendNum));
            if (isOwner) {
                // This row loads the head picture through getImageUrl with no size argument.
                ImageUtil.loadWithRadius(binding.headPic, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                binding.nickName.setText(userInfo.getNickName());
                // STATE_SENT disables the button with the in-progress text; other states enable it
                // and bind the click.
                if (giftInfo.maxSendState == STATE_SENT) {
                    binding.showButton.setText(R.string.show_ing);
                    binding.showButton.setEnabled(false);
                } else {
                    binding.showButton.setText(R.string.show);
                    binding.showButton.setEnabled(true);
                    ViewClicks.clicks(binding.showButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.getInstance(GiftWallListView.this.getContext()).show();
                            // Same call as the first-send row except that the third argument is 1
                            // instead of 0.
                            presenter.reportStatus(giftInfo.goodsId, giftInfo.goodsType, 1, 1);
                        }
                    });
                }
                binding.tagView.setVisibility(GONE);
                binding.noteView.setVisibility(GONE);
            } else {
                // Non-owners get no show button, tag or note, only the picture and nickname.
                binding.showButton.setVisibility(GONE);
                binding.tagView.setVisibility(GONE);
                binding.noteView.setVisibility(GONE);
                ImageUtil.loadWithRadius(binding.headPic, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                binding.nickName.setText(userInfo.getNickName());
            }
        }
    }
}
