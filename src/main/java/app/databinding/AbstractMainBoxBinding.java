/*
 * Declares the main box screen's views as final fields that the constructor fills once, plus one
 * protected slot for the fragment variable. A subclass provides setFragment and the binding logic,
 * and getFragment reads whatever that subclass stored. The views are passed on to ViewDataBinding
 * and assigned in parameter order, so the subclass must pass them in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;
import com.lorsalin.amazing.box.widget.HomeBubbleView;
import com.lorsalin.amazing.box.widget.PercentProgressView;

/**
 * Base binding for the main box screen. The fragment is the only variable.
 */
public abstract class AbstractMainBoxBinding extends ViewDataBinding {
    // variables
    protected MainBoxFragment fragment;
    // views
    public final View viewGradient;
    public final HomeBubbleView bubbleView;
    public final ConstraintLayout rootLayout;
    public final ImageView ivAudioPlayer;
    public final ImageView ivBoxCover;
    public final ImageView ivGiftBox;
    public final ImageView ivHandleLeft;
    public final ImageView ivHandleRight;
    public final ImageView ivOpenBox;
    public final ImageView ivPackage;
    public final View line;
    public final PercentProgressView pbDeduction;
    public final RecyclerView rvBoxes;
    public final TextView tvBoxCount;
    public final TextView tvBoxPrice;
    public final TextView tvPlayIntro;
    public final TextView tvOpenBoxDeductionNum;
    public final TextView tvPackageNum;

    /**
     * bindingComponent is typed Object and passed on unchanged; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass watches.
     */
    public AbstractMainBoxBinding(Object bindingComponent, View root, int localFieldCount
        , View viewGradient
        , HomeBubbleView bubbleView
        , ConstraintLayout rootLayout
        , ImageView ivAudioPlayer
        , ImageView ivBoxCover
        , ImageView ivGiftBox
        , ImageView ivHandleLeft
        , ImageView ivHandleRight
        , ImageView ivOpenBox
        , ImageView ivPackage
        , View line
        , PercentProgressView pbDeduction
        , RecyclerView rvBoxes
        , TextView tvBoxCount
        , TextView tvBoxPrice
        , TextView tvPlayIntro
        , TextView tvOpenBoxDeductionNum
        , TextView tvPackageNum
    ) {
        // Runs first, as Java requires; the view fields are assigned only after it.
        super(bindingComponent, root, localFieldCount);
        this.viewGradient = viewGradient;
        this.bubbleView = bubbleView;
        this.rootLayout = rootLayout;
        this.ivAudioPlayer = ivAudioPlayer;
        this.ivBoxCover = ivBoxCover;
        this.ivGiftBox = ivGiftBox;
        this.ivHandleLeft = ivHandleLeft;
        this.ivHandleRight = ivHandleRight;
        this.ivOpenBox = ivOpenBox;
        this.ivPackage = ivPackage;
        this.line = line;
        this.pbDeduction = pbDeduction;
        this.rvBoxes = rvBoxes;
        this.tvBoxCount = tvBoxCount;
        this.tvBoxPrice = tvBoxPrice;
        this.tvPlayIntro = tvPlayIntro;
        this.tvOpenBoxDeductionNum = tvOpenBoxDeductionNum;
        this.tvPackageNum = tvPackageNum;
    }

    /**
     * Returns null until a subclass writes the field; no code in this class writes it.
     */
    public MainBoxFragment getFragment() {
        return fragment;
    }

    /**
     * Left to the subclass; this class never writes fragment itself.
     */
    public abstract void setFragment(MainBoxFragment fragment);
}
