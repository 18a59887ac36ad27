/*
 * Pages image URLs in a ViewPager as an endless loop. getCount reports Int.MAX_VALUE, and
 * instantiateItem maps each position back onto the first nine URLs or fewer with a modulo, giving
 * each page a click listener carrying that index.
 */
package app.banner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.common.loadImage
import com.lorsalin.amazing.box.R

class BannerAdapter(list: List<String>, mContext: Context) : PagerAdapter() {


    private var images: List<String>? = null

    private var itemCount = 0

    @JvmField
    var listener: BannerListener? = null

    private val context: Context = mContext

    @JvmField
    var placeholderRes: Int?

    private var selectedIndex: Int


    interface BannerListener

    init {
        placeholderRes = R.drawable.ic_banner_placeholder
        selectedIndex = -1
        if (images == null) images = list
        // Example: with 12 URLs itemCount is 9, so position 20 shows index 2, and URLs 9 to 11
        // never appear.
        itemCount = if (list.size > 9) 9 else list.size
    }

    override fun getCount(): Int = Int.MAX_VALUE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.banner_img_layout, container, false)
        // An empty list returns the bare view unattached, which also avoids a modulo by zero.
        if (itemCount == 0) {
            return view
        }
        val img = view.findViewById<View>(R.id.img) as ImageView
        val index = position % itemCount
        val url = images!![index]
        val ph = placeholderRes ?: 0

        img.loadImage(url, onLoading = { it.requestBuilder.placeholder(ph) })
        img.setOnClickListener(ButtonClickListener(this, index))
        // listener must be set before a page is built from a non-empty list, or this throws
        // NullPointerException.
        listener!!
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
