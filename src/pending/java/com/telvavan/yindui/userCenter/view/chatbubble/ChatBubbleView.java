/*
 * Renders one chat message in a TextView framed by four corner animation views. The message's
 * bubble id picks either a plain style set by bubbleType or a bubble product looked up through
 * GoodsManager. For a bubble, setData passes AsyncUtils.runAsync a loader that builds the
 * nine-patch background and text color, caching them in BubbleCache, plus an observer that applies
 * them; then it starts the corner animations directly. setText fills in the text as @-mention
 * color spans or as HTML, then posts a pass that sets gravity and height from the line count. The
 * textColor field is shared: setData resets it, a loaded bubble may overwrite it, and setText
 * reads it for the mention spans.
 */
package com.telvavan.yindui.userCenter.view.chatbubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import util.AsyncUtils;
import util.ResUtils;
import util.DimenUtil;
import app.image.ImageLoader;
import util.FileUtils;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ViewRoomChatMessageBinding;
import com.brarito.guigui.lantaren.bean.AtUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import manager.BubbleCache;
import app.gift2.GoodsManager;

import java.io.File;

import app.api.ApiObserver;

import chat.ChatMessage;

public class ChatBubbleView extends FrameLayout {

    /**
     * Values of bubbleType: DEFAULT renders plain text with mention spans, while SELF and OTHER
     * render the content as HTML and get taller single-line bubbles.
     */
    public static final short DEFAULT_TYPE = 0;
    public static final short SELF_TYPE    = 1;
    public static final short OTHER_TYPE   = 2;

    public ViewRoomChatMessageBinding binding;
    /**
     * Set only from the XML attribute, so a view built without attributes stays DEFAULT_TYPE (0).
     */
    public int bubbleType;
    /**
     * Copied from the message in setData; the loaded resource is stored and looked up under this
     * key.
     */
    public int bubbleFlag;
    /**
     * Color used for the @-mention spans in setText, not for the whole text.
     */
    public int textColor;

    public ChatBubbleView(@NonNull Context context) {
        super(context);
        textColor = ResUtils.getColor(R.color.c_room_text);
        initView(context, null);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textColor = ResUtils.getColor(R.color.c_room_text);
        initView(context, attrs);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = ResUtils.getColor(R.color.c_room_text);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        binding = ViewRoomChatMessageBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // getDimension returns pixels, which is why the text size below is applied with
            // COMPLEX_UNIT_PX; applying it as sp would scale it a second time.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatBubbleView);
            // styleable indices: 0 = max width, 1 = bubble type, 2 = text size
            bubbleType = typedArray.getInt(1, DEFAULT_TYPE);
            float textSize = typedArray.getDimension(2, DimenUtil.dp2px(13f));
            float maxWidth = typedArray.getDimension(0, 0);
            // A missing or zero max width leaves the TextView's own max width unchanged.
            if (maxWidth > 0) {
                binding.tvContent.setMaxWidth((int) maxWidth);
            }
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            typedArray.recycle();
        }
    }

    /**
     * Appends to whatever text is already shown, with no restyling; the next setData replaces it
     * through setText.
     */
    public void appendText(SpannableStringBuilder content) {
        binding.tvContent.append(content);
    }

    public void setData(ChatMessage chatMessage) {
        bubbleFlag = chatMessage.getBubbleFlag();
        int bubbleId = chatMessage.getChatBubbleId();
        // Reset on every call so a color from an earlier bubble cannot carry over into the mention
        // spans of this message when the view is reused.
        textColor = ResUtils.getColor(R.color.c_room_text);
        // An id of 0, an unknown goods item or one with no animation resource name all fall back
        // to the plain style chosen by bubbleType.
        if (bubbleId == 0) {
            setText(chatMessage);
            resetBubbleStyle();
        } else {
            final GoodsItemBean goods = GoodsManager.getInstance().getGoods(bubbleId);
            if (goods == null || TextUtils.isEmpty(goods.getGoodsResourceAnimation())) {
                setText(chatMessage);
                resetBubbleStyle();
            } else {
                // All four corners are shown first; each is hidden again below if none of its
                // three animation files exists.
                binding.animViewLeftBottom.setVisibility(VISIBLE);
                binding.animViewLeftTop.setVisibility(VISIBLE);
                binding.animViewRightBottom.setVisibility(VISIBLE);
                binding.animViewRightTop.setVisibility(VISIBLE);
                AsyncUtils.runAsync(new ApiObserver<SparseArray<BubbleCache.BubbleResource>>() {
                    @Override
                    public void onSuccess(SparseArray<BubbleCache.BubbleResource> data) {
                        // The field is read when the callback runs, so if setData was called again
                        // in between with another flag, the lookup misses and this result is
                        // dropped.
                        BubbleCache.BubbleResource resource = data.get(bubbleFlag);
                        if (resource == null) {
                            return;
                        }
                        // A null bitmap means the background file could not be decoded; the cache
                        // entry is removed so a later call tries again, and the default style is
                        // used through onFailure.
                        if (resource.bitmap == null) {
                            BubbleCache.getInstance().removeBubble(bubbleId);
                            onFailure(null);
                            return;
                        } else {
                            BubbleCache.getInstance().putBubble(bubbleId, resource);
                        }
                        // Built from the bitmap and its nine-patch chunk with an empty padding
                        // Rect, so the background adds no padding of its own.
                        NinePatchDrawable patchDrawable = new NinePatchDrawable(getContext().getResources(), resource.bitmap, ImageLoader.getNinePatchChunk(resource.bitmap), new Rect(), null);
                        binding.tvContent.setBackground(patchDrawable);
                        // A stored color of 0 is treated as unset and the text turns white;
                        // textColor keeps the room color, so mentions stay in that color.
                        if (resource.textColor == 0) {
                            binding.tvContent.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                        } else {
                            binding.tvContent.setTextColor(resource.textColor);
                            textColor = resource.textColor;
                        }
                        // Called after textColor may have been replaced, so the mention spans take
                        // the bubble's text color.
                        setText(chatMessage);
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        setText(chatMessage);
                        binding.tvContent.setBackgroundResource(R.drawable.bg_room_chat_default);
                        binding.tvContent.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                    }
                }, emitter -> {
                    // On a cache miss, or an entry without a bitmap, the background is decoded
                    // from the resource directory; BitmapFactory.decodeFile returns null if the
                    // file is missing or unreadable.
                    BubbleCache.BubbleResource bubbleResource = BubbleCache.getInstance().getBubble(bubbleId);
                    if (bubbleResource == null || bubbleResource.bitmap == null) {
                        Bitmap backgroundBitmap = BitmapFactory.decodeFile(new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getBackgroundName(goods.goodsResourceAnimation)).getPath());
                        bubbleResource = new BubbleCache.BubbleResource();
                        bubbleResource.bitmap = backgroundBitmap;
                        String textColor = BubbleCache.getInstance().getTextColor(goods.goodsResourceAnimation);
                        // An empty color string, or one Color.parseColor rejects, gives white; a
                        // valid "#FF8800" is stored as 0xFFFF8800.
                        if (TextUtils.isEmpty(textColor)) {
                            bubbleResource.textColor = ResUtils.getColor(R.color.c_ffffff);
                        } else {
                            try {
                                bubbleResource.textColor = Color.parseColor(textColor);
                            } catch (Exception ignored) {
                                bubbleResource.textColor = ResUtils.getColor(R.color.c_ffffff);
                            }
                        }
                        // Cached even when the bitmap is null; onSuccess then removes that entry
                        // again.
                        BubbleCache.getInstance().putBubble(bubbleId, bubbleResource);
                    }
                    SparseArray<BubbleCache.BubbleResource> array = new SparseArray<>();
                    // Keyed by the message's bubble flag, which is the key onSuccess uses to read
                    // it back.
                    array.put(chatMessage.getBubbleFlag(), bubbleResource);
                    emitter.onNext(array);
                });

                // each corner tries three animation files in turn and hides itself if none exists
                File leftTop = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getLeftTopPrimaryName(goods.goodsResourceAnimation));
                if (leftTop.exists()) {
                    binding.animViewLeftTop.playPrimary(leftTop);
                } else {
                    leftTop = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getLeftTopSecondaryName(goods.goodsResourceAnimation));
                    if (leftTop.exists()) {
                        binding.animViewLeftTop.playSecondary(leftTop, 0);
                    } else {
                        leftTop = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getLeftTopTertiaryName(goods.goodsResourceAnimation));
                        if (leftTop.exists()) {
                            binding.animViewLeftTop.playTertiary(leftTop, 0);
                        } else {
                            binding.animViewLeftTop.setVisibility(INVISIBLE);
                        }
                    }
                }
                File leftBottom = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getLeftBottomPrimaryName(goods.goodsResourceAnimation));
                if (leftBottom.exists()) {
                    binding.animViewLeftBottom.playPrimary(leftBottom);
                } else {
                    leftBottom = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getLeftBottomSecondaryName(goods.goodsResourceAnimation));
                    if (leftBottom.exists()) {
                        binding.animViewLeftBottom.playSecondary(leftBottom, 0);
                    } else {
                        leftBottom = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getLeftBottomTertiaryName(goods.goodsResourceAnimation));
                        if (leftBottom.exists()) {
                            binding.animViewLeftBottom.playTertiary(leftBottom, 0);
                        } else {
                            binding.animViewLeftBottom.setVisibility(INVISIBLE);
                        }
                    }
                }
                File rightTop = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getRightTopPrimaryName(goods.goodsResourceAnimation));
                if (rightTop.exists()) {
                    binding.animViewRightTop.playPrimary(rightTop);
                } else {
                    rightTop = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getRightTopSecondaryName(goods.goodsResourceAnimation));
                    if (rightTop.exists()) {
                        binding.animViewRightTop.playSecondary(rightTop, 0);
                    } else {
                        rightTop = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getRightTopTertiaryName(goods.goodsResourceAnimation));
                        if (rightTop.exists()) {
                            binding.animViewRightTop.playTertiary(rightTop, 0);
                        } else {
                            binding.animViewRightTop.setVisibility(INVISIBLE);
                        }
                    }
                }
                File rightBottom = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getRightBottomPrimaryName(goods.goodsResourceAnimation));
                if (rightBottom.exists()) {
                    binding.animViewRightBottom.playPrimary(rightBottom);
                } else {
                    rightBottom = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getRightBottomSecondaryName(goods.goodsResourceAnimation));
                    if (rightBottom.exists()) {
                        binding.animViewRightBottom.playSecondary(rightBottom, 0);
                    } else {
                        rightBottom = new File(FileUtils.getResourceDir(), BubbleCache.getInstance().getRightBottomTertiaryName(goods.goodsResourceAnimation));
                        if (rightBottom.exists()) {
                            binding.animViewRightBottom.playTertiary(rightBottom, 0);
                        } else {
                            binding.animViewRightBottom.setVisibility(INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    private void setText(ChatMessage chatMessage) {
        // DEFAULT_TYPE shows the raw content with colored spans; every other type parses the
        // content as HTML.
        if (bubbleType == DEFAULT_TYPE) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(chatMessage.getContent());
            if (chatMessage.getAtUserList() != null) {
                for (AtUser atUser : chatMessage.getAtUserList()) {
                    // Mention ranges are clamped to the content. For "hello @bob" (length 10),
                    // position 6 and length 4 give 6 to 10. Position 8 and length 5 give 8 to 10.
                    // Position -3 and length 2 give start 0 and end 0, which is skipped.
                    int start = Math.min(atUser.position, chatMessage.getContent().length());
                    if (start < 0) {
                        start = 0;
                    }
                    int end = Math.min(atUser.position + atUser.length, chatMessage.getContent().length());
                    if (end < 0) {
                        end = 0;
                    }
                    if (start < end) {
                        ssb.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            binding.tvContent.setText(ssb);
        } else {
            // Empty or null content sets "" and so skips Html.fromHtml.
            if (!TextUtils.isEmpty(chatMessage.getContent())) {
                Spanned content = Html.fromHtml(chatMessage.getContent());
                binding.tvContent.setText(content);
            } else {
                binding.tvContent.setText("");
            }
        }
        // Posted so it runs after layout; before layout getLineCount returns 0, which would take
        // the multi-line branch.
        binding.tvContent.post(new Runnable() {
            @Override
            public void run() {
                // Skips the pass if binding was cleared before the posted runnable ran.
                if (binding == null) {
                    return;
                }
                int lineCount = binding.tvContent.getLineCount();
                ViewGroup.LayoutParams params = binding.tvContent.getLayoutParams();
                if (lineCount == 1) {
                    binding.tvContent.setGravity(Gravity.CENTER);
                    // Text larger than 48 px wraps its height. Otherwise, a single line gets a
                    // fixed height: 32dp for DEFAULT or any unlisted type, 40dp for SELF and
                    // OTHER.
                    if (binding.tvContent.getTextSize() > 48) {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else if (bubbleType != SELF_TYPE && bubbleType != OTHER_TYPE) {
                        params.height = DimenUtil.dp2px(32);
                    } else {
                        params.height = DimenUtil.dp2px(40);

                    }
                } else {
                    // Multi-line text is start-aligned and wraps its height, undoing any fixed
                    // height from an earlier single-line message.
                    binding.tvContent.setGravity(Gravity.START);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                binding.tvContent.setLayoutParams(params);
            }
        });
    }

    /**
     * Restores the type's default background and text color. It then hides every corner view and
     * clears its children, so nothing from an earlier bubble stays on screen.
     */
    public void resetBubbleStyle() {
        if (bubbleType == SELF_TYPE) {
            binding.tvContent.setBackgroundResource(R.drawable.bg_chat_self_bubble);
            binding.tvContent.setTextColor(ResUtils.getColor(R.color.c_242323));
        } else if (bubbleType == OTHER_TYPE) {
            binding.tvContent.setBackgroundResource(R.drawable.bg_chat_other_bubble);
            binding.tvContent.setTextColor(ResUtils.getColor(R.color.c_242323));
        } else {
            binding.tvContent.setBackgroundResource(R.drawable.bg_room_chat_default);
            binding.tvContent.setTextColor(ResUtils.getColor(R.color.c_ffffff));
        }
        binding.animViewLeftTop.setVisibility(INVISIBLE);
        binding.animViewLeftTop.removeAllViews();
        binding.animViewLeftBottom.setVisibility(INVISIBLE);
        binding.animViewLeftBottom.removeAllViews();
        binding.animViewRightBottom.setVisibility(INVISIBLE);
        binding.animViewRightBottom.removeAllViews();
        binding.animViewRightTop.setVisibility(INVISIBLE);
        binding.animViewRightTop.removeAllViews();
    }
}
