/*
 * Base binding for a page with a view pager, a back button, title and price texts and a recycler
 * view. The constructor takes the pager first, unlike the field order, and stores each view in a
 * final field for the subclass to pass in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {
  public final android.widget.ImageView backButton;

  public final android.widget.TextView titleText;

  public final android.widget.TextView priceText;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.viewpager.widget.ViewPager viewPager;

  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager, android.widget.ImageView backButton,
      android.widget.TextView titleText, android.widget.TextView priceText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
  }
}
