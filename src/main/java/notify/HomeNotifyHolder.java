package notify;

import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;

import app.binding.ItemGlobalNotifyBinding;
import app.pager.BindingViewHolder;

/**
 * One row of the home global notice list; the row's GlobalNotifyListView draws the notice.
 */
public class HomeNotifyHolder extends BindingViewHolder<GlobalNotifyBean, ItemGlobalNotifyBinding> {
    public HomeNotifyHolder(ItemGlobalNotifyBinding binding) {
        super(binding);
    }

    @Override
    public void bind(GlobalNotifyBean item, int position) {
        binding.listView.bindData(item, position);
    }
}
