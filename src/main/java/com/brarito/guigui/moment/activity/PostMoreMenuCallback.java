/*
 * Handles the two choices of the post popup for one post's author. The permissions choice opens
 * PostSettingActivity with the author id as a string. The report choice opens ReportActivity
 * through the activity's navigator, with DATA_ID set to the author id and DATA_TYPE set to 1.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;

import moments.MomentPermissionPopup;

import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.userCenter.activity.ReportActivity;

public class PostMoreMenuCallback implements MomentPermissionPopup.PermissionListener {
    private final MomentListActivity activity;
    private final MomentPostBean post;

    public PostMoreMenuCallback(MomentListActivity activity, MomentPostBean post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onPermissionsClick() {
        PostSettingActivity.Companion.start(this.activity, String.valueOf(post.getUser().getUserId()));
    }


    @Override
    public void onReportClick() {
        Bundle bundle = new Bundle();
        bundle.putString("DATA_ID", String.valueOf(post.getUser().getUserId()));
        bundle.putInt("DATA_TYPE", 1);
        activity.navigator.start(ReportActivity.class, bundle);

    }
}
