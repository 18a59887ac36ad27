/*
 * Abstract base for the profile tab binding. It holds the user card and menu containers, the
 * portrait, the name text and the two total texts, plus the MineFragment that receives menu
 * clicks. The subclass finds the views and implements setUserFragment.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galridor.MineFragment;

/**
 * Base binding for the profile tab: the user card, its two totals and the menu.
 */
public abstract class UserCenterBinding extends ViewDataBinding {
    // variables
    protected MineFragment userFragment;
    // views
    public final ViewGroup userInfoLayout;
    public final ViewGroup userMenuLayout;
    public final View productBackground;
    public final ImageView userPortrait;
    public final TextView nicknameText;
    public final TextView deductionTotalText;
    public final TextView goodsCountText;

    /**
     * Views are stored as given. Three TextView parameters share a type, so only the caller's
     * argument order decides which one is the nickname and which are the totals.
     */
    public UserCenterBinding(Object bindingComponent, View root, int localFieldCount
        , ViewGroup userInfoLayout
        , ViewGroup userMenuLayout
        , View productBackground
        , ImageView userPortrait
        , TextView nicknameText
        , TextView deductionTotalText
        , TextView goodsCountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userInfoLayout = userInfoLayout;
        this.userMenuLayout = userMenuLayout;
        this.productBackground = productBackground;
        this.userPortrait = userPortrait;
        this.nicknameText = nicknameText;
        this.deductionTotalText = deductionTotalText;
        this.goodsCountText = goodsCountText;
    }

    /**
     * Implementations store the fragment that later handles menu clicks.
     */
    public abstract void setUserFragment(MineFragment userFragment);
}
