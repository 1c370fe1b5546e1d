/*
 * Draws one chat message inside a bubble styled by an optional goods item. When the goods item has
 * an animation resource, loadBubbleImage runs off the caller through RxHelper: it decodes the
 * bubble background and reads the text colour from the goods folder, caches the result in
 * GiftResourceCache under the bubble id, and emits it keyed by the bubble flag. The observer
 * applies the result as a nine-patch background and text colour. PNG, Lottie JSON or PAG files are
 * placed on the four corners. setData renders a chat line this way, setBubble previews a goods
 * item over text already in the view, and resetBubbleStyle falls back to a static drawable chosen
 * by bubbleType.
 */
package com.brarito.guigui.userCenter.view.chatbubble;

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
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.lantaren.bean.AtUser;

import app.gift2.GoodsManager;
import app.gift2.GiftResourceCache;

import java.io.File;
import java.util.List;

import app.api.ApiObserver;

import app.chat.ChatItem;

import app.binding.RoomChatMessageBinding;

import io.reactivex.ObservableEmitter;

import app.util.RouteHelper;
import app.util.GuiHelper;
import app.util.RxHelper;
import app.util.ScreenUtils;
import app.util.ImageUtil;
import app.util.PathUtils;

/**
 * 聊天气泡
 */
public class ChatBubbleView extends FrameLayout {

    /**
     * bubbleType values: TYPE_SELF decides how setText builds the text, and all three pick the
     * fallback look in resetBubbleStyle.
     */
    public static final short TYPE_SELF = 0;
    public static final short TYPE_OTHER = 1;
    public static final short TYPE_PLAIN = 2;

    public RoomChatMessageBinding binding;
    /**
     * Read from XML in initView and 0 (TYPE_SELF) when no attributes are given.
     */
    public int bubbleType;
    /**
     * The flag of the message currently bound. Async results look up this field when they arrive,
     * so a result emitted for an earlier flag finds nothing and is dropped.
     */
    public int bubbleFlag;
    /**
     * The colour setText uses for @-mention spans. setData resets it to the room text colour, and
     * a bubble with its own colour replaces it.
     */
    public int textColor = GuiHelper.getAppColor(R.color.c_room_text);

    public ChatBubbleView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = RoomChatMessageBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // Styleable index 1 is read as bubbleType, index 2 as the text size and index 0 as the
            // maximum width.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChatBubbleView);
            bubbleType = ta.getInt(1, 0);
            // The 13dp fallback is converted to pixels here, so the size is later applied in
            // COMPLEX_UNIT_PX.
            float textSize = ta.getDimension(2, ScreenUtils.dp2pxSystem(13.0F));
            float maxWidth = ta.getDimension(0, 0.0F);
            // A zero or missing width leaves the TextView's own maximum width unchanged.
            if (maxWidth > 0) {
                binding.content.setMaxWidth((int) maxWidth);
            }
            binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            ta.recycle();
        }
    }

    public void appendText(SpannableStringBuilder text) {
        binding.content.append(text);
    }

    public void setData(ChatItem chatItem) {
        // The flag must be stored before the async load starts, because onSuccess compares against
        // it.
        bubbleFlag = chatItem.getBubbleFlag();
        int chatBubbleId = chatItem.getChatBubbleId();
        textColor = GuiHelper.getAppColor(R.color.c_room_text);
        // Bubble id 0 means no goods bubble: the text is drawn with the fallback background.
        if (chatBubbleId == 0) {
            setText(chatItem);
            resetBubbleStyle();
            return;
        }
        GoodsItemBean chatBubble = GoodsManager.getInstance().getGoodsType6(chatBubbleId);
        // An unknown bubble id, or one without an animation resource, also takes the fallback
        // path, because all files below are found through that resource.
        if (chatBubble == null || TextUtils.isEmpty(chatBubble.getGoodsResourceAnimation())) {
            setText(chatItem);
            resetBubbleStyle();
            return;
        }
        // The corners are shown before the lookups below; each one that finds no file is hidden
        // again.
        binding.leftBottom.setVisibility(View.VISIBLE);
        binding.leftTop.setVisibility(View.VISIBLE);
        binding.rightBottom.setVisibility(View.VISIBLE);
        binding.rightTop.setVisibility(View.VISIBLE);
        RxHelper.subscribeAsync(new ApiObserver<SparseArray<GiftResourceCache.BitmapEntry>>() {
            @Override
            public void onSuccess(SparseArray<GiftResourceCache.BitmapEntry> result) {
                // 结果中没有当前消息对应的气泡时忽略
                GiftResourceCache.BitmapEntry bitmapEntry = result.get(bubbleFlag);
                if (bitmapEntry == null) {
                    return;
                }
                // The file could not be decoded, so the empty entry is evicted from the cache and
                // the default look is used; the next bind will try to decode again.
                if (bitmapEntry.bitmap == null) {
                    GiftResourceCache.getInstance().removeBitmap(chatBubbleId);
                    onFailure(null);
                } else {
                    GiftResourceCache.getInstance().putBitmap(chatBubbleId, bitmapEntry);
                    // The nine-patch chunk is computed from the bitmap itself, and the empty Rect
                    // gives the drawable no padding of its own.
                    NinePatchDrawable npd = new NinePatchDrawable(ChatBubbleView.this.getContext().getResources(),
                            bitmapEntry.bitmap, ImageUtil.createNinePatchChunk(bitmapEntry.bitmap), new Rect(), null);
                    binding.content.setBackground(npd);
                    // An extraSize of 0 falls back to white; any other value is a colour int and
                    // also becomes the mention colour before setText runs.
                    if (bitmapEntry.extraSize == 0) {
                        binding.content.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    } else {
                        binding.content.setTextColor(bitmapEntry.extraSize);
                        textColor = bitmapEntry.extraSize;
                    }
                    setText(chatItem);
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                setText(chatItem);
                binding.content.setBackgroundResource(R.drawable.bg_1affffff_r8);
                binding.content.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }
        }, emitter -> loadBubbleImage(chatBubbleId, chatBubble, chatItem, emitter));

        // Each corner tries, in order, a PNG shown as a still image, a Lottie JSON and a PAG file,
        // both played with loop 0; a corner with none of these becomes INVISIBLE.
        File leftTopPng = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getLeftTopPngPath(chatBubble.goodsResourceAnimation));
        if (leftTopPng.exists()) {
            binding.leftTop.showImage(leftTopPng);
        } else {
            File leftTopJson = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getLeftTopJsonPath(chatBubble.goodsResourceAnimation));
            if (leftTopJson.exists()) {
                binding.leftTop.playLottieFile(leftTopJson, 0);
            } else {
                File leftTopPag = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getLeftTopPagPath(chatBubble.goodsResourceAnimation));
                if (leftTopPag.exists()) {
                    binding.leftTop.playPagFile(leftTopPag, 0);
                } else {
                    binding.leftTop.setVisibility(View.INVISIBLE);
                }
            }
        }

        File leftBottomPng = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getLeftBottomPngPath(chatBubble.goodsResourceAnimation));
        if (leftBottomPng.exists()) {
            binding.leftBottom.showImage(leftBottomPng);
        } else {
            File leftBottomJson = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getLeftBottomJsonPath(chatBubble.goodsResourceAnimation));
            if (leftBottomJson.exists()) {
                binding.leftBottom.playLottieFile(leftBottomJson, 0);
            } else {
                File leftBottomPag = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getLeftBottomPagPath(chatBubble.goodsResourceAnimation));
                if (leftBottomPag.exists()) {
                    binding.leftBottom.playPagFile(leftBottomPag, 0);
                } else {
                    binding.leftBottom.setVisibility(View.INVISIBLE);
                }
            }
        }

        File rightTopPng = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getRightTopPngPath(chatBubble.goodsResourceAnimation));
        if (rightTopPng.exists()) {
            binding.rightTop.showImage(rightTopPng);
        } else {
            File rightTopJson = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getRightTopJsonPath(chatBubble.goodsResourceAnimation));
            if (rightTopJson.exists()) {
                binding.rightTop.playLottieFile(rightTopJson, 0);
            } else {
                File rightTopPag = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getRightTopPagPath(chatBubble.goodsResourceAnimation));
                if (rightTopPag.exists()) {
                    binding.rightTop.playPagFile(rightTopPag, 0);
                } else {
                    binding.rightTop.setVisibility(View.INVISIBLE);
                }
            }
        }

        File rightBottomPng = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getRightBottomPngPath(chatBubble.goodsResourceAnimation));
        if (rightBottomPng.exists()) {
            binding.rightBottom.showImage(rightBottomPng);
        } else {
            File rightBottomJson = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getRightBottomJsonPath(chatBubble.goodsResourceAnimation));
            if (rightBottomJson.exists()) {
                binding.rightBottom.playLottieFile(rightBottomJson, 0);
            } else {
                File rightBottomPag = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getRightBottomPagPath(chatBubble.goodsResourceAnimation));
                if (rightBottomPag.exists()) {
                    binding.rightBottom.playPagFile(rightBottomPag, 0);
                } else {
                    binding.rightBottom.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Dresses the bubble in the given goods without a chat line, as a shop preview does: the
     * goods' background image and its four corner decorations, whose animations play loopTime
     * times (0 repeats them). The text already in the bubble is kept. Goods without a resource get
     * the default style.
     */
    public void setBubble(GoodsItemBean chatBubble, int loopTime) {
        if (chatBubble == null || TextUtils.isEmpty(chatBubble.getGoodsResourceAnimation())) {
            resetBubbleStyle();
            return;
        }
        // The goods id is used both as the cache key and as the flag, so the emitted result
        // matches the bubbleFlag set just below.
        int chatBubbleId = chatBubble.getGoodsId();
        // The goods id serves as the cache key of this preview, so a later call makes it stale.
        bubbleFlag = chatBubbleId;
        ChatItem previewItem = new ChatItem() {
            @Override
            public String getContent() {
                return binding.content.getText().toString();
            }

            @Override
            public List<AtUser> getAtUserList() {
                return null;
            }

            @Override
            public int getChatBubbleId() {
                return chatBubbleId;
            }

            @Override
            public int getBubbleFlag() {
                return chatBubbleId;
            }
        };
        RxHelper.subscribeAsync(new ApiObserver<SparseArray<GiftResourceCache.BitmapEntry>>() {
            @Override
            public void onSuccess(SparseArray<GiftResourceCache.BitmapEntry> result) {
                // 结果中没有当前预览对应的气泡时忽略
                GiftResourceCache.BitmapEntry bitmapEntry = result.get(bubbleFlag);
                if (bitmapEntry == null) {
                    return;
                }
                // As in setData, an undecodable background is evicted from the cache and the
                // default look is shown.
                if (bitmapEntry.bitmap == null) {
                    GiftResourceCache.getInstance().removeBitmap(chatBubbleId);
                    onFailure(null);
                    return;
                }
                NinePatchDrawable npd = new NinePatchDrawable(ChatBubbleView.this.getContext().getResources(),
                        bitmapEntry.bitmap, ImageUtil.createNinePatchChunk(bitmapEntry.bitmap), new Rect(), null);
                binding.content.setBackground(npd);
                // A zero colour falls back to white; the result is also kept in textColor for any
                // later setText.
                textColor = bitmapEntry.extraSize == 0 ? GuiHelper.getAppColor(R.color.c_ffffff) : bitmapEntry.extraSize;
                binding.content.setTextColor(textColor);
            }

            @Override
            public void onFailure(ApiException exception) {
                binding.content.setBackgroundResource(R.drawable.bg_1affffff_r8);
                binding.content.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }
        }, emitter -> loadBubbleImage(chatBubbleId, chatBubble, previewItem, emitter));

        GiftResourceCache cache = GiftResourceCache.getInstance();
        String resource = chatBubble.goodsResourceAnimation;
        showCorner(binding.leftTop, cache.getLeftTopPngPath(resource), cache.getLeftTopJsonPath(resource),
                cache.getLeftTopPagPath(resource), loopTime);
        showCorner(binding.leftBottom, cache.getLeftBottomPngPath(resource), cache.getLeftBottomJsonPath(resource),
                cache.getLeftBottomPagPath(resource), loopTime);
        showCorner(binding.rightTop, cache.getRightTopPngPath(resource), cache.getRightTopJsonPath(resource),
                cache.getRightTopPagPath(resource), loopTime);
        showCorner(binding.rightBottom, cache.getRightBottomPngPath(resource), cache.getRightBottomJsonPath(resource),
                cache.getRightBottomPagPath(resource), loopTime);
    }

    /**
     * Shows one corner decoration from the first of its PNG, JSON and PAG files found in the goods
     * folder, and hides the corner when there is none.
     */
    private void showCorner(AppAnimView corner, String pngPath, String jsonPath, String pagPath, int loopTime) {
        // Made visible first so that a corner hidden by an earlier call can show again when files
        // now exist.
        corner.setVisibility(View.VISIBLE);
        File png = new File(PathUtils.getGoodsDir(), pngPath);
        File json = new File(PathUtils.getGoodsDir(), jsonPath);
        File pag = new File(PathUtils.getGoodsDir(), pagPath);
        // The first existing file wins: a PNG is shown still, while JSON and PAG are played
        // loopTime times.
        if (png.exists()) {
            corner.showImage(png);
        } else if (json.exists()) {
            corner.playLottieFile(json, loopTime);
        } else if (pag.exists()) {
            corner.playPagFile(pag, loopTime);
        } else {
            corner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reuses the cached entry when it holds a bitmap. Otherwise it decodes the background file;
     * BitmapFactory returns null when the file is missing or unreadable, and the entry is cached
     * even then. It always emits exactly one entry, keyed by the chat item's flag.
     */
    public static void loadBubbleImage(int chatBubbleId, GoodsItemBean chatBubble, ChatItem chatItem, ObservableEmitter emitter) throws Exception {
        GiftResourceCache.BitmapEntry bitmapBitmapEntry = GiftResourceCache.getInstance().getBitmap(chatBubbleId);
        if (bitmapBitmapEntry == null || bitmapBitmapEntry.bitmap == null) {
            File file = new File(PathUtils.getGoodsDir(), GiftResourceCache.getInstance().getMesBgPath(chatBubble.goodsResourceAnimation));
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            bitmapBitmapEntry = new GiftResourceCache.BitmapEntry();
            bitmapBitmapEntry.bitmap = bitmap;
            String text = GiftResourceCache.getInstance().readColorText(chatBubble.goodsResourceAnimation);
            // An empty colour text, or one Color.parseColor rejects, gives white; "#FF8800" would
            // give the colour int 0xFFFF8800.
            if (TextUtils.isEmpty(text)) {
                bitmapBitmapEntry.extraSize = GuiHelper.getAppColor(R.color.c_ffffff);
            } else {
                try {
                    bitmapBitmapEntry.extraSize = Color.parseColor(text);
                } catch (Exception e) {
                    bitmapBitmapEntry.extraSize = GuiHelper.getAppColor(R.color.c_ffffff);
                }
            }

            GiftResourceCache.getInstance().putBitmap(chatBubbleId, bitmapBitmapEntry);
        }
        SparseArray<GiftResourceCache.BitmapEntry> result = new SparseArray<>();
        result.put(chatItem.getBubbleFlag(), bitmapBitmapEntry);
        emitter.onNext(result);
    }

    /**
     * 重置气泡样式
     */
    public void resetBubbleStyle() {
        // TYPE_OTHER gets the bg_chat_self_bubble drawable with dark text, TYPE_PLAIN gets
        // bg_chat_other_bubble with white text, and TYPE_SELF or any other value gets
        // bg_1affffff_r8 with white text.
        if (bubbleType == TYPE_OTHER) {
            binding.content.setBackgroundResource(R.drawable.bg_chat_self_bubble);
            binding.content.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
        } else if (bubbleType == TYPE_PLAIN) {
            binding.content.setBackgroundResource(R.drawable.bg_chat_other_bubble);
            binding.content.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        } else {
            binding.content.setBackgroundResource(R.drawable.bg_1affffff_r8);
            binding.content.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        }
        // Each corner is hidden and also emptied of its child views.
        binding.leftTop.setVisibility(View.INVISIBLE);
        binding.leftTop.removeAllViews();
        binding.leftBottom.setVisibility(View.INVISIBLE);
        binding.leftBottom.removeAllViews();
        binding.rightBottom.setVisibility(View.INVISIBLE);
        binding.rightBottom.removeAllViews();
        binding.rightTop.setVisibility(View.INVISIBLE);
        binding.rightTop.removeAllViews();
    }

    private void setText(ChatItem chatItem) {
        // TYPE_SELF bubbles show the raw content and colour each @-mention range with textColor.
        if (bubbleType == TYPE_SELF) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(chatItem.getContent());
            if (chatItem.getAtUserList() != null) {
                for (AtUser atUser : chatItem.getAtUserList()) {
                    // Both ends are clamped into [0, length]. With 10 characters, a mention at 7
                    // with length 5 colours 7..10; one at -3 with length 2 gives 0..0 and is
                    // skipped.
                    int atStart = Math.min(atUser.position, chatItem.getContent().length());
                    if (atStart < 0)
                        atStart = 0;
                    int atEnd = Math.min(atUser.position + atUser.len, chatItem.getContent().length());
                    if (atEnd < 0)
                        atEnd = 0;
                    if (atStart >= atEnd)
                        continue;
                    builder.setSpan(new ForegroundColorSpan(textColor), atStart, atEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.content.setText(builder);
        } else {
            if (!TextUtils.isEmpty(chatItem.getContent())) {
                // Content with both '<' and '>' is parsed as HTML; any other text is shown as it
                // is.
                if (chatItem.getContent().contains("<") && chatItem.getContent().contains(">")) {
                    Spanned html = Html.fromHtml(chatItem.getContent());
                    URLSpan[] urlSpans = html.getSpans(0, html.length(), URLSpan.class);
                    SpannableStringBuilder style = new SpannableStringBuilder(html);
                    // All spans from the parsed HTML are dropped, including its formatting, and
                    // only the links are added back as the clickable spans below.
                    style.clearSpans();
                    for (URLSpan urlSpan : urlSpans) {
                        style.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // A tap on a link opens the link's URL through the app's deep-link
                                // router rather than a browser.
                                RouteHelper.handleDeepLink(ChatBubbleView.this.getContext(), urlSpan.getURL());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_0091ff));
                                ds.setUnderlineText(true);
                            }
                        }, html.getSpanStart(urlSpan), html.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpans.
                    binding.content.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.content.setText(style);
                } else {
                    binding.content.setText(chatItem.getContent());
                }
            } else {
                binding.content.setText("");
            }
        }
        // Posted so that it runs after layout, when getLineCount reflects the new text. A single
        // line is centred and more lines start-align; the height becomes WRAP_CONTENT in both
        // cases.
        binding.content.post(new Runnable() {
            @Override
            public void run() {
                if (binding == null)
                    return;
                int lineCount = binding.content.getLineCount();
                ViewGroup.LayoutParams lp = binding.content.getLayoutParams();
                if (lineCount == 1) {
                    binding.content.setGravity(Gravity.CENTER);
                    binding.content.getTextSize();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    binding.content.setGravity(Gravity.START);
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                binding.content.setLayoutParams(lp);
            }
        });
    }
}
