/*
 * Fills a user card from a UserInfo. It shows stat counters whose set depends on whether the card
 * is the viewer's own profile, and a signature decoded from a JSON array into text with tappable
 * @mentions. It also shows a grid of up to four photos that opens a full preview on tap.
 * bindUserInfo drives everything and stores userInfo and isSelf in fields that the photo click
 * handlers read later, so it must run before any photo is tapped. It also resets the UserSession
 * page index and then raises it to the highest photo index, while game data and the game-card
 * callback go straight to the embedded GameCardView.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.UserPicListPreviewActivity;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import base.BindingView;
import app.binding.ItemPicBinding;
import app.binding.YonghuCardViewDataBinding;
import app.deviceinfo.VisitTraceManager;
import app.image2.UrlManager;
import app.level.LevelUtils;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ViewClicks;

import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息卡片数据视图
 */
public class UserCardDataView extends FrameLayout implements BindingView<YonghuCardViewDataBinding> {
    /**
     * Inflated and attached in the constructors through createBinding.
     */
    public YonghuCardViewDataBinding binding;
    
    /**
     * Both are set by bindUserInfo and read by PicViewHolder when a photo is tapped.
     */
    public boolean isSelf;
    public UserInfo userInfo;

    public PicListAdapter picListAdapter;

    /**
     * Column count of the photo grid; it matches the cap of four cells in
     * PicListAdapter.getItemCount, so the photos fill a single row.
     */
    public final int spanCount = 4;

    public GameCardView.CardCallBack cardCallBack;

    public UserCardDataView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }
    
    public UserCardDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    
    public UserCardDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        binding = this.createBinding(context, this);
        // The field is still null during construction, so this passes null; the real callback
        // reaches the game card through setCardCallBack.
        binding.idGameCard.setCardCallBack(cardCallBack);
    }
    
    /**
     * 绑定用户信息
     */
    public void bindUserInfo(UserInfo userInfo, boolean isSelf) {
        this.userInfo = userInfo;
        this.isSelf = isSelf;
        
        // Wealth and charm show on every card; the other three layouts depend on isSelf.
        binding.wealthLayout.setVisibility(View.VISIBLE);
        binding.charmLayout.setVisibility(View.VISIBLE);
        // On the own card, room fans replace intimacy and duration. The fan count shows "-" when
        // there is no room info or the count is not above zero.
        if (isSelf) {
            binding.intimacyLayout.setVisibility(View.GONE);
            binding.durationLayout.setVisibility(View.GONE);
            binding.roomFaceLayout.setVisibility(View.VISIBLE);
            RoomInfo roomInfo = userInfo.userRoomInfo;
            if (roomInfo != null) {
                if (roomInfo.getRoomFollowNum() > 0) {
                    String roomFollowNum = NumberUtils.formatCompact(String.valueOf(roomInfo.getRoomFollowNum()), false);
                    binding.roomFansNum.setText(roomFollowNum);
                } else {
                    binding.roomFansNum.setText("-");
                }
            } else {
                binding.roomFansNum.setText("-");
            }
        } else {
            binding.intimacyLayout.setVisibility(View.VISIBLE);
            binding.durationLayout.setVisibility(View.VISIBLE);
            binding.roomFaceLayout.setVisibility(View.GONE);
            // 时长
            if (userInfo.getVoiceTime() < 0) {
                // Negative values mean no data and show "-".
                binding.durationNum.setText("-");
            } else {
                long voicetime = userInfo.voiceTime;
                // Integer division by 60, so 150 becomes 2, and anything from 0 to 59 becomes 0
                // and shows "-" like missing data. Non-zero results get the text_points suffix.
                voicetime /= 60;
                if (voicetime == 0) {
                    binding.durationNum.setText("-");
                } else {
                    String durationStr = NumberUtils.formatCompact(String.valueOf(voicetime), false);
                    binding.durationNum.setText(durationStr + GuiHelper.getAppString(R.string.text_points));
                }
            }
        }
        // 魅力:1开始显示
        if (userInfo.getLevelList() != null) {
            // Both scores are derived from the same level list by LevelUtils and are passed
            // through formatCompact only when positive.
            int charm = LevelUtils.getCharmScore(userInfo.getLevelList());
            if (charm <= 0) {
                binding.charmNum.setText("1");
            } else {
                String supports = NumberUtils.formatCompact(String.valueOf(charm), false);
                binding.charmNum.setText(supports);
            }
            
            // 财富：1开始显示
            int wealth = LevelUtils.getWealthScore(userInfo.getLevelList());
            if (wealth <= 0) {
                binding.wealthNum.setText("1");
            } else {
                String wealthStr = NumberUtils.formatCompact(String.valueOf(wealth), false);
                binding.wealthNum.setText(wealthStr);
            }
        } else {
            // 魅力:显示"-"
            binding.charmNum.setText("-");
            // 财富:显示"-"
            binding.wealthNum.setText("-");
        }
        // 亲密值
        int integral = userInfo.integral;
        // Intimacy is filled even on the own card, where its layout is hidden. Negative values,
        // and any value whose formatted text is exactly "0", show "-".
        if (integral < 0) {
            binding.intimacyNum.setText("-");
        } else {
            String intimacyStr = NumberUtils.formatCompact(String.valueOf(integral), false);
            if (intimacyStr.equals("0")) {
                binding.intimacyNum.setText("-");
            } else {
                binding.intimacyNum.setText(intimacyStr);
            }
        }

        bindUserDesc(userInfo);

        List<User.PicListData> picListData = userInfo.getPicList();
        List<PicListBean> picListBeans = new ArrayList<>();
        // Reset before scanning, then raised to the largest serverIndex seen. With photo indices
        // 1, 3 and 2 it ends at 3; with no photos it stays 0.
        UserSession.getInstance().setPageIndex(0);
        if(picListData!=null && picListData.size()>0){
            for(int i=0;i<=picListData.size()-1;i++){
                PicListBean picListBean = new PicListBean();
                picListBean.uploadStatus = 100;
                picListBean.url = picListData.get(i).picUrl;
                picListBean.serverIndex = picListData.get(i).index;
                picListBeans.add(picListBean);
                if (picListBean.serverIndex > UserSession.getInstance().getPageIndex()) {
                    UserSession.getInstance().setPageIndex(picListBean.serverIndex);
                }
            }
        }

        // A new adapter and layout manager are installed on each call, replacing those from the
        // previous bind.
        picListAdapter = new PicListAdapter();
        binding.recyclePic.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        binding.recyclePic.setAdapter(picListAdapter);

        // picList stays null until this call, and getItemCount reads its size, so the list must be
        // set before the grid lays out.
        picListAdapter.setPicList(picListBeans);

    }

    public void bindGameData(GameDataBean gameDataBean, Boolean isSelf, int roomHomeMode) {
        binding.idGameCard.bindData(gameDataBean, isSelf, roomHomeMode);
    }

    public void setCardCallBack(GameCardView.CardCallBack cardCallBack) {
        this.cardCallBack = cardCallBack;
        // Forwarded to the embedded game card; the stored field is otherwise read only during
        // construction.
        binding.idGameCard.setCardCallBack(cardCallBack);
    }

    private void bindUserDesc(UserInfo userInfo) {
        // An empty or null signature hides the whole sign layout.
        if(TextUtils.isEmpty(userInfo.userDesc2)){
            binding.signLayout.setVisibility(GONE);
        }else{
            binding.signLayout.setVisibility(VISIBLE);
            try {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // Any parse failure is caught below, which hides signLayout again.
                JSONArray jsonArray = new JSONArray(userInfo.userDesc2);
                // Each item appends its tempText: type 1 as plain text, and any other type as "@"
                // plus tempText plus a space, wrapped in one ClickableSpan. For items [type 1 "hi
                // ", type 2 "ab"] the text becomes "hi @ab " with the span covering "@ab ".
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    if (item.getInt("type") == 1) {
                        stringBuilder.append(item.getString("tempText"));
                    } else {
                        int start = stringBuilder.length();
                        stringBuilder.append("@");
                        stringBuilder.append(item.getString("tempText"));
                        stringBuilder.append(" ");
                        // The span recolours the mention with the main colour and drops the
                        // underline. Tapping it reads userId from the same JSON item at click time
                        // and opens that user's detail page; a JSONException there is ignored.
                        stringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(@NonNull View view) {
                                try {
                                    NewUserDetailActivity.startWithApplyType(binding.getRoot().getContext(), item.getInt("userId"), 1, 0);
                                } catch (JSONException e) {

                                }
                            }
                        }, start, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is what lets a ClickableSpan receive taps, and the
                        // transparent highlight removes the press tint. Both are set only when at
                        // least one mention exists.
                        binding.sign.setHighlightColor(Color.TRANSPARENT);
                        binding.sign.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                // Reached only if every item parsed, so partly built text is never set.
                binding.sign.setText(stringBuilder);
            } catch (Throwable throwable) {
                binding.signLayout.setVisibility(GONE);
            }
        }
    }

    public class PicListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<PicListBean> picList;


        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PicViewHolder(ItemPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Each holder gets the whole list plus its position, because the click handler builds
            // the preview from all photos.
            holder.bind(picList, position);
        }

        @Override
        public int getItemCount() {
            // Zero photos still produce one cell for the empty placeholder; otherwise the count is
            // capped at four, so 7 photos give 4 cells.
            if (picList.size() == 0) {
                return 1;
            } else if (picList.size() >= 4) {
                return 4;
            }
            return picList.size();
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
            notifyDataSetChanged();

        }
    }

    public class PicViewHolder extends BindingViewHolder<List<PicListBean>, ItemPicBinding> {

        public PicViewHolder(ItemPicBinding binding) {
            super(binding);
        }

        /**
         * Left unchanged when the list is empty; it is read only on the non-empty path.
         */
        public PicListBean pic;

        @Override
        public void bind(List<PicListBean> pics, int position) {
            if(pics !=null && pics.size() !=0){
                pic =pics.get(position);
            }
            // The preview receives every photo with a non-empty url, not only the four shown, with
            // this cell's position as the starting index.
            ViewClicks.clicks(binding.picView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ArrayList<UserPicListPreviewActivity.PicItem> items = new ArrayList<>();
                    for(int j=0;j<pics.size();j++){
                        if(!TextUtils.isEmpty(pics.get(j).url)){
                            UserPicListPreviewActivity.PicItem item = new UserPicListPreviewActivity.PicItem();
                            item.url=pics.get(j).url;
                            item.id =pics.get(j).serverIndex;
                            items.add(item);
                        }
                    }

                    // Records the visit against the card's user before opening the preview.
                    // userInfo and isSelf are read at tap time, so they reflect the latest
                    // bindUserInfo.
                    VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 4);
                    UserPicListPreviewActivity.start(getContext(), items,position,isSelf,userInfo.getUserId(),userInfo.picProtection);
                }
            });

            // An empty list shows only the placeholder, and pic is not used on this path.
            if (pics.size() == 0) {
                binding.picView.setVisibility(GONE);
                binding.countView.setVisibility(GONE);
                binding.emptyView.setVisibility(VISIBLE);
            } else {
                binding.picView.setVisibility(VISIBLE);
                binding.emptyView.setVisibility(GONE);
                // The total-count label appears only on the fourth cell (position 3), and only
                // with more than four photos: with 7 photos, cell 3 shows the count 7.
                if (pics.size() > 4) {
                    if (position == 3) {
                        binding.countView.setVisibility(VISIBLE);
                        binding.countView.setText(String.format(GuiHelper.getAppString(R.string.text_zhang_d), pics.size()));
                    } else {
                        binding.countView.setVisibility(GONE);
                    }
                } else {
                    binding.countView.setVisibility(GONE);
                }
                // A non-empty filePath is loaded as given; otherwise url is resolved through
                // UrlManager.getImageUrl. Both paths use the same default image.
                if(TextUtils.isEmpty(pic.filePath)){
                    ImageUtil.loadUrlInContext(getContext(), binding.picView,
                            UrlManager.getImageUrl(pic.url),
                            R.mipmap.ic_default_main);
                }else{
                    ImageUtil.loadUrlInContext(getContext(), binding.picView,
                            pic.filePath,
                            R.mipmap.ic_default_main);
                }

            }

        }

    }
    /**
     * Attaches to parent on inflation; initView passes this view, so the layout becomes its child.
     */
    @Override
    public YonghuCardViewDataBinding createBinding(Context context, ViewGroup parent) {
        return YonghuCardViewDataBinding.inflate(
                LayoutInflater.from(context), parent, true);
    }
}
