/*
 * Shows one medal's details: its description, an optional label icon, and either its SVGA
 * animation or a static icon. The close and confirm buttons both just dismiss the dialog.
 */
package ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import java.io.File;

import app.binding.DialogMedalBinding;

import app.util.ImageUtil;

/**
 * 勋章详情弹窗
 */
public class MedalDialog extends BaseDialog<DialogMedalBinding> {

    public MedalItem medal;

    public MedalDialog(@NonNull Context context, MedalItem medal) {
        super(context);
        this.medal = medal;
    }

    @Override
    public void bindListeners() {
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public DialogMedalBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogMedalBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void show() {
        super.show();
        // With no medal, the dialog opens with its views untouched.
        if (medal != null) {
            // An empty description leaves whatever text the view already has.
            if (!TextUtils.isEmpty(medal.getMedalDesc())) {
                binding.descText.setText(medal.getMedalDesc());
            }
            String labelIcon = medal.getLabelIcon();
            // Without a label icon URL the view is hidden rather than left empty.
            if (!TextUtils.isEmpty(labelIcon)) {
                binding.labelIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrl(binding.labelIcon, labelIcon, 0);
            } else {
                binding.labelIcon.setVisibility(View.GONE);
            }
            File svgaFile = medal.getSvgaFile();
            // The animated view needs both a file and isSvga returning true; otherwise the static
            // icon is loaded from getIconPath, so exactly one of the two views is visible.
            if (svgaFile != null && medal.isSvga()) {
                binding.iconHolder.svgaView.setVisibility(View.VISIBLE);
                binding.iconHolder.iconView.setVisibility(View.GONE);
                binding.iconHolder.svgaView.setSvgaFile(svgaFile);
            } else {
                binding.iconHolder.svgaView.setVisibility(View.GONE);
                binding.iconHolder.iconView.setVisibility(View.VISIBLE);
                ImageUtil.loadDefault(binding.iconHolder.iconView, medal.getIconPath());
            }
        }
    }
}
