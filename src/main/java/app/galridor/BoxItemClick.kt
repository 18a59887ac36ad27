/*
 * On a tap, opens NavActivity from the fragment's context, passing 6, null and a
 * BoxInfoBundleWriter for the tapped item.
 */
package app.galridor

import androidx.recyclerview.widget.RecyclerView
import com.pridavio.common.base.CommonAdapter
import com.lorsalin.amazing.box.entry.BoxInfo
import com.lorsalin.amazing.box.ui.base.NavActivity
import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment

class BoxItemClick(private val fragment: GalriDorFragment) : CommonAdapter.ItemClickListener<Any> {

    /**
     * The item must be a BoxInfo. Any other type, or null, throws at the cast.
     */
    override fun onItemClick(item: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
        NavActivity.Companion.start(
            fragment.context,
            6,
            null, BoxInfoBundleWriter(item as BoxInfo)
        )
    }
}
