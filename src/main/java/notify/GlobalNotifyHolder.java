/*
 * Binds a global notification item by passing it and its position to listView in an
 * ItemGlobalNotifyBinding layout.
 */
package notify;

import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;

import app.binding.ItemGlobalNotifyBinding;
import app.pager.BindingViewHolder;

/**
 * <p> 全服消息</p>
 */

public class GlobalNotifyHolder extends BindingViewHolder<GlobalNotifyBean, ItemGlobalNotifyBinding> {

    public GlobalNotifyHolder(ItemGlobalNotifyBinding binding) {
        super(binding);
    }

    @Override
    public void bind(GlobalNotifyBean item, int pos) {
        binding.listView.bindData(item,pos);
    }
}
