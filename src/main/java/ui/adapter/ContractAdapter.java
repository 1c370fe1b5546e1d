/*
 * Shows a user's relationship contracts as cards in a RecyclerView and reports taps back to a
 * listener. getItemViewType maps each contract's type code to one of four view types,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands that
 * holder its entry. The three card holders share one layout and fill it with ring art from the
 * token ring manager, avatar and nickname, days since creation, level and a two-colour intimacy
 * line; the add holder shows a fixed placeholder card. The editable flag and the session user
 * decide which long presses and upgrade buttons are live. The listener field is read at tap time,
 * so it may be set after binding.
 */
package ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemAddBinding;
import app.binding.ItemContractBinding;
import app.image2.UrlManager;
import app.manager.TokenRingManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import functions.ClickConsumer;

public class ContractAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Used only to load the avatar image in the card holders.
     */
    public Context context;

    /**
     * Set once in the constructor; when true, cards accept long presses and show the upgrade
     * button on the card kinds that wire one.
     */
    public boolean editable;

    /**
     * Read inside each click handler rather than captured at bind time, so it may be null or be
     * replaced at any time; while it is null every tap does nothing.
     */
    public ContractClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before setContracts is called; an entry's index in
     * this list is its adapter position.
     */
    public List<UserContractInfoBean> contracts;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; being final
     * and set from constants, they are constant variables, which lets them serve as switch case
     * labels.
     */
    public final int cpType = 100;
    public final int zaCpType = 200;
    public final int ydCpType = 300;

    /**
     * Type code for the add placeholder card, given to entries whose contract type is 111.
     */
    public final int addType = 400;


    public ContractAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
        this.contracts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including add placeholders, which live in the same list as entries
        // of type 111.
        return contracts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps contract type codes 1 to cpType, 7 to zaCpType, 8 to ydCpType and 111 to addType;
        // any other code, for example 5, falls back to cpType.
        if (contracts.get(position).getContractType() == 1) {
            return cpType;
        } else if (contracts.get(position).getContractType() == 7) {
            return zaCpType;
        } else if (contracts.get(position).getContractType() == 8) {
            return ydCpType;
        } else if (contracts.get(position).getContractType() == 111) {
            return addType;
        }
        return cpType;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Each card holder gets the contract at this position; the add holder ignores the entry
        // and receives a fixed string instead.
        if (holder instanceof CpViewHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof ZaCpViewHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof YdCpViewHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof AddCpViewHolder) {
            holder.bind("Add", position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only the four codes handled below, so each of them assigns a
        // holder here.
        BindingViewHolder holder = null;
        switch (viewType) {
            case cpType:
                // The three card kinds inflate the same contract layout and differ only in what
                // their bind method writes into it.
                ItemContractBinding pairsBinding = ItemContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new CpViewHolder(pairsBinding);
                break;
            case zaCpType:
                ItemContractBinding zaPairsBinding = ItemContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ZaCpViewHolder(zaPairsBinding);
                break;
            case ydCpType:
                ItemContractBinding ydPairsBinding = ItemContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new YdCpViewHolder(ydPairsBinding);
                break;
            case addType:
                // The add card uses its own binding, with an icon and hint in place of the
                // contract details.
                ItemAddBinding addBinding = ItemAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new AddCpViewHolder(addBinding);
                break;
        }

        return holder;
    }

    /**
     * Keeps the caller's list reference instead of copying it, then rebinds all rows with a full
     * data-set change, since the old and new lists are not compared.
     */
    public void setContracts(List<UserContractInfoBean> contracts) {
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    public void setListener(ContractClickListener listener) {
        this.listener = listener;
    }

    /**
     * Card for contract type 1 and any unrecognised type; its upgrade button reports type 1.
     */
    public class CpViewHolder extends BindingViewHolder<UserContractInfoBean, ItemContractBinding> {

        public CpViewHolder(ItemContractBinding binding) {
            super(binding);

        }

        @Override
        public void bind(UserContractInfoBean item, int position) {
            CacheUserSimpleInfo simpleUser = item.getUser();
            //设置戒指背景+名称
            GoodsShowItemBean goodsShowItemBean = TokenRingManager.INSTANCE.findGoodsShowItemById(item.getRingTokenGoodsId());
            // The ring lookup may find no goods; then the ring name is hidden with INVISIBLE,
            // which keeps its space, and the two attribute lookups below are handed null.
            if (goodsShowItemBean == null) {
                binding.tvRingName.setVisibility(View.INVISIBLE);
            } else {
                binding.tvRingName.setVisibility(View.VISIBLE);
                binding.tvRingName.setText(goodsShowItemBean.getGoodsName());
            }
            GoodsShowInfoBean attrType9 = TokenRingManager.INSTANCE.findAttrType9(goodsShowItemBean);
            // The ring image is shown only for a found attribute with a non-empty value; otherwise
            // INVISIBLE keeps its slot in the layout.
            if (attrType9 == null || TextUtils.isEmpty(attrType9.getAttrValue())) {
                binding.ivRing.setVisibility(View.INVISIBLE);
            } else {
                binding.ivRing.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivRing, UrlManager.getImageUrl(attrType9.getAttrValue()));
            }
            GoodsShowInfoBean attrType10 = TokenRingManager.INSTANCE.findAttrType10(goodsShowItemBean);
            if (attrType10 == null || TextUtils.isEmpty(attrType10.getAttrValue())) {
                // Without a usable background attribute, the loaded drawable is cleared before the
                // fixed background is set, so a recycled row does not keep the previous card's
                // image over it.
                binding.ivBackground.setImageDrawable(null);
                binding.ivBackground.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            } else {
                ImageUtil.loadGifFrameAgain(binding.ivBackground, UrlManager.getImageUrl(attrType10.getAttrValue()));
            }

            binding.tvType.setText(GuiHelper.getAppString(R.string.text_cp));
            binding.tvType.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));

            ImageUtil.loadUrlInContext(context, binding.ivAvatar, UrlManager.buildImageUrl(simpleUser.getHeadPic(), 200), R.mipmap.ic_default_main);
            GuiHelper.setVipNameColor(binding.tvNickName,item.getUser().useRedName,R.color.c_f7f7f7);
            binding.tvNickName.setText(simpleUser.getNickName());

            // Days since creation, rounded up and never below 1: a contract created 36 hours ago
            // gives 36 / 24 = 1.5, shown as 2; one created at or after the current time gives 0 or
            // less and is clamped to 1. The value only changes when the row is rebound.
            int day = (int) Math.ceil((System.currentTimeMillis() - item.getCreateTime()) / (1000 * 60 * 60 * 24d));
            day = day <= 0 ? 1 : day;
            binding.tvDays.setText(" " + day + " ");
            String time = TimeUtils.formatTime(item.getCreateTime(), "yyyy.MM.dd");
            // The creation date, formatted as year.month.day, fills the placeholder of the "till
            // now" string.
            binding.tvSince.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now), time));

            // For example, a contract level of 3 gives "LV.3".
            binding.tvLevel.setText("LV." + item.getContractLevel());

            String intimacyText = GuiHelper.getAppString(R.string.text_intimacy);
            // Three spaces separate the label from the score. The first span colours only the
            // label, and the second starts one character after it, so the first space stays
            // uncoloured: for a 4-character label the spans cover 0 to 4 and 5 to the end.
            String contractScores = intimacyText + "   " + NumberUtils.formatCompact(String.valueOf(item.getContractScore()), false);
            SpannableString contractScoresString = new SpannableString(contractScores);
            contractScoresString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, intimacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contractScoresString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffef9a)), intimacyText.length() + 1, contractScores.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            binding.tvIntimacy.setText(contractScoresString);
            binding.tvUpgrade.setText(GuiHelper.getAppString(R.string.text_cp_upgrades));
            // With editing on, a long press reports the card and consumes the event by returning
            // true; otherwise the listener is removed, so a recycled view stops reacting to long
            // presses.
            if (editable) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            // getLayoutPosition is read at tap time instead of the bound position,
                            // so the reported index follows the row if it has moved since binding.
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), item);
                        }
                        return true;
                    }
                });
            } else {
                binding.getRoot().setOnLongClickListener(null);
            }
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), item);
                    }
                }
            });
            // The upgrade button shows while editing, or when the contract's user id equals the
            // signed-in user's id; otherwise GONE removes it from the layout.
            if (editable) {
                binding.tvUpgrade.setVisibility(View.VISIBLE);
            } else {
                if (UserSession.getInstance().getUser().userId == item.getUser().getUserId()) {
                    binding.tvUpgrade.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUpgrade.setVisibility(View.GONE);
                }
            }

            ViewClicks.clicks(binding.tvUpgrade, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        // The second argument is the contract type code this card stands for.
                        listener.onUpgradeClick(item, 1);
                    }
                }
            });
        }
    }

    /**
     * Card for contract type 7: same content as CpViewHolder, but with its own type label, label
     * colour and upgrade text, and upgrade taps reported with type 7.
     */
    public class ZaCpViewHolder extends BindingViewHolder<UserContractInfoBean, ItemContractBinding> {

        public ZaCpViewHolder(ItemContractBinding binding) {
            super(binding);

        }

        @Override
        public void bind(UserContractInfoBean item, int position) {
            CacheUserSimpleInfo simpleUser = item.getUser();
            //设置戒指背景+名称
            GoodsShowItemBean goodsShowItemBean = TokenRingManager.INSTANCE.findGoodsShowItemById(item.getRingTokenGoodsId());
            if (goodsShowItemBean == null) {
                binding.tvRingName.setVisibility(View.INVISIBLE);
            } else {
                binding.tvRingName.setVisibility(View.VISIBLE);
                binding.tvRingName.setText(goodsShowItemBean.getGoodsName());
            }
            GoodsShowInfoBean attrType9 = TokenRingManager.INSTANCE.findAttrType9(goodsShowItemBean);
            if (attrType9 == null || TextUtils.isEmpty(attrType9.getAttrValue())) {
                binding.ivRing.setVisibility(View.INVISIBLE);
            } else {
                binding.ivRing.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivRing, UrlManager.getImageUrl(attrType9.getAttrValue()));
            }
            GoodsShowInfoBean attrType10 = TokenRingManager.INSTANCE.findAttrType10(goodsShowItemBean);
            if (attrType10 == null || TextUtils.isEmpty(attrType10.getAttrValue())) {
                binding.ivBackground.setImageDrawable(null);
                binding.ivBackground.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            } else {
                ImageUtil.loadGifFrameAgain(binding.ivBackground, UrlManager.getImageUrl(attrType10.getAttrValue()));
            }
            binding.tvType.setText(GuiHelper.getAppString(R.string.text_zacp));
            // The type label uses the same colour as the intimacy score rather than the white used
            // for type 1.
            binding.tvType.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
            //加载头像、昵称
            ImageUtil.loadUrlInContext(context, binding.ivAvatar, UrlManager.buildImageUrl(simpleUser.getHeadPic(), 200), R.mipmap.ic_default_main);
            GuiHelper.setVipNameColor(binding.tvNickName,item.getUser().useRedName,R.color.c_f7f7f7);
            binding.tvNickName.setText(simpleUser.getNickName());

            //亲密度详情
            int day = (int) Math.ceil((System.currentTimeMillis() - item.getCreateTime()) / (1000 * 60 * 60 * 24d));
            day = day <= 0 ? 1 : day;
            binding.tvDays.setText(" " + day + " ");
            String time = TimeUtils.formatTime(item.getCreateTime(), "yyyy.MM.dd");
            binding.tvSince.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now), time));
            binding.tvLevel.setText("LV." + item.getContractLevel());
            String intimacyText = GuiHelper.getAppString(R.string.text_intimacy);
            String contractScores = intimacyText + "   " + NumberUtils.formatCompact(String.valueOf(item.getContractScore()), false);
            SpannableString contractScoresString = new SpannableString(contractScores);
            contractScoresString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, intimacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contractScoresString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffef9a)), intimacyText.length() + 1, contractScores.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvIntimacy.setText(contractScoresString);
            binding.tvUpgrade.setText(GuiHelper.getAppString(R.string.text_cp_upgrades_2));
            // Same visibility rule as on the type 1 card: shown while editing or on the signed-in
            // user's own contract.
            if (editable) {
                binding.tvUpgrade.setVisibility(View.VISIBLE);
            } else {
                if (UserSession.getInstance().getUser().userId == item.getUser().getUserId()) {
                    binding.tvUpgrade.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUpgrade.setVisibility(View.GONE);
                }
            }
            if (editable) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), item);
                        }
                        return true;
                    }
                });
            } else {
                binding.getRoot().setOnLongClickListener(null);
            }
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), item);
                    }
                }
            });
            if (editable) {
                binding.tvUpgrade.setVisibility(View.VISIBLE);
            } else {
                if (UserSession.getInstance().getUser().userId == item.getUser().getUserId()) {
                    binding.tvUpgrade.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUpgrade.setVisibility(View.GONE);
                }
            }

            ViewClicks.clicks(binding.tvUpgrade, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        // Reports type 7, the contract type this card was chosen for.
                        listener.onUpgradeClick(item, 7);
                    }
                }
            });
        }
    }

    /**
     * Card for contract type 8: same layout and content as the other cards, but it never offers an
     * upgrade.
     */
    public class YdCpViewHolder extends BindingViewHolder<UserContractInfoBean, ItemContractBinding> {

        public YdCpViewHolder(ItemContractBinding binding) {
            super(binding);

        }

        @Override
        public void bind(UserContractInfoBean item, int position) {
            CacheUserSimpleInfo simpleUser = item.getUser();
            GoodsShowItemBean goodsShowItemBean = TokenRingManager.INSTANCE.findGoodsShowItemById(item.getRingTokenGoodsId());
            if (goodsShowItemBean == null) {
                binding.tvRingName.setVisibility(View.INVISIBLE);
            } else {
                binding.tvRingName.setVisibility(View.VISIBLE);
                binding.tvRingName.setText(goodsShowItemBean.getGoodsName());
            }
            GoodsShowInfoBean attrType9 = TokenRingManager.INSTANCE.findAttrType9(goodsShowItemBean);
            if (attrType9 == null || TextUtils.isEmpty(attrType9.getAttrValue())) {
                binding.ivRing.setVisibility(View.INVISIBLE);
            } else {
                binding.ivRing.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivRing, UrlManager.getImageUrl(attrType9.getAttrValue()));
            }
            GoodsShowInfoBean attrType10 = TokenRingManager.INSTANCE.findAttrType10(goodsShowItemBean);
            if (attrType10 == null || TextUtils.isEmpty(attrType10.getAttrValue())) {
                binding.ivBackground.setImageDrawable(null);
                binding.ivBackground.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            } else {
                ImageUtil.loadGifFrameAgain(binding.ivBackground, UrlManager.getImageUrl(attrType10.getAttrValue()));
            }
            binding.tvType.setText(GuiHelper.getAppString(R.string.text_ydcp));
            binding.tvType.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
            ImageUtil.loadUrlInContext(context, binding.ivAvatar, UrlManager.buildImageUrl(simpleUser.getHeadPic(), 200), R.mipmap.ic_default_main);
            GuiHelper.setVipNameColor(binding.tvNickName,item.getUser().useRedName,R.color.c_f7f7f7);
            binding.tvNickName.setText(simpleUser.getNickName());
            int day = (int) Math.ceil((System.currentTimeMillis() - item.getCreateTime()) / (1000 * 60 * 60 * 24d));
            day = day <= 0 ? 1 : day;
            binding.tvDays.setText(" " + day + " ");
            String time = TimeUtils.formatTime(item.getCreateTime(), "yyyy.MM.dd");
            binding.tvSince.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now), time));
            binding.tvLevel.setText("LV." + item.getContractLevel());
            String intimacyText = GuiHelper.getAppString(R.string.text_intimacy);
            String contractScores = intimacyText + "   " + NumberUtils.formatCompact(String.valueOf(item.getContractScore()), false);
            SpannableString contractScoresString = new SpannableString(contractScores);
            contractScoresString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, intimacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contractScoresString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffef9a)), intimacyText.length() + 1, contractScores.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvIntimacy.setText(contractScoresString);
            // The button is always removed, and no upgrade click is wired for this card kind.
            binding.tvUpgrade.setVisibility(View.GONE);
            if (editable) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), item);
                        }
                        return true;
                    }
                });
            } else {
                binding.getRoot().setOnLongClickListener(null);
            }
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), item);
                    }
                }
            });
        }
    }

    /**
     * Placeholder card bound for type 111 entries; the text it receives is not read.
     */
    public class AddCpViewHolder extends BindingViewHolder<String, ItemAddBinding> {

        public AddCpViewHolder(ItemAddBinding binding) {
            super(binding);

        }

        @Override
        public void bind(String s, int position) {
            binding.ivIcon.setBackgroundResource(R.mipmap.icon_relation_cp_add);
            binding.ivBackground.setBackgroundResource(R.mipmap.bg_user_deatil_relation_cp);
            binding.tvType.setText(GuiHelper.getAppString(R.string.text_cp));
            binding.tvHint.setText(GuiHelper.getAppString(R.string.text_no_cp));
            binding.tvType.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            // A tap asks the listener to start adding, with no position or contract passed along.
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    /**
     * Callbacks from the cards, each invoked only while a listener is set; the type argument of
     * onUpgradeClick is 1 or 7 from the cards here.
     */
    public interface ContractClickListener {
        void onItemLongClick(View view, int position, UserContractInfoBean item);

        void onItemClick(View view, int position, UserContractInfoBean item);

        void onUpgradeClick(UserContractInfoBean item, int type);

        void onAddClick();
    }
}
