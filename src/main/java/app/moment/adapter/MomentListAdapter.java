/*
 * Binds feed posts to one of three layouts chosen by item type: 1 for text only, 2 for a single
 * image, and 3 for an image grid. convert fills the author name, avatar, text and time, and the
 * like and comment panel. It shows the delete, state and limit markers only when the post's author
 * id equals the session user's id. Image, limit and comment clicks go to the Listener set through
 * setListener, and user taps open the profile screen directly. Tapping another user's comment
 * shows the reply panel and input that the host passed to the constructor.
 */
package app.moment.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostsListBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.view.CommentsView;
import com.brarito.guigui.moment.view.ExpandTextView;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.moment.view.PraiseListView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image2.UrlManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * <p> 朋友圈列表适配</p>
 */

public class MomentListAdapter extends BaseMultiItemQuickAdapter<MomentPostsListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Prefix for the log line written when a comment is long-pressed.
     */
    public final String logTag = "MomentListAdapter_";
    /**
     * A single center-crop options object, passed to every MomentImageAdapter this adapter
     * creates.
     */
    public RequestOptions requestBuilder;
    public DrawableTransitionOptions imageLoader;
    /**
     * The host owns the reply panel and input; the comment click handler shows or hides them and
     * clears the text.
     */
    public LinearLayout replyPanel;
    public EditText replyInput;
    public Context context;

    public MomentListAdapter(LinearLayout replyPanel, EditText replyInput, Context context) {
        super();
        // The number passed here must match what MomentPostsListBean.getItemType returns for the
        // library to pick the layout.
        addItemType(1, R.layout.item_moment_text);
        //添加朋友圈单张图片
        addItemType(2, R.layout.item_moment_single_image);
        addItemType(3, R.layout.item_moment_image);

        // These ids are registered with the library's child-click mechanism, so taps on them reach
        // whichever child-click listener the host sets on this adapter.
        addChildClickViewIds(R.id.iv_comment_like);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ivUserHeader,R.id.tvNickName);
        addChildClickViewIds(R.id.tv_location);
        addChildLongClickViewIds(R.id.ivUserHeader,R.id.tvContents);

        requestBuilder = new RequestOptions().transform(new CenterCrop());
        imageLoader = DrawableTransitionOptions.withCrossFade();
        this.replyPanel = replyPanel;
        this.replyInput = replyInput;
        this.context = context;
    }

    /**
     * Only delegates, so the library's own count is used unchanged.
     */
    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MomentPostsListBean item) {
        // These ids are looked up for every item type, so each of the three layouts is expected to
        // contain all of them.
        ExpandTextView tvContents = (ExpandTextView) helper.getView(R.id.tvContents);
        ShapeImageView ivUserHeader = (ShapeImageView) helper.getView(R.id.ivUserHeader);
        TextView tvUserName = (TextView) helper.getView(R.id.tvNickName);
        TextView tvLocation = (TextView) helper.getView(R.id.tv_time);
        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);
        TextView tvPostState = (TextView) helper.getView(R.id.tvPostState);
        ImageView ivReplayComment = (ImageView) helper.getView(R.id.iv_comment_like);
        PraiseListView praiseListView = (PraiseListView) helper.getView(R.id.rv_like);
        CommentsView commentsView = (CommentsView) helper.getView(R.id.rv_comment);
        View viewLine = helper.getView(R.id.view_like);
        LinearLayout llLike = (LinearLayout) helper.getView(R.id.ll_like);
        MomentPostBean postBean = item.getPost();

        ImageView ivLimit = (ImageView) helper.getView(R.id.iv_limit);
        // Shown only on the viewer's own post when the limit value is 3 or 4.
        ivLimit.setVisibility(item.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId && (postBean.getLimit() == 3 || postBean.getLimit() == 4) ? View.VISIBLE : View.GONE);
        ViewClicks.clicks(ivLimit,v-> onLimitIconClick(postBean,v));
        // Nicknames are set only when present; the name is cleared first, so an empty one is blank.
        tvUserName.setText("");
        // Each case sets the nickname only when it is non-empty; any other item type keeps the
        // blank name set above.
        switch (item.getItemType()) {
            case 1:
                if (postBean.getUser() != null && !TextUtils.isEmpty(postBean.getUser().getNickName()))
                    tvUserName.setText(postBean.getUser().getNickName());
                break;
            case 3:
                if (postBean.getUser() != null && !TextUtils.isEmpty(postBean.getUser().getNickName()))
                    tvUserName.setText(postBean.getUser().getNickName());
                NineGridViewNew nineGrid = helper.getView(R.id.layout_nine);
                // Every grid bind sets a fixed 194-by-194 image size.
                nineGrid.setImageSize(194,194);
                // A fresh grid adapter is built on every bind, so recycled rows never keep a
                // previous post's URL list.
                nineGrid.setAdapter(new MomentImageAdapter(postBean.getContentMedias(), getContext(), requestBuilder,imageLoader));
                nineGrid.setOnImageClickListener((i, v) -> onImageClick(postBean, nineGrid, i, v));
                break;

            case 2:

                if (postBean.getUser() != null && !TextUtils.isEmpty(postBean.getUser().getNickName())) {
                    tvUserName.setText(postBean.getUser().getNickName());
                }
                // The single-image view is wrapped in a one-entry array so the listener gets the
                // same shape as grid clicks.
                ImageView ratioImageView = (ImageView) helper.getView(R.id.ratioImageView);
                SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
                imageViewSparseArray.put(0, ratioImageView);
                int width = 0;
                int height = 0;
                // get(0) requires at least one media URL for this item type.
                Uri uri = Uri.parse(postBean.getContentMedias().get(0));
                // The image size is read from the URL's height and width query parameters; a
                // missing parameter counts as 0.
                if (uri.getQueryParameter("height") == null) {
                    height = 0;
                } else {
                    height = SafeTypeParser.INSTANCE.toInt(uri.getQueryParameter("height"));
                }
                if (uri.getQueryParameter("width") == null) {
                    width = 0;
                } else {
                    width = SafeTypeParser.INSTANCE.toInt(uri.getQueryParameter("width"));
                }
                //高宽比 > 4.8
                if (height > width && (float) height / width > 4.8) {
                    ViewGroup.LayoutParams layoutParams = ratioImageView.getLayoutParams();
                    layoutParams.width = ScreenUtils.dp2pxSystem(40);
                    layoutParams.height = ScreenUtils.dp2pxSystem(192);
                    ratioImageView.setLayoutParams(layoutParams);
                    ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else if (height < width && (float) width / height > 4.8) {
                    //宽高比 > 4.8
                    ViewGroup.LayoutParams layoutParams = ratioImageView.getLayoutParams();
                    layoutParams.height = ScreenUtils.dp2pxSystem(40);
                    layoutParams.width = ScreenUtils.dp2pxSystem(192);
                    ratioImageView.setLayoutParams(layoutParams);
                    ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    ViewGroup.LayoutParams layoutParams = ratioImageView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ratioImageView.setLayoutParams(layoutParams);
                    ratioImageView.setScaleType(ImageView.ScaleType.FIT_START);
                }

                // Unlike the grid, this loads the full image URL.
                ImageUtil.loadUrlInContext(getContext(),ratioImageView, UrlManager.getImageUrl(postBean.getContentMedias().get(0)), R.mipmap.ic_default_send_pic);
                ViewClicks.clicks(ratioImageView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The tapped index is always 0, and the one-entry array lets the listener
                        // map that index back to this view.
                        if (listener != null)
                            listener.onImageClick(0, postBean.getContentMedias(), imageViewSparseArray, postBean.getUser().getUserId());
                    }
                });
                break;
            default:
                break;
        }

        //作者本人可删除
        if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId)
            tvDelete.setVisibility(View.VISIBLE);
        else tvDelete.setVisibility(View.GONE);

        //作者本人动态状态展示
        if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            // A post state of 2 is marked only for its author; other viewers never see the label.
            if (postBean.getPostState() == 2)
                tvPostState.setVisibility(View.VISIBLE);
            else
                tvPostState.setVisibility(View.GONE);
        }else {
            tvPostState.setVisibility(View.GONE);
        }
        //头像
        ImageUtil.loadWithDefault(getContext(),ivUserHeader, UrlManager.buildImageUrl(postBean.getUser().getHeadPath(), 200));

        // Empty or null text hides the content view rather than showing an empty line.
        if (TextUtils.isEmpty(postBean.getContentText()))
            tvContents.setVisibility(View.GONE);
        else {
            tvContents.setVisibility(View.VISIBLE);
            tvContents.setText(postBean.getContentText());
        }
        // Despite its name, tvLocation is bound to the tv_time view and shows the formatted
        // creation time.
        tvLocation.setText(TimeUtils.formatTime(item.getPost().getCreateTime()));
        //让点赞和评论间有间隔线
        if (hasLikesAndComments(item))
            viewLine.setVisibility(View.VISIBLE);
        else
            viewLine.setVisibility(View.GONE);

        //数据不为空才显示点赞评论布局
        if (hasLikesOrComments(item)) {
            llLike.setVisibility(View.VISIBLE);
            //点赞列表展示
            if (item.getLikes() != null && item.getLikes().size() > 0) {
                praiseListView.setVisibility(View.VISIBLE);
                praiseListView.setDatas(item.getLikes());
                // The index is ignored; only the tapped like's user is used.
                praiseListView.setOnItemClickListener((i, v) -> onLikeUserClick(i, v));
            } else {
                praiseListView.setVisibility(View.GONE);
            }

            //评论列表展示
            if (item.getComments() != null && item.getComments().size() > 0) {
                commentsView.setVisibility(View.VISIBLE);
                commentsView.setList(item.getComments());
                commentsView.setOnCommentListener(new CommentsView.OnCommentListener() {
                    @Override
                    public void onUserClick(MomentUserBean bean) {
                        NewUserDetailActivity.startWithApplyType(getContext(),bean.getUserId(), 0, 0);
                    }

                    @Override
                    public void onCommentClick(int commentPosition, MomentCommentBean bean) {
                        // The input is cleared on every comment tap, whether or not the reply
                        // panel opens.
                        replyInput.setText("");
                        // Tapping one's own comment closes the reply panel instead of replying to
                        // oneself.
                        if (isCommentByMe(bean)) {
                            replyPanel.setVisibility(View.GONE);
                            KeyboardUtils.hideKeyboard(replyInput);
                        } else {
                            replyPanel.setVisibility(View.VISIBLE);
                            // The hint is the text_reply resource formatted with the nickname of
                            // the comment's author.
                            replyInput.setHint(String.format(GuiHelper.getAppString(R.string.text_reply), bean.getUser().getNickName()));
                            if (replyPanel.getVisibility() == View.VISIBLE) {
                                replyPanel.requestFocus();
                                KeyboardUtils.showKeyboard(replyInput);
                            } else if (View.GONE == replyPanel.getVisibility()) {
                                KeyboardUtils.hideKeyboard(replyInput);
                            }
                            if (listener != null) {
                                // The listener gets the post's adapter position and the TextView
                                // of the tapped comment, keyed by the comment's index in the
                                // comments view.
                                SparseArray<TextView> textViewSparseArray = commentsView.getTextViews();
                                listener.onCommentClick(getItemPosition(item), bean, textViewSparseArray.get(commentPosition));
                            }
                        }
                    }

                });
                // Listeners are attached before notifyDataSetChanged so that the redrawn rows use
                // this post's handlers.
                commentsView.setOnItemLongClickListener((commentIndex,commentBean,view) -> onCommentLongClick(item, commentIndex, commentBean, view));
                commentsView.notifyDataSetChanged();
            } else {
                commentsView.setVisibility(View.GONE);
            }

        } else {
            llLike.setVisibility(View.GONE);
        }

    }

    /**
     * True only when both lists are non-null and non-empty.
     */
    public final boolean hasLikesAndComments(MomentPostsListBean item) {
        return item.getLikes() != null && item.getLikes().size() > 0 && item.getComments() != null && item.getComments().size() > 0;
    }

    /**
     * Compares the comment author's id with the session user's id; the comment must carry a user.
     */
    public final boolean isCommentByMe(MomentCommentBean bean) {
        return bean.getUser().getUserId() == UserSession.getInstance().getUser().userId;
    }

    /**
     * True when at least one of the two lists has entries.
     */
    public final boolean hasLikesOrComments(MomentPostsListBean item) {
        return (item.getLikes() != null && item.getLikes().size() > 0) || (item.getComments() != null && item.getComments().size() > 0);
    }

    /**
     * Declares Exception so it fits the throwing Consumer that ViewClicks.clicks takes.
     */
    public final void onLimitIconClick(MomentPostBean bean, View v) throws Exception {
        if(listener != null){
            listener.onLimitClick(bean,v);
        }
    }

    /**
     * Passes the grid's own image views so the listener can match the tapped index to a view.
     */
    public final void onImageClick(MomentPostBean bean, NineGridViewNew nineGridViewNew, int imageIndex, View v) {
        if (listener != null) {
            listener.onImageClick(imageIndex, bean.getContentMedias(), nineGridViewNew.getImageViews(), bean.getUser().getUserId());
        }
    }

    public final void onLikeUserClick(int i, MomentLikeBean bean) {
        NewUserDetailActivity.startWithApplyType(getContext(), bean.getUser().getUserId(), 0, 0);
    }

    /**
     * The post index is looked up from the item at click time. The log line is written only when a
     * listener is set.
     */
    public final void onCommentLongClick(MomentPostsListBean bean, int commentIndex, MomentCommentBean commentBean, View view) {
        if (listener != null) {
            listener.onCommentLongClick(commentIndex, getItemPosition(bean), commentBean, view);
            Logger.log(logTag, commentBean.toString());
        }
    }

    /**
     * While null, image, limit, comment and long-press events are dropped silently.
     */
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        /**
         * @param imageIndex ：被点击图片的索引位置
         * @param uid        ：发布朋友圈用户id
         */
        void onImageClick(int imageIndex, List<String> pictures, SparseArray<ImageView> imageViews, int uid);


        /**
         * @param postIndex ：post 布局对象对应的索引位置
         * @param bean      ：评论的对象
         * @param textView  ：被点击评论的控件
         */
        void onCommentClick(int postIndex, MomentCommentBean bean, View textView);

        /**
         * @param commentIndex ：评论布局对象对应的索引位置
         * @param postIndex    ：post 布局对象对应的索引位置
         * @param bean         ：评论的对象
         * @param view         ：长按的控件
         */
        void onCommentLongClick(int commentIndex, int postIndex, MomentCommentBean bean, View view);


        /**
         * @param postBean  ：动态的对象
         */
        void onPostClick(MomentPostBean postBean, View view);

        /**
         * 点击权限图标
         */
        void onLimitClick(MomentPostBean bean, View view);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // A Java class implementing the Kotlin interface forwards to the interface default to get the
        // library's default load-more module.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
