package app.order

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.pridavio.common.base.CommonAdapter
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.entry.OrderItem

class OrderItemClick(private val owner: OrderListPage) : CommonAdapter.ItemClickListener<Any> {

    override fun onItemClick(item: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A non-OrderItem throws ClassCastException. The order travels under "info", and the
        // navigation is skipped when navController is null.
        item as OrderItem
        owner.navController?.navigate(R.id.action_mainOrderFragment_to_orderDetailFragment, Bundle().apply { putParcelable("info", item) })
    }
}
