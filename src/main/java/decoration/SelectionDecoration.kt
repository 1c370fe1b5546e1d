/*
 * Draws index-letter headers for a CountryAdapter list. getItemOffsets reserves headerHeight
 * pixels above every row that starts a pinyin group. onDraw then paints a strip and the letter
 * into that gap for each visible child. Without an adapter no row counts as a group start, so no
 * space is reserved and no strips appear.
 */
package decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.CountryAdapter

/**
 * Section headers for the country list: the first row of each pinyin index group gets a strip
 * above it showing that index letter.
 */
class SelectionDecoration(private val adapter: CountryAdapter?) : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    /**
     * 28dp in pixels: at density 3 that is 84 px, and the 13dp text size gives 39 px.
     */
    private val headerHeight = (28 * density).toInt()
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#222222") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#888888")
        textSize = 13 * density
    }

    private fun isGroupStart(position: Int): Boolean {
        val item = adapter?.getItem(position) ?: return false
        // A row starts a group when it is first or its index differs from the previous row's; a
        // missing previous item counts as different.
        return position == 0 || adapter.getItem(position - 1)?.pinYinIndex != item.pinYinIndex
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.top = headerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isGroupStart(position)) {
                continue
            }
            val bottom = child.top.toFloat()
            val top = bottom - headerHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            // A null index still leaves the strip drawn, just without text.
            val letter = adapter?.getItem(position)?.pinYinIndex ?: continue
            // The baseline sits half the leftover height above the strip's bottom: with 84 and 39
            // px, that is 22.5 px up.
            c.drawText(letter, parent.paddingLeft + 16 * density, bottom - (headerHeight - textPaint.textSize) / 2, textPaint)
        }
    }
}
