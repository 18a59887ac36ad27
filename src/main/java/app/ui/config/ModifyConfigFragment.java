/*
 * Debug screen that shows which api environment is stored in preferences and gives its action
 * buttons rounded colored backgrounds. initView binds the fragment to its layout, spaces the root
 * group with transparent dividers, styles four buttons from the colorIds table, and then writes
 * the environment label.
 */
package app.ui.config;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.databinding.DebugConfigBinding;
import app.box.ui.PrefsHelper;
import app.ui.base.BaseFragment;
import app.ui.style.DrawableFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyConfigFragment extends BaseFragment<DebugConfigBinding> {

    /**
     * Fixed table of six color resources, filled by index in the initializer. initView reads
     * entries 0, 1, 2 and 4.
     */
    public final Integer[] colorIds = new Integer[6];
    {
        for(int i = 0; i < colorIds.length; i++) {
            colorIds[i] = i == 0 ? R.color.color_489AE3 :
                          i == 1 ? R.color.color_FFE704 :
                          i == 2 ? R.color.color_76D672 :
                          i == 3 ? R.color.black :
                          i == 4 ? R.color.purple_200 :
                                   R.color.color_FC8009;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_modify_config;
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout as its config variable.
        this.mBinding.setConfig(this);

        LinearLayoutCompat groupModify = this.mBinding.rootView;
        CommonUtilsKt.setDividerDefault(groupModify, CommonUtilsKt.toScreenPx(20), R.color.transparent, 0.0F, 0.0F, 12);

        DrawableFactory factory = DrawableFactory.instance;
        this.mBinding.developButton.setBackground(DrawableFactory.createRoundedDrawable$default(factory, colorIds[0], CommonUtilsKt.toScreenPx(50), 0, 0.0F, 12));
        this.mBinding.releaseButton.setBackground(DrawableFactory.createRoundedDrawable$default(factory, colorIds[1], CommonUtilsKt.toScreenPx(50), 0, 0.0F, 12));
        this.mBinding.tagButton.setBackground(DrawableFactory.createRoundedDrawable$default(factory, colorIds[2], CommonUtilsKt.toScreenPx(50), 0, 0.0F, 12));
        this.mBinding.appInfoButton.setBackground(DrawableFactory.createRoundedDrawable$default(factory, colorIds[4], CommonUtilsKt.toScreenPx(50), 0, 0.0F, 12));

        // Within this class the label is written only here, so it reflects preferences as they
        // were when initView ran.
        updateCurrentEnv();
    }

    // Shows whether the release or the test api environment is selected
    private void updateCurrentEnv() {
        // A missing key counts as release. Any stored value other than exactly release, for
        // example dev, shows the test label, giving 当前api环境：测试环境.
        String envKeyValue = PrefsHelper.getInstance().prefs.getString("api_base_url_key", "release");
        String envTypeName = Intrinsics.areEqual(envKeyValue, "release") ? "正式" : "测试";
        mBinding.currentConfigView.setText(new StringBuilder("当前api环境：").append(envTypeName).append("环境").toString());
    }

    @Override
    public void registerEvent() {

    }
}
