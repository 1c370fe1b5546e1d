/*
 * Shows a dialog offering to convert a count of one cast item into a gift and reports the user's
 * choice through a GiftCastCallback. bindConvertData looks up the target goods, builds its gift
 * info, computes how many gifts the base count yields and fills in the text and icons. The
 * looked-up data and count are kept in fields so the confirm click can hand them to the listener.
 * Confirming or declining calls the listener and then dismisses.
 */
package gift.convert;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.GiftInfo;

import androidx.annotation.NonNull;

import app.binding.GiftConvertBinding;

import app.gift2.GiftCastManager;
import app.gift2.GoodsManager;
import app.gift2.GiftPanelManager;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;

import functions.ClickConsumer;

public class GiftConvertDialog extends BaseDialog<GiftConvertBinding> implements ClickConsumer<View> {
    /**
     * Set by bindConvertData and read back when the user confirms.
     */
    public GiftCastItemBean.GiftCastItemData mCastData;
    public GiftCastManager.GiftCastCallback  mListener;
    public GiftInfo                          mGiftInfo;
    public int                               mTranCount;

    public GiftConvertDialog(@NonNull Context context, GiftCastManager.GiftCastCallback mListener) {
        super(context);
        this.mListener = mListener;
    }


    // Paints the text with a horizontal two-colour gradient
    private void setCharSequenceStyle(TextView textView) {
        // The gradient runs from x = 0 to text size times character count as a rough text width.
        // For example, size 20 with 5 characters spans 0 to 100, and CLAMP holds the end colour
        // past that point.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() *
                textView.getText().length(), 0, GuiHelper.getAppColor(R.color.c_d54df7),
                GuiHelper.getAppColor(R.color.c_f03584),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }

    @Override
    public GiftConvertBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return GiftConvertBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * Returns false after calling onError when the goods lookup or gift creation fails. mCastData
     * is already replaced even then, so callers should check the result before showing the dialog.
     */
    public boolean bindConvertData(String castName, String castIcon, int baseCount, GiftCastItemBean.GiftCastItemData data) {
        this.mCastData = data;
        GoodsItemBean castGoods =
                GoodsManager.getInstance().getGoodsOfType(data.getGoodsType(), data.getGoodsId());
        if (castGoods == null) {
            mListener.onError();
            return false;
        }
        mGiftInfo = GiftPanelManager.getInstance().createGiftInfo(castGoods, data.getGoodsSendId(), castGoods.goodsWorth, "");
        if (mGiftInfo == null) {
            mListener.onError();
            return false;
        }
        // Integer division drops any remainder: 10 items with a send number of 3 give 3 gifts. A
        // send number of zero throws ArithmeticException.
        mTranCount = baseCount / data.getSendNum();
        // The string resource is filled with cast name, base count, goods name and converted
        // count, in that order.
        String info = String.format(GuiHelper.getAppString(R.string.text_convert_into),
                castName, baseCount, mGiftInfo.getGoodsName(), mTranCount);
        binding.tvDesc.setText(info);
        binding.tvName.setText(castName);
        binding.tvGoodsName.setText(mGiftInfo.getGoodsName());
        binding.tvCount.setText("x" + baseCount);
        binding.tvConvertCount.setText("x" + mTranCount);
        ImageUtil.loadDefault(binding.ivCastIcon, UrlManager.buildImageUrl(castIcon, 200));
        ImageUtil.loadDefault(binding.ivGoodsIcon,
                UrlManager.buildImageUrl(mGiftInfo.getGoodsIcon(), 200));
        return true;
    }

    @Override
    public void bindListeners() {
        // All three views route their clicks to accept, which tells them apart by view id.
        ViewClicks.clicks(binding.tvCast, this);
        ViewClicks.clicks(binding.tvNoCast, this);
        ViewClicks.clicks(binding.ivClose, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // A close click only closes the dialog: nothing is sent, converted or not.
        int id = view.getId();
        if (R.id.tv_cast == id) {
            if (mListener != null) {
                // This relies on bindConvertData having succeeded, because it reads mCastData and
                // the computed count.
                mListener.onSuccess(mGiftInfo, mCastData.getGoodsSendId(), mTranCount);
            }
            dismiss();
        } else if (R.id.tv_no_cast == id) {
            if (mListener != null) {
                // Declining uses the same onError callback as a failed lookup, so the listener
                // sees no difference between the two.
                mListener.onError();
            }
            dismiss();
        } else if (R.id.iv_close == id) {
            dismiss();
        }
    }
}
