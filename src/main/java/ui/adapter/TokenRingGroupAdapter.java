/*
 * Lays out token rings three to a row. Each RecyclerView row is one TokenRingItemBinding with
 * three slots, filled from the slice that getPage returns for that row's position. getItemCount
 * reports at least three rows, so rows past the data bind with every slot hidden. A bound slot
 * shows the ring's name, icon and a grade-based box. It greys out a ring whose count is not
 * positive and whose state is neither 1 nor 2, and it forwards taps on the box to onItemClick.
 * resetViews runs at the start of each bind, so a recycled row loses the slots of its previous
 * page.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;

import app.binding.TokenRingItemBinding;

import kotlin.jvm.functions.Function1;

import app.pager.BindingViewHolder;

import app.image2.UrlManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.StringListUtils;

public final class TokenRingGroupAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

    /**
     * Called with the ring whose box was tapped, from any slot of any row.
     */
    @NotNull
    public final Function1<UserTokenRingListBean, Unit> onItemClick;
    public TokenRingGroupAdapter(@NotNull Function1<? super UserTokenRingListBean, Unit> onCallBack) {
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        this.onItemClick = (Function1<UserTokenRingListBean, Unit>) onCallBack;
    }

    /**
     * May be null. Row i shows rings [3i, 3i+3). setRings keeps its own copy of the list it is
     * given, and empties the previous copy in place.
     */
    @Nullable
    public List<UserTokenRingListBean> rings;


    @Override
    public int getItemCount() {
        // Rows are the ring count divided by three, rounded up, with at least three. For example,
        // 7 rings give 3 rows, 10 rings give 4, and a null or empty list still gives 3 blank rows.
        return Math.max(3, (int) Math.ceil((rings != null ? rings.size() : 0) / 3.0));
    }

    @Nullable
    public final List<UserTokenRingListBean> getPage(int index) {
        try {
            return rings != null ? StringListUtils.INSTANCE.subList(rings, index * 3, (index + 1) * 3) : null;
        } catch (Exception e) {
            Logger.error(e);
            return new ArrayList<>();
        }
    }

    @NotNull
    public final Function1<UserTokenRingListBean, Unit> getOnItemClick() {
        return onItemClick;
    }

    /**
     * Box images become INVISIBLE, which still reserves their space. Names, icons, wear marks and
     * counts become GONE. A null binding changes nothing.
     */
    public final void resetViews(@Nullable TokenRingItemBinding tokenRingItemBinding) {
        if (tokenRingItemBinding != null) {
            View tvNameOne = tokenRingItemBinding.tvNameOne;
            if (tvNameOne != null) tvNameOne.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            ImageView ivBoxOne = tokenRingItemBinding.ivBoxOne;
            if (ivBoxOne != null) ivBoxOne.setVisibility(View.INVISIBLE);
        }

        if (tokenRingItemBinding != null) {
            ImageView ivGoodsIconOne = tokenRingItemBinding.ivGoodsIconOne;
            if (ivGoodsIconOne != null) ivGoodsIconOne.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View viewWearOne = tokenRingItemBinding.viewWearOne;
            if (viewWearOne != null) viewWearOne.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View tvNumOne = tokenRingItemBinding.tvNumOne;
            if (tvNumOne != null) tvNumOne.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View tvNameTwo = tokenRingItemBinding.tvNameTwo;
            if (tvNameTwo != null) tvNameTwo.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            ImageView ivBoxTwo = tokenRingItemBinding.ivBoxTwo;
            if (ivBoxTwo != null) ivBoxTwo.setVisibility(View.INVISIBLE);
        }

        if (tokenRingItemBinding != null) {
            ImageView ivGoodsIconTwo = tokenRingItemBinding.ivGoodsIconTwo;
            if (ivGoodsIconTwo != null) ivGoodsIconTwo.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View viewWearTwo = tokenRingItemBinding.viewWearTwo;
            if (viewWearTwo != null) viewWearTwo.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View tvNumTwo = tokenRingItemBinding.tvNumTwo;
            if (tvNumTwo != null) tvNumTwo.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View tvNameThree = tokenRingItemBinding.tvNameThree;
            if (tvNameThree != null) tvNameThree.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            ImageView ivBoxThree = tokenRingItemBinding.ivBoxThree;
            if (ivBoxThree != null) ivBoxThree.setVisibility(View.INVISIBLE);
        }

        if (tokenRingItemBinding != null) {
            ImageView ivGoodsIconThree = tokenRingItemBinding.ivGoodsIconThree;
            if (ivGoodsIconThree != null) ivGoodsIconThree.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View viewWearThree = tokenRingItemBinding.viewWearThree;
            if (viewWearThree != null) viewWearThree.setVisibility(View.GONE);
        }

        if (tokenRingItemBinding != null) {
            View tvNumThree = tokenRingItemBinding.tvNumThree;
            if (tvNumThree != null) tvNumThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder here is a MasterAddHolder. It is passed null because a row's data comes
        // from getPage(position), not from the item argument.
        if (holder instanceof MasterAddHolder) {
            ((MasterAddHolder) holder).bind(null, position);
        }
    }

    @Override
    @NotNull
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TokenRingItemBinding binding = TokenRingItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MasterAddHolder(binding);
    }

    /**
     * The previous copy is cleared in place. The list passed in is copied, so the caller's list is
     * never emptied, and passing the same instance again keeps its rings.
     */
    public final void setRings(@Nullable List<UserTokenRingListBean> list) {
        List<UserTokenRingListBean> oldRings = this.rings;
        if (oldRings != null) {
            oldRings.clear();
        }
        this.rings = list != null ? new ArrayList<>(list) : null;
        // A full refresh is needed because the row count can move anywhere between three and the
        // new rounded-up ring count divided by three.
        notifyDataSetChanged();
    }

    /**
     * The background name is "icon_text_tokenring_list_box_" followed by num, with an underscore
     * before the number. For example, num 2 gives "icon_text_tokenring_list_box_2", and a null num
     * appends "null". The name is resolved as a mipmap against the text view's own context.
     */
    public final void setGradeBackground(@Nullable Integer num, @Nullable TextView textView) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("icon_text_tokenring_list_box_");
        stringBuilder.append(num);
        textView.setBackgroundResource(GuiHelper.getResourceId(context, stringBuilder.toString(), "mipmap"));
    }

    /**
     * The Byte item type is never read. bind gets its rings from the enclosing adapter's getPage.
     */
    public final class MasterAddHolder extends BindingViewHolder<Byte, TokenRingItemBinding> {

        public MasterAddHolder(@NotNull TokenRingItemBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        /**
         * The three click helpers do the same thing, passing on the ring captured when the slot
         * was bound. Only the slot whose box carries them differs.
         */
        public static final void onClickFirst(TokenRingGroupAdapter adapter, UserTokenRingListBean ring, View view) {
            adapter.getOnItemClick().invoke(ring);
        }

        public static final void onClickSecond(TokenRingGroupAdapter adapter, UserTokenRingListBean ring, View view) {
            adapter.getOnItemClick().invoke(ring);
        }

        public static final void onClickThird(TokenRingGroupAdapter adapter, UserTokenRingListBean ring, View view) {
            adapter.getOnItemClick().invoke(ring);
        }

        @Override
        public void bind(@Nullable Byte item, int position) {
            // Resetting first hides the slots that this page does not fill. A page of two rings
            // leaves slot three hidden, even if a recycled row had shown it before.
            TokenRingGroupAdapter.this.resetViews(binding);
            final TokenRingGroupAdapter adapter = TokenRingGroupAdapter.this;
            List<UserTokenRingListBean> list = adapter.getPage(position);
            if (list != null) {
                int i = 0;
                // The loop counter picks the slot: 0 fills the One views, 1 the Two views and 2
                // the Three views. Any later entry in the page matches no branch and is skipped.
                for (Object obj : list) {
                    int next = i + 1;
                    // throwIndexOverflow only fires if the counter has wrapped past the int range
                    // into negatives.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    final UserTokenRingListBean ring = (UserTokenRingListBean) obj;
                    // The branches run in reverse order. The innermost test handles slot three,
                    // the inner else handles slot two, and the outer else handles slot one.
                    if (i != 0) {
                        if (i != 1) {
                            // Slot three: the box, icon and name are shown, then the name text and
                            // icon image are set from the ring.
                            if (i == 2) {
                                if (binding != null) {
                                    ImageView ivBoxThree = binding.ivBoxThree;
                                    if (ivBoxThree != null) ivBoxThree.setVisibility(View.VISIBLE);
                                }
                                if (binding != null) {
                                    ImageView ivGoodsIcon = binding.ivGoodsIconThree;
                                    if (ivGoodsIcon != null) ivGoodsIcon.setVisibility(View.VISIBLE);
                                }
                                if (binding != null) {
                                    View tvNameThree = binding.tvNameThree;
                                    if (tvNameThree != null)
                                        tvNameThree.setVisibility(View.VISIBLE);
                                }
                                if (binding != null) {
                                    TextView tvNameThree = binding.tvNameThree;
                                    if (tvNameThree != null) tvNameThree.setText(ring.getGoodsName());
                                }
                                // The icon is always loaded from the ring's image URL, even for
                                // rings that are shown greyed out below.
                                ImageUtil.loadBasic(binding != null ? binding.ivGoodsIconThree : null, UrlManager.getImageUrl(ring.getGoodsIoc()));

                                // A ring counts as empty only when its count is 0 or less and its
                                // state is neither 1 nor 2. With count 0 and state 0 it gets the
                                // box0 image, grade 0 name background and a grey icon. With count
                                // 0 and state 1 it takes the graded path and shows the wear mark.
                                if (ring.getGoodsNum() <= 0 && ring.getState() != 1 && ring.getState() != 2) {
                                    if (binding != null) {
                                        ImageView ivBox = binding.ivBoxThree;
                                        if (ivBox != null) ivBox.setImageResource(R.mipmap.icon_tokenring_list_box0);
                                    }
                                    // Grade 0 makes setGradeBackground pick
                                    // "icon_text_tokenring_list_box_0" for the name.
                                    Integer grade = 0;
                                    adapter.setGradeBackground(grade, binding != null ? binding.tvNameThree : null);

                                    ImageUtil.setGrayscale(binding != null ? binding.ivGoodsIconThree : null, true);

                                } else {
                                    // The box image name is "icon_tokenring_list_box" directly
                                    // followed by the grade, with no underscore, unlike the name
                                    // background. Grade 3 gives "icon_tokenring_list_box3",
                                    // resolved through App.appContext rather than the view's
                                    // context.
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("icon_tokenring_list_box");
                                    sb.append(ring.getGoodsGrade());
                                    int resourceId = GuiHelper.getResourceId(App.appContext, sb.toString(), "mipmap");
                                    if (binding != null) {
                                        ImageView ivBox = binding.ivBoxThree;
                                        if (ivBox != null) ivBox.setImageResource(resourceId);
                                    }

                                    Integer grade = ring.getGoodsGrade();
                                    adapter.setGradeBackground(grade, binding != null ? binding.tvNameThree : null);

                                    // State 0 reaches here only with a positive count, which is
                                    // shown through the x_d format. State 1 shows the wear mark.
                                    // State 2 and any other state show neither.
                                    if (ring.getState() == 0) {
                                        if (binding != null) {
                                            View tvNumThree = binding.tvNumThree;
                                            if (tvNumThree != null)
                                                tvNumThree.setVisibility(View.VISIBLE);
                                        }

                                        if (binding != null) {
                                            TextView tvNum = binding.tvNumThree;
                                            if (tvNum != null) {
                                                String string = App.appContext.getString(R.string.x_d);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(ring.getGoodsNum())}, 1));
                                                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                                tvNum.setText(text);
                                            }
                                        }
                                    } else if (ring.getState() == 1) {
                                        if (binding != null) {
                                            View viewWearThree = binding.viewWearThree;
                                            if (viewWearThree != null)
                                                viewWearThree.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Grayscale is turned off explicitly because a recycled icon
                                    // may still be grey from an empty ring bound earlier.
                                    ImageUtil.setGrayscale(binding != null ? binding.ivGoodsIconThree : null, false);
                                }
                                // The listener is set in both branches, so tapping the box of an
                                // empty, greyed ring still calls onItemClick. Each bind replaces
                                // it, so it always carries the current ring.
                                if (binding != null) {
                                    View ivBoxThree = binding.ivBoxThree;
                                    if (ivBoxThree != null)
                                        ivBoxThree.setOnClickListener(v -> onClickThird(adapter, ring, v));
                                }
                            }
                        } else {
                            // Slot two follows the same steps as slot three on the Two views.
                            if (binding != null) {
                                ImageView ivBoxTwo = binding.ivBoxTwo;
                                if (ivBoxTwo != null) ivBoxTwo.setVisibility(View.VISIBLE);
                            }
                            if (binding != null) {
                                ImageView ivGoodsIcon = binding.ivGoodsIconTwo;
                                if (ivGoodsIcon != null) ivGoodsIcon.setVisibility(View.VISIBLE);
                            }
                            if (binding != null) {
                                View tvNameTwo = binding.tvNameTwo;
                                if (tvNameTwo != null)
                                    tvNameTwo.setVisibility(View.VISIBLE);
                            }
                            if (binding != null) {
                                TextView tvNameTwo = binding.tvNameTwo;
                                if (tvNameTwo != null) tvNameTwo.setText(ring.getGoodsName());
                            }
                            ImageUtil.loadBasic(binding != null ? binding.ivGoodsIconTwo : null, UrlManager.getImageUrl(ring.getGoodsIoc()));

                            // The empty test is the same as in the other slots. A ring with count
                            // -1 and state 0 is also treated as empty.
                            if (ring.getGoodsNum() <= 0 && ring.getState() != 1 && ring.getState() != 2) {
                                if (binding != null) {
                                    ImageView ivBox = binding.ivBoxTwo;
                                    if (ivBox != null) ivBox.setImageResource(R.mipmap.icon_tokenring_list_box0);
                                }
                                Integer grade = 0;
                                adapter.setGradeBackground(grade, binding != null ? binding.tvNameTwo : null);

                                ImageUtil.setGrayscale(binding != null ? binding.ivGoodsIconTwo : null, true);

                            } else {
                                // Graded box for slot two. The ring's grade chooses both the box
                                // image and, through setGradeBackground, the name background.
                                StringBuilder sb = new StringBuilder();
                                sb.append("icon_tokenring_list_box");
                                sb.append(ring.getGoodsGrade());
                                int resourceId = GuiHelper.getResourceId(App.appContext, sb.toString(), "mipmap");
                                if (binding != null) {
                                    ImageView ivBox = binding.ivBoxTwo;
                                    if (ivBox != null) ivBox.setImageResource(resourceId);
                                }

                                Integer grade = ring.getGoodsGrade();
                                adapter.setGradeBackground(grade, binding != null ? binding.tvNameTwo : null);

                                // Only state 0 shows the count and only state 1 shows the wear
                                // mark. Both stay hidden from resetViews otherwise.
                                if (ring.getState() == 0) {
                                    if (binding != null) {
                                        View tvNumTwo = binding.tvNumTwo;
                                        if (tvNumTwo != null)
                                            tvNumTwo.setVisibility(View.VISIBLE);
                                    }

                                    if (binding != null) {
                                        TextView tvNum = binding.tvNumTwo;
                                        if (tvNum != null) {
                                            String string = App.appContext.getString(R.string.x_d);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(ring.getGoodsNum())}, 1));
                                            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                            tvNum.setText(text);
                                        }
                                    }
                                } else if (ring.getState() == 1) {
                                    if (binding != null) {
                                        View viewWearTwo = binding.viewWearTwo;
                                        if (viewWearTwo != null)
                                            viewWearTwo.setVisibility(View.VISIBLE);
                                    }
                                }

                                // This clears any grey left on a recycled slot-two icon.
                                ImageUtil.setGrayscale(binding != null ? binding.ivGoodsIconTwo : null, false);
                            }

                            // The listener is bound to this ring, so after a refresh a tap reports
                            // the ring now on this row.
                            if (binding != null) {
                                View ivBoxTwo = binding.ivBoxTwo;
                                if (ivBoxTwo != null)
                                    ivBoxTwo.setOnClickListener(v -> onClickSecond(adapter, ring, v));
                            }
                        }
                    } else {
                        // Slot one follows the same steps on the One views and is the only slot
                        // filled when a page holds a single ring.
                        if (binding != null) {
                            ImageView ivBoxOne = binding.ivBoxOne;
                            if (ivBoxOne != null) ivBoxOne.setVisibility(View.VISIBLE);
                        }
                        if (binding != null) {
                            ImageView ivGoodsIcon = binding.ivGoodsIconOne;
                            if (ivGoodsIcon != null) ivGoodsIcon.setVisibility(View.VISIBLE);
                        }
                        if (binding != null) {
                            View tvNameOne = binding.tvNameOne;
                            if (tvNameOne != null)
                                tvNameOne.setVisibility(View.VISIBLE);
                        }
                        if (binding != null) {
                            TextView tvNameOne = binding.tvNameOne;
                            if (tvNameOne != null) tvNameOne.setText(ring.getGoodsName());
                        }
                        ImageUtil.loadBasic(binding != null ? binding.ivGoodsIconOne : null, UrlManager.getImageUrl(ring.getGoodsIoc()));

                        // An empty ring in slot one gets the box0 image, a grade 0 name background
                        // and a grey icon, while the name text stays visible.
                        if (ring.getGoodsNum() <= 0 && ring.getState() != 1 && ring.getState() != 2) {
                            if (binding != null) {
                                ImageView ivBox = binding.ivBoxOne;
                                if (ivBox != null) ivBox.setImageResource(R.mipmap.icon_tokenring_list_box0);
                            }

                            Integer grade = 0;
                            adapter.setGradeBackground(grade, binding != null ? binding.tvNameOne : null);

                            ImageUtil.setGrayscale(binding != null ? binding.ivGoodsIconOne : null, true);

                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("icon_tokenring_list_box");
                            sb.append(ring.getGoodsGrade());
                            // The resource id is looked up by name on every bind; for example,
                            // grade 1 looks up "icon_tokenring_list_box1".
                            int resourceId = GuiHelper.getResourceId(App.appContext, sb.toString(), "mipmap");
                            if (binding != null) {
                                ImageView ivBox = binding.ivBoxOne;
                                if (ivBox != null) ivBox.setImageResource(resourceId);
                            }

                            Integer grade = ring.getGoodsGrade();
                            adapter.setGradeBackground(grade, binding != null ? binding.tvNameOne : null);

                            // Count text for state 0: the ring's count is formatted into the x_d
                            // string and written into tvNumOne.
                            if (ring.getState() == 0) {
                                if (binding != null) {
                                    View tvNumOne = binding.tvNumOne;
                                    if (tvNumOne != null)
                                        tvNumOne.setVisibility(View.VISIBLE);
                                }

                                if (binding != null) {
                                    TextView tvNum = binding.tvNumOne;
                                    if (tvNum != null) {
                                        String string = App.appContext.getString(R.string.x_d);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(ring.getGoodsNum())}, 1));
                                        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                        tvNum.setText(text);
                                    }
                                }
                            } else if (ring.getState() == 1) {
                                if (binding != null) {
                                    View viewWearOne = binding.viewWearOne;
                                    if (viewWearOne != null)
                                        viewWearOne.setVisibility(View.VISIBLE);
                                }
                            }

                            // This undoes grey from an earlier empty ring that was bound into the
                            // same recycled slot.
                            ImageUtil.setGrayscale(binding != null ? binding.ivGoodsIconOne : null, false);
                        }

                        // Tapping slot one's box reports the ring bound here through onClickFirst.
                        if (binding != null) {
                            View ivBoxOne = binding.ivBoxOne;
                            if (ivBoxOne != null)
                                ivBoxOne.setOnClickListener(v -> onClickFirst(adapter, ring, v));
                        }
                    }
                    // The counter advances after each ring, so the next entry fills the next slot.
                    i = next;
                }
            }
        }

    }

}
