/*
 * Fills a dialog that previews a single reward and closes it from its OK button. showGoodsInfo
 * looks up the goods item for the reward's type and id, then shows exactly one of five sections:
 * plain goods, user card, headgear, decoration or name shading. The choice follows the goods
 * item's own goodsType. Nothing is changed when the lookup returns null. The card, headgear and
 * name-shading previews are drawn with the current session user, and the timed items show their
 * expiry as a formatted duration after "*".
 */
package achievement.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;

import app.binding.DialogRewardGoodsBinding;

import dialog.BaseDialog;

import app.image2.UrlManager;

import app.gift2.GoodsManager;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.SvgaUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import java.io.File;

import io.reactivex.functions.Consumer;

public final class RewardGoodsDialog extends BaseDialog<DialogRewardGoodsBinding>
        implements Consumer<View> {

    public RewardGoodsDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DialogRewardGoodsBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return DialogRewardGoodsBinding.inflate(inflater, viewGroup, false);
    }

    public final void showGoodsInfo(@NonNull AchievementRewardInfoBeanList item) {
        GoodsItemBean mGoodsItemBean = GoodsManager.getInstance().getGoodsOfType(item.getGoodsType(), item.getGoodsId());
        if (mGoodsItemBean != null) {
            // The switch uses the looked-up item's goodsType, not the reward's type. The default
            // label sits before cases 3 and 20, but Java still matches those two explicitly, and
            // default ends in a break, so only unlisted types reach it.
            switch (mGoodsItemBean.goodsType) {
                case 2:
                case 111:
                case 113:
                case 22:
                case 26:
                case 14:
                case 15:
                    binding.llDefaultGoods.setVisibility(View.VISIBLE);
                    binding.llHeadgear.setVisibility(View.GONE);
                    binding.llDecoration.setVisibility(View.GONE);
                    binding.llUserCard.setVisibility(View.GONE);
                    binding.llNameShading.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.ivGoods, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                    // The first group shows the icon with "name x count", like the row text in the
                    // award list.
                    binding.tvGoodsName.setText(mGoodsItemBean.goodsName + "x" + item.getNum());
                    break;
                case 16:
                    binding.llDefaultGoods.setVisibility(View.GONE);
                    binding.llHeadgear.setVisibility(View.GONE);
                    binding.llDecoration.setVisibility(View.GONE);
                    binding.llUserCard.setVisibility(View.VISIBLE);
                    binding.llNameShading.setVisibility(View.GONE);
                    // Type 16 previews the card with the session user's nickname, head picture,
                    // headgear and labels. The name is red when the user has red-name use.
                    User cardUser = UserSession.getInstance().getUser();
                    GuiHelper.setVipNameColor(binding.tvNickName, cardUser.isUseRedName(), R.color.c_ffffff);
                    binding.tvNickName.setText(cardUser.nickName);
                    binding.wbImvHead.setUserInfo(cardUser.headPic, cardUser.userState, cardUser.headgearId, 0, cardUser.newUser);
                    binding.userLabelView.appendUserInfo(binding.userLabelView, cardUser, true);
                    String cardTime = TimeUtils.formatDuration(item.getExpiredTime());
                    binding.tvUserCardGoodsName.setText(mGoodsItemBean.goodsName + "*" + cardTime);
                    // A second lookup fetches the type 16 entry for the card view. If it is null,
                    // the card view is left as it is and only the texts are updated.
                    GoodsItemBean cardGoods = GoodsManager.getInstance().getGoodsType16(mGoodsItemBean.getGoodsId());
                    if (cardGoods != null) {
                        binding.goodsCardView.showGoods(cardGoods, 0);
                    }
                    break;
                case 25:
                    binding.llDefaultGoods.setVisibility(View.GONE);
                    binding.llHeadgear.setVisibility(View.GONE);
                    binding.llDecoration.setVisibility(View.VISIBLE);
                    binding.llUserCard.setVisibility(View.GONE);
                    // Type 25 shows both the decoration and the name-shading sections. Only the
                    // name-shading views are filled here.
                    binding.llNameShading.setVisibility(View.VISIBLE);
                    User nameUser = UserSession.getInstance().getUser();
                    // A non-empty goodsResourceWap is parsed into a ColorNameInfo and applied to
                    // the user's nickname. When applyColorName returns false, or the resource is
                    // empty, the static icon is shown instead.
                    if (!TextUtils.isEmpty(mGoodsItemBean.goodsResourceWap)) {
                        String nickName = nameUser.nickName;
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(mGoodsItemBean.goodsResourceWap);
                        if (binding.colorNameView.applyColorName(colorNameInfo, nickName)) {
                            binding.ivNameShading.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        }else{
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.ivNameShading.setVisibility(View.VISIBLE);
                            ImageUtil.loadDefault(binding.ivNameShading, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                        }
                    }else{
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.ivNameShading.setVisibility(View.VISIBLE);
                        ImageUtil.loadDefault(binding.ivNameShading, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                    }
                    break;
                default:
                    binding.llDefaultGoods.setVisibility(View.VISIBLE);
                    binding.llHeadgear.setVisibility(View.GONE);
                    binding.llDecoration.setVisibility(View.GONE);
                    binding.llUserCard.setVisibility(View.GONE);
                    binding.llNameShading.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.ivGoods, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                    binding.tvGoodsName.setText(mGoodsItemBean.goodsName);
                    break;
                case 3:
                    binding.llDefaultGoods.setVisibility(View.GONE);
                    binding.llHeadgear.setVisibility(View.VISIBLE);
                    binding.llDecoration.setVisibility(View.GONE);
                    binding.llUserCard.setVisibility(View.GONE);
                    binding.llNameShading.setVisibility(View.GONE);
                    User headgearUser = UserSession.getInstance().getUser();
                    // The headgear preview puts the type 3 headgear entry on the session user's
                    // head picture. The name line adds the formatted expiry after "*".
                    binding.headgearView.showUserPic(headgearUser.getHeadPic(), headgearUser.newUser);
                    binding.headgearView.setDynamicHeadgear(GoodsManager.getInstance().getGoodsType3(mGoodsItemBean.getGoodsId()));
                    String headgearTime = TimeUtils.formatDuration(item.getExpiredTime());
                    binding.tvHeadgearName.setText(mGoodsItemBean.goodsName + "*" + headgearTime);
                    break;
                case 20:
                binding.llDefaultGoods.setVisibility(View.GONE);
                binding.llHeadgear.setVisibility(View.GONE);
                binding.llDecoration.setVisibility(View.VISIBLE);
                binding.llUserCard.setVisibility(View.GONE);
                binding.llNameShading.setVisibility(View.GONE);
                // 设置动画
                if (TextUtils.isEmpty(mGoodsItemBean.goodsResourceAnimation)) {
                    binding.ivDecoration.setVisibility(View.VISIBLE);
                    binding.svgaDecoration.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.ivDecoration, UrlManager.getImageUrl(mGoodsItemBean.goodsIoc));
                }else{
                    binding.ivDecoration.setVisibility(View.GONE);
                    binding.svgaDecoration.setVisibility(View.VISIBLE);
                    File decorationFile = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(mGoodsItemBean.goodsResourceAnimation));
                    SvgaUtils.loadFile(binding.svgaDecoration, decorationFile);
                }
                String decorationTime = TimeUtils.formatDuration(item.getExpiredTime());
                binding.tvDecorationName.setText(mGoodsItemBean.goodsName + "*" + decorationTime);

                break;
            }
        }
    }

    @Override
    public void bindListeners() {
        // ViewClicks routes taps on tvOk to accept, which is the dialog's only close action
        // besides BaseDialog's own behaviour.
        ViewClicks.clicks(binding.tvOk, this);
    }

    @Override
    public void accept(@Nullable View view) {
        // Only a non-null view with the tvOk id dismisses, and any other view passed in is
        // ignored.
        if (view != null && view.getId() == R.id.tvOk) {
            this.dismiss();
        }
    }
}
