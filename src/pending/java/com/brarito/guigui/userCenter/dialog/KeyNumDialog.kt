/*
 * Shows a bottom popup holding a numeric keypad laid out in a three-column grid. onCreate binds
 * the layout, sets how many columns each key spans, and attaches an adapter over
 * keysoft_input_item. Each key is drawn either as its digit or, for 111, as an icon.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarito.guigui.R
import com.lxj.xpopup.core.BottomPopupView
import app.binding.DialogKeyNumBinding
import app.binding.KeyNumItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyNumDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogKeyNumBinding

    private lateinit var numAdapter: NumAdapter



    // 111 marks the key that shows an icon instead of a number
    var keysoft_input_item = arrayOf(1,2,3,4,5,6,7,8,9,0,111)

    override fun getImplLayoutId() = R.layout.dialog_key_num



    override fun onCreate() {
        super.onCreate()
        binding = DialogKeyNumBinding.bind(popupImplView)
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The position indexes keysoft_input_item directly, so the adapter must be built
                // from this same array. Key 0 takes two of the three spans, which gives rows
                // 1-2-3, 4-5-6 and 7-8-9, then a last row of 0 (two spans) plus the icon key (one
                // span).
                if(keysoft_input_item[position]==0){
                    return 2
                }
                return 1
            }
        }
        binding.recyclerView?.layoutManager =gridLayoutManager
        numAdapter = NumAdapter(keysoft_input_item)
        binding.recyclerView?.adapter =numAdapter
        numAdapter.notifyDataSetChanged()
    }

    inner class NumAdapter(val numbers:Array<Int>):RecyclerView.Adapter<BaseViewHolder<*, *>>(){
        override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
            // onCreateViewHolder always returns a NumViewHolder, so this check passes for every
            // holder.
            if(holder is NumViewHolder){
                holder.bind2(numbers[position],position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return NumViewHolder(KeyNumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return numbers.size
        }
    }


    inner class NumViewHolder(viewBinding: KeyNumItemBinding):
        BaseViewHolder<Int, KeyNumItemBinding>(viewBinding) {
        override fun bind2(data: Int?, position: Int) {
            // Both branches set both visibilities because a recycled holder keeps whatever state
            // its previous key left behind.
            if (data!=null&&data==111){
                viewBinding.numText.setVisibility(View.GONE)
                viewBinding.keyIcon.setVisibility(View.VISIBLE)
            }else{
                viewBinding.numText.setVisibility(View.VISIBLE)
                viewBinding.keyIcon.setVisibility(View.GONE)
                viewBinding.numText.text = data.toString()
            }
        }

    }
}
