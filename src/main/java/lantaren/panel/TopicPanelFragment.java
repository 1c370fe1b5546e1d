/*
 * Bottom panel for choosing room talk topics, shown on MarkerEvent11. A TopicPanelView callback
 * carries user actions to a TopicController obtained from the App: picking a topic, refreshing a
 * list, closing the topic and tapping the panel. Pull-to-refresh handles are collected while a
 * single loadTopics request is in flight, and either load result finishes them all and allows a
 * new load. A picked topic is added to the panel before the request and taken back out if it
 * fails, and topic changes from the controller rewrite the selected talks.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.hjq.toast.Toaster;

import app.base.slice.BaseSlice;
import app.binding.RoomTopicPanelBinding;
import app.event.PlayDescSavedEvent;
import app.event.MarkerEvent11;
import app.gift2.LantaRenManager;
import app.util.GuiHelper;
import app.util.ViewClicks;
import dialog.ConfirmDialog;
import lantaren.contract.TopicContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import lantaren.presenter.TopicController;
import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicPanelFragment extends BaseSlice<RoomActivity, RoomTopicPanelBinding> implements TopicContract.TopicView, ClickConsumer<View>
{

	/**
	 * Obtained from the App in onContentReady and detached in onDestroy.
	 */
	private TopicController topicPresenter;

	/**
	 * Refresh handles of the open topic lists; their refresh is finished once
	 * the topic request completes.
	 */
	private List<RefreshLayout> refreshLayouts = new ArrayList<>();
	/**
	 * Whether a topic request has been sent and not yet answered.
	 */
	private boolean hasGetTopic;

	@Override
	public boolean interceptsBack()
	{
		return true;
	}

	@Override
	public void onTopicSelectedBy(UserInfo userInfo)
	{

	}

	@Override
	public void onNextTopicFailed()
	{

	}

	@Override
	public void onSelectTopicSuccess(int talkId)
	{

		// Every chosen talk shows the same toast.
		Toaster.show(GuiHelper.getAppString(R.string.text_topic_select));
	}

	@Override
	public void onTopicsChanged(List<RoomSelectTopicBean> selectTopicBeans)
	{
		binding.topicPanel.setSelectedTalks(selectTopicBeans);
		// Only the owner gets the title list opened automatically, and only when the list is
		// closed and at least one talk is selected. An empty selection leaves the list as it is.
		if (LantaRenManager.getInstance().isCurrentRoomOwner())
		{
			if (!binding.topicPanel.isTitleListVisible() && selectTopicBeans.size() > 0)
			{
				binding.topicPanel.showTitleList();
			}
		}
	}

	@Override
	public void onLoadTopicsFailed()
	{
		// Failure and success end the same way: every tracked refresh is finished and a new load
		// is allowed.
		clearTopicPanels();
	}

	@Override
	public void onLoadTopicsSuccess(List<RoomSelectTopicBean> selectTopicBeans)
	{
		clearTopicPanels();
	}

	@Override
	public void onSelectTopicFailed(int indexes)
	{
		// Undoes the addTalkId made when the topic was picked.
		binding.topicPanel.removeTalkId(indexes);
	}

	@Override
	public boolean isTransparent()
	{
		return true;
	}

	/**
	 * Shown on MarkerEvent11; a panel tap or the close button dismisses it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MarkerEvent11 showTopicEvent)
	{
		show();
	}

	@Override
	public Animation getShowAnimation()
	{
		return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
	}

	@Override
	public Animation getHideAnimation()
	{
		return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// topicPresenter is set in onContentReady, so this must not run before it. The view is
		// detached when the slice is destroyed.
		topicPresenter.detachView(this);
	}

	@Override
	public void onContentReady()
	{
		registerEventBus();
		// The controller is fetched with this view attached, and onDestroy detaches it.
		topicPresenter = ((App) getActivity().getApplication()).getManagerWithConfig(TopicController.class, this);
		binding.topicPanel.setViewTypeRoom(101);
		binding.topicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback()
		{
			@Override
			public void onTopicSelected(TopicItemBean.TopicBean topic, boolean isFree)
			{
				// A free topic only produces a toast. A non-free one needs a current room, and
				// then either talk enabled on that room or room ownership.
				if (isFree)
				{
					Toaster.show(R.string.text_topic_be_selected);
				}
				else
				{
					//是否该房间被允许选题
					if (LantaRenManager.getInstance().getCurrentRoom() == null)
					{
						return;
					}
					boolean allowTopic = LantaRenManager.getInstance().getCurrentRoom().isShowTalk();
					if (!allowTopic && !LantaRenManager.getInstance().isCurrentRoomOwner())
					{
						Toaster.show(R.string.text_topic_be_closed);
					}
					else
					{
						// The talk id is added to the panel before the request so it appears at
						// once; onSelectTopicFailed removes it again.
						binding.topicPanel.addTalkId(topic.talkId);
						topicPresenter.selectTopic(topic.talkId);
					}

				}
			}

			@Override
			public void onPanelClick()
			{
				dismiss();
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout)
			{
				addTopic(refreshLayout);
			}

			@Override
			public void onPageDestroyed(RefreshLayout refreshLayout)
			{
				removeTopic(refreshLayout);
			}

			@Override
			public void onCloseClick()
			{
				// Only the confirm action cancels the talk and hides the title list. The slice
				// still posts PlayDescSavedEvent and dismisses right away, without waiting for the
				// dialog's answer.
				new ConfirmDialog(getActivity()).setMessageText(R.string.text_topic_close).setConfirmListener(new ConfirmDialog.OnConfirmListener()
				{
					@Override
					public void onConfirm(ConfirmDialog dialog)
					{
						//取消话题状态
						topicPresenter.cancelTalk();
						//隐藏话题列表
						binding.topicPanel.hideTitleList();
					}
				}).show();
				EventBus.getDefault().post(new PlayDescSavedEvent());
				dismiss();
			}
		});
		ViewClicks.clicks(binding.content, this);
	}

	private void removeTopic(RefreshLayout refreshLayout)
	{
		refreshLayouts.remove(refreshLayout);
	}

	private void addTopic(RefreshLayout refreshLayout)
	{
		// The flag keeps one load in flight: the first refresh starts loadTopics, and later
		// refreshes only add their handle. Example: lists A and B pull together; A starts the
		// load, both handles are kept, and the answer finishes A and B and clears the flag.
		if (!hasGetTopic)
		{
			//去获取最新的话题列表
			topicPresenter.loadTopics();
			hasGetTopic = true;
		}
		// A null handle can still start a load but is not tracked, so nothing finishes it.
		if (refreshLayout != null)
		{
			refreshLayouts.add(refreshLayout);
		}
	}

	private void clearTopicPanels()
	{
		for (RefreshLayout refreshLayout : refreshLayouts)
		{
			refreshLayout.finishRefresh();
		}
		// Handles stay in the list after finishing; they leave only through onPageDestroyed.
		hasGetTopic = false;
	}

	@Override
	public void onNextTopicSuccess()
	{
		binding.topicPanel.showTitleList();
	}

	@Override
	public void onCloseTopicSuccess()
	{
		binding.topicPanel.clearTalkIds();
	}

	@Override
	public void accept(View v) throws Exception
	{
		switch (v.getId())
		{
		}
	}

	@Override
	public void onPopupEvent(ConstraintSet constraintSet, int root)
	{
		super.onPopupEvent(constraintSet, root);
		// Anchors the panel's bottom edge to the parent's bottom with no margin.
		constraintSet.connect(root, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
	}

	@Override
	public RoomTopicPanelBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		return RoomTopicPanelBinding.inflate(inflater, container, false);
	}

	@Override
	public void onCloseTopicFailed()
	{

	}
}
