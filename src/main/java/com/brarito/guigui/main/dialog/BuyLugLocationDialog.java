/*
 * Centered popup asking the user to confirm an action. It shows a value from the bound data, a
 * cancel button that only closes, and a confirm button that runs an optional callback and then
 * closes. Callers must set the data, the callback and the delete or edit mode before the popup is
 * created, because onCreate reads them once and later changes never reach the views. In either
 * mode the diamond text, the text view and the image are hidden, and the body and cancel texts are
 * swapped for mode-specific strings.
 */
package com.brarito.guigui.main.dialog;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogBuyLugLocationBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

public final class BuyLugLocationDialog extends CenterPopupView {
    public DialogBuyLugLocationBinding binding;
    public UserGamePartnerPositionsBean data;
    public ClickCallBack onClickCallBack;
    public boolean deleteGame;
    public boolean editGame;

    /**
     * Invoked by the confirm button just before the popup dismisses itself.
     */
    public interface ClickCallBack {
        void onClick();
    }

    public BuyLugLocationDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_lug_location;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogBuyLugLocationBinding.bind(getPopupImplView());
        if (binding != null) {
            if (binding.tvDiamond != null) {
                // Data is read only here, so setData has to come before the popup is shown.
                binding.tvDiamond.setText(String.valueOf(data != null ? Integer.valueOf(data.getUnLockPositionWorth()) : null));
            }
        }

        if (binding != null) {
            if (binding.tvCancel != null) {
                ViewClicks.clicks(binding.tvCancel, (view -> {
                    dismiss();
                }));
            }
        }
        if (binding != null) {
            if (binding.tvQuick != null) {
                // The callback is optional and runs before dismiss(), so it still sees the popup in its
                // current state.
                ViewClicks.clicks(binding.tvQuick, (view -> {
                    if (onClickCallBack != null) {
                        onClickCallBack.onClick();
                    }
                    dismiss();
                }));
            }
        }
        // Only texts and visibility change, so both buttons keep their click handlers and the
        // confirm button keeps its layout text.
        if (deleteGame) {
            if (binding != null) {
                if (binding.tvDiamond != null) {
                    binding.tvDiamond.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                if (binding.text != null) {
                    binding.text.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                if (binding.image != null) {
                    binding.image.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                if (binding.content != null) {
                    binding.content.setText(GuiHelper.getAppString(R.string.dialog_delete_game_card_content));
                }
            }
            if (binding != null) {
                if (binding.tvCancel != null) {
                    binding.tvCancel.setText(GuiHelper.getAppString(R.string.think_again));
                }
            }
        }
        // This block runs after the delete block, so if both flags are set, the edit content text
        // replaces the delete one.
        if (editGame) {
            if (binding != null) {
                if (binding.tvDiamond != null) {
                    binding.tvDiamond.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                if (binding.text != null) {
                    binding.text.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                if (binding.image != null) {
                    binding.image.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                if (binding.content != null) {
                    binding.content.setText(GuiHelper.getAppString(R.string.dialog_edit_game_card_content));
                }
            }
            if (binding != null) {
                if (binding.tvCancel != null) {
                    binding.tvCancel.setText(GuiHelper.getAppString(R.string.think_again));
                }
            }
        }
    }

    public void setData(UserGamePartnerPositionsBean data) {
        this.data = data;
    }

    public void setOnClickCallBack(ClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    public boolean isDeleteGame() {
        return deleteGame;
    }

    /**
     * Writes deleteGame and has an effect only when called before onCreate.
     */
    public void setDelteGame(boolean delteGame) {
        this.deleteGame = delteGame;
    }

    public boolean isEditGame() {
        return editGame;
    }

    public void setEditGame(boolean editGame) {
        this.editGame = editGame;
    }

    /**
     * Same effect as setDelteGame(true); only the setter can clear the flag again.
     */
    public void enableDeleteGame() {
        deleteGame = true;
    }

    /**
     * Same effect as setEditGame(true), with the same rule that it must come before onCreate.
     */
    public void enableEditGame() {
        editGame = true;
    }
}
