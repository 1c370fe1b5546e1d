/*
 * Renders one contract slot in a user's contract list. It shows either a filled contract card or
 * an empty slot ("pit"), depending on whether the bound item carries contract data. For a filled
 * card, bind picks level-indexed backgrounds, fills in the avatar, nickname, title, start date and
 * elapsed days, and wires avatar and long-press callbacks to the ContractListener given at
 * construction. For a slot, bind shows either a locked state or an unlockable state with its
 * worth. The mode value, fixed at construction, decides whether long presses are wired and which
 * unlock label appears.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import app.binding.ContractBinding;
import app.gift2.ContractLevelManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * Holds its mode and listener for its lifetime. The two drawable arrays below run in parallel:
 * both have ten entries and both are indexed by contract level minus one.
 */
public class ContractViewHolder extends BindingViewHolder<UserDetailContractBean, ContractBinding> {
    //有合约的背景
    public int[] backgroundsDrawable = new int[]{R.drawable.bg_gradient_82e3d7_67ddce_r8,
            R.drawable.bg_gradient_57d3e9_5dd4e9_r8,
            R.drawable.bg_gradient_4ac9ff_4fa5ff_r8,
            R.drawable.bg_gradient_9170ef_933aee_r8,
            R.drawable.bg_gradient_ff4fa9_b24fff_r8,
            R.drawable.bg_gradient_f45858_be1818_r8,
            R.drawable.bg_gradient_fad961_f76b1c_r8,
            R.drawable.bg_gradient_593aff_0ff700_r8,
            R.drawable.bg_gradient_ff6a00_ff48c1_r8,
            R.drawable.bg_gradient_00c8ff_bb2bd6_ff2929_r8};
    //等级底色
    public int[] backgroundsLev = new int[]{R.drawable.bg_3368decf_r8, R.drawable.bg_3360d4e9_r8,
            R.drawable.bg_334ea8ff_r8, R.drawable.bg_33933aee_r8,
            R.drawable.bg_33b250ff_r8, R.drawable.bg_33b250ff_r8,
            R.drawable.bg_33fedc14_r8, R.drawable.bg_33ffd872_r8,
            R.drawable.bg_33fd8dd7_r8, R.drawable.bg_gradient_4fff02d_fedc14_r8
    };
    /**
     * Compared with 11535 to wire the long press and with 11536 to relabel the unlock button; any
     * other value gets neither.
     */
    public int mode;// 11535 自己 11536 他人
    /**
     * May be null; every call site checks it before calling.
     */
    public ContractListener listener;

    public ContractViewHolder(ContractBinding binding, int mode, ContractListener listener) {
        super(binding);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void bind(final UserDetailContractBean contract, int position) {
        if (contract.contractData != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.pitLayout.setVisibility(View.GONE);
            // Only the upper bound is checked, against backgroundsDrawable's length, yet
            // backgroundsLev is indexed with the same value, so it must stay at least as long.
            // Example: level 3 uses index 2 of both arrays; level 12 exceeds 10 and falls back to
            // index 0.
            if (contract.contractData.getContractLevel() <= backgroundsDrawable.length) {
                binding.contentLayout.setBackgroundResource(backgroundsDrawable[contract.contractData.getContractLevel() - 1]);
                binding.levelOverlay.setBackgroundResource(backgroundsLev[contract.contractData.getContractLevel() - 1]);
            } else {
                //对应等级背景不足时，回归第一个
                binding.contentLayout.setBackgroundResource(backgroundsDrawable[0]);
                binding.levelOverlay.setBackgroundResource(backgroundsLev[0]);
            }
            // A missing user falls back to the default avatar and clears the nickname, so a reused
            // view does not show the previous contract's user.
            if (contract.contractData.getUser() != null) {
                ImageUtil.loadDefault(binding.avatar, UrlManager.getImageUrl(contract.contractData.getUser().getHeadPic()));
                binding.nickName.setText(contract.contractData.getUser().getNickName());
            } else {
                ImageUtil.loadDefault(binding.avatar, R.mipmap.ic_default_main);
                binding.nickName.setText("");
            }
            // The title format receives the contract type's name from ContractLevelManager and
            // then the numeric level, in that order.
            String title = String.format(GuiHelper.getAppString(R.string.contract_detail_title),
                    ContractLevelManager.getInstance().getContractName(contract.contractData.getContractType()), contract.contractData.getContractLevel());
            binding.titleText.setText(title);
            binding.timeText.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now), TimeUtils.formatTime(contract.contractData.getCreateTime(), "yyyy.MM.dd")));
            // Counts days since creation, rounded up; 8.64E07 is milliseconds per day, so 36 hours
            // elapsed gives ceil(1.5) = 2. A result below zero, from a creation time a day or more
            // ahead of the clock, is replaced by 1.
            int day = (int) Math.ceil((System.currentTimeMillis() - contract.contractData.getCreateTime()) / 8.64E07);
            day = day < 0 ? 1 : day;
            binding.daysText.setText(String.format(GuiHelper.getAppString(R.string.text_s_day), day + ""));
            if (mode == 11535) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onContractLongClick(contract);
                        }
                        // Returning false leaves the long press unconsumed, so other handling of
                        // it can still run.
                        return false;
                    }
                });
            }
            // The user and the listener are checked when the click happens, not when the item is
            // bound.
            ViewClicks.clicks(binding.avatar, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (contract.contractData.getUser() != null && listener != null)
                        listener.onUserClick(contract.contractData.getUser().getUserId());
                }
            });
        } else {
            // Cleared because this holder may earlier have been bound to a contract in mode 11535,
            // and a slot must not fire the contract long-press callback.
            itemView.setOnLongClickListener(null);
            // Status 1 shows the locked slot and returns early, skipping the worth and
            // unlock-button setup below.
            if (contract.pitData.status == 1) {
                //未解锁
                binding.contentLayout.setVisibility(View.GONE);
                binding.pitLayout.setVisibility(View.VISIBLE);
                binding.unlockButton.setVisibility(View.GONE);
                binding.unlockHint.setVisibility(View.GONE);
                binding.worthLayout.setVisibility(View.GONE);
                binding.lockedText.setVisibility(View.VISIBLE);
                binding.pitBg.setBackgroundResource(R.mipmap.ic_contract_null_state);
                return;
            }
            // The background is set again here because a locked bind may have left the null-state
            // image on this reused view.
            binding.pitBg.setBackgroundResource(R.drawable.bg_1affffff_r100);
            binding.contentLayout.setVisibility(View.GONE);
            binding.pitLayout.setVisibility(View.VISIBLE);
            binding.unlockButton.setVisibility(View.VISIBLE);
            // In mode 11536 the button text is replaced; other modes keep whatever text the button
            // already has.
            if (mode == 11536) {
                binding.unlockButton.setText(R.string.text_Unlock_a_TA);
            }
            binding.unlockHint.setVisibility(View.VISIBLE);
            binding.worthLayout.setVisibility(View.VISIBLE);
            binding.lockedText.setVisibility(View.GONE);

            //价值
            binding.worthText.setText(NumberUtils.formatNumber(contract.pitData.positionWorth, 0));
            ViewClicks.clicks(binding.unlockButton, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // the unlock click triggers no further action here
                }
            });
        }
    }

    /**
     * Implemented by the list owner. bind calls onUserClick with the user's id and
     * onContractLongClick with the whole bound item.
     */
    public interface ContractListener {
        void onUserClick(int userId);

        void onPitClick(ContractPitBean pit);

        void onContractLongClick(UserDetailContractBean contract);
    }
}
