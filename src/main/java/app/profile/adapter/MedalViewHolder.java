/*
 * Renders one medal row in a medal list: icon, description, expiry or ended notice, an optional
 * label icon, and wear or unwear buttons for owned medals. bind first hides the optional views,
 * then four helpers each show whatever applies to the item. The wear buttons ask MedalManager to
 * change the worn state and show a toast with the result. On success they also ask MedalManager to
 * fetch the medal list again.
 */
package app.profile.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.hjq.toast.Toaster;

import app.api.ApiObserver;
import app.binding.MedalItemBinding;
import app.gift2.MedalManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import ui.dialog.MedalDialog;

import java.io.File;

public class MedalViewHolder extends BindingViewHolder<MedalItem, MedalItemBinding> {

    public MedalViewHolder(MedalItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(final MedalItem medalItem, final int position) {
        // Reset first, so a reused holder does not keep views that were shown for a previous
        // medal.
        binding.expireText.setVisibility(View.GONE);
        binding.labelIcon.setVisibility(View.GONE);
        binding.actionLayout.setVisibility(View.GONE);
        binding.descText.setText(medalItem.getMedalDesc());
        bindIcon(medalItem);
        bindWearButton(medalItem, position);
        bindExpire(medalItem);
        bindLabel(medalItem);
    }

    public final void bindExpire(final MedalItem item) {
        // Only owned medals show an expiry. Unused ones show their unused-expiry text as is;
        // otherwise a positive expiry timestamp gets the formatted expiry string, and anything
        // else shows the raw expiry text.
        if (item.isGoted()) {
            binding.expireText.setVisibility(View.VISIBLE);
            binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            String time;
            if (item.isUnused()) {
                time = item.getUnUseExpireTime();
            } else {
                if (item.getMedalExpireTimeLong() > 0) {
                    time = String.format(GuiHelper.getAppString(R.string.medal_expire_time), item.getMedalExpireTime());
                } else {
                    time = item.getMedalExpireTime();
                }
            }
            binding.expireText.setText(time);
        }

        // Runs after the owned check, so a disabled medal always ends up with the activity-ended
        // text in the dimmer colour, even when it is owned.
        if (!item.enable()) {
            binding.expireText.setVisibility(View.VISIBLE);
            binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_b3ffffff));
            binding.expireText.setText(R.string.medal_activity_end);
        }
    }

    public final void bindIcon(final MedalItem item) {
        binding.icon.getRoot().setVisibility(View.VISIBLE);
        binding.icon.svgaIcon.setVisibility(View.GONE);
        binding.icon.imageIcon.setVisibility(View.GONE);
        File file = item.getSvgaFile();
        // The SVGA view is used only when the item is marked SVGA and a file is present; otherwise
        // the static icon loads from the icon path.
        if (item.isSvga() && file != null) {
            binding.icon.svgaIcon.setVisibility(View.VISIBLE);
            binding.icon.svgaIcon.setSvgaFile(file);
        } else {
            binding.icon.imageIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadDefault(binding.icon.imageIcon, item.getIconPath());
        }
        binding.icon.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedalDialog dialog = new MedalDialog(v.getContext(), item);
                dialog.show();
            }
        });
    }

    public final void bindWearButton(final MedalItem item, final int position) {
        // Medals not owned get no action buttons. Owned ones show exactly one: unwear when worn,
        // wear otherwise.
        if (item.isGoted()) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.unwearButton.setVisibility(View.GONE);
            binding.wearButton.setVisibility(View.GONE);
            if (item.isWear()) {
                binding.unwearButton.setVisibility(View.VISIBLE);
                binding.unwearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestWear(item, position, false);
                    }
                });
            } else {
                binding.wearButton.setVisibility(View.VISIBLE);
                binding.wearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestWear(item, position, true);
                    }
                });
            }
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
    }

    public final void bindLabel(MedalItem item) {
        String icon = item.getLabelIcon();
        // An empty or null label path hides the label; 0 is passed as the placeholder argument.
        if (!TextUtils.isEmpty(icon)) {
            binding.labelIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadUrl(binding.labelIcon, icon, 0);
        } else {
            binding.labelIcon.setVisibility(View.GONE);
        }
    }

    public final void requestWear(final MedalItem item, final int position, final boolean wear) {
        // The request is keyed by the item's user goods id.
        MedalManager.getInstance().setMedalWorn(wear, item.getUserGoodsId(), new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // Code 60048 shows its own string resource; any other failure shows the
                // exception's message.
                if (e.getCode() != 60048) {
                    Toaster.show(e.getMessage());
                } else {
                    Toaster.show(R.string.medal_code_60048);
                }
            }

            @Override
            public void onSuccess(Object bean) {
                if (wear) {
                    Toaster.show(R.string.medal_wear_success);
                } else {
                    Toaster.show(R.string.medal_unwear_success);
                }

                // Reloads the medal list after a change, so the worn state shown can update.
                MedalManager.getInstance().fetchMedalList();
            }
        });
    }
}
