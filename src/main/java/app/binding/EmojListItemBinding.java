/*
 * Binds one list item layout, rooted in a RelativeLayout, to its four children: three image views
 * and one text view. Both inflate overloads funnel into bind. bind looks up each child by id and
 * constructs the binding only when all four exist; otherwise it throws and names the first absent
 * id. The fields are final and are set once, by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class EmojListItemBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 表情
     */
    @NonNull
    public final ImageView ivEmoj;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvEmojName;

    @NonNull
    public final ImageView ivLevel;

    /**
     * 限制图标
     */
    @NonNull
    public final ImageView ivVipLock;

    /**
     * Assigns without checks; passing the two ImageView arguments in the wrong order would still
     * compile and swap ivEmoj with ivLevel or ivVipLock.
     */
    public EmojListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmoj, @NonNull TextView tvEmojName,
                                @NonNull ImageView ivLevel, @NonNull ImageView ivVipLock){
        this.rootLayout = rootView;
        this.ivEmoj = ivEmoj;
        this.tvEmojName = tvEmojName;
        this.ivLevel = ivLevel;
        this.ivVipLock = ivVipLock;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot(){
        return rootLayout;
    }

    @NonNull
    public static EmojListItemBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // attachToRoot is always false, so the value returned is the item root and not the parent.
        // attachToParent decides whether it is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_emoj_list, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast at the end requires rootView to be a RelativeLayout; any other root type passes
     * every lookup and then fails with a ClassCastException.
     */
    @NonNull
    public static EmojListItemBinding bind(@NonNull View rootView){
        // Each required child view is looked up in turn; the first missing id is reported below.
        int id;
        missingId:
        {
            // Resource ids here differ from field names (id_iv_emoj for ivEmoj), so an error
            // message names the layout id rather than the field.
            id = R.id.id_iv_emoj;
            ImageView ivEmoj = ViewBindings.findChildViewById(rootView, id);
            if(ivEmoj == null){
                break missingId;
            }

            id = R.id.id_tv_emoj_name;
            TextView tvEmojName = ViewBindings.findChildViewById(rootView, id);
            if(tvEmojName == null){
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if(ivLevel == null){
                break missingId;
            }

            id = R.id.iv_vip_lock;
            ImageView ivVipLock = ViewBindings.findChildViewById(rootView, id);
            if(ivVipLock == null){
                break missingId;
            }

            return new EmojListItemBinding((RelativeLayout) rootView, ivEmoj, tvEmojName, ivLevel, ivVipLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
