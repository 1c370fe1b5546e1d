/*
 * Lets the user pick how many units of one package item to confirm. A seek bar bounded by the
 * item's goodsNum and plus/minus buttons set the count, and the dialog shows the resulting
 * fragment count. packageInfo must be set before the views bind, because bindClickListeners reads
 * it immediately. Count changes reported through onRangeChanged keep the value at 1 or more and
 * update the count and fragment texts. The confirm branch of accept reads the count text back and
 * passes it, with the user goods id, to CountConfirmListener.
 */
package app.gift.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.jaygoo.widget.RangeSeekBar;

import androidx.annotation.NonNull;

import app.binding.DialogDecomposeHeadBinding;

import app.gift2.GoodsManager;
import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SafeTypeParser;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class GiftCountDialog extends BaseActionDialog<DialogDecomposeHeadBinding> implements Consumer<View>, com.jaygoo.widget.OnRangeChangedListener {
    public PackageInfoBean packageInfo;
    public CountConfirmListener listener;

    public GiftCountDialog(@NonNull Context context) {
        super(context);
    }

    public static GiftCountDialog create(Activity activity) {
        return new GiftCountDialog(activity);
    }

    /**
     * Returns this for chaining. It must be called before the dialog binds its views.
     */
    public GiftCountDialog setPackageInfo(PackageInfoBean packageInfo) {
        this.packageInfo = packageInfo;
        return this;
    }

    public GiftCountDialog setOnConfirmListener(CountConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        binding.seekBar.setOnRangeChangedListener(this);
        ViewClicks.clicks(binding.confirmText, this);
        ViewClicks.clicks(binding.cancelText, this);
        ViewClicks.clicksWithDelay(binding.minusImage, this, 0);
        ViewClicks.clicksWithDelay(binding.circleImage, this, 0);
        // Range 0 to goodsNum with goodsNum steps. Progress starts at 1, and onRangeChanged pushes
        // any value below 1 back to 1.
        binding.seekBar.setRange(0, packageInfo.getGoodsNum());
        ImageUtil.loadDefault(binding.iconImage, UrlManager.getImageUrl(packageInfo.getGoodsIoc()));

        binding.seekBar.setSteps(packageInfo.getGoodsNum());
        binding.seekBar.setProgress(1);

        // The grade for the label text comes from GoodsManager's record for this goods type and
        // id. The star count on the next line uses the bean's own grade plus one.
        int goodsGrade = GoodsManager.getInstance().getGoodsOfType(packageInfo.getGoodsType(),packageInfo.getGoodsId()).getGoodsGrade();

        binding.headStars.setStartCount(packageInfo.getGoodsGrade()+1);

        String gradeText = "";
        switch (goodsGrade) {
            case 5:
                gradeText = GuiHelper.getAppString(R.string.shop_level_5);
                break;
            case 4:
                gradeText = GuiHelper.getAppString(R.string.shop_level_4);
                break;
            case 3:
                gradeText = GuiHelper.getAppString(R.string.shop_level_3);
                break;
            case 2:
                gradeText = GuiHelper.getAppString(R.string.shop_level_2);
                break;
            case 1:
                gradeText = GuiHelper.getAppString(R.string.shop_level_1);
                break;
            default:
                break;
        }
        // Without a grade label only the name is shown. Otherwise " (label)" is appended, and
        // colorSpan receives the name length, the index where the appended part begins.
        if (TextUtils.isEmpty(gradeText)) {
            binding.contentNameText.setText(packageInfo.getGoodsName());
        } else {
            SpannableString string = SpanUtils.colorSpan(packageInfo.getGoodsName() + String.format(" (%s)", gradeText), GuiHelper.getAppColor(R.color.c_999999), packageInfo.getGoodsName().length());
            binding.contentNameText.setText(string);
        }
        // State 2 with an expireTime of 0 shows the forever label. Every other case formats
        // getExpireTime.
        if (packageInfo.getGoodsState() == 2) {
            if (packageInfo.getExpireTime() == 0) {
                binding.goodDayText.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                binding.goodDayText.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                binding.goodDayText.setText(GuiHelper.getAppString(R.string.forever));
            } else {
                binding.goodDayText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String day = TimeUtils.formatExpireTime(packageInfo.getExpireTime());
                SpannableString string = SpanUtils.sizeSpan(day, 0.9f, SpanUtils.indexOfLastNonDigit(day));
                binding.goodDayText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.goodDayText.setText(string);
            }
        } else {
            binding.goodDayText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
            String day = TimeUtils.formatExpireTime(packageInfo.getExpireTime());
            SpannableString string = SpanUtils.sizeSpan(day, 0.9f, SpanUtils.indexOfLastNonDigit(day));
            binding.goodDayText.setText(string);
        }
    }


    @Override
    public DialogDecomposeHeadBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogDecomposeHeadBinding binding = DialogDecomposeHeadBinding.inflate(inflater, container, false);
        ShapeBuilder builder = ShapeBuilder.newBuilder();
        builder.setStroke(1.0F, R.color.c_333f5c);
        builder.setSolidColor(R.color.c_010827)
                .setCornerRadius(16.0F)
                .build(binding.getRoot());
        return binding;
    }

    /**
     * Handles the cancel, confirm, plus and minus views. Plus and minus move the left thumb by
     * one, bounded above by the bar's max progress and below by 1.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                cancel();
                break;
            case R.id.id_tv_confirm:
                // 确定
               listener.onConfirm(packageInfo.getUserGoodsId(), SafeTypeParser.INSTANCE.toInt(binding.countText.getText().toString()));
                dismiss();
                break;
            case R.id.iv_circle:
                // 加
                if (binding.seekBar.getRangeSeekBarState()[0].value < binding.seekBar.getMaxProgress()) {
                    binding.seekBar.setProgress((int)binding.seekBar.getRangeSeekBarState()[0].value+1);
                }
                break;
            case R.id.tv_minus:
                // 减
                if (binding.seekBar.getRangeSeekBarState()[0].value > 1) {
                    binding.seekBar.setProgress((int)binding.seekBar.getRangeSeekBarState()[0].value-1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the user goods id and the chosen count when confirm is pressed.
     */
    public interface CountConfirmListener {
        void onConfirm(int mUserGoodsId, int mCount);
    }

    @Override
    public void onRangeChanged(RangeSeekBar leftSeekBar, float leftValue, float rightValue, boolean fromUser) {
        if (leftValue < 1) {
            leftSeekBar.setProgress(1);
        } else {
            int count = (int)leftValue;
            binding.countText.setText("" + count);
            binding.fragmentCountText.setText((packageInfo.getFragmentsNum() * count) + "");
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar leftSeekBar, boolean leftFloating) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar leftSeekBar, boolean leftFloating) {
    }
}
