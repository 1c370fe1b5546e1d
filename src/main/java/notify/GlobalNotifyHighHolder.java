/*
 * Binds a global notification item by handing it and its position to the binding's listView; the
 * holder keeps no state of its own.
 */
package notify;

import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;

import app.binding.GlobalNotifyHighBinding;
import app.pager.BindingViewHolder;

/**
 * <p> 全服消息</p>
 */

public class GlobalNotifyHighHolder extends BindingViewHolder<GlobalNotifyBean, GlobalNotifyHighBinding> {

    public GlobalNotifyHighHolder(GlobalNotifyHighBinding binding) {
        super(binding);
    }

    @Override
    public void bind(GlobalNotifyBean item, int pos) {
        binding.listView.bindData(item,pos);
    }
}
