/*
 * Shows a user's medals and ring tokens in two grids on a lazily loaded fragment. initData reads
 * the user id and self flag from the arguments that Companion.newInstance writes, builds the
 * presenter and both adapters, and wires the click views to accept. lazyLoad then requests medals
 * through MedalManager and ring tokens through the presenter, which reports back through
 * showRingTokens or showRingTokenCount. A user id of zero or below, including when arguments are
 * missing, skips both requests and shows both empty views. accept flips the expanded flags, pushes
 * them into the adapters and swaps the toggle icons.
 */
package app.userdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiObserver;
import app.binding.FragmentUserMedalBinding;
import app.gift2.MedalManager;
import app.mvp.RingTokenContract;
import app.mvp2.BaseLazyFragment;
import app.presenter2.UserRingTokenPresenter;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.adapter.MedalAdapter;
import ui.adapter.RingTokenAdapter;

import io.reactivex.functions.Consumer;

public final class UserMedalFragment extends BaseLazyFragment<FragmentUserMedalBinding> implements Consumer<View>, RingTokenContract.RingTokenView {

    @NotNull
    public static final String ARG_USER_ID = "userId";

    @NotNull
    public static final String ARG_IS_SELF = "isSelf";

    @NotNull
    public static final Companion Companion = new Companion();

    private RingTokenAdapter ringTokenAdapter;

    private MedalAdapter medalAdapter;

    /**
     * Column count of the medal grid, so a full row holds 4 medals.
     */
    private final int medalSpanCount = 4;

    /**
     * Medal count above which the medal expand toggle is shown: 17 medals show it, 16 or fewer
     * hide it.
     */
    private final int collapseThreshold = 16;

    /**
     * Flipped by accept on each medal toggle click and passed to MedalAdapter.setExpanded; starts
     * collapsed.
     */
    private boolean medalExpanded = false;

    /**
     * Read once when setupRingTokenList builds the adapter, so the ring list starts collapsed;
     * later changes go through setShowAll.
     */
    private boolean ringExpanded = false;

    /**
     * Stays 0 when the fragment has no arguments, and both loaders treat any value of 0 or below
     * as no user.
     */
    private int userId;

    /**
     * Created in initData, so a ring token load before initData finds it null and requests
     * nothing.
     */
    @Nullable
    private UserRingTokenPresenter presenter;

    public boolean getMedalExpanded() {
        return this.medalExpanded;
    }

    public void setMedalExpanded(boolean expanded) {
        this.medalExpanded = expanded;
    }

    public boolean getRingExpanded() {
        return this.ringExpanded;
    }

    public void setRingExpanded(boolean expanded) {
        this.ringExpanded = expanded;
    }

    @Override
    @NotNull
    public FragmentUserMedalBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserMedalBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        boolean isSelf = false;
        // Bundle.getInt returns 0 for a missing key, which lands in the no-user branch of the
        // loaders.
        this.userId = arguments != null ? arguments.getInt("userId") : 0;
        Bundle selfArgs = getArguments();
        if (selfArgs != null) {
            isSelf = selfArgs.getBoolean("isSelf");
        }
        // The presenter gets this fragment as its view, so its results come back through the
        // RingTokenView methods below.
        this.presenter = new UserRingTokenPresenter(this);
        MedalAdapter medalAdapter = new MedalAdapter();
        this.medalAdapter = medalAdapter;
        this.binding.rvMedal.setAdapter(medalAdapter);
        this.binding.rvMedal.setLayoutManager(new GridLayoutManager(getContext(), this.medalSpanCount));
        // Must run after the adapters are needed by showRingTokens and accept, which dereference
        // ringTokenAdapter without a null check.
        setupRingTokenList();
        // Both toggles are always subscribed; whether they can be seen is decided later from the
        // loaded list sizes.
        ViewClicks.clicks(this.binding.ivISExpanded, this);
        ViewClicks.clicks(this.binding.ivCardExpanded, this);
        // Only the user's own page gets the medal shortcut; INVISIBLE keeps its space in the
        // layout for other users.
        if (isSelf) {
            ViewClicks.clicks(this.binding.viewGoMedal, this);
            this.binding.goMedalLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.goMedalLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        loadMedals();
        loadRingTokens();
    }

    public final void loadMedals() {
        int userId = this.userId;
        // No valid user: show the medal empty view without any request.
        if (userId <= 0) {
            this.binding.medalEmptyView.setVisibility(View.VISIBLE);
            this.binding.rvMedal.setVisibility(View.GONE);
            return;
        }
        MedalManager.getInstance().requestUserMedalList(userId, new ApiObserver<List<MedalItem>>() {
            @Override
            public void onSuccess(List<MedalItem> list) {
                // A null or empty result is handled like a failure, showing the empty view.
                if ((list == null || list.isEmpty()) == true) {
                    UserMedalFragment.this.binding.medalEmptyView.setVisibility(View.VISIBLE);
                    UserMedalFragment.this.binding.rvMedal.setVisibility(View.GONE);
                    return;
                }
                UserMedalFragment.this.binding.medalEmptyView.setVisibility(View.GONE);
                UserMedalFragment.this.binding.rvMedal.setVisibility(View.VISIBLE);

                if (list.size() > UserMedalFragment.this.collapseThreshold) {
                    UserMedalFragment.this.binding.ivISExpanded.setVisibility(View.VISIBLE);
                } else {
                    UserMedalFragment.this.binding.ivISExpanded.setVisibility(View.GONE);
                }

                // The adapter receives a mutable copy of the result rather than the list from the
                // callback.
                List<MedalItem> medalList = CollectionsKt.toMutableList(list);
                if (medalList != null) {
                    UserMedalFragment.this.medalAdapter.setItems(medalList);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                UserMedalFragment.this.binding.medalEmptyView.setVisibility(View.VISIBLE);
                UserMedalFragment.this.binding.rvMedal.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hands the request to the presenter; results arrive asynchronously through showRingTokens or
     * showRingTokenCount.
     */
    public final void loadRingTokens() {
        int userId = this.userId;
        if (userId > 0) {
            UserRingTokenPresenter userRingTokenPresenter = this.presenter;
            if (userRingTokenPresenter != null) {
                userRingTokenPresenter.loadRingTokens(userId);
                return;
            }
            return;
        }
        this.binding.ringTokenEmptyView.setVisibility(View.VISIBLE);
        this.binding.rvRingToken.setVisibility(View.GONE);
    }

    public final void setupRingTokenList() {
        RingTokenAdapter ringTokenAdapter = new RingTokenAdapter(this.ringExpanded);
        this.ringTokenAdapter = ringTokenAdapter;
        this.binding.rvRingToken.setAdapter(ringTokenAdapter);
        // Ring tokens use a 3-column grid, so the 6-item threshold in showRingTokens is two full
        // rows.
        this.binding.rvRingToken.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void showRingTokenCount(int count) {
        this.binding.rvRingToken.setVisibility(View.GONE);
        this.binding.ringTokenEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRingTokens(@NotNull List<? extends UserRingTokenInfoBean> dataList) {
        // An empty list hides the grid and shows the empty view, and the toggle visibility is left
        // unchanged.
        if (dataList.isEmpty()) {
            this.binding.rvRingToken.setVisibility(View.GONE);
            this.binding.ringTokenEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.rvRingToken.setVisibility(View.VISIBLE);
        this.binding.ringTokenEmptyView.setVisibility(View.GONE);

        // The ring toggle appears only for more than 6 tokens, for example 7 tokens in three rows.
        if (dataList.size() > 6) {
            this.binding.ivCardExpanded.setVisibility(View.VISIBLE);
        } else {
            this.binding.ivCardExpanded.setVisibility(View.GONE);
        }

        this.ringTokenAdapter.updateItems(CollectionsKt.toMutableList(dataList));
    }

    @Override
    public void accept(@Nullable View view) {
        boolean medalState;
        // A null view gives a null id, which matches none of the three branches, so the click does
        // nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int medalExpandId = R.id.ivISExpanded;
        if (viewId == null || viewId.intValue() != medalExpandId) {
            int ringExpandId = R.id.ivCardExpanded;
            if (viewId == null || viewId.intValue() != ringExpandId) {
                int goMedalId = R.id.viewGoMedal;
                if (viewId != null && viewId.intValue() == goMedalId) {
                    MyMedalActivity.start(getContext());
                    return;
                }
                return;
            }
            // Flip the ring flag, let the adapter show all or the collapsed set, then show
            // ic_pack_up when expanded and ic_unfold when collapsed.
            boolean ringState = !this.ringExpanded;
            this.ringExpanded = ringState;
            this.ringTokenAdapter.setShowAll(ringState);
            if (this.ringExpanded) {
                this.binding.ivCardExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
                return;
            } else {
                this.binding.ivCardExpanded.setBackgroundResource(R.mipmap.ic_unfold);
                return;
            }
        }
        // Same toggle for medals: flip the flag, pass it to MedalAdapter.setExpanded, then swap
        // the icon to match.
        medalState = !this.medalExpanded;
        this.medalExpanded = medalState;
        this.medalAdapter.setExpanded(medalState);
        if (this.medalExpanded) {
            this.binding.ivISExpanded.setBackgroundResource(R.mipmap.ic_pack_up);
        } else {
            this.binding.ivISExpanded.setBackgroundResource(R.mipmap.ic_unfold);
        }
    }

    public static final class Companion {

        @NotNull
        public final UserMedalFragment newInstance(int userId, boolean isSelf) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userId);
            bundle.putBoolean("isSelf", isSelf);
            UserMedalFragment userMedalFragment = new UserMedalFragment();
            userMedalFragment.setArguments(bundle);
            return userMedalFragment;
        }

        public Companion() {
        }
    }
}
