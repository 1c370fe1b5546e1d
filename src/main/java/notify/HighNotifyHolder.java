package notify;

import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;

import app.binding.GlobalNotifyHighBinding;
import app.pager.BindingViewHolder;

/**
 * One row of the high global notice list; the row's GlobalNotifyListView draws the notice.
 */
public class HighNotifyHolder extends BindingViewHolder<GlobalNotifyBean, GlobalNotifyHighBinding> {
    public HighNotifyHolder(GlobalNotifyHighBinding binding) {
        super(binding);
    }

    @Override
    public void bind(GlobalNotifyBean item, int position) {
        binding.listView.bindData(item, position);
    }
}
