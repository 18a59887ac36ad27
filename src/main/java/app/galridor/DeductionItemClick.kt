/*
 * On a tap, opens NavActivity from the fragment's context, passing 6, null and a
 * DeductionBoxBundle for the tapped item.
 */
package app.galridor

import androidx.recyclerview.widget.RecyclerView
import com.pridavio.common.base.CommonAdapter
import com.lorsalin.amazing.box.entry.DeductionBoxInfo
import com.lorsalin.amazing.box.ui.base.NavActivity
import com.lorsalin.amazing.box.ui.main.frag.DeductionDetailFragment

class DeductionItemClick(private val fragment: DeductionDetailFragment) : CommonAdapter.ItemClickListener<Any> {

    /**
     * The item must be a DeductionBoxInfo. Any other type, or null, throws at the cast.
     */
    override fun onItemClick(item: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
        NavActivity.Companion.start(
            fragment.context,
            6,
            null, DeductionBoxBundle(item as DeductionBoxInfo)
        )
    }
}
