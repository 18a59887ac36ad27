/*
 * Floats round image bubbles up from the bottom centre of the view along random cubic Bézier
 * paths. loadBubbles asks Glide for each URL and keeps the result in a BubbleState per URL. It
 * adds a bubble as each image or error image arrives, each starting 900 ms after the previous one.
 * It then posts loadRunnable on the main handler after a gap that depends on the URL count. Each
 * bubble is an ImageView popped from a pool of weakly held views, or newly built if the pool is
 * empty. When its animation ends, the view is reset and put back in the pool.
 */
package com.lorsalin.amazing.box.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorsalin.amazing.box.R;

import app.box.anim.BubbleAnimatorUpdate;
import app.box.anim.BubbleLoadTask;
import app.box.anim.CircleBitmapDrawable;
import app.home.view.listener.BubbleListener;
import app.box.ui.HandlerHolder;
import app.common.CommonUtilsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBubbleView extends RelativeLayout implements BubbleListener {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Per-URL state, kept across load rounds so a drawable can be reused.
     */
    public final HashMap<String, HomeBubbleView.BubbleState> bubbleStates = new HashMap<>();

    public List<String> urls = new ArrayList<>();

    /**
     * Running bubble animations, kept so clearBubbles can cancel them.
     */
    public final List<AnimatorSet> animators = new ArrayList<>();

    /**
     * Each load is stamped with this value; callbacks whose state carries another value add no
     * bubble.
     */
    public int requestToken;

    public int viewWidth;

    public int viewHeight;

    /**
     * Posted by loadBubbles after each round and removed by clearBubbles.
     */
    public final Runnable loadRunnable = new BubbleLoadTask(this);

    /**
     * Cleared by stopLoading and on detach; while false, loadBubbles starts no loads and adds no
     * bubbles.
     */
    public boolean looping = true;

    public final int bubbleWidth;

    public final int bubbleHeight;

    public final int padding;

    public final Random random = new Random();

    /**
     * Weak references, so the pool by itself does not keep views alive; a cleared reference is
     * discarded when popped.
     */
    public final LinkedList<WeakReference<ImageView>> recycledViews = new LinkedList<>();

    public final Interpolator[] interpolators = new Interpolator[]{new AccelerateDecelerateInterpolator(),
            new AccelerateInterpolator(),
            new DecelerateInterpolator(),
            new LinearInterpolator()};

    /**
     * Bubbles are 80 dp square with a 2 dp padding; at density 3 that is 240 px and 6 px.
     */
    public HomeBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Resources resources = getResources();
        bubbleWidth = Math.round(resources.getDisplayMetrics().density * 80.0F);
        bubbleHeight = bubbleWidth;
        padding = Math.round(getResources().getDisplayMetrics().density * 2.0F);
    }

    /**
     * An empty or null URL list does nothing and posts no next round.
     */
    public final void loadBubbles() {
        if (urls == null || urls.isEmpty()) {
            return;
        }

        long gap;
        if (looping) {
            // One-element array so the Glide callbacks can share and advance the stagger: bubbles
            // in this round get start delays of 0, 900, 1800 ms and so on.
            long[] delay = new long[]{0L};
            List<String> urls = this.urls;
            Intrinsics.checkNotNull(urls);
            for (String key : urls) {
                BubbleState state = bubbleStates.get(key);
                // A URL is loaded again unless its state is marked loaded; obtainBubbleState sets
                // that flag only when it first creates the state.
                if (state == null || !state.loaded) {
                    if (state == null) {
                        state = obtainBubbleState(null, false, key);
                    }
                    // The token is stamped before the load starts, so the callbacks can compare it
                    // later.
                    state.token = requestToken;
                    RequestBuilder builder = Glide.with(this).load(key)
                            .placeholder(R.drawable.ic_banner_placeholder)
                            .error(R.drawable.ic_banner_placeholder);
                    builder.into(new CustomTarget() {

                        public void onLoadCleared(Drawable placeholder) {
                        }

                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load still shows a bubble, using the error drawable in a
                            // circle.
                            BubbleState bState = obtainBubbleState(errorDrawable, false, key);
                            // Loads started under an older token are not shown
                            if (bState.token != HomeBubbleView.this.requestToken) {
                                return;
                            }
                            addBubble(bState, delay[0]);
                            delay[0] += 900L;
                        }

                        public void onResourceReady(Object resource, Transition transition) {
                            Drawable drawable = (Drawable) resource;
                            Intrinsics.checkNotNullParameter(drawable, "resource");
                            BubbleState bState = obtainBubbleState(drawable, true, key);
                            if (bState.token != HomeBubbleView.this.requestToken) {
                                return;
                            }
                            addBubble(bState, delay[0]);
                            delay[0] += 900L;
                        }
                    });
                } else {
                    // A loaded state is shown at once with its stored drawable.
                    addBubble(state, delay[0]);
                    delay[0] += 900L;
                }
            }
            List<String> loadedUrls = this.urls;
            Intrinsics.checkNotNull(loadedUrls);
            // The int division runs before the long multiply: 5 URLs give 2 * 900 + 3200 = 5000
            // ms.
            gap = (loadedUrls.size() / 2 * 900L) + 3000L + 200L;
        } else {
            List<String> urls = this.urls;
            Intrinsics.checkNotNull(urls);
            gap = (urls.size() / 2 * 900L) + 3000L + 200L;
        }

        HandlerHolder.mainHandler.postDelayed(loadRunnable, gap);
    }

    public final void addBubble(final HomeBubbleView.BubbleState bubbleState, long startDelay) {
        // Random.nextInt rejects a bound of zero or less; these checks keep viewHeight / 2 and
        // viewWidth - bubbleWidth above zero.
        if (viewHeight < 2 || viewWidth <= bubbleWidth * 1.15F) {
            return;
        }
        ImageView bubbleView = null;
        // Pool access is guarded by the list's lock; a popped reference whose view was collected
        // falls through to creating a new view.
        synchronized (this.recycledViews) {
            Collection<?> coll = this.recycledViews;
            boolean isEmpty = (coll == null || coll.isEmpty());
            if (!isEmpty && (bubbleView = (ImageView) ((WeakReference) this.recycledViews.pop()).get()) != null) {
                String content = "obtainView_cache";
                Intrinsics.checkNotNullParameter(content, "content");
            } else {
                bubbleView = createBubbleView();
            }
        }

        final ImageView bubble = bubbleView;
        bubble.setImageDrawable(bubbleState.drawable);
        // A pooled view was removed from this layout when its animation ended, so adding it again
        // is valid.
        addView(bubble);
        final AnimatorSet bubbleSet = new AnimatorSet();

        // Pop-in over 200 ms: fade in, grow from 30% to full size, and turn to a random angle of 0
        // to 59 degrees.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{
                ObjectAnimator.ofFloat(bubble, "alpha", new float[]{0.0F, 1.0F}),
                ObjectAnimator.ofFloat(bubble, "scaleX", new float[]{0.3F, 1.0F}),
                ObjectAnimator.ofFloat(bubble, "scaleY", new float[]{0.3F, 1.0F}),
                ObjectAnimator.ofFloat(bubble, "rotation", new float[]{0.0F, (float)(random.nextInt(60))})});

        set.setDuration(200L);
        AnimatorSet.Builder builder = bubbleSet.play(set);
        int width = this.bubbleWidth;
        int height = this.bubbleHeight;
        // Start is bottom centre: width 1080 with a 240 px bubble gives x = 540 - 120 = 420, and y
        // = viewHeight - 240.
        float x = (float)(this.viewWidth / 2 - width / 2);
        float y = (float)(this.viewHeight - height);

        PointF startPoint = new PointF(x, y);
        // The first control point lies in the lower middle (y from a third of the height to below
        // five sixths). The second lies in the upper half, which bends the path upward.
        PointF midPoint1 = new PointF((float)(random.nextInt(this.viewWidth - width)), (float)(random.nextInt(this.viewHeight / 2) + this.viewHeight / 3));
        PointF midPoint2 = new PointF((float)(random.nextInt(this.viewWidth - width)), (float)(random.nextInt(this.viewHeight / 2)));
        // The end sits near the top, 15% of a bubble height down, at a random x that leaves at
        // least 1.15 bubble widths of room.
        PointF endPoint = new PointF((float)(random.nextInt((int)((float)this.viewWidth - (float)width * 1.15F))), 0.15f * height);
        ValueAnimator animator = ObjectAnimator.ofObject(new BezierEvaluator(midPoint1, midPoint2), new Object[]{
                startPoint, endPoint});

        animator.setDuration(3000L);
        // Each bubble takes one of the four easing curves at random, so bubbles move at different
        // paces.
        animator.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        animator.addUpdateListener(new BubbleAnimatorUpdate(bubble));
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        // before() plays the 3000 ms flight after the 200 ms pop-in ends.
        builder.before(animator);
        // The delay applies to the whole set, which staggers bubbles in the same round.
        bubbleSet.setStartDelay(startDelay);
        bubbleSet.start();
        this.animators.add(bubbleSet);
        bubbleSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                // Runs only when listeners are still attached; clearBubbles removes them first, so
                // cancelled bubbles are not pooled.
                HomeBubbleView.this.removeView(bubble);
                RelativeLayout rl = HomeBubbleView.this;
                ImageView bubbleView = bubble;
                Objects.requireNonNull(rl);
                // Undoes the pop-in transforms and puts the view back at bottom centre and
                // invisible, ready for reuse.
                bubbleView.setRotation(0.0F);
                bubbleView.setScaleX(1.0F);
                bubbleView.setScaleY(1.0F);
                bubbleView.setX((float)(rl.getMeasuredWidth() - bubbleView.getMeasuredWidth()) / 2);
                bubbleView.setY((float)(rl.getMeasuredHeight() - bubbleView.getMeasuredHeight()));
                bubbleView.setAlpha(0.0F);
                // The view is pooled only after removeView, so a pooled view never has a parent.
                HomeBubbleView.this.recycledViews.add(new WeakReference(bubble));
                HomeBubbleView.this.animators.remove(bubbleSet);
            }
        });
    }

    public final ImageView createBubbleView() {
        String content = "createNewView";
        Intrinsics.checkNotNullParameter(content, "content");
        ImageView imageView = new ImageView(getContext());
        // Starts invisible; the pop-in animation fades it in.
        imageView.setAlpha(0.0F);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding leaves a 2 dp ring of the bubble background around the image.
        imageView.setPadding(this.padding, this.padding, this.padding, this.padding);
        imageView.setBackgroundResource(R.drawable.shape_bubble_bg);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The wrap-content size is then replaced by the fixed bubble size.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.height = this.bubbleHeight;
        params.width = this.bubbleWidth;
        imageView.setLayoutParams(params);

        return imageView;
    }

    /**
     * Returns the state for key, creating it if needed. A non-null drawable replaces the stored
     * one with a circular version; a null drawable keeps the previous one.
     */
    public final BubbleState obtainBubbleState(Drawable drawable, boolean loaded, String key) {
        BubbleState state;
        state = this.bubbleStates.get(key);
        if (state == null) {
            state = new BubbleState();
            state.loaded = loaded;
            bubbleStates.put(key, state);
        }

        if (drawable != null) {
            Resources resources = this.getResources();
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "drawable.bitmap");
            } else {
                int width = drawable.getIntrinsicWidth();
                // Drawables with no intrinsic size, which report -1, are drawn at bubble size
                // instead.
                if (width <= 0) {
                    width = bubbleWidth;
                }
                int height = drawable.getIntrinsicHeight();
                if (height <= 0) {
                    height = bubbleHeight;
                }

                // Opaque drawables use RGB_565, two bytes a pixel; others keep alpha with
                // ARGB_8888, four bytes a pixel.
                bitmap = Bitmap.createBitmap(width, height, (drawable.getOpacity() != PixelFormat.OPAQUE) ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n" +
                        "                width, height,\n" +
                        "                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565\n" +
                        "            )");
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
            }

            state.drawable = new CircleBitmapDrawable(resources, bitmap);
        }

        return state;
    }

    public void clearBubbles(boolean clearViews) {
        if (clearViews) {
            this.removeAllViews();
        }

        Iterator iterator = this.animators.iterator();

        while (iterator.hasNext()) {
            AnimatorSet set = (AnimatorSet) iterator.next();
            // Listeners are removed first, so cancel and end do not run the recycling step in
            // onAnimationEnd.
            set.removeAllListeners();
            set.cancel();
            set.end();
        }

        this.animators.clear();
        // Also drops a pending next round, so no new bubbles start after clearing.
        this.removeLoadCallbacks();
    }

    public final void removeLoadCallbacks() {
        HandlerHolder.mainHandler.removeCallbacks(loadRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // looping is cleared first, so a later loadBubbles call adds no bubbles.
        looping = false;
        CommonUtilsKt.clearBubblesDefault(this, false, 1, null);
    }

    public void stopLoading() {
        looping = false;
        CommonUtilsKt.clearBubblesDefault(this, false, 1, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes, not measured sizes, are stored; an unspecified spec gives 0, and addBubble
        // then adds nothing.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * The drawable stays null until a non-null image arrives; token holds the requestToken of the
     * load that was last started.
     */
    public final class BubbleState {

        public CircleBitmapDrawable drawable;
        public boolean loaded;
        public int token;

    }

    /**
     * Control points are fixed per bubble; the animator supplies the start and end points.
     */
    public final class BezierEvaluator implements TypeEvaluator {
        public final PointF mP1;
        public final PointF mP2;

        public BezierEvaluator(PointF mP1, PointF mP2) {
            Intrinsics.checkNotNullParameter(mP1, "mP1");
            Intrinsics.checkNotNullParameter(mP2, "mP2");
            this.mP1 = mP1;
            this.mP2 = mP2;
        }

        @Override
        public Object evaluate(float t, Object startValue, Object endValue) {
            PointF p0 = (PointF) startValue;
            PointF p3 = (PointF) endValue;
            Intrinsics.checkNotNullParameter(p0, "p0");
            Intrinsics.checkNotNullParameter(p3, "p3");
            PointF result = new PointF();
            // Cubic Bézier weights; at t = 0.5 they are 0.125, 0.375, 0.375, 0.125, so x values
            // 420, 100, 800, 600 give 52.5 + 37.5 + 300 + 75 = 465.
            result.x = p0.x * (1 - t) * (1 - t) * (1 - t) + 3 * this.mP1.x * t * (1 - t) * (1 - t) +
                    3 * this.mP2.x * t * t * (1 - t) + p3.x * t * t * t;
            result.y = p0.y * (1 - t) * (1 - t) * (1 - t) + 3 * this.mP1.y * t * (1 - t) * (1 - t) +
                    3 * this.mP2.y * t * t * (1 - t) + p3.y * t * t * t;
            return result;
        }
    }
}
