/*
 * Shows one level reward in a dialog. bindReward looks up the goods item for the reward's type and
 * id through GoodsManager. It then switches on the item's own goodsType to pick one of five
 * sections (plain goods, VIP, headgear, animated goods, colour name). Each branch makes its
 * section visible, hides the other four, and fills it from the item, the reward's count or expiry,
 * and the current session user. The OK button's clicks go to accept, which closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.LevelListRewardItemBean;

import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.session.UserSession;

import java.io.File;

import app.binding.DialogRewardGoodsBinding;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.SvgaUtils;
import app.util.TimeUtils;
import app.util.HashUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public final class LevelRewardDialog extends BaseDialog<DialogRewardGoodsBinding> implements Consumer<View> {

    public LevelRewardDialog(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public DialogRewardGoodsBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        return DialogRewardGoodsBinding.inflate(inflater, viewGroup, false);
    }

    public final void bindReward(@NotNull LevelListRewardItemBean levelListRewardItemBean) {
        // When the lookup returns null, nothing is changed, so the sections keep whatever
        // visibility and content they had before.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(levelListRewardItemBean.getGoodsType(), levelListRewardItemBean.getGoodsId());
        if (goodsItemBean != null) {
            // The switch uses the type stored on the looked-up goods item, not the type passed in
            // the reward bean.
            switch (goodsItemBean.goodsType) {
                // These seven types share the plain section. The name is followed by "x" and the
                // count, so goodsName "Rose" with goodsNum 5 shows "Rosex5".
                case 2:
                case 111:
                case 113:
                case 22:
                case 14:
                case 15:
                case 26:
                    binding.goodsLayout.setVisibility(View.VISIBLE);
                    binding.headgearLayout.setVisibility(View.GONE);
                    binding.animGoodsLayout.setVisibility(View.GONE);
                    binding.vipLayout.setVisibility(View.GONE);
                    binding.colorNameLayout.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.goodsIcon, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    binding.tvGoodsName.setText(goodsItemBean.goodsName + "x" + levelListRewardItemBean.getGoodsNum());
                    break;
                // Type 16 previews the reward on the current user: their nickname, avatar and user
                // info, titled with the goods name, "*" and the formatted expiry duration.
                case 16: {
                    binding.goodsLayout.setVisibility(View.GONE);
                    binding.headgearLayout.setVisibility(View.GONE);
                    binding.animGoodsLayout.setVisibility(View.GONE);
                    binding.vipLayout.setVisibility(View.VISIBLE);
                    binding.colorNameLayout.setVisibility(View.GONE);

                    // The session user is used without a null check, so this branch and the
                    // headgear and colour-name branches expect a logged-in user.
                    User user = UserSession.getInstance().getUser();
                    GuiHelper.setVipNameColor(binding.tvVipNickName, user.isUseRedName(), R.color.c_ffffff);
                    binding.tvVipNickName.setText(user.nickName);
                    binding.vipAvatar.setUserInfo(user.headPic, user.userState, user.headgearId, 0, user.newUser);
                    binding.vipUserView.appendUserInfo(binding.vipUserView, user, true);
                    String expire = TimeUtils.formatDuration(levelListRewardItemBean.getExpireTime());
                    binding.tvVipName.setText(goodsItemBean.goodsName + "*" + expire);
                    // This second lookup by id feeds vipGoodsView. If it returns null, that view
                    // keeps its previous content.
                    GoodsItemBean vipGoods = GoodsManager.getInstance().getGoodsType16(goodsItemBean.getGoodsId());
                    if (vipGoods != null) {
                        binding.vipGoodsView.showGoods(vipGoods, 0);
                    }
                    break;
                }
                // Type 3 puts the headgear from getGoodsType3 on the user's own picture. The label
                // joins the name and duration with "x", while the VIP branch uses "*".
                case 3:
                    binding.goodsLayout.setVisibility(View.GONE);
                    binding.headgearLayout.setVisibility(View.VISIBLE);
                    binding.animGoodsLayout.setVisibility(View.GONE);
                    binding.vipLayout.setVisibility(View.GONE);
                    binding.colorNameLayout.setVisibility(View.GONE);
                    User headgearUser = UserSession.getInstance().getUser();
                    binding.headgearAvatar.showUserPic(headgearUser.getHeadPic(), headgearUser.newUser);
                    binding.headgearAvatar.setDynamicHeadgear(GoodsManager.getInstance().getGoodsType3(goodsItemBean.getGoodsId()));
                    String expire = TimeUtils.formatDuration(levelListRewardItemBean.getExpireTime());
                    binding.tvHeadgearName.setText(goodsItemBean.goodsName + "x" + expire);
                    break;
                // Type 20 shows a static icon when goodsResourceAnimation is empty. Otherwise it
                // shows the SVGA animation and hides the icon, so only one of the two is ever
                // visible.
                case 20:
                    binding.goodsLayout.setVisibility(View.GONE);
                    binding.headgearLayout.setVisibility(View.GONE);
                    binding.animGoodsLayout.setVisibility(View.VISIBLE);
                    binding.vipLayout.setVisibility(View.GONE);
                    binding.colorNameLayout.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
                        binding.animGoodsIcon.setVisibility(View.VISIBLE);
                        binding.animGoodsSvga.setVisibility(View.GONE);
                        ImageUtil.loadDefault(binding.animGoodsIcon, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    } else {
                        binding.animGoodsIcon.setVisibility(View.GONE);
                        binding.animGoodsSvga.setVisibility(View.VISIBLE);
                        // The animation is read from a local file in the goods directory, named by
                        // HashUtils.toFileName of the resource string. Nothing here fetches that
                        // file.
                        File goodsFile = new File(PathUtils.getGoodsDir() + "/" + HashUtils.toFileName(goodsItemBean.goodsResourceAnimation));
                        SvgaUtils.loadFile(binding.animGoodsSvga, goodsFile);
                    }
                    String animGoodsExpire = TimeUtils.formatDuration(levelListRewardItemBean.getExpireTime());
                    binding.tvAnimGoodsName.setText(goodsItemBean.goodsName + "x" + animGoodsExpire);
                    break;
                // Type 25 renders the user's nickname in the colour described by goodsResourceWap.
                // It falls back to the item icon when that string is empty or when applyColorName
                // returns false.
                case 25:
                    binding.goodsLayout.setVisibility(View.GONE);
                    binding.headgearLayout.setVisibility(View.GONE);
                    binding.animGoodsLayout.setVisibility(View.GONE);
                    binding.vipLayout.setVisibility(View.GONE);
                    binding.colorNameLayout.setVisibility(View.VISIBLE);
                    String colorNameExpire = TimeUtils.formatDuration(levelListRewardItemBean.getExpireTime());
                    binding.tvColorName.setText(goodsItemBean.goodsName + "x" + colorNameExpire);
                    User colorNameUser = UserSession.getInstance().getUser();
                    if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                        String nickName = colorNameUser.nickName;
                        ColorNameInfo info = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                        if (binding.colorNameView.applyColorName(info, nickName)) {
                            binding.colorNameIcon.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        } else {
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.colorNameIcon.setVisibility(View.VISIBLE);
                            ImageUtil.loadDefault(binding.colorNameIcon, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                        }
                    } else {
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.colorNameIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadDefault(binding.colorNameIcon, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    }
                    break;
                // Unlisted types use the plain section like the first group, but the label is the
                // bare goods name with no count.
                default:
                    binding.goodsLayout.setVisibility(View.VISIBLE);
                    binding.headgearLayout.setVisibility(View.GONE);
                    binding.animGoodsLayout.setVisibility(View.GONE);
                    binding.vipLayout.setVisibility(View.GONE);
                    binding.colorNameLayout.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.goodsIcon, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    binding.tvGoodsName.setText(goodsItemBean.goodsName);
                    break;
            }
        }
    }

    @Override
    public void bindListeners() {
        // Only tvOk is wired, so it is the only in-dialog button that reaches accept.
        ViewClicks.clicks(binding.tvOk, this);
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view or any id other than tvOk returns without closing the dialog.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.tvOk) {
            return;
        }
        dismiss();
    }
}
