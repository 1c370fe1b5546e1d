/*
 * Side card showing the room's queued topics, with the first entry in the queue on display.
 * onContentReady obtains a TopicController from the application and asks it to load. The
 * controller answers through the TopicView callbacks, which replace or trim the local topics list
 * and call refreshTopicCard to redraw or dismiss the card. Only the owner sees the next control,
 * which removes the head topic or, for the last one, asks to end the talk.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import app.base.slice.BaseSlice;
import app.binding.RoomTopicCardBinding;
import app.download.ResourceDownloadManager;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import lantaren.contract.TopicContract;
import functions.ClickConsumer;
import app.util.ImageUtil;
import app.util.ViewClicks;
import dialog.ConfirmDialog;
import lantaren.presenter.TopicController;

import java.util.ArrayList;
import java.util.List;

public class RoomTopicFragment extends BaseSlice<RoomActivity, RoomTopicCardBinding> implements ClickConsumer<View>, TopicContract.TopicView{

    /**
     * Local copy of the queue, with index 0 as the topic on display; the load and change callbacks
     * replace it entirely, and next success trims it by one.
     */
    public List<RoomSelectTopicBean> topics = new ArrayList<>();

    public TopicController topicController;

    @Override
    public RoomTopicCardBinding createBinding(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup container){
        return RoomTopicCardBinding.inflate(inflater, container, false);
    }

    @Override
    public Animation getShowAnimation(){
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_left);
    }

    @Override
    public Animation getHideAnimation(){
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_left);
    }

    @Override
    public void onContentReady(){
        ViewClicks.clicks(binding.llTopicNext, this);
        // Passing this registers the fragment as the controller's view; onDestroy detaches it
        // again.
        topicController =
                (TopicController) ((App) getActivity().getApplication()).getManagerWithConfig(TopicController.class,
                        this);
//        若果是房主显示关闭按钮，就可以关闭以及移除当前人的话题的功能
        if (getActivity().isCurrentUserOwner()) {
            binding.llTopicNext.setVisibility(View.VISIBLE);
        } else {
            binding.llTopicNext.setVisibility(View.GONE);
        }
        // Results arrive in onLoadTopicsSuccess.
        topicController.loadTopics();
    }

    @Override
    public void accept(View v) throws Exception{
        if (v.getId() == R.id.ll_topic_next) {
            // With two or more topics the head is removed; the last one instead needs
            // confirmation, and confirming cancels the whole talk.
            if (topics.size() > 1) {
                topicController.removeTopTopic();
            } else {
                new ConfirmDialog(getActivity())
                        .setMessageText(R.string.text_topic_close)
                        .setConfirmListener(new ConfirmDialog.OnConfirmListener(){
                            @Override
                            public void onConfirm(ConfirmDialog dialog){
                                topicController.cancelTalk();
                            }
                        })
                        .show();
            }

        }
    }

    private void refreshTopicCard(){
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        // Without a current room there is nothing to show, so the card closes.
        if (room == null) {
            dismiss();
            return;
        }
        // Shown only while the room has talk enabled and the queue is not empty. show runs on
        // every refresh, even when already visible.
        if (room.isShowTalk() && topics.size() > 0) {
            show();
            UserInfo userInfo = topics.get(0).parseUserExtern();
            // parseUserExtern may yield null, in which case the previous avatar stays.
            if (userInfo != null) {
                ImageUtil.loadUrl(binding.ivHead
                        , UrlManager.buildImageUrl(userInfo.getHeadPic(), 200)
                        , R.mipmap.ic_pic_default_oval);
            }
            TopicItemBean.TopicBean bean =
                    ResourceDownloadManager.getInstance().findTopicTalkById(topics.get(0).getTalkId());
            // Topic text comes from locally downloaded topic resources looked up by talk id; if
            // none is found, the old text remains.
            if (bean != null) {
                binding.tvTopic.setText(bean.talk);
            }
            // The title carries the queue length; for example, three queued topics format the
            // string with "3".
            binding.tvTitle.setText(String.format(getActivity().getResources()
                    .getString(R.string.text_topic_title), "" + topics.size()));
        } else {
            dismiss();
        }
    }

    @Override
    public void onTopicSelectedBy(UserInfo userInfo){
        refreshTopicCard();
    }

    @Override
    public void onLoadTopicsSuccess(List<RoomSelectTopicBean> list){
        topics.clear();
        topics.addAll(list);
        refreshTopicCard();
    }

    @Override
    public void onTopicsChanged(List<RoomSelectTopicBean> list){
        // A change is handled like a fresh load: the whole list is replaced.
        onLoadTopicsSuccess(list);
    }

    @Override
    public void onLoadTopicsFailed(){

    }

    @Override
    public void onCloseTopicSuccess(){
        dismiss();
    }

    @Override
    public void onNextTopicSuccess() {
        // Drops the local head to match the removal the controller reported, then redraws with the
        // new head, or dismisses when the list is now empty.
        topics.remove(0);
        refreshTopicCard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        topicController.detachView(this);
    }

    @Override
    public void onNextTopicFailed(){

    }

    @Override
    public void onCloseTopicFailed(){

    }

    @Override
    public void onSelectTopicSuccess(int position){
    }

    @Override
    public void onSelectTopicFailed(int position){
    }

}
