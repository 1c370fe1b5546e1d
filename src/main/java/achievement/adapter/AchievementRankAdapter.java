/*
 * Binds one leaderboard row for each ranked user: avatar, optional certificate animation, name
 * coloured by the red-name flag, rank medal or number, level icon with grade text, and a relation
 * or add-friend area. The level icon comes from AchievementManager by level id and the certificate
 * from GoodsManager. The relation area uses the bean's contract type first and falls back to
 * FriendManager2 and FriendManager lookups when that type is null or unrecognised. Taps on the
 * add-friend button and the avatar are delivered to the adapter's child click listener.
 */
package achievement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.achievement.AchievementManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.image2.UrlManager;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementRankInfoBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 成就的排行榜适配器
 */
public final class AchievementRankAdapter extends BaseQuickAdapter<AchievementRankInfoBean, BaseViewHolder> {
    /**
     * Single-layout adapter. tvAddFriend and iv_pic are registered as child-clickable, so both ids
     * must exist in the row layout.
     */
    public AchievementRankAdapter() {
        super(R.layout.item_achievement_rank_view);
        addChildClickViewIds(R.id.tvAddFriend, R.id.iv_pic);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AchievementRankInfoBean achievementRankInfoBean) {
        OvalImageView ovalImageView = baseViewHolder.getView(R.id.iv_pic);
        TextView tvIndex = baseViewHolder.getView(R.id.tvIndex);
        ImageView ivIndex = baseViewHolder.getView(R.id.ivIndex);
        ImageView ivAuthentication = baseViewHolder.getView(R.id.ivAuthentication);
        TextView tvRelation = baseViewHolder.getView(R.id.tvRelation);
        ImageView ivLevel = baseViewHolder.getView(R.id.ivLevel);
        // The avatar URL is built for size 200, and the oval placeholder resource is passed as the
        // fallback.
        ImageUtil.loadUrlInContext(getContext(), ovalImageView, UrlManager.buildImageUrl(achievementRankInfoBean.getPic(), 200), R.mipmap.ic_pic_default_oval);

        //加载权游动图
        if (achievementRankInfoBean.getCertificateId() == 0) {
            ivAuthentication.setVisibility(View.GONE);
        } else {
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType34(achievementRankInfoBean.getCertificateId());
            if (null == goodsItemBean) {
                ivAuthentication.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                    ivAuthentication.setVisibility(View.GONE);
                } else {
                    ivAuthentication.setVisibility(View.VISIBLE);
                    ImageUtil.loadGifFrameAgain(ivAuthentication, UrlManager.getImageUrl(goodsItemBean.goodsResourceWap));
                }
            }
        }

        baseViewHolder.setText(R.id.tvName, achievementRankInfoBean.getName());
        GuiHelper.setVipNameColor(baseViewHolder.getView(R.id.tvName), achievementRankInfoBean.getUseRedName(), R.color.c_ffffff);
        // Ranks 1 to 3 use medal images; any other value, including 0 or a negative one, is shown
        // as plain text, so rank 7 shows "7".
        switch (achievementRankInfoBean.getRank()) {
            case 1:
                tvIndex.setVisibility(View.GONE);
                ivIndex.setVisibility(View.VISIBLE);
                ivIndex.setBackgroundResource(R.mipmap.icon_achievement_rank_1);
                break;
            case 2:
                tvIndex.setVisibility(View.GONE);
                ivIndex.setVisibility(View.VISIBLE);
                ivIndex.setBackgroundResource(R.mipmap.icon_achievement_rank_2);
                break;
            case 3:
                tvIndex.setVisibility(View.GONE);
                ivIndex.setVisibility(View.VISIBLE);
                ivIndex.setBackgroundResource(R.mipmap.icon_achievement_rank_3);
                break;
            default:
                tvIndex.setVisibility(View.VISIBLE);
                ivIndex.setVisibility(View.GONE);
                tvIndex.setText(String.valueOf(achievementRankInfoBean.getRank()));

                break;
        }

        // When the level id has no definition, a null icon path is passed to UrlManager and the
        // oval placeholder is supplied for the load.
        AchievementLevelInfoBeanList achievementLeveBean = AchievementManager.INSTANCE.findLevelByAchiLevelId(achievementRankInfoBean.getLevelId());
        ImageUtil.loadUrlInContext(
                getContext(),
                ivLevel,
                UrlManager.getImageUrl(achievementLeveBean != null ? achievementLeveBean.getIcon() : null),
                R.mipmap.ic_pic_default_oval
        );

        // The grade text is formatted from getLevel, which is separate from the level id used for
        // the icon above.
        baseViewHolder.setText(R.id.tvLevel, String.format(GuiHelper.getAppString(R.string.text_grade), achievementRankInfoBean.getLevel()));


        // On the current user's own row, both the add-friend button and the relation text are
        // hidden.
        if (achievementRankInfoBean.getUserId() == UserSession.getInstance().getUser().userId) {
            baseViewHolder.setGone(R.id.tvAddFriend, true);
            baseViewHolder.setGone(R.id.tvRelation, true);
        } else {
            // This null check has to come before the string switch below, because switching on a
            // null String throws NullPointerException. With no contract, a friend shows the my_cp
            // text, a recent pending application shows already_apply, and otherwise the add-friend
            // button appears.
            if (achievementRankInfoBean.getContractType() == null) { // 没有关系
                if (FriendManager2.getInstance().hasFriend(achievementRankInfoBean.getUserId())) {
                    baseViewHolder.setGone(R.id.tvAddFriend, true);
                    baseViewHolder.setGone(R.id.tvRelation, false);
                    baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.my_cp));
                } else {
                    if (FriendManager.getInstance().hasRecentApply(achievementRankInfoBean.getUserId())) {
                        baseViewHolder.setGone(R.id.tvAddFriend, true);
                        baseViewHolder.setGone(R.id.tvRelation, false);
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.already_apply));
                    } else {
                        baseViewHolder.setGone(R.id.tvAddFriend, false);
                        baseViewHolder.setGone(R.id.tvRelation, true);
                    }
                }
            } else {
                // Any non-null contract type first hides add-friend and shows the relation text.
                // The values "1" to "10" each select a fixed relation string.
                baseViewHolder.setGone(R.id.tvAddFriend, true);
                baseViewHolder.setGone(R.id.tvRelation, false);

                switch (achievementRankInfoBean.getContractType()) {
                    case "1":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_cp));
                        break;
                    case "2":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_jy));
                        break;
                    case "3":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_jm));
                        break;
                    case "4":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_td));
                        break;
                    case "5":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_sf));
                        break;
                    case "6":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_guardian));
                        break;
                    case "7":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_zacp));
                        break;
                    case "8":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_ydcp));
                        break;
                    case "9":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_zy));
                        break;
                    case "10":
                        baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.text_my_my));
                        break;
                    default:
                        // Contract types outside "1" to "10" fall back to the same friend and
                        // recent-application checks as the null case, setting both visibilities
                        // again.
                        if (FriendManager2.getInstance().hasFriend(achievementRankInfoBean.getUserId())) {
                            baseViewHolder.setGone(R.id.tvAddFriend, true);
                            baseViewHolder.setGone(R.id.tvRelation, false);
                            baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.my_cp));
                        } else {
                            if (FriendManager.getInstance().hasRecentApply(achievementRankInfoBean.getUserId())) {
                                baseViewHolder.setGone(R.id.tvAddFriend, true);
                                baseViewHolder.setGone(R.id.tvRelation, false);
                                baseViewHolder.setText(R.id.tvRelation, GuiHelper.getAppString(R.string.already_apply));
                            } else {
                                baseViewHolder.setGone(R.id.tvAddFriend, false);
                                baseViewHolder.setGone(R.id.tvRelation, true);
                            }
                        }
                        break;
                }
            }
        }

    }
}
