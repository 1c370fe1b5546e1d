/*
 * Shows a text placeholder for an empty section of a user detail list, taken from the bean's
 * noContentData field.
 */
package app.profile.adapter;

import com.brarito.guigui.userCenter.bean.UserDetailNoDataBean;

import app.binding.NoDataBinding;
import app.pager.BindingViewHolder;

public class NoDataViewHolder extends BindingViewHolder<UserDetailNoDataBean, NoDataBinding> {
    public NoDataViewHolder(NoDataBinding binding) {
        super(binding);

    }

    @Override
    public void bind(UserDetailNoDataBean bean, int position) {
        binding.noDataText.setText(bean.noContentData);
    }


}
