/*
 * Shows a user's permanent dress items in three grids (head pendants, business cards and colored
 * names), each with a counted title, an empty placeholder and an expand toggle. initData creates
 * the presenter and the three adapters and wires the toggles; lazyLoad reads the user id and self
 * flag from the arguments the Factory stored, shows a loading dialog and asks the presenter for
 * the dress. The presenter's answer arrives through showDressGroups, which dismisses the dialog
 * and fills each section, or showDressCount. Each toggle click flips its section's expanded flag
 * and passes it to that section's adapter.
 */
package app.userdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.hjq.toast.Toaster;

import java.util.Arrays;
import java.util.List;

import app.binding.UserDressBinding;
import app.mvp.PermanentDressContract;
import app.mvp2.BaseLazyFragment;
import app.presenter2.PermanentDressPresenter;
import app.util.GuiHelper;
import app.util.ViewClicks;
import dialog.LoadingDialog;
import functions.ClickConsumer;
import ui.adapter.PermanentDressAdapter;

public final class UserDressFragment extends BaseLazyFragment<UserDressBinding>
        implements PermanentDressContract.PermanentDressView, ClickConsumer<View> {

    public static final Factory FACTORY = new Factory();
    public static final String IS_SELF = "isSelf";
    public static final String USER_ID = "userId";
    public PermanentDressPresenter presenter;
    public PermanentDressAdapter headerAdapter;
    public PermanentDressAdapter cardAdapter;
    public PermanentDressAdapter colorNameAdapter;
    /**
     * Expanded flags start false, so every grid is first built collapsed; accept flips them one at
     * a time.
     */
    public boolean headerExpanded;
    public boolean cardExpanded;
    public boolean colorNameExpanded;
    /**
     * userId and isSelf are filled from the arguments in lazyLoad, not by the factory directly.
     */
    public int userId;
    public boolean isSelf;

    public static final class Factory {
        public Factory() {
        }

        /**
         * Stores userId and isSelf in the argument bundle under USER_ID and IS_SELF, where
         * lazyLoad reads them back.
         */
        public final UserDressFragment newInstance(int userId, boolean isSelf) {
            Bundle bundle = new Bundle();
            bundle.putInt(UserDressFragment.USER_ID, userId);
            bundle.putBoolean(UserDressFragment.IS_SELF, isSelf);
            UserDressFragment fragment = new UserDressFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Override
    public void initData() {
        super.initData();
        presenter = new PermanentDressPresenter(this);
        initHeaderList();
        initCardList();
        initColorNameList();
        ViewClicks.clicks(binding.headerToggle, this);
        ViewClicks.clicks(binding.cardToggle, this);
        ViewClicks.clicks(binding.colorNameToggle, this);
    }

    public final void initHeaderList() {
        // Each section passes its own constant (3 here, 16 for cards, 25 for colored names) and
        // its current expanded flag; all three grids use 3 columns, so 6 items fill exactly two
        // rows.
        headerAdapter = new PermanentDressAdapter(3, headerExpanded);
        binding.headerRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.headerRecycler.setAdapter(headerAdapter);
        binding.headerRecycler.setNestedScrollingEnabled(false);
    }

    public final void initCardList() {
        cardAdapter = new PermanentDressAdapter(16, cardExpanded);
        binding.cardRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.cardRecycler.setAdapter(cardAdapter);
        binding.cardRecycler.setNestedScrollingEnabled(false);
    }

    public final void initColorNameList() {
        colorNameAdapter = new PermanentDressAdapter(25, colorNameExpanded);
        binding.colorNameRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.colorNameRecycler.setAdapter(colorNameAdapter);
        binding.colorNameRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void showDressGroups(List<PermanentDressBean> header,
                                List<PermanentDressBean> card,
                                List<PermanentDressBean> colorName) {
        // Dismisses the loading dialog shown by lazyLoad, then fills each section on its own, so
        // an empty group hides only its section.
        LoadingDialog.getInstance(getContext()).dismiss();
        showHeaderList(header);
        showCardList(card);
        showColorNameList(colorName);
    }

    public final void showHeaderList(List<PermanentDressBean> header) {
        // Null or empty hides grid and toggle, shows the placeholder and a title without count;
        // the adapter keeps whatever list it had, just hidden.
        if (header == null || header.isEmpty()) {
            binding.headerRecycler.setVisibility(View.GONE);
            binding.headerToggle.setVisibility(View.GONE);
            binding.headerEmpty.setVisibility(View.VISIBLE);
            binding.headerTitle.setText(GuiHelper.getAppString(R.string.text_head_pendant));
        } else {
            int sizeHeader = header.size();
            // The toggle appears only above 6 items; for example 8 items show it and the title
            // becomes the label, two tabs and 8.
            if (sizeHeader > 6) {
                binding.headerToggle.setVisibility(View.VISIBLE);
            } else {
                binding.headerToggle.setVisibility(View.GONE);
            }
            binding.headerRecycler.setVisibility(View.VISIBLE);
            binding.headerEmpty.setVisibility(View.GONE);
            binding.headerTitle.setText(GuiHelper.getAppString(R.string.text_head_pendant) + "\t\t" + header.size());
            headerAdapter.submitList(header);
        }
    }

    /**
     * Same rules as the header section, for business cards: 4 cards show the grid and count with
     * no toggle.
     */
    public final void showCardList(List<PermanentDressBean> card) {
        if (card == null || card.isEmpty()) {
            binding.cardRecycler.setVisibility(View.GONE);
            binding.cardToggle.setVisibility(View.GONE);
            binding.cardEmpty.setVisibility(View.VISIBLE);
            binding.cardTitle.setText(GuiHelper.getAppString(R.string.text_business_card_dressing));
        } else {
            int sizeOfCard = card.size();
            if (sizeOfCard > 6) {
                binding.cardToggle.setVisibility(View.VISIBLE);
            } else {
                binding.cardToggle.setVisibility(View.GONE);
            }
            binding.cardRecycler.setVisibility(View.VISIBLE);
            binding.cardEmpty.setVisibility(View.GONE);
            binding.cardTitle.setText(GuiHelper.getAppString(R.string.text_business_card_dressing) + "\t\t" + card.size());
            cardAdapter.submitList(card);
        }
    }

    /**
     * Same rules for colored names; exactly 6 entries still hide the toggle because the check is
     * strictly greater than 6.
     */
    public final void showColorNameList(List<PermanentDressBean> colorName) {
        if (colorName == null || colorName.isEmpty()) {
            binding.colorNameRecycler.setVisibility(View.GONE);
            binding.colorNameToggle.setVisibility(View.GONE);
            binding.colorNameEmpty.setVisibility(View.VISIBLE);
            binding.colorNameTitle.setText(GuiHelper.getAppString(R.string.text_mall_classification_8));
        } else {
            int sizeOfColorName = colorName.size();
            if (sizeOfColorName > 6) {
                binding.colorNameToggle.setVisibility(View.VISIBLE);
            } else {
                binding.colorNameToggle.setVisibility(View.GONE);
            }
            binding.colorNameRecycler.setVisibility(View.VISIBLE);
            binding.colorNameEmpty.setVisibility(View.GONE);
            binding.colorNameTitle.setText(GuiHelper.getAppString(R.string.text_mall_classification_8) + "\t\t" + colorName.size());
            colorNameAdapter.submitList(colorName);
        }
    }

    @Override
    public void showDressList(List<PermanentDressBean> listData) {
    }

    @Override
    public void accept(View t) {
        // Matches the clicked view's id to ivHeaderExpanded, ivCardExpanded or ivNameExpanded and
        // flips only that section; a null view or any other id changes nothing. The new flag goes
        // to the adapter, and the toggle shows ic_pack_up when expanded and ic_unfold when
        // collapsed.
        Integer id = t != null ? Integer.valueOf(t.getId()) : null;
        if (id == null || id.intValue() != R.id.ivHeaderExpanded) {
            if (id == null || id.intValue() != R.id.ivCardExpanded) {
                if (id != null && id.intValue() == R.id.ivNameExpanded) {
                    colorNameExpanded = !colorNameExpanded;
                    colorNameAdapter.setExpanded(colorNameExpanded);
                    if (colorNameExpanded) {
                        binding.colorNameToggle.setBackgroundResource(R.mipmap.ic_pack_up);
                    } else {
                        binding.colorNameToggle.setBackgroundResource(R.mipmap.ic_unfold);
                    }

                }
            } else {
                cardExpanded = !cardExpanded;
                cardAdapter.setExpanded(cardExpanded);
                if (cardExpanded) {
                    binding.cardToggle.setBackgroundResource(R.mipmap.ic_pack_up);
                } else {
                    binding.cardToggle.setBackgroundResource(R.mipmap.ic_unfold);
                }
            }
        } else {
            headerExpanded = !headerExpanded;
            headerAdapter.setExpanded(headerExpanded);
            if (headerExpanded) {
                binding.headerToggle.setBackgroundResource(R.mipmap.ic_pack_up);
            } else {
                binding.headerToggle.setBackgroundResource(R.mipmap.ic_unfold);
            }
        }
    }

    @Override
    public void showDressCount(int count) {
        // Also ends the loading dialog; count is formatted into the request_failed_desc text and
        // shown as a toast, with Arrays.copyOf just building the one-element argument array.
        LoadingDialog.getInstance(getContext()).dismiss();
        String appString = GuiHelper.getAppString(R.string.request_failed_desc);
        String formated = String.format(appString, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
        Toaster.show(formated);
    }

    @Override
    public UserDressBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserDressBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // A missing bundle gives userId 0 and isSelf false.
        Bundle arguments = getArguments();
        boolean self = false;
        this.userId = arguments != null ? arguments.getInt(USER_ID) : 0;
        Bundle selfArguments = getArguments();
        if (selfArguments != null) {
            self = selfArguments.getBoolean(IS_SELF);
        }
        this.isSelf = self;
        // Zero or negative ids show a data-error toast and stop before the loading dialog, so no
        // request is made.
        if (this.userId <= 0) {
            Toaster.show(GuiHelper.getAppString(R.string.yonghu_data_error));
            return;
        }
        // The dialog stays up until showDressGroups or showDressCount dismisses it.
        LoadingDialog.getInstance(getContext()).show();
        this.presenter.selectDress(this.userId, this.isSelf);
    }
}
