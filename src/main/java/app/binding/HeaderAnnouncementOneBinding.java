/*
 * Holds references to one header layout: a ConstraintLayout root with twenty-eight children. These
 * include left, center and right containers and backgrounds, plus three numbered sets (1 to 3) of
 * ColorNameView, OvalImageView, TextView, VipLevelView and WealthAndCharmView. Callers get an
 * instance through inflate, which always finishes in bind, or by calling bind on a view they
 * inflated themselves. bind checks the children one by one in field order and creates the binding
 * only when all are present, so code holding a binding from bind can use every field without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;

public final class HeaderAnnouncementOneBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * First of twenty-eight required children; bind looks them up in the same order as these
     * fields are declared.
     */
    @NonNull
    public final ImageView bgCenter;

    /**
     * 左侧位置背景
     */
    @NonNull
    public final ImageView bgLeft;

    /**
     * 右侧位置背景
     */
    @NonNull
    public final ImageView bgRight;

    /**
     * 名字view
     */
    @NonNull
    public final ColorNameView colorNameView1;

    /**
     * 名字view
     */
    @NonNull
    public final ColorNameView colorNameView2;

    /**
     * 名字view
     */
    @NonNull
    public final ColorNameView colorNameView3;

    /**
     * 名字view
     */
    @NonNull
    public final FrameLayout flName;

    /**
     * 名字view
     */
    @NonNull
    public final FrameLayout flNameCenter;

    /**
     * 名字view
     */
    @NonNull
    public final FrameLayout flNameRight;

    /**
     * 圆图/头像
     */
    @NonNull
    public final OvalImageView ivPic1;

    /**
     * 圆图/头像
     */
    @NonNull
    public final OvalImageView ivPic2;

    /**
     * 圆图/头像
     */
    @NonNull
    public final OvalImageView ivPic3;

    /**
     * llCenter, llLeft and llRight are ConstraintLayouts despite the ll prefix, so code that casts
     * them or reads their layout parameters must use ConstraintLayout types.
     */
    @NonNull
    public final ConstraintLayout llCenter;

    @NonNull
    public final ConstraintLayout llLeft;

    /**
     * Only left and right have a LinearLayout name container; no center counterpart is bound.
     */
    @NonNull
    public final LinearLayout llLeftName;

    /**
     * 右边位置
     */
    @NonNull
    public final ConstraintLayout llRight;

    /**
     * 右侧位置名字
     */
    @NonNull
    public final LinearLayout llRightName;

    /**
     * Only indices 2 and 3 have a tvDiffer view, so code looping over all three numbered sets must
     * skip index 1 for this field.
     */
    @NonNull
    public final TextView tvDiffer2;

    @NonNull
    public final TextView tvDiffer3;

    /**
     * 名字
     */
    @NonNull
    public final TextView tvName1;

    /**
     * 名字
     */
    @NonNull
    public final TextView tvName2;

    /**
     * 名字
     */
    @NonNull
    public final TextView tvName3;

    /**
     * vipLevel1 to vipLevel3 and wealthAndCharmView1 to wealthAndCharmView3 complete the three
     * numbered sets; the members of a set share the same suffix digit.
     */
    @NonNull
    public final VipLevelView vipLevel1;

    @NonNull
    public final VipLevelView vipLevel2;

    @NonNull
    public final VipLevelView vipLevel3;

    @NonNull
    public final WealthAndCharmView wealthAndCharmView1;

    @NonNull
    public final WealthAndCharmView wealthAndCharmView2;

    @NonNull
    public final WealthAndCharmView wealthAndCharmView3;

    /**
     * Takes twenty-nine views in declaration order and stores them without checks. With so many
     * same-typed neighbours, such as three OvalImageViews in a row, a transposed argument still
     * compiles and silently wires the wrong view.
     */
    public HeaderAnnouncementOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCenter, @NonNull ImageView bgLeft, @NonNull ImageView bgRight, @NonNull ColorNameView colorNameView1, @NonNull ColorNameView colorNameView2, @NonNull ColorNameView colorNameView3, @NonNull FrameLayout flName, @NonNull FrameLayout flNameCenter, @NonNull FrameLayout flNameRight, @NonNull OvalImageView ivPic1, @NonNull OvalImageView ivPic2, @NonNull OvalImageView ivPic3, @NonNull ConstraintLayout llCenter, @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llLeftName, @NonNull ConstraintLayout llRight, @NonNull LinearLayout llRightName, @NonNull TextView tvDiffer2, @NonNull TextView tvDiffer3, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull VipLevelView vipLevel1, @NonNull VipLevelView vipLevel2, @NonNull VipLevelView vipLevel3, @NonNull WealthAndCharmView wealthAndCharmView1, @NonNull WealthAndCharmView wealthAndCharmView2, @NonNull WealthAndCharmView wealthAndCharmView3){
        this.rootLayout = rootView;
        this.bgCenter = bgCenter;
        this.bgLeft = bgLeft;
        this.bgRight = bgRight;
        this.colorNameView1 = colorNameView1;
        this.colorNameView2 = colorNameView2;
        this.colorNameView3 = colorNameView3;
        this.flName = flName;
        this.flNameCenter = flNameCenter;
        this.flNameRight = flNameRight;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.llCenter = llCenter;
        this.llLeft = llLeft;
        this.llLeftName = llLeftName;
        this.llRight = llRight;
        this.llRightName = llRightName;
        this.tvDiffer2 = tvDiffer2;
        this.tvDiffer3 = tvDiffer3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.vipLevel1 = vipLevel1;
        this.vipLevel2 = vipLevel2;
        this.vipLevel3 = vipLevel3;
        this.wealthAndCharmView1 = wealthAndCharmView1;
        this.wealthAndCharmView2 = wealthAndCharmView2;
        this.wealthAndCharmView3 = wealthAndCharmView3;
    }

    /**
     * Returns the root the binding was constructed with; for a binding from inflate this is the
     * freshly inflated layout, whether or not it was attached.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot(){
        return rootLayout;
    }

    /**
     * Inflates detached, with no parent to supply layout parameters, so the root's
     * parent-dependent layout attributes are ignored until the caller adds it somewhere.
     */
    @NonNull
    public static HeaderAnnouncementOneBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderAnnouncementOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // attachToRoot is fixed to false because inflating with true returns the parent, not the
        // new root, and bind needs the root. Attachment is done afterwards by addView, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_header_announment_one, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs up to twenty-eight lookups; the cast to ConstraintLayout at the end means a root of
     * any other type fails only after every child was found.
     */
    @NonNull
    public static HeaderAnnouncementOneBinding bind(@NonNull View rootView){
        // Each required child view is looked up in turn; the first missing id is reported below.
        int id;
        // Any break leaves this block with id set to the failing lookup, which skips the return
        // and falls through to the exception.
        missingId:
        {
            id = R.id.bgCenter;
            ImageView bgCenter = ViewBindings.findChildViewById(rootView, id);
            if(bgCenter == null){
                break missingId;
            }

            id = R.id.bgLeft;
            ImageView bgLeft = ViewBindings.findChildViewById(rootView, id);
            if(bgLeft == null){
                break missingId;
            }

            id = R.id.bgRight;
            ImageView bgRight = ViewBindings.findChildViewById(rootView, id);
            if(bgRight == null){
                break missingId;
            }

            // Each typed lookup hands back the found view as the declared class, so a view with
            // this id but an unrelated class in the layout raises a ClassCastException here
            // instead of a missing-view error.
            id = R.id.colorNameView1;
            ColorNameView colorNameView1 = ViewBindings.findChildViewById(rootView, id);
            if(colorNameView1 == null){
                break missingId;
            }

            id = R.id.colorNameView2;
            ColorNameView colorNameView2 = ViewBindings.findChildViewById(rootView, id);
            if(colorNameView2 == null){
                break missingId;
            }

            id = R.id.colorNameView3;
            ColorNameView colorNameView3 = ViewBindings.findChildViewById(rootView, id);
            if(colorNameView3 == null){
                break missingId;
            }

            id = R.id.flName;
            FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
            if(flName == null){
                break missingId;
            }

            id = R.id.flNameCenter;
            FrameLayout flNameCenter = ViewBindings.findChildViewById(rootView, id);
            if(flNameCenter == null){
                break missingId;
            }

            id = R.id.flNameRight;
            FrameLayout flNameRight = ViewBindings.findChildViewById(rootView, id);
            if(flNameRight == null){
                break missingId;
            }

            // Ids switch to snake_case here (iv_pic_1) while the field stays ivPic1, so an error
            // message uses the layout id, not the field name.
            id = R.id.iv_pic_1;
            OvalImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
            if(ivPic1 == null){
                break missingId;
            }

            id = R.id.iv_pic_2;
            OvalImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
            if(ivPic2 == null){
                break missingId;
            }

            id = R.id.iv_pic_3;
            OvalImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
            if(ivPic3 == null){
                break missingId;
            }

            id = R.id.llCenter;
            ConstraintLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if(llCenter == null){
                break missingId;
            }

            id = R.id.llLeft;
            ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if(llLeft == null){
                break missingId;
            }

            id = R.id.llLeftName;
            LinearLayout llLeftName = ViewBindings.findChildViewById(rootView, id);
            if(llLeftName == null){
                break missingId;
            }

            id = R.id.llRight;
            ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if(llRight == null){
                break missingId;
            }

            id = R.id.llRightName;
            LinearLayout llRightName = ViewBindings.findChildViewById(rootView, id);
            if(llRightName == null){
                break missingId;
            }

            // Example: if the layout lacks tvDiffer2, the seventeen lookups from bgCenter through
            // llRightName succeed, id is R.id.tvDiffer2 at the break, and the thrown message ends
            // with that id's resource name.
            id = R.id.tvDiffer2;
            TextView tvDiffer2 = ViewBindings.findChildViewById(rootView, id);
            if(tvDiffer2 == null){
                break missingId;
            }

            id = R.id.tvDiffer3;
            TextView tvDiffer3 = ViewBindings.findChildViewById(rootView, id);
            if(tvDiffer3 == null){
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if(tvName1 == null){
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if(tvName2 == null){
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if(tvName3 == null){
                break missingId;
            }

            id = R.id.vipLevel1;
            VipLevelView vipLevel1 = ViewBindings.findChildViewById(rootView, id);
            if(vipLevel1 == null){
                break missingId;
            }

            id = R.id.vipLevel2;
            VipLevelView vipLevel2 = ViewBindings.findChildViewById(rootView, id);
            if(vipLevel2 == null){
                break missingId;
            }

            id = R.id.vipLevel3;
            VipLevelView vipLevel3 = ViewBindings.findChildViewById(rootView, id);
            if(vipLevel3 == null){
                break missingId;
            }

            id = R.id.wealthAndCharmView1;
            WealthAndCharmView wealthAndCharmView1 = ViewBindings.findChildViewById(rootView, id);
            if(wealthAndCharmView1 == null){
                break missingId;
            }

            id = R.id.wealthAndCharmView2;
            WealthAndCharmView wealthAndCharmView2 = ViewBindings.findChildViewById(rootView, id);
            if(wealthAndCharmView2 == null){
                break missingId;
            }

            id = R.id.wealthAndCharmView3;
            WealthAndCharmView wealthAndCharmView3 = ViewBindings.findChildViewById(rootView, id);
            if(wealthAndCharmView3 == null){
                break missingId;
            }

            // Reached only after all twenty-eight lookups passed; the arguments follow the
            // constructor's parameter order exactly.
            return new HeaderAnnouncementOneBinding((ConstraintLayout) rootView, bgCenter, bgLeft, bgRight, colorNameView1, colorNameView2, colorNameView3, flName, flNameCenter, flNameRight, ivPic1, ivPic2, ivPic3, llCenter, llLeft, llLeftName, llRight, llRightName, tvDiffer2, tvDiffer3, tvName1, tvName2, tvName3, vipLevel1, vipLevel2, vipLevel3, wealthAndCharmView1, wealthAndCharmView2, wealthAndCharmView3);
        }
        // getResourceName gives the full name of the failed id in the form package:type/entry, so
        // the log shows a searchable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to that name, so it reports exactly one missing
        // id, the first in lookup order, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
