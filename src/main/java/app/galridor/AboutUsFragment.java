/*
 * Fills the About Us screen with a version line and wires its two agreement links. initView builds
 * the title from a string resource, the letter 'v' and the installed package's version name,
 * giving for example "<title>v1.2.0". It then gives the account and privacy texts their own
 * debounced click listeners. getStatusTargetView hands the navigation bar to the base fragment,
 * and getLayoutId names the layout that the binding is built from.
 */
package app.galridor;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

import app.box.ui.ThemeManager;
import app.common.CommonUtilsKt;
import app.databinding.AbstractAccountProtocolBinding;
import app.ui.base.BaseFragment;
import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AboutUsFragment extends BaseFragment<AbstractAccountProtocolBinding> {
    @Override
    public View getStatusTargetView() {
        // Returns the navigation bar as the view that status bar handling should target.
        NavigationView nvTitle = mBinding.navigation;
        Intrinsics.checkNotNullExpressionValue(nvTitle, "mBinding.nvTitle");
        return nvTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_about_us;
    }
    
    @Override
    public void initView() {
        TextView accountProtocolText = mBinding.appTitleText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(CommonUtilsKt.getStringRes(R.string.app_annex_title));
        stringBuilder.append('v');
        ThemeManager themeManager = ThemeManager.INSTANCE;
        String versionName;
        // 读取版本名，失败时显示 "--"
        try {
            // The version is read from the running app's own package through the PackageManager,
            // with flags 0.
            Application application = Utils.getApp();
            PackageManager packageManager = application.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "manager.getPackageInfo(context.packageName, 0)");
            versionName = packageInfo.versionName;
            // checkNotNullExpressionValue throws NullPointerException for a null versionName, and
            // the catch below also takes that case, so both a lookup failure and a null name end
            // up as "--".
            Intrinsics.checkNotNullExpressionValue(versionName,
                    "{\n            val context = Utils.getApp()\n            val manager: PackageManager = context.packageManager\n            val info: PackageInfo = manager.getPackageInfo(context.packageName, 0)\n            info.versionName\n        }");
        } catch (Exception e) {
            versionName = "--";
        }
        stringBuilder.append(versionName);
        accountProtocolText.setText(stringBuilder.toString());
        TextView accountProtocolTvView = mBinding.accountProtocolText;
        // Each link gets its own new LongRef, so a click on one link does not block a click on the
        // other within 450 ms.
        accountProtocolTvView.setOnClickListener(new AboutUsAccountProtocolListener(new Ref.LongRef(), 450L));
        TextView privacyProtocolTvView = mBinding.privacyProtocolText;
        privacyProtocolTvView.setOnClickListener(new AboutUsPrivacyProtocolListener(new Ref.LongRef(), 450L));
    }
    
}
