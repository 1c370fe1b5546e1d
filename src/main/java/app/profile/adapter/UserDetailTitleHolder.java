/*
 * Binds a UserDetailTitleBean into a title row and sends its taps to a TitleActionListener. When
 * the bean's total is non-zero, the title adds the star count over the total. viewMode 11535 and
 * the bean's item type together decide whether the switch, detail link, medal button, gift area
 * and star gift area are shown. Each area's visibility is set on every bind because a holder is
 * reused for other beans.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import app.binding.ItemUserDetailTitleBinding;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class UserDetailTitleHolder extends BindingViewHolder<UserDetailTitleBean, ItemUserDetailTitleBinding> {

    public TitleActionListener listener;

    // 为 11535 时配置开关并显示勋章入口
    public int viewMode;

    public UserDetailTitleHolder(ItemUserDetailTitleBinding binding, int viewMode, TitleActionListener listener) {
        super(binding);
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public void bind(UserDetailTitleBean bean, int position) {
        // A zero total shows the plain title. Otherwise a title "Medals" with starNum 3 and
        // totalNum 10 reads "Medals  3/10".
        if (bean.totalNum==0){
            binding.titleText.setText(bean.titleContent);
            binding.switchView.setVisibility(View.GONE);
        }else {
            binding.titleText.setText(bean.titleContent+"  "+bean.starNum+"/"+bean.totalNum);
            // In mode 11535 the switch stays hidden but is still wired up. Old listeners are
            // cleared first so a reused switch reports only to the bean bound now, and the
            // listener is added before setChecked applies the bean's stored state.
            if (viewMode==11535){
                binding.switchView.setVisibility(View.GONE);
                binding.switchView.clearListeners();
                binding.switchView.addOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RMSwitch rmSwitch, boolean isChecked) {
                        if (listener!=null){
                            listener.onSwitchChanged(bean,isChecked);
                        }

                    }
                });
                binding.switchView.setChecked(bean.switchIsCheck);
            }else {
                binding.switchView.setVisibility(View.GONE);
            }

        }
        // Only item type 1002 shows the detail link, but the click handler below is attached for
        // every type, and it forwards only when a listener exists.
        if (bean.getItemType() != 1002) {
            binding.detailLayout.setVisibility(View.GONE);
        } else {
            binding.detailLayout.setVisibility(View.VISIBLE);
            binding.detailText.setText(GuiHelper.getAppString(R.string.text_detail));
            binding.detailIcon.setImageResource(R.mipmap.ic_instructions);
        }
        ViewClicks.clicks(binding.detailLayout, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (listener != null) {
                    listener.onDetailClicked(bean);
                }
            }
        });
        // Only item type 1007 in mode 11535 shows the medal button; other rows hide it.
        if (bean.itemType==1007){
            if (viewMode==11535){
                binding.medalButton.setVisibility(View.VISIBLE);
                binding.medalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyMedalActivity.start(v.getContext());
                    }
                });
            }else {
                binding.medalButton.setVisibility(View.GONE);
            }
        }else {
            binding.medalButton.setVisibility(View.GONE);
        }
        // Mode 11535 hides the gift area in every case. In other modes, item types 1004, 1005 and
        // 1006 show it.
        if (viewMode==11535){
            binding.giftArea.setVisibility(View.GONE);
        }else {
            switch (bean.itemType){
                case 1004:
                case 1005:
                case 1006:

                    binding.giftArea.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.giftArea.setVisibility(View.GONE);
                    break;
            }

        }
        // This check ignores viewMode, so in mode 11535 a type-1004 row shows its star gift counts
        // while the gift area stays hidden.
        if (bean.itemType==1004){
            binding.starGiftArea.setVisibility(View.VISIBLE);
            binding.starGiftNumText.setText(String.valueOf(bean.starGiftNum));
            binding.receiveGiftTotalText.setText(String.valueOf(bean.receiveGiftTotalNum));
        }else {
            binding.starGiftArea.setVisibility(View.GONE);
        }

        ViewClicks.clicks(binding.giftArea,view -> onItemClicked(bean,view));
    }


    /**
     * Unlike the other callbacks, this one has no null check, so a listener is required wherever
     * the gift area can be tapped.
     */
    private void onItemClicked(UserDetailTitleBean bean, View view) throws Exception {
        listener.onTitleClicked(bean);

    }

    /**
     * Receives detail-link taps, gift-area taps and switch toggles, each with the bean that was
     * bound when the view was set up.
     */
    public interface TitleActionListener {
        void onDetailClicked(UserDetailTitleBean bean);
        void onTitleClicked(UserDetailTitleBean bean);
        void onSwitchChanged(UserDetailTitleBean bean,boolean isCheck);

    }

}
