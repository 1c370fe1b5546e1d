/*
 * Shows a list of User accounts in a RecyclerView, one ItemUserBinding row each, and passes row
 * taps to an OnUserClickListener. setUsers replaces the backing list and redraws every row.
 * UserViewHolder.bind fills in the avatar, name, id, register-type icon, an account tag and a
 * status area. A row whose ban is still running can start a per-row CountDownTimer. bind and
 * onViewRecycled cancel that timer, so a reused row never keeps ticking for an earlier user.
 * currentAccountMode is read only at bind time.
 */
package account.list;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemUserBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Owned by the adapter: setUsers copies the caller's elements into it, so later changes to the
     * caller's list are not seen here.
     */
    public List<User> users = new ArrayList<>();
    public boolean currentAccountMode;
    public OnUserClickListener listener;

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(users.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder holder) {
        // Only UserViewHolder rows carry a timer; cancelling it here stops onTick from writing
        // remaining time into a row that is about to show another position.
        if (holder instanceof UserViewHolder) {
            UserViewHolder itemHolder = (UserViewHolder) holder;
            if (itemHolder.countDownTimer != null) {
                itemHolder.countDownTimer.cancel();
            }
        }
        super.onViewRecycled(holder);
    }

    /**
     * Replaces every row at once; notifyDataSetChanged makes all visible rows rebind.
     */
    public void setUsers(List<User> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public class UserViewHolder extends BindingViewHolder<User, ItemUserBinding> {

        /**
         * Set in bind, then read by bindBanStatus and by the timer's onFinish.
         */
        public User user;
        /**
         * Non-null only after startCountdown has run for this row and before the next bind or
         * recycle clears it.
         */
        public CountDownTimer countDownTimer;

        public UserViewHolder(ItemUserBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bind(User user, int position) {
            // Holders are reused, so a timer left from the previous user is cancelled before the
            // new user's data is written.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            this.user = user;
            ImageUtil.loadWithRadius(binding.ivHead, UrlManager.buildImageUrl(user.headPic, 200), R.mipmap.ic_pic_default_oval);
            binding.tvNickName.setText(user.nickName);
            binding.tvUserId.setText(String.format(GuiHelper.getAppString(R.string.id_d), user.surfing));
            // Cases 7 and 11 both show the phone icon; any value not listed hides the icon with
            // GONE.
            switch (user.registerType) {
                case 7:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
                case 8:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_we_chat);
                    break;
                case 9:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_qq);
                    break;
                case 11:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
                case 14:
                    binding.ivRegisterType.setVisibility(View.VISIBLE);
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_apple);
                    break;
                default:
                    binding.ivRegisterType.setVisibility(View.GONE);
                    break;
            }
            // In current-account mode the tag marks the row whose userId equals the session
            // user's. Otherwise it marks the row at layout position 0. Every other row uses
            // INVISIBLE, so the tag keeps its space in the layout.
            if (currentAccountMode && UserSession.getInstance().getUser().userId == user.userId) {
                binding.tvAccountTag.setVisibility(View.VISIBLE);
                binding.tvAccountTag.setText(GuiHelper.getAppString(R.string.current_account));
            } else if (!currentAccountMode && getLayoutPosition() == 0) {
                binding.tvAccountTag.setVisibility(View.VISIBLE);
                binding.tvAccountTag.setText(GuiHelper.getAppString(R.string.lately_login));
            } else {
                binding.tvAccountTag.setVisibility(View.INVISIBLE);
            }
            bindBanStatus();

            ViewClicks.clicks(itemView, v -> onItemClick(user, v));
        }

        public final void bindBanStatus() {
            // A positive cancel wait period takes precedence over userState and returns early. An
            // empty formatted duration falls back to the zero-minutes text.
            if (user.getCancelWaitPeriod() > 0L) {
                binding.stateContainer.setVisibility(View.VISIBLE);
                binding.tvRemainTime.setVisibility(View.VISIBLE);
                binding.tvState.setText(GuiHelper.getAppString(R.string.cancel_wait));
                String formatTime = TimeUtils.formatDuration(user.getCancelWaitPeriod(), 1);
                if (TextUtils.isEmpty(formatTime)) {
                    formatTime = GuiHelper.getAppString(R.string.zero_min);
                }
                binding.tvRemainTime.setText(String.format(GuiHelper.getAppString(R.string.remain_time_s), formatTime));
                return;
            }
            switch (user.userState) {
                case 2:
                    // State 2 shows the status only while userBanTime is later than now. A
                    // formatted end date that parses to 2030 or more shows the fixed forever text.
                    // Otherwise a countdown runs for the remaining milliseconds, e.g. an end 90
                    // minutes away starts a 5,400,000 ms timer.
                    long banEndTime = user.userBanTime;
                    long current = System.currentTimeMillis();
                    if (banEndTime > current) {
                        binding.stateContainer.setVisibility(View.VISIBLE);
                        binding.tvRemainTime.setVisibility(View.VISIBLE);
                        binding.tvState.setText(R.string.already_account_ban);
                        String formatTime = TimeUtils.formatDate(banEndTime);
                        if (SafeTypeParser.INSTANCE.toInt(formatTime) >= 2030) {
                            binding.tvRemainTime.setText(GuiHelper.getAppString(R.string.forever));
                        } else {
                            startCountdown(banEndTime - current);
                        }
                    } else {
                        binding.stateContainer.setVisibility(View.GONE);
                    }
                    break;
                // State 3 shows the cancelled text and hides the remaining-time line.
                case 3:
                    binding.stateContainer.setVisibility(View.VISIBLE);
                    binding.tvState.setText(R.string.text_cancelled);
                    binding.tvRemainTime.setVisibility(View.GONE);
                    break;
                default:
                    binding.stateContainer.setVisibility(View.GONE);
                    break;
            }
        }

        public final void startCountdown(long remainTime) {
            // Ticks once a minute. With 60000 ms or more left it shows the formatted duration;
            // below that it shows the less-than-a-minute text.
            countDownTimer = new CountDownTimer(remainTime, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished >= 60000) {
                        String formatTime = TimeUtils.formatDuration(millisUntilFinished, 1);
                        binding.tvRemainTime.setText(String.format(GuiHelper.getAppString(R.string.remain_time_s), formatTime));
                    } else {
                        binding.tvRemainTime.setText(String.format(GuiHelper.getAppString(R.string.remain_time_s), GuiHelper.getAppString(R.string.text_less_than_a_minute)));
                    }
                }

                @Override
                public void onFinish() {
                    // Changes the User object held in the list to state 1, which bindBanStatus
                    // handles in its default branch, so the status container is hidden when the
                    // ban ends.
                    user.userState = 1;
                    bindBanStatus();
                }
            };
            countDownTimer.start();
        }

        public final void onItemClick(User user, View v) throws Exception {
            // Taps do nothing while no listener is set.
            if (listener != null) listener.onUserClick(user);
        }
    }

    /**
     * Only stores the flag and does not notify, so rows already bound keep their tag until they
     * are bound again.
     */
    public void setCurrentAccountMode(boolean currentAccountMode) {
        this.currentAccountMode = currentAccountMode;
    }

    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    public interface OnUserClickListener {
        void onUserClick(User user);
    }
}
