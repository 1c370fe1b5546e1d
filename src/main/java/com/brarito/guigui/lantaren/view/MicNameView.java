/*
 * Renders a mic seat's nickname in one of three styles, plus a round badge with the seat number.
 * applyGoodsNameStyle uses a colored-name goods item drawn by colorNameView. applyStyleInfo and
 * setNameWithBadge use a noble level's gradient text with an animated or static nameplate.
 * setPlainText and setText show ordinary text. The text size and color read from XML in initView
 * are shared state: they are the default styling and also size the nameplate. Each style method
 * sets the visibility of the other children, so styles can be switched on the same view.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.GoodsManager;
import app.gift2.LantaRenManager;

import java.io.File;

import app.level.LevelCache;

import app.binding.ViewMicNameBinding;

import app.util.ImageUtil;
import app.util.StringListUtils;
import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.PagUtils;
import app.util.PathUtils;

import app.levelcard.LevelCardInfo;

public class MicNameView extends FrameLayout {
    public ViewMicNameBinding binding;
    /**
     * Pixel size taken from index 1 of R.styleable.B1, defaulting to 10. It stays 0 when the view
     * is built without attributes.
     */
    public int textSize;
    /**
     * Default name color, taken from index 0 or the app color c_ffffff. It stays 0 when there are
     * no attributes.
     */
    public int textColor;
    public static final float WIDTH_SCALE = 1.2f;
    public static final float HEIGHT_SCALE = 0.83f;

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void updateMicIndex(boolean isOwnerView, MicInfo micInfo) {
        binding.tvMicPosition.setVisibility(VISIBLE);
        // Positions are shown one-based; e.g. getMicId() 9 gives micId 10, which also triggers the
        // 8sp size.
        int micId = micInfo.getMicId() + 1;
        // Two-digit positions switch to 8sp. Smaller ids get back the size set from the attributes.
        if (micId >= 10) {
            binding.tvMicPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        } else {
            binding.tvMicPosition.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f);
        }
        String text;
        // micId is 0 only when getMicId() returns -1, and that case is still labelled 1.
        if (micId == 0) {
            text = "1";
        } else {
            text = String.valueOf(micId);
        }
        binding.tvMicPosition.setText(text);
        ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().useOvalShape();
        // In the owner view the badge takes c_76F4B6 only for micId 0 when the current user owns
        // the room. In other views it takes c_76F4B6 whenever a user sits on the seat. Every other
        // case gets c_80ffffff.
        if (isOwnerView) {
            if (micId == 0 && LantaRenManager.getInstance().isCurrentRoomOwner()) {
                shapeBuilder.setSolidColor(R.color.c_76F4B6);
            } else {
                shapeBuilder.setSolidColor(R.color.c_80ffffff);
            }
        } else {
            if (micInfo.getMicUser() != null) {
                shapeBuilder.setSolidColor(R.color.c_76F4B6);
            } else {
                shapeBuilder.setSolidColor(R.color.c_80ffffff);
            }
        }
        shapeBuilder.build(binding.tvMicPosition);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {

        // The binding is attached to this layout here, so every child that the other methods use
        // exists from construction on.
        binding = ViewMicNameBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.B1);
            // getDimension returns pixels, cut to an int here. The fallback 10 is in pixels too.
            textSize = (int) a.getDimension(1, 10);
            textColor = a.getColor(0, GuiHelper.getAppColor(R.color.c_ffffff));
            a.recycle();
        }

        binding.tvMicName.setTextColor(textColor);
        binding.tvMicName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        binding.tvMicPosition.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f);

        // 按字号设定铭牌的宽高
        ViewGroup.LayoutParams lp = binding.flNameplate.getLayoutParams();
        // The nameplate scales with the text size; e.g. textSize 30 gives width 36 and height
        // (int)(30*0.83*1.2), which is 29.
        lp.width = (int) (textSize * WIDTH_SCALE);
        lp.height = (int) (textSize * HEIGHT_SCALE * WIDTH_SCALE);
        binding.flNameplate.setLayoutParams(lp);

        // The nameplate PAG's repeat count is set only here; applyStyleInfo just starts and stops
        // playback.
        PagUtils.setRepeatCount(binding.pagViewMic, -1);
    }

    /**
     * Falls back to the same plain text as setPlainText in four cases: goodsId is 0, the type-25
     * goods item is missing, it has no goodsResourceWap, or colorNameView.applyColorName returns
     * false.
     */
    public void applyGoodsNameStyle(String nickName, int goodsId, boolean isCurrentMic) {
        binding.flNameplate.setVisibility(GONE);
        if (goodsId != 0) {
            GoodsItemBean item = GoodsManager.getInstance().getGoodsType25(goodsId);
            if (item != null) {
                if (!TextUtils.isEmpty(item.goodsResourceWap)) {
                    ColorNameInfo info = ColorNameInfo.Companion.create(item.goodsResourceWap);
                    // Only the colored name is shortened, through StringListUtils.truncate with
                    // limit 4. The plain fallbacks show the full nickname.
                    String needDrawText = StringListUtils.INSTANCE.truncate(nickName, 4);
                    //如果处理成功,隐藏文本,显示渐变
                    if (binding.colorNameView.applyColorName(info, needDrawText)) {
                        binding.tvMicName.setVisibility(GONE);
                        binding.colorNameView.setVisibility(VISIBLE);
                    } else { //处理失败,显示普通文本,隐藏其他布局
                        binding.tvMicName.setVisibility(VISIBLE);
                        binding.colorNameView.setVisibility(GONE);
                        binding.tvMicName.setText(nickName);
                        binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        if (isCurrentMic) {
                            binding.tvMicName.setTextColor(textColor);
                        } else {
                            binding.tvMicName.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                        }
                        // Clearing the shader removes any gradient left by applyGradient. Without
                        // this the old gradient would still paint the new text.
                        binding.tvMicName.getPaint().setShader(null);
                        binding.tvMicName.invalidate();
                    }
                } else { //无任何情况,处理为普通文本,隐藏其他布局
                    binding.tvMicName.setVisibility(VISIBLE);
                    binding.colorNameView.setVisibility(GONE);
                    binding.tvMicName.setText(nickName);
                    binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    if (isCurrentMic) {
                        binding.tvMicName.setTextColor(textColor);
                    } else {
                        binding.tvMicName.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                    }
                    binding.tvMicName.getPaint().setShader(null);
                    binding.tvMicName.invalidate();
                }
            } else { //无任何情况,处理为普通文本,隐藏其他布局
                binding.tvMicName.setVisibility(VISIBLE);
                binding.colorNameView.setVisibility(GONE);
                binding.tvMicName.setText(nickName);
                binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (isCurrentMic) {
                    binding.tvMicName.setTextColor(textColor);
                } else {
                    binding.tvMicName.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                }
                binding.tvMicName.getPaint().setShader(null);
                binding.tvMicName.invalidate();
            }
        } else { //无任何情况,处理为普通文本,隐藏其他布局
            binding.tvMicName.setVisibility(VISIBLE);
            binding.colorNameView.setVisibility(GONE);
            binding.tvMicName.setText(nickName);
            binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (isCurrentMic) {
                binding.tvMicName.setTextColor(textColor);
            } else {
                binding.tvMicName.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
            }
            binding.tvMicName.getPaint().setShader(null);
            binding.tvMicName.invalidate();
        }
    }

    public void setNameWithBadge(String name, int levelId) {
        LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevel(levelId);
        applyStyleInfo(name, levelCardInfo);
    }

    /**
     * A level with an empty name shows plain text via setText. Otherwise the nameplate shows the
     * PAG file from the level directory when it is named and present, or else the PNG file. If
     * neither file exists, the whole nameplate is hidden.
     */
    public void applyStyleInfo(String name, LevelCardInfo levelCardInfo) {
        binding.tvMicName.setVisibility(VISIBLE);
        binding.colorNameView.setVisibility(GONE);
        if (TextUtils.isEmpty(levelCardInfo.getLevelName())) {
            setText(name);
        } else {
            binding.flNameplate.setVisibility(VISIBLE);
            // getMicNickColors must return at least two entries. The gradient is used only when
            // both the start and end colors are non-empty.
            String[] nameColor = levelCardInfo.getMicNickColors();
            if (TextUtils.isEmpty(nameColor[0]) || TextUtils.isEmpty(nameColor[1])) {
                binding.tvMicName.setTextColor(textColor);
                binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMicName.getPaint().setShader(null);
                binding.tvMicName.invalidate();
                binding.tvMicName.setText(name);
            } else {
                binding.tvMicName.setText(name);
                // The text is set before the gradient, because applyGradient may size the shader
                // from the text length.
                applyGradient(nameColor[0], nameColor[1]);
            }

            // The File is built before the name is checked, so an empty name yields the level
            // directory itself. The isEmpty test below keeps that from counting as a PAG file.
            File pagFile = new File(PathUtils.getLevelDir(), levelCardInfo.getMicNameplatePag());
            if (!TextUtils.isEmpty(levelCardInfo.getMicNameplatePag()) && pagFile.exists()) {
                binding.pagViewMic.setVisibility(VISIBLE);
                binding.ivNobleNameplate.setVisibility(INVISIBLE);
                PagUtils.play(binding.pagViewMic, pagFile.getPath());
            } else {
                binding.pagViewMic.setVisibility(INVISIBLE);
                PagUtils.stop(binding.pagViewMic);
                binding.ivNobleNameplate.setVisibility(VISIBLE);
                File pngFile = new File(PathUtils.getLevelDir(), levelCardInfo.getMicNameplatePng());
                if (pngFile.exists()) {
                    ImageUtil.loadFile(binding.ivNobleNameplate, pngFile);
                } else {
                    binding.flNameplate.setVisibility(GONE);
                }
            }
        }
    }

    public void setPlainText(String nickName, boolean isCurrentMic) {
        binding.flNameplate.setVisibility(GONE);
        binding.tvMicName.setVisibility(VISIBLE);
        binding.colorNameView.setVisibility(GONE);
        binding.tvMicName.setText(nickName);
        binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (isCurrentMic) {
            binding.tvMicName.setTextColor(textColor);
        } else {
            binding.tvMicName.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
        }
        binding.tvMicName.getPaint().setShader(null);
        binding.tvMicName.invalidate();
    }

    public final void applyGradient(String startColor, String endColor) {
        // Before layout getWidth is 0, so the gradient span is estimated as text size times
        // character count; e.g. 30px text with 4 characters spans 120px. Color.parseColor throws
        // IllegalArgumentException for a malformed color string.
        int width = binding.tvMicName.getWidth();
        if (width == 0) {
            width = (int) (binding.tvMicName.getPaint().getTextSize() * binding.tvMicName.getText().length());
        }
        LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0,
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
        binding.tvMicName.getPaint().setShader(mLinearGradient);
        binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public String getText() {
        return binding.tvMicName.getText().toString();
    }

    /**
     * Plain text in textColor with the nameplate hidden. Unlike setPlainText, it leaves the
     * visibility of tvMicName and colorNameView unchanged.
     */
    public void setText(String text) {
        binding.flNameplate.setVisibility(GONE);
        binding.tvMicName.setText(text);
        binding.tvMicName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvMicName.setTextColor(textColor);
        binding.tvMicName.getPaint().setShader(null);
        binding.tvMicName.invalidate();
    }

    /**
     * Takes a color resource id and stores the resolved color. It affects only later styling
     * calls, not text already shown.
     */
    public void setTextColor(int textColor) {
        this.textColor = getResources().getColor(textColor);
    }
}
