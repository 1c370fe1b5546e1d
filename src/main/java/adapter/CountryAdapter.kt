/*
 * Keeps its own copy of the beans and binds each into an inflated row. setData replaces the whole
 * copy and redraws every row, and a tap hands that row's bean to the last listener set.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarito.guigui.R
import com.brarito.guigui.login.bean.SelectCountryRegionBean

/** Rows of the country/region code list: name on the left, dialling code on the right. */
class CountryAdapter : RecyclerView.Adapter<CountryAdapter.Holder>() {

    private val items = ArrayList<SelectCountryRegionBean>()

    private var onItemClick: ((SelectCountryRegionBean) -> Unit)? = null

    fun setData(data: List<SelectCountryRegionBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Gives null instead of throwing for a position outside the list, such as -1 on an empty one.
     */
    fun getItem(position: Int): SelectCountryRegionBean? = items.getOrNull(position)

    fun setOnItemClickListener(listener: (SelectCountryRegionBean) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_region, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        // Falls back to en only when cn is null; an empty cn is shown as it is.
        holder.name.text = bean.cn ?: bean.en
        holder.code.text = bean.code
        // The listener is read at tap time, so one set after binding still applies; with none set,
        // a tap does nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(bean) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tv_country_name)!!
        val code: TextView = view.findViewById<TextView>(R.id.tv_country_code)!!
    }
}
