/*
 * Shows an incoming contract invitation carried by a CommandMessage and lets the user accept or
 * refuse it. bindClickListeners creates the ChatService presenter with this dialog as its view,
 * starts a countdown on the deny button and wires both buttons. bindRequest fills the title,
 * contract picture, name and avatar and keeps the message, which later clicks and callbacks read.
 * A click shows the loading dialog and calls the presenter; results come back through the
 * ContractManageView callbacks, where the handled ones hide loading, show a toast or error and
 * close the dialog, which also cancels the countdown.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.DialogContractBinding;
import app.gift2.LantaRenManager;
import app.manager.ContractGoodsManager;
import app.mvp.ContractManageContract;
import app.presenter2.ChatService;
import app.image2.UrlManager;
import app.util.ButtonCountDownTimer;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import chat.message2.CommandMessage;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.hjq.toast.Toaster;

import dialog.BaseActionDialog;
import dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;

import relation.ui.RelationHelper;

import functions.ClickConsumer;

/** 展示并处理合约。 */
public class ContractDialog extends BaseActionDialog<DialogContractBinding> implements ClickConsumer<View>, ContractManageContract.ContractManageView {


    /**
     * Created in bindClickListeners with this dialog as its view, so presenter results arrive in
     * the show* callbacks below.
     */
    private ChatService presenter;

    /**
     * Held so dismiss can cancel it; nulled there so a second dismiss skips the cancel.
     */
    private ButtonCountDownTimer countDownTimer;

    /**
     * Set by bindRequest and read by accept and showContractCount, so bindRequest must run before
     * any click or result reaches this dialog.
     */
    private CommandMessage contractItem;

    public ContractDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogContractBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogContractBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindClickListeners() {
        presenter = new ChatService(this);
        // Runs for 10 seconds in 1-second ticks on the deny button, starting as soon as listeners
        // are bound.
        countDownTimer = new ButtonCountDownTimer(binding.tvAgentDeny, 10 * 1000, 1000, 2);
        countDownTimer.start();
        ViewClicks.clicks(binding.tvAccept, this);
        ViewClicks.clicks(binding.tvAgentDeny, this);
    }

    public void bindRequest(CommandMessage commandMessage) {
        this.contractItem = commandMessage;
        // The title image is picked by contract type, the same type used below to look up the
        // goods entry.
        RelationHelper.INSTANCE.setInviteTitle(binding.ivAgreementTitle, contractItem.contractType);
        ContractGoodsItemBean goodsItemBean = ContractGoodsManager.getInstance().findGoodsByContractType(commandMessage.contractType);
        // With no goods entry for this contract type, the contract picture is left as laid out.
        if (goodsItemBean != null) {
            ImageUtil.loadWithContextAndSize(getContext(), binding.ivContract, UrlManager.getImageUrl(goodsItemBean.getGoodsIoc()), R.mipmap.ic_default_main);
        }
        // userInfo is dereferenced with no null check, so the message must carry a user.
        UserInfo userInfo = commandMessage.userInfo;
        GuiHelper.setVipNameColor(binding.tvName, userInfo.getUseRedName(), R.color.c_ffffff);
        binding.tvName.setText(userInfo.getNickName());
        ImageUtil.loadUrlInContext(getContext(), binding.ivAvatar, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_default_main);
    }

    @Override
    public void accept(View view) throws Exception {
        LoadingDialog.getInstance(getContext()).show();
        // Room id and room type are read at click time and sent only with an accept; a refusal
        // sends just the user and draw key.
        int currentRoomId = LantaRenManager.getInstance().getCurrentRoomId();
        int currentRoomType2 = LantaRenManager.getInstance().getRoomType();
        switch (view.getId()) {
            case R.id.tvAccept:
                LoadingDialog.getInstance(getContext()).show();
                presenter.acceptContract(contractItem.userInfo, contractItem.drawKey, currentRoomId, currentRoomType2);
                break;
            case R.id.tv_agent_deny:
                LoadingDialog.getInstance(getContext()).show();
                presenter.refuseRelationInvite(contractItem.userInfo, contractItem.drawKey);
            default:
                break;
        }
    }

    @Override
    public void showRelation(UserRelationRespondBean userRelationRespondBean) {

    }

    @Override
    public void showContractCount(int count) {
        // Hides the loading shown in accept, passes the count and the stored contract type to
        // RelationHelper for the error display, then closes.
        LoadingDialog.getInstance(getContext()).dismiss();
        RelationHelper.INSTANCE.showRelationError(count, contractItem.contractType);
        dismiss();
    }

    @Override
    public void showInvitedUser(UserInfo userInfo) {
        // Hides loading and shows the "relation rejected" toast before closing.
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_reject));
        dismiss();
    }

    @Override
    public void showInviteError(int errorCode) {

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Hides loading and shows the "relation accepted" toast before closing.
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_accept));
        dismiss();
    }

    @Override
    public void showContractStatus(int i) {

    }

    @Override
    public void showRelationError(int code) {

    }

    @Override
    public void showAgreeResult(int isBuy) {

    }

    @Override
    public void showRejectResult(int rsCode) {

    }

    @Override
    public void showTerminateResult(int rsCode) {
        // Hides loading and lets GuiHelper map the result code to a failure toast before closing.
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(rsCode);
        dismiss();
    }

    @Override
    public void showTransferResult(int rsCode, int isOppo) {

    }

    @Override
    public void showRenewResult(int rsCode) {

    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> list) {

    }

    @Override
    public void showRemoveGuardSuccess(int userId) {

    }

    @Override
    public void showContractOverview(List<UserContractInfoBean> listTemp, List<UserContractInfoBean> listGraceful, List<UserContractInfoBean> listTerminate, List<UserContractInfoBean> allLists, List<UserContractInfoBean> listSignOther, List<UserContractInfoBean> listInvite, HashMap<String, Double> statisticsTypes, HashMap<String, List<ShopGoodsInfoListBean>> proMap, HashMap<String, Double> priceMap) {

    }


    @Override
    public void dismiss() {
        // The timer is cancelled after the dialog closes; the null check keeps repeated dismiss
        // calls harmless.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
