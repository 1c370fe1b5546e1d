/*
 * Shows a message about an existing relation for a contract type and, depending on the relation
 * type passed in, either offers cancel and use buttons or hides the action row. bindContract first
 * makes the action row, use view and cancel view visible again, then picks the message and may
 * hide views. Clicks on the cancel and use views both go to accept, which tells them apart by id.
 * Cancel dismisses the dialog; use only notifies the listener.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import app.binding.ContractRelationBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class ContractRelationDialog extends BaseActionDialog<ContractRelationBinding> implements Consumer<View> {

    /**
     * Holds the last contract given to bindContract. It is null until bindContract runs and is
     * only stored, not read, by this class.
     */
    public UserContractInfoBean contractInfo;
    /**
     * This listener is optional; while it is null, clicking use does nothing.
     */
    public UseListener useListener;

    public interface UseListener {
        void onUse();
    }

    public void setUseListener(UseListener listener) {
        this.useListener = listener;
    }

    public ContractRelationDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.Dialog);
    }

    /**
     * Sets the fixed already-related message and hides the whole action row. A later bindContract
     * call makes the row visible again.
     */
    public void showAlreadyRelated() {
        binding.messageText.setText(R.string.text_already_related_cp);
        binding.actionLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindClickListeners() {
        // Both views report to accept, so accept must match their ids.
        ViewClicks.clicks(binding.cancelView, this);
        ViewClicks.clicks(binding.useView, this);
    }

    @Override
    public ContractRelationBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ContractRelationBinding.inflate(inflater, container, false);
    }

    @Override
    public void accept(View v) throws Exception {
        // Ids other than tv_cancel and tv_use fall through and do nothing. Use does not dismiss
        // the dialog, so the listener must close it if needed.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_use) {
            if (useListener != null) {
                useListener.onUse();
            }
        }
    }

    /**
     * The message is chosen first by contractType and, for types 1, 2, 3, 4, 5 and 7, by whether
     * relationType matches a value tied to that type. A match shows a dedicated already-related
     * text and hides the actions. For example, contractType 1 with relationType 8 shows
     * text_already_related_ydcp with no buttons, while relationType 3 fills the
     * text_already_related template with text_cp and keeps both buttons.
     */
    public void bindContract(UserContractInfoBean contract,int relationType) {
        this.contractInfo = contract;
        int contractType = contract.getContractType();
        // These views are reset on every call because an earlier call or showAlreadyRelated may
        // have hidden them. Without the reset, a reused dialog would keep hidden buttons.
        binding.actionLayout.setVisibility(View.VISIBLE);
        binding.useView.setVisibility(View.VISIBLE);
        binding.cancelView.setVisibility(View.VISIBLE);

        switch (contractType) {
            case 1:
                if(relationType==7){
                    binding.messageText.setText(R.string.text_already_related_cp);
                    binding.actionLayout.setVisibility(View.GONE);
                }else if(relationType==8){
                    binding.messageText.setText(R.string.text_already_related_ydcp);
                    binding.actionLayout.setVisibility(View.GONE);
                }else {
                    // String.format puts the type label into the template's placeholder.
                    binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_cp)));
                }
                break;
            case 2:
                if(relationType==9){
                    binding.messageText.setText(R.string.text_already_related_jy);
                    binding.actionLayout.setVisibility(View.GONE);
                }else {
                    binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_jy)));
                }
                break;
            case 3:
                if(relationType==10){
                    binding.messageText.setText(R.string.text_already_related_jm);
                    binding.actionLayout.setVisibility(View.GONE);
                }else {
                    binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_jm)));
                }
                break;
            case 4:
                if(relationType==12){
                    binding.messageText.setText(R.string.text_already_related_zs);
                    binding.actionLayout.setVisibility(View.GONE);
                }else {
                    binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_sf)));
                }
                break;
            case 5:
                if(relationType==13){
                    binding.messageText.setText(R.string.text_already_related_at);
                    binding.actionLayout.setVisibility(View.GONE);
                }else {
                    binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_td)));
                }
                break;
            // Types 8, 9, 10, 11, 12 and 13 ignore relationType and always keep the actions
            // visible.
            case 8:
                binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_ydcp)));
                break;
            case 9:
                binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_zy)));
                break;
            // relationType 8 is also checked under type 1, but here it selects a different
            // already-related message.
            case 7:
                if(relationType==8){
                    binding.messageText.setText(R.string.text_already_related_zacp);
                    binding.actionLayout.setVisibility(View.GONE);
                }else {
                    binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_zacp)));
                }
                break;
            case 10:
                binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_cjjm)));
                break;
            case 11:
                binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_lug)));
                break;
            case 12:
                binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_zs)));
                break;
            case 13:
                binding.messageText.setText(String.format(GuiHelper.getAppString(R.string.text_already_related), GuiHelper.getAppString(R.string.text_at)));
                break;
            // For any unlisted type, the not-supported text is shown and both the action row and
            // the use view are hidden.
            default:
                binding.messageText.setText(GuiHelper.getAppString(R.string.text_not_supported_yet_relation));
                binding.actionLayout.setVisibility(View.GONE);
                binding.useView.setVisibility(View.GONE);
                break;
        }
    }
}
