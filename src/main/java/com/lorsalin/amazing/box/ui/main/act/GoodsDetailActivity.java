/*
 * Shows one product from the GoodsDetail passed as the "info" extra, and finishes at once when
 * that extra is absent. Its pictures are split by type: "big" ones feed an auto-turning banner
 * pager and "detail" ones a vertical image list, with the name and price set in between. The
 * AutoScroller's stopped and paused flags and its handler messages are shared by the lifecycle
 * callbacks, each of which locks on the scroller. initView starts it, onPause holds it, onResume
 * restarts it and onDestroy ends it.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.common.CommonUtilsKt;
import app.ui.base.BaseActivity;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import app.core.common.adapter.ImageLoader;
import app.core.common.util.AutoScroller;
import app.banner.ui.BannerAdapter;
import app.ui.callbacks.GoodsDetailCloseListener;
import com.lorsalin.amazing.box.R;
import app.databinding.AbstractImageBinding;
import app.databinding.PagerBinding;
import com.lorsalin.amazing.box.entry.CoverInfo;
import com.lorsalin.amazing.box.entry.GoodsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情界面Activity
 */
public class GoodsDetailActivity extends BaseActivity<PagerBinding> {

    public static final int initialIndex = 0;

    public GoodsDetail goodsDetail;

    /**
     * Built with the instance, before initView, so the lifecycle callbacks always have a non-null
     * object to lock on, even when initView returned early.
     */
    public AutoScroller autoScroller = new BannerScroller(this);

    /**
     * Turns the banner pager of this activity.
     */
    public static final class BannerScroller extends AutoScroller {
        public final GoodsDetailActivity activity;

        public BannerScroller(GoodsDetailActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_details;
    }

    @Override
    public void initView() {
        goodsDetail = getIntent().getParcelableExtra("info");

        if(goodsDetail == null){
            finish();
            return;
        }

        CommonUtilsKt.setOnSingleClick(mBinding.backButton, 450L, new GoodsDetailCloseListener(this));

        List<CoverInfo> pics = goodsDetail.getPics();

        List<String> detailList = new ArrayList<>();

        List<String> bigList = new ArrayList<>();

        if(pics != null && !pics.isEmpty()){
            // Order is kept within each list, and any type other than "big" or "detail" is
            // dropped. For example, the types big, detail, thumb, big give two banner URLs and one
            // list URL.
            for(CoverInfo info : pics){

                String picUrl = info.getPicUrl();

                if(info.getPicType().equals("big")){
                    bigList.add(picUrl);
                    continue;
                }

                if(info.getPicType().equals("detail")){
                    detailList.add(picUrl);
                }
            }
        }

        BannerAdapter adapter  = new BannerAdapter(bigList, activityContext);

        adapter.listener = new BannerAdapter.BannerListener() {

        };

        mBinding.viewPager.setAdapter(adapter);

        autoScroller.start(2000L);

        String goodsName = goodsDetail.getGoodsName();
        // A null or empty name leaves the title text as the layout set it.
        if (!TextUtils.isEmpty(goodsName)) {
            mBinding.titleText.setText(goodsName);
        }

        // For a price of 59.9 this shows "价格：¥ 59.9".
        mBinding.priceText.setText(new StringBuilder("价格：¥ ").append(goodsDetail.getGoodsPrice()).toString());

        // Vertical, not reversed.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        BaseStatusBindingAdapter detailAdapter =
                new BaseStatusBindingAdapter(detailList) {

                    @Override
                    public void bindItem(ViewDataBinding binding, Object item, int pos, BaseViewHolder holder) {
                        // The cast relies on item_goods_detail binding to AbstractImageBinding,
                        // and each item is one detail picture URL.
                        AbstractImageBinding imageBinding = (AbstractImageBinding) binding;
                        ImageView coverView = imageBinding.coverImage;

                        ImageLoader.loadImage(coverView, (String) item,
                                GoodsDetailActivity.this.getDrawable(R.drawable.ic_loading_placeholder), 0);

                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_goods_detail;
                    }
                };

        mBinding.recyclerView.setAdapter(detailAdapter);
    }

    /**
     * Once stopped is set, nothing shown here clears it, so onResume will never restart the
     * scroller. Message 1 is removed under the same lock.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (autoScroller) {
            autoScroller.stopped = true;
            autoScroller.handler.removeMessages(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        synchronized (autoScroller) {
            // A stopped scroller is left alone. Otherwise paused records that onResume must
            // restart it, and the pending message 1 is removed so it is not delivered while
            // paused.
            if (!autoScroller.stopped) {
                autoScroller.paused = true;
                SystemClock.elapsedRealtime();
                autoScroller.handler.removeMessages(1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (autoScroller) {
            // The scroller is restarted with start(0L) only when paused is set, as onPause does,
            // and never once it is stopped.
            if (!autoScroller.stopped && autoScroller.paused) {
                autoScroller.paused = false;
                // Java locks are reentrant, so taking the scroller's lock again here cannot block.
                synchronized (autoScroller) {
                    autoScroller.start(0L);
                }
            }
        }
    }
}
