package com.brarito.guigui.moment.activity;

import dialog.LoadingDialog;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;

import yy.l0_2;

/**
 * After a clear-all, a success reloads the list, and a failure only dismisses the loading dialog.
 */
public final class RefreshCallback extends ApiObserver<Object> {
	private final PostMessageActivity activity;

	public RefreshCallback(PostMessageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(ApiException e) {
		l0_2.p(e, "e");
		LoadingDialog.get(activity).dismiss();
	}

	@Override
	public void onSuccess(Object t) {
		l0_2.p(t, "t");
		PostMessageActivity.refreshData(activity);
	}
}
