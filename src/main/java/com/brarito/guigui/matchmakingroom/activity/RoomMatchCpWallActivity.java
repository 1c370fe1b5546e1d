/*
 * Shows a screen of paired entries: a back control closes it, and a vertical RecyclerView carries
 * a header with three paired slots above a list of rows. initPage runs three steps in a fixed
 * order: initRecycler creates and attaches the adapter, bindHeaderViews inflates the header and
 * caches its views in public fields, and populateWall adds that header and fills six rows. The
 * shared matchCpWallAdapter and headerView fields link these steps, so populateWall depends on
 * both earlier calls. Launcher opens the screen from any Context.
 */
package com.brarito.guigui.matchmakingroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calremex.RoomCpWallAdapter;
import app.binding.RoomMatchCpWallBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.OvalImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewClicks;

public final class RoomMatchCpWallActivity extends BaseActivity<RoomMatchCpWallBinding> {

    /**
     * A single shared instance, so callers write RoomMatchCpWallActivity.launcher.start(context)
     * without creating a Launcher.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Views from the header layout, grouped as a top slot (one*, topFireNum, topTime,
     * bottomFrame), a second slot (two*, leftFireNum, leftTime, twoScene) and a third slot
     * (three*, rightFireNum, rightTime, threeScene). They stay null until bindHeaderViews runs,
     * and any view whose id is absent from the layout stays null.
     */
    public ConstraintLayout topLayout, twoLayout, threeLayout;
    public OvalImageView oneLeftHeader, oneRightHeader;
    public OvalImageView twoLeftHeader, twoRightHeader;
    public OvalImageView threeLeftHeader, threeRightHeader;
    public TextView oneLeftName, oneRightName, twoLeftName, twoRightName;
    public TextView threeLeftName, threeRightName;
    public TextView topFireNum, topTime, leftFireNum, leftTime, rightFireNum, rightTime;
    public OvalImageView twoScene, threeScene;
    public FrameLayout bottomFrame;

    public RoomCpWallAdapter matchCpWallAdapter;
    public View headerView;

    @Override
    public RoomMatchCpWallBinding createBinding() {
        return RoomMatchCpWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Captured so the click lambda finishes this activity.
        RoomMatchCpWallActivity activity = this;

        ViewClicks.clicks(binding.ivBack, view -> {
            activity.finish();
        });

        // Order matters: populateWall dereferences the matchCpWallAdapter set by initRecycler and
        // reads the headerView set by bindHeaderViews. Swapping the calls would throw on the null
        // adapter or leave the header out.
        initRecycler();
        bindHeaderViews();
        populateWall();
    }

    private void initRecycler() {
        // Keeps an existing adapter, so a repeat call reattaches the same adapter instead of a new
        // empty one.
        if (matchCpWallAdapter == null) {
            matchCpWallAdapter = new RoomCpWallAdapter();
        }

        // Vertical list, one row per item.
        binding.cpWallRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.cpWallRecycle.setAdapter(matchCpWallAdapter);
    }

    public final void bindHeaderViews() {
        // Inflated against cpWallRecycle with attachToRoot false, so the layout params come from
        // the RecyclerView while the view stays unattached until the adapter adds it as a header.
        headerView = getLayoutInflater().inflate(R.layout.item_room_cp_wall_header,
                binding.cpWallRecycle, false);

        // Each lookup returns null when its id is missing from item_room_cp_wall_header, and
        // casting null gives a null field rather than an error.
        topLayout = headerView != null ? (ConstraintLayout) headerView.findViewById(R.id.cl_top) : null;
        oneLeftHeader = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivOneLeftHeader): null;
        oneRightHeader = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivOneRightHeader) : null;
        oneLeftName = headerView != null ? (TextView) headerView.findViewById(R.id.tvOneLeftName) : null;
        oneRightName = headerView != null ? (TextView) headerView.findViewById(R.id.tvOneRightName) : null;
        topFireNum = headerView != null ? (TextView) headerView.findViewById(R.id.tvTopFireNum) : null;
        topTime = headerView != null ?(TextView) headerView.findViewById(R.id.tvTopTime) : null;
        bottomFrame = headerView != null ? (FrameLayout) headerView.findViewById(R.id.flBottom) : null;

        twoLayout = headerView != null? (ConstraintLayout) headerView.findViewById(R.id.clTwo) : null;
        twoLeftHeader = headerView  != null ? (OvalImageView) headerView.findViewById(R.id.ivTwoLeftHeader) : null;
        twoRightHeader = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivTwoRightHeader) : null;
        twoLeftName = headerView != null ? (TextView) headerView.findViewById(R.id.tvTwoLeftName): null;
        twoRightName = headerView != null ? (TextView) headerView.findViewById(R.id.tvTwoRightName): null;
        leftFireNum = headerView != null ? (TextView) headerView.findViewById(R.id.tvLeftFireNum) : null;
        leftTime = headerView != null ?(TextView) headerView.findViewById(R.id.tvLeftTime) : null;
        twoScene = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivTwoScene) : null;

        threeLayout = headerView != null ? (ConstraintLayout) headerView.findViewById(R.id.clThree) :null;
        threeLeftHeader  = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivThreeLeftHeader) : null;
        threeRightHeader = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivThreeRightHeader) : null;
        threeLeftName  = headerView != null ? (TextView) headerView.findViewById(R.id.tvThreeLeftName) : null;
        threeRightName = headerView != null ? (TextView) headerView.findViewById(R.id.tvThreeRightName) : null;
        rightFireNum = headerView !=null ? (TextView) headerView.findViewById(R.id.tvRightFireNum) : null;
        rightTime =  headerView != null ? (TextView) headerView.findViewById((R.id.tvRightTime)) : null;
        threeScene = headerView != null ? (OvalImageView) headerView.findViewById(R.id.ivThreeScene) : null;
    }

    private void populateWall() {
        // The header is kept apart from the data list, so adding it before setNewInstance keeps it
        // above the rows. The null check skips it when bindHeaderViews produced no view.
        if (headerView != null) {
            matchCpWallAdapter.addHeaderView(headerView);
        }

        // Six labels: a fixed prefix plus the indices 0 to 5. setNewInstance replaces any earlier
        // list, so a rerun shows six rows, not twelve.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 6; i ++) {
            data.add("柜柜" + i);
        }
        matchCpWallAdapter.setNewInstance(data);
    }

    public static final class Launcher {

        public Launcher() {
        }

        /**
         * Starts the activity with an explicit intent that has no extras and no flags, using the
         * given context as is.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, RoomMatchCpWallActivity.class);
            context.startActivity(intent);
        }
    }
}
