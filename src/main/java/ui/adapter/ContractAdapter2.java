/*
 * Shows a user's contract cards in a RecyclerView and picks one of six view types from each
 * contract's numeric type. getItemViewType turns a contract type into a type constant, and
 * onCreateViewHolder inflates the binding for that constant. onBindViewHolder then hands the
 * holder either the contract at that position or, for the two empty-slot holders, a fixed
 * placeholder string. Every holder reports taps through the shared listener field and reads it
 * only at tap time, so setListener works before or after binding. The ownProfile flag decides
 * whether long clicks are wired and which info panel the SF and TD cards show.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import app.binding.EmptyContractBinding;
import app.binding.InvitedContractBinding;
import app.binding.RelationApplyItemBinding;
import app.image2.UrlManager;
import functions.ClickConsumer;
import app.manager.TokenRingManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.ViewClicks;

/**
 * The inner holders are non-static, so they read context, ownProfile and listener straight from
 * this adapter's public fields.
 */
public class ContractAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * View type codes. getItemViewType returns only these six values and onCreateViewHolder has a
     * case for each, so a new code must be added in both places.
     */
    public final int TYPE_SF_CARD = 100;
    public final int TYPE_TD_CARD = 200;
    public final int TYPE_ZS_CARD = 300;
    public final int TYPE_AT_CARD = 400;
    public final int TYPE_SF_EMPTY = 500;
    public final int TYPE_TD_EMPTY = 600;
    /**
     * Passed to the image loader for avatars; drawables and inflation use the views' own contexts
     * instead.
     */
    public Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setContracts is first called.
     */
    public List<UserContractInfoBean> contracts;
    /**
     * When true, the SF and TD cards always show the owner panel, and all three card holders get a
     * long-click listener.
     */
    public boolean ownProfile;
    /**
     * May stay null; every click handler checks it before calling.
     */
    public ContractActionListener listener;
    public int pageIndex;
    public int pageSize;

    public ContractAdapter2(Context context, boolean ownProfile) {
        this.context = context;
        this.ownProfile = ownProfile;
        this.contracts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    @Override
    public int getItemViewType(int position) {
        UserContractInfoBean bean = contracts.get(position);
        // Map the contract type to the card layout that shows it
        if (bean.getContractType() == 4) {
            return TYPE_SF_CARD;
        }
        if (bean.getContractType() == 12) return TYPE_ZS_CARD;
        // 444 and 555 go to the empty-slot views, which show a string rather than the contract's
        // fields.
        if (bean.getContractType() == 444) return TYPE_SF_EMPTY;
        if (bean.getContractType() == 5) return TYPE_TD_CARD;
        if (bean.getContractType() == 13) return TYPE_AT_CARD;
        if (bean.getContractType() == 555) return TYPE_TD_EMPTY;
        // Any other type value falls back to the SF card. For example, a type of 7 is drawn with
        // the SF layout and bound as a contract.
        return TYPE_SF_CARD;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The holder's class, not the view type, picks the data: the empty holders get a fixed
        // string and ignore the bean at that position, while the other holders get the contract.
        if (holder instanceof SfCardHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof SfEmptyHolder) {
            holder.bind(GuiHelper.getAppString(R.string.text_no_sf), position);
        } else if (holder instanceof TdCardHolder) {
            holder.bind(contracts.get(position), position);
        } else if (holder instanceof TdEmptyHolder) {
            holder.bind(GuiHelper.getAppString(R.string.text_no_td), position);
        } else {
            // Reached by ContractCardHolder, which serves types 12 and 13.
            holder.bind(contracts.get(position), position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The SF and TD cards share RelationApplyItemBinding and differ only in how their holders
        // style it. ZS and AT share one holder that checks the contract type itself.
        switch (viewType) {
            case TYPE_SF_CARD:
                return new SfCardHolder(RelationApplyItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            case TYPE_TD_CARD:
                return new TdCardHolder(RelationApplyItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            case TYPE_ZS_CARD:
            case TYPE_AT_CARD:
                return new ContractCardHolder(InvitedContractBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            case TYPE_SF_EMPTY:
                return new SfEmptyHolder(EmptyContractBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            case TYPE_TD_EMPTY:
                return new TdEmptyHolder(EmptyContractBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            // Not reached while getItemViewType returns only the six constants above.
            default:
                break;
        }
        return null;
    }

    /**
     * The adapter keeps the given list by reference. It must not be null, because getItemCount
     * calls size on it, and later edits by the caller appear only after a notify call. The
     * previously held list is left as it is.
     */
    public void setContracts(List<UserContractInfoBean> contracts) {
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    public void setListener(ContractActionListener listener) {
        this.listener = listener;
    }

    /**
     * Card for contract type 4 and for any unlisted type. It styles the shared relation layout
     * with SF resources and then fills either the owner panel or the viewer panel.
     */
    public class SfCardHolder extends BindingViewHolder<UserContractInfoBean, RelationApplyItemBinding> {
        public SfCardHolder(RelationApplyItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            // Looks up the ring token goods by id and reads two of its attributes. The first value
            // feeds viewLine and the second feeds ivBg, each only when it is non-null and
            // non-empty.
            GoodsShowItemBean ringTokenDetail = TokenRingManager.INSTANCE.findGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean bgAttr = TokenRingManager.INSTANCE.findAttrType9(ringTokenDetail);
            if (bgAttr != null && !TextUtils.isEmpty(bgAttr.getAttrValue())) {
                binding.viewLine.setVisibility(View.VISIBLE);
                String bgUrl = UrlManager.getImageUrl(bgAttr.getAttrValue());
                ImageUtil.loadGifFrameAgain(binding.viewLine, bgUrl);
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so the card layout does not
                // shift when there is no line image.
                binding.viewLine.setVisibility(View.INVISIBLE);
            }

            GoodsShowInfoBean innerBgAttr = TokenRingManager.INSTANCE.findAttrType10(ringTokenDetail);
            if (innerBgAttr != null && !TextUtils.isEmpty(innerBgAttr.getAttrValue())) {
                String bgUrl = UrlManager.getImageUrl(innerBgAttr.getAttrValue());
                ImageUtil.loadGifFrameAgain(binding.ivBg, bgUrl);
            } else {
                // Clearing the image first matters because holders are recycled: an image loaded
                // for an earlier contract would otherwise cover the default background.
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
            }
            CacheUserSimpleInfo user = contract.getUser();
            // getUser must return non-null here, because getHeadPic is called on it with no check.
            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF));
            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_sf));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));

            binding.tvGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape);
            binding.tvGrade.setShadowLayer(1f, 0, 0.5f, GuiHelper.getAppColor(R.color.c_6b51ff));
            // The badge reads LV. followed by the level, so level 3 shows LV.3.
            binding.tvGrade.setText("LV." + contract.getContractLevel());

            // The long-click listener is only set here and never cleared. A recycled holder
            // therefore keeps it, which relies on ownProfile staying as it was given to the
            // constructor.
            if (ownProfile) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        // Returning true consumes the long press even when no listener is set, so
                        // the plain click handler does not also fire.
                        return true;
                    }
                });
            }

            // The handler is replaced on every bind and captures this contract. getLayoutPosition
            // is read at tap time, so the reported position matches the current layout.
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }
            });

            // The owner panel shows on the user's own profile, or on another profile when the
            // card's user id equals the session user's id; in every other case the viewer panel
            // shows.
            if (ownProfile) {
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                binding.clNoUpdate.setVisibility(View.GONE);
                bindOwnerInfo(contract);
            } else {
                long curId = UserSession.getInstance().getUser().userId;
                if (curId == contract.getUser().getUserId()) {
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    binding.clNoUpdate.setVisibility(View.GONE);
                    bindOwnerInfo(contract);
                } else {
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    bindViewerInfo(contract);
                }
            }
        }

        /**
         * Fills the owner panel with the name, the start date with its day count, and the upgrade
         * button with its handler.
         */
        private void bindOwnerInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo user = contract.getUser();
            GuiHelper.setVipNameColor(binding.tvName, contract.getUser().useRedName, R.color.c_ffffff);
            binding.tvName.setText(user.getNickName());
            long time = System.currentTimeMillis();
            long createTime = contract.getCreateTime();
            long diff = time - createTime;
            // Days since the contract was created, at least 1
            int day = (int) Math.ceil(diff / 8.64E07);
            // Worked example: a contract created 90,000,000 ms ago gives 90,000,000 / 86,400,000 ≈
            // 1.04, which rounds up to 2. A create time equal to or after now gives 0 or less and
            // is clamped to 1.
            if (day <= 0) day = 1;
            String dateFormat = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            // The format string gets the formatted date first and the integer day count second.
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), dateFormat, day));
            binding.tvUpgrade.setText(GuiHelper.getAppString(R.string.text_sf_upgrades));
            binding.tvUpgrade.setTextColor(GuiHelper.getAppColor(R.color.c_BFA1FF));
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1abfa1ff_r10));
            // Sends upgrade type 4 on the user's own profile. It sends 5 when this panel shows
            // because the card's user is the session user on someone else's profile.
            ViewClicks.clicks(binding.tvUpgrade, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        if (ownProfile) {
                            listener.onUpgradeClick(contract, 4);
                        } else {
                            listener.onUpgradeClick(contract, 5);
                        }
                    }
                }
            });
        }

        /**
         * The viewer panel uses the separate tvName1 and tvTime1 views and has no upgrade button.
         * The day count follows the same round-up-and-clamp rule as bindOwnerInfo.
         */
        private void bindViewerInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo user = contract.getUser();
            GuiHelper.setVipNameColor(binding.tvName1, contract.getUser().useRedName, R.color.c_ffffff);
            binding.tvName1.setText(user.getNickName());
            long time = System.currentTimeMillis();
            long createTime = contract.getCreateTime();
            long diff = time - createTime;
            int day = (int) Math.ceil(diff / 8.64E07);
            if (day <= 0) day = 1;
            String dateFormat = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime1.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), dateFormat, day));
        }
    }

    /**
     * Card for contract type 5. It follows the same flow as SfCardHolder but uses TD resources,
     * passes c_f7f7f7 instead of c_ffffff to setVipNameColor, and swaps the upgrade types.
     */
    public class TdCardHolder extends BindingViewHolder<UserContractInfoBean, RelationApplyItemBinding> {
        public TdCardHolder(RelationApplyItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            // These are the same two attribute lookups as on the SF card; only the fallback
            // background resource differs.
            GoodsShowItemBean ringTokenDetail = TokenRingManager.INSTANCE.findGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean bgAttr = TokenRingManager.INSTANCE.findAttrType9(ringTokenDetail);
            if (bgAttr != null && !TextUtils.isEmpty(bgAttr.getAttrValue())) {
                binding.viewLine.setVisibility(View.VISIBLE);
                String bgUrl = UrlManager.getImageUrl(bgAttr.getAttrValue());
                ImageUtil.loadGifFrameAgain(binding.viewLine, bgUrl);
            } else {
                binding.viewLine.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean innerBgAttr = TokenRingManager.INSTANCE.findAttrType10(ringTokenDetail);
            if (innerBgAttr != null && !TextUtils.isEmpty(innerBgAttr.getAttrValue())) {
                String bgUrl = UrlManager.getImageUrl(innerBgAttr.getAttrValue());
                ImageUtil.loadGifFrameAgain(binding.ivBg, bgUrl);
            } else {
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
            }

            binding.tvGrade.setBackgroundResource(R.mipmap.text_td_apply_shape);
            binding.tvGrade.setShadowLayer(1f, 0, 0.5f, GuiHelper.getAppColor(R.color.c_29be99));
            binding.tvGrade.setText("LV." + contract.getContractLevel());
            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_td));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            CacheUserSimpleInfo user = contract.getUser();
            // The avatar load matches the SF card; only the border colour differs.
            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_BDFFCC));
            if (ownProfile) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        return true;
                    }
                });
            }

            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }
            });

            if (ownProfile) {
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                binding.clNoUpdate.setVisibility(View.GONE);
                bindOwnerInfo(contract);
            } else {
                // On someone else's profile the card's user is compared with the session user on
                // each bind, so the panel choice can differ from card to card.
                long curId = UserSession.getInstance().getUser().userId;
                if (curId == contract.getUser().getUserId()) {
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    binding.clNoUpdate.setVisibility(View.GONE);
                    bindOwnerInfo(contract);
                } else {
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    bindViewerInfo(contract);
                }
            }
        }

        private void bindOwnerInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo user = contract.getUser();
            GuiHelper.setVipNameColor(binding.tvName, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(user.getNickName());
            long time = System.currentTimeMillis();
            long createTime = contract.getCreateTime();
            long diff = time - createTime;
            // Same rule as the SF card: the day count is rounded up and never drops below 1.
            int day = (int) Math.ceil(diff / 8.64E07);
            if (day <= 0) day = 1;
            String dateFormat = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), dateFormat, day));
            binding.tvUpgrade.setText(GuiHelper.getAppString(R.string.text_td_upgrades));
            binding.tvUpgrade.setTextColor(GuiHelper.getAppColor(R.color.c_BDFFCC));
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1abdffcc_r10));
            ViewClicks.clicks(binding.tvUpgrade, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        if (ownProfile) {
                            // This mirrors the SF card: 5 on the user's own profile and 4
                            // otherwise.
                            listener.onUpgradeClick(contract, 5);
                        } else {
                            listener.onUpgradeClick(contract, 4);
                        }
                    }
                }
            });
        }

        private void bindViewerInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo user = contract.getUser();
            GuiHelper.setVipNameColor(binding.tvName1, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName1.setText(user.getNickName());
            long time = System.currentTimeMillis();
            long createTime = contract.getCreateTime();
            long diff = time - createTime;
            // Same clamp as bindOwnerInfo, so a freshly created contract reads as day 1.
            int day = (int) Math.ceil(diff / 8.64E07);
            if (day <= 0) day = 1;
            String dateFormat = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime1.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), dateFormat, day));

        }
    }

    /**
     * Card for contract types 12 and 13, built on InvitedContractBinding. It has no owner or
     * viewer split and no upgrade button, so every bind fills the name and day count directly.
     */
    public class ContractCardHolder extends BindingViewHolder<UserContractInfoBean, InvitedContractBinding> {
        public ContractCardHolder(InvitedContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            GoodsShowItemBean ringTokenDetail = TokenRingManager.INSTANCE.findGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean bgAttr = TokenRingManager.INSTANCE.findAttrType9(ringTokenDetail);
            if (bgAttr != null && !TextUtils.isEmpty(bgAttr.getAttrValue())) {
                binding.viewLine.setVisibility(View.VISIBLE);
                String bgUrl = UrlManager.getImageUrl(bgAttr.getAttrValue());
                ImageUtil.loadGifFrameAgain(binding.viewLine, bgUrl);
            } else {
                binding.viewLine.setVisibility(View.INVISIBLE);
            }
            GoodsShowInfoBean innerBgAttr = TokenRingManager.INSTANCE.findAttrType10(ringTokenDetail);
            // Type 12 takes the SF background, grade badge, avatar border and text_zs. Any other
            // type reaching this holder, which through getItemViewType is only 13, takes the TD
            // ones and text_at.
            if (contract.getContractType() == 12) {
                if (innerBgAttr != null && !TextUtils.isEmpty(innerBgAttr.getAttrValue())) {
                    String bgUrl = UrlManager.getImageUrl(innerBgAttr.getAttrValue());
                    ImageUtil.loadGifFrameAgain(binding.ivBg, bgUrl);
                } else {
                    binding.ivBg.setImageDrawable(null);
                    binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf);
                }
                binding.tvGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape);
                binding.tvGrade.setShadowLayer(1f, 0, 0.5f, GuiHelper.getAppColor(R.color.c_6b51ff));
                binding.ivHeader.setBorderWidth(1);
                binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_BFA1FF));
                binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_zs));
            } else {
                if (innerBgAttr != null && !TextUtils.isEmpty(innerBgAttr.getAttrValue())) {
                    String bgUrl = UrlManager.getImageUrl(innerBgAttr.getAttrValue());
                    ImageUtil.loadGifFrameAgain(binding.ivBg, bgUrl);
                } else {
                    binding.ivBg.setImageDrawable(null);
                    binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td);
                }
                binding.tvGrade.setBackgroundResource(R.mipmap.text_td_apply_shape);
                binding.tvGrade.setShadowLayer(1f, 0, 0.5f, GuiHelper.getAppColor(R.color.c_29be99));
                binding.ivHeader.setBorderWidth(1);
                binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_BDFFCC));
                binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_at));
            }
            // The grade text and the relation label colour are set after the branch, because both
            // types share them.
            binding.tvGrade.setText("LV." + contract.getContractLevel());
            // The label colour is the same for both types here, whereas the SF and TD cards use
            // c_ffffff.
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
            CacheUserSimpleInfo user = contract.getUser();
            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            GuiHelper.setVipNameColor(binding.tvName, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(user.getNickName());

            long time = System.currentTimeMillis();
            long createTime = contract.getCreateTime();
            long diff = time - createTime;
            // The same day-count rule applies: rounded up from milliseconds and never below 1.
            int day = (int) Math.ceil(diff / 8.64E07);
            if (day <= 0) day = 1;
            String dateFormat = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), dateFormat, day));

            // As on the other cards, long click is set only for the user's own profile and is
            // never cleared on rebind.
            if (ownProfile) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        return true;
                    }
                });
            }

            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }
            });
        }
    }

    /**
     * Empty slot shown for type 444. onBindViewHolder passes it the text_no_sf string.
     */
    public class SfEmptyHolder extends BindingViewHolder<String, EmptyContractBinding> {
        public SfEmptyHolder(EmptyContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String s, int position) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sf_empty);
            binding.ivAdd.setBackgroundResource(R.mipmap.icon_relation_sf_add);
            binding.tvEmpty.setText(s);
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_1abfa1ff_r10);
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        // A tap anywhere on the empty slot reports add type 4.
                        listener.onAddClick(4);
                    }
                }
            });
        }
    }

    /**
     * Empty slot shown for type 555. onBindViewHolder passes it the text_no_td string.
     */
    public class TdEmptyHolder extends BindingViewHolder<String, EmptyContractBinding> {
        public TdEmptyHolder(EmptyContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String s, int position) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_td_empty);
            binding.ivAdd.setBackgroundResource(R.mipmap.icon_relation_td_add);
            binding.tvEmpty.setText(s);
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_1abdffcc_r10);
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null) {
                        // A tap anywhere on this empty slot reports add type 5.
                        listener.onAddClick(5);
                    }
                }
            });
        }
    }

    /**
     * Callbacks the host implements. The position comes from getLayoutPosition at the moment of
     * the tap, and the bean is the one captured when the holder was last bound.
     */
    public interface ContractActionListener {
        /**
         * Fired only from holders bound while ownProfile was true.
         */
        void onItemLongClick(View view, int position, UserContractInfoBean userInfo);

        void onItemClick(View view, int position, UserContractInfoBean userInfo);

        /**
         * upgradeType is 4 or 5, as chosen by the SF and TD owner panels from ownProfile.
         */
        void onUpgradeClick(UserContractInfoBean contractBean, int upgradeType);

        /**
         * relationType is 4 from the SF empty slot and 5 from the TD empty slot.
         */
        void onAddClick(int relationType);
    }
}
