/*
 * Ends the clear-all flow of PostMessageActivity: on failure it only dismisses the loading dialog,
 * while success reloads the first page, whose own callbacks dismiss it.
 */
package com.brarito.guigui.moment.activity;

import dialog.LoadingDialog;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshCallback extends ApiObserver<Object> {
	private final PostMessageActivity activity;

	public RefreshCallback(PostMessageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(ApiException e) {
		Intrinsics.checkNotNullParameter(e, "e");
		LoadingDialog.get(activity).dismiss();
	}

	@Override
	public void onSuccess(Object t) {
		Intrinsics.checkNotNullParameter(t, "t");
		PostMessageActivity.refreshData(activity);
	}
}
