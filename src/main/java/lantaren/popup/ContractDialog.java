/*
 * Shows a full-screen popup announcing a room contract between two users: bindContractInfo fills
 * in both avatars and names, and showContract displays the window, loads the contract's SVGA file
 * from the goods directory and starts the entrance animation. bindContractInfo must run first,
 * because showContract reads contractInfo. The popup closes on a tap on its root or after a fixed
 * delay.
 */
package lantaren.popup;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.lantaren.bean.RoomContractInfo;

import dialog.BaseDialog;

import java.io.File;

import app.binding.ContractDialogBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.SvgaUtils;
import app.util.ScreenUtils;
import app.util.PathUtils;

import io.reactivex.functions.Consumer;

public class ContractDialog extends RoomBaseDialog<ContractDialogBinding> {


    public Runnable dismissTask;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog.
     */
    public Handler handler = new Handler();
    public RoomContractInfo contractInfo;

    public ContractDialog(Context context) {
        super(context, ContractDialogBinding.inflate(LayoutInflater.from(context),null,false));
        dismissTask = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        // With clipping off the window may extend past the screen edges, and its height is set to
        // the full screen height.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.getScreenHeight());

        ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the pending task means a tap that closes the popup early leaves no delayed call
        // behind.
        handler.removeCallbacks(dismissTask);
    }

    public void bindContractInfo(RoomContractInfo contractInfo) {
        this.contractInfo = contractInfo;
        ImageUtil.loadWithDefault(
                getContext(), binding.ivUserHead, UrlManager.getImageUrl(contractInfo.getUserInfo().getHeadPic()));
        binding.tvUserName.setText(contractInfo.getUserInfo().getNickName());
        ImageUtil.loadWithDefault(
                getContext(), binding.ivToUserHead, UrlManager.getImageUrl(contractInfo.getToUser().getHeadPic()));
        binding.tvToUserName.setText(contractInfo.getToUser().getNickName());
    }

    public void showContract(View view){
        this.showAtLocation(view, Gravity.NO_GRAVITY,0,0);
        SvgaUtils.loadFile(binding.svgaContract, new File(PathUtils.getGoodsDir(),contractInfo.getContractInfo().getApplyResource()));
        binding.ivAnim.startAnimation(showAnimation);
        // Closes the popup on its own once the trigger animation has played.
        handler.postDelayed(dismissTask, 2500);
    }
}
