/*
 * Drives a selectable list of shop classifications, where each row shows a name, a highlight on
 * the one selected row, edge shapes on the rows beside it, and a red dot for a version not yet
 * seen. setClassifications swaps the data and rebinds. Tapping a row stores its position in
 * selectedPosition, rebinds every row so the highlight and neighbor shapes move, and passes that
 * classification's goods list to ClassificationListener. The listener is also called whenever the
 * selected row is bound, so position 0's goods are delivered on the first bind without a tap.
 * Red-dot state is kept in PrefsStore.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ShopClassificationItemBinding;
import app.pager.BindingViewHolder;
import app.util.PrefsStore;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class ClassificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private ClassificationListener listener;

    private Context context;
    private List<ShopGoodsClassificationInfoBeanListBean> classifications;
    /**
     * Index of the highlighted row; it starts at 0 and is not reset when setClassifications
     * replaces the data.
     */
    private int selectedPosition = 0;

    /**
     * A classification whose id equals this value never shows the red dot.
     */
    private int tabCount = 5;

    public ClassificationAdapter(Context context) {
        this.context = context;
        classifications = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // setClassifications may store null, so a null list counts as zero rows.
        return classifications == null ? 0 : classifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(classifications.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationViewHolder(ShopClassificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ClassificationListener listener) {
        this.listener = listener;
    }

    public void setClassifications(List<ShopGoodsClassificationInfoBeanListBean> classifications) {
        // The caller's list itself is kept, so its later changes appear only after another notify.
        this.classifications = classifications;
        notifyDataSetChanged();
    }


    public class ClassificationViewHolder extends BindingViewHolder<ShopGoodsClassificationInfoBeanListBean, ShopClassificationItemBinding> {

        public ClassificationViewHolder(ShopClassificationItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ShopGoodsClassificationInfoBeanListBean item, final int position) {
            binding.classificationName.setText(item.getClassification());

            if(selectedPosition == position) { // select
                binding.getRoot().setBackground(context.getDrawable(R.color.c_141414));
                binding.classificationName.setSelected(true);
                binding.divider.setVisibility(View.INVISIBLE);
                if(null != listener){
                    listener.onClassificationSelected(item.getShopGoodsInfoList());
                }
            }else { // unselect
                // Rows next to the selection take edge shapes: with selectedPosition 2, row 1 gets
                // bg_1a1a1a_rig_bot_r16 with no divider, row 3 gets bg_1a1a1a_rig_top_r16 with a
                // divider, and rows 0 and 4 get the plain color.
                if(selectedPosition - 1 == position){
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_1a1a1a_rig_bot_r16));
                    binding.divider.setVisibility(View.INVISIBLE);
                }else if(selectedPosition + 1 == position){
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_1a1a1a_rig_top_r16));
                    binding.divider.setVisibility(View.VISIBLE);
                }else {
                    binding.getRoot().setBackground(context.getDrawable(R.color.c_1a1a1a));
                    binding.divider.setVisibility(View.VISIBLE);
                }
                binding.classificationName.setSelected(false);
            }
            // This runs after the selection branch, so the last row hides its divider whatever
            // state was set above.
            if(position == getItemCount() - 1 ){
                binding.divider.setVisibility(View.INVISIBLE);
            }
            
            if(item.getClassificationId() == tabCount){
                //该分类不显示小红点
                binding.redDot.setVisibility(View.INVISIBLE);
            }else{
                // The last seen version is stored per classification under "SHOP_PROPS" plus the
                // id, so id 3 uses the key "SHOP_PROPS3". The dot shows whenever that stored value
                // differs from the item's current version.
                String tempVersion = PrefsStore.getInstance().getString("SHOP_PROPS" + item.getClassificationId()); //获取到的版本
                String version = item.getClassficationVersion(); //最新版本
                if(tempVersion.equals(version)){
                    binding.redDot.setVisibility(View.INVISIBLE);
                }else{
                    binding.redDot.setVisibility(View.VISIBLE);
                }
            }

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Storing the current version here keeps the dot hidden on later binds until
                    // the item reports a different version.
                    if(binding.redDot.getVisibility() == View.VISIBLE){
                        binding.redDot.setVisibility(View.INVISIBLE);
                        PrefsStore.getInstance().putString("SHOP_PROPS" + item.getClassificationId(),item.getClassficationVersion());
                    }
                    // position is the value captured at bind time. notifyDataSetChanged then
                    // rebinds every row so the old and new neighbors restyle, and the new selected
                    // row's bind calls the listener again.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if(null != listener){
                        listener.onClassificationSelected(item.getShopGoodsInfoList());
                    }
                }
            });
        }
    }

    public interface ClassificationListener{
        void onClassificationSelected(List<ShopGoodsInfoListBean> classification);
    }
}
