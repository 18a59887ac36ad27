/*
 * Shows one fragment, picked by the integer "host" extra, inside R.id.group_host. initView reads
 * the id, finds the PageType whose hostId matches, creates that fragment class by reflection and
 * passes it the activity's whole intent extras as its arguments. If no id matches, it shows a
 * short toast and adds nothing. Companion.start$default launches the activity through
 * CommonUtilsKt.jumpActivity, with a HostBundleAction that carries the page id and an optional
 * bundle block.
 */
package com.lorsalin.amazing.box.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.ui.goods.frag.OpenBoxFragment;
import com.lorsalin.amazing.box.ui.order.frag.LogisticsInfoFragment;

import app.ui.base.BaseActivity;
import app.databinding.FrameBinding;
import app.galridor.AboutUsFragment;
import app.ui.product.ProductDetailFragment;
import app.ui.config.ModifyConfigFragment;
import app.web.callback.HostBundleAction;
import app.common.CommonUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerActivity extends BaseActivity<FrameBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * getEnumConstants returns the constants in declaration order, and initView scans them in that
     * order. The hostIds 100, 101, 102, 103 and 199 are all distinct, so at most one constant can
     * match.
     */
    public final PageType[] typeList = PageType.class.getEnumConstants();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Default-argument bridge. Bit 4 of the mask means the third argument was left out, so it
         * becomes 0, and bit 8 that the block was. The page id and the block go out through
         * HostBundleAction. A null context starts nothing.
         */
        public static void start$default(Companion companion, Context context, int host, int requestCode, Function1 block, int mask) {
            int code = (mask & 4) != 0 ? 0 : requestCode;
            Function1 bundleBlock = (mask & 8) != 0 ? null : block;
            if (context != null) {
                CommonUtilsKt.jumpActivity(context, FragmentContainerActivity.class, code, new HostBundleAction(host, bundleBlock));
            }
        }
    }

    /**
     * Maps a page id to the fragment class that initView creates for it. The title is taken by the
     * constructor but not stored.
     */
    public enum PageType {
        OPEN_BOX_DETAIL("开箱详情", OpenBoxFragment.class, 100),
        PRODUCT_DETAIL("商品详情", ProductDetailFragment.class, 101),
        LOGISTICS("物流详情", LogisticsInfoFragment.class, 102),
        ABOUT_US("关于我们", AboutUsFragment.class, 103),
        MODIFY_CONFIG("隐藏入口信息", ModifyConfigFragment.class, 199);
        
        public final Class<? extends Fragment> fragmentClass;
        public final int hostId;

        /**
         * Builds a new array on each call, in declaration order, so callers may change it without
         * touching typeList.
         */
        public static final PageType[] getAllTypes() {
            return new PageType[]{OPEN_BOX_DETAIL, PRODUCT_DETAIL, LOGISTICS, ABOUT_US, MODIFY_CONFIG};
        }

        private PageType(String title, Class<? extends Fragment> fragmentClass, int hostId) {
            this.fragmentClass = fragmentClass;
            this.hostId = hostId;
        }
    }

    @Override
    public void initView() {
        PageType pageType;
        try {
            // No PageType has hostId -1, so an intent without "host" ends on the toast path.
            int host = getIntParam("host", -1);
            PageType[] pageTypes = this.typeList;
            Intrinsics.checkNotNullExpressionValue(pageTypes, "mTypeList");
            int length = pageTypes.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    pageType = null;
                    break;
                }
                pageType = pageTypes[index];
                index++;
                // Example: host 102 matches LOGISTICS at index 2, and the loop breaks with
                // pageType set. After the last index, pageType is set back to null.
                if (host == pageType.hostId) {
                    break;
                }
            }
            // With no match the activity stays open with an empty container.
            if (pageType == null) {
                ToastUtils.showShort("未找到目标界面");
                return;
            }
            // newInstance needs a public no-argument constructor on the fragment class. Its
            // checked exceptions fall through to the catch block.
            Fragment fragment = pageType.fragmentClass.newInstance();
            // The fragment receives every extra, including "host" itself.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.group_host, fragment, "host").commit();
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged. Its return type only lets the
            // call stand after throw.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_fragment_container;
    }

    // Rethrows any throwable (including checked ones from newInstance()) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
