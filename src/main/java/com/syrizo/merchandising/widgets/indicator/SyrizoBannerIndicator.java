package com.syrizo.merchandising.widgets.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.arindicatorview.IndicatorView;

/**
 * Dot indicator bound to either a RecyclerView or a ViewPager, one dot per adapter item. If both
 * have been attached, invalidateIndicators rebuilds from the RecyclerView.
 */
public class SyrizoBannerIndicator extends IndicatorView {
    private RecyclerView recyclerView;
    private ViewPager viewPager;
    private int selectedPosition = 0;
    private boolean isScrubbing = false;

    public SyrizoBannerIndicator(Context context) {
        super(context);
    }

    public SyrizoBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyrizoBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Used attach to RecyclerView
     *
     * @param recyclerView to attach.
     */
    public void attachTo(@NonNull RecyclerView recyclerView, boolean needPaging) {
        this.recyclerView = recyclerView;

        // The adapter must already be set, or this throws NullPointerException. The dot count is
        // read once here, so later changes in item count only show after a setter rebuilds the
        // dots.
        addIndicators(recyclerView);
        if (needPaging) {
            try {
                // PagerSnapHelper throws IllegalStateException if the RecyclerView already has an
                // OnFlingListener. The exception is printed and attaching continues without
                // snapping.
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrubbing = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the settling phase after a fling or snap moves the dot, so a drag alone
                // changes nothing until release.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    int position;
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        "dx : ".concat(String.valueOf(dx));
                        // A positive dx means items are moving toward higher positions, so the
                        // last fully visible item is the one arriving. For example, moving from 2
                        // to 3 picks 3.
                        if (dx > 0) {
                            position =
                                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        } else {
                            position =
                                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        }
                        "position : ".concat(String.valueOf(position));
                        // While no item is fully visible, the lookup returns NO_POSITION (-1).
                        // This check skips it, and it also skips items that have no dot.
                        if (position >= 0 && position <= indicators.size() - 1) {
                            if (selectedPosition != position) {
                                "selectedPosition : ".concat(String.valueOf(selectedPosition));
                                selectIndicatorAt(position);
                                // indicatorAnimation is an animation resource id, and 0 means no
                                // animation.
                                if (indicatorAnimation != 0) {
                                    animateIndicator(position);
                                }
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Used to attach to ViewPager
     *
     * @param viewPager to attach.
     */
    public void attachTo(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        addIndicators(viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectIndicatorAt(position);
                if (indicatorAnimation != 0) {
                    animateIndicator(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isScrubbing = false;
                }
            }
        });
    }

    /**
     * Used to add indicators to the array of indicators and add the indicators to the screen
     *
     * @param recyclerView RecyclerView to draw numberOfIndicators
     */
    private void addIndicators(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("RecyclerView is null --> ARIndicatorView");
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            throw new NullPointerException("RecyclerView Adapter not found or null --> ARIndicatorView");
        }
        for (int count = 0; count < adapter.getItemCount(); count++) {
            drawCircle(count);
        }
    }

    /**
     * Used to add indicators to the array of indicators and add the indicators to the screen
     *
     * @param viewPager ViewPager to draw numberOfIndicators
     */
    private void addIndicators(ViewPager viewPager) {
        if (viewPager == null) {
            throw new NullPointerException("ViewPager is null --> ARIndicatorView");
        }

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new NullPointerException("ViewPager Adapter is null --> ARIndicatorView");
        }
        for (int count = 0; count < adapter.getCount(); count++) {
            drawCircle(count);
        }
    }

    /**
     * Used to change the indicators to inactive
     */
    private void unSelectIndicators() {
        for (int i = 0; i < indicators.size(); i++) {
            setUnActiveColorTo(indicators.get(i));
        }
    }

    /**
     * Rebuilds the dots after an appearance change and keeps the selection. A view must be
     * attached, and its adapter must still have more than selectedPosition items, because the dot
     * is looked up by index.
     */
    private void invalidateIndicators() {
        removeIndicators();

        if (recyclerView != null) {
            addIndicators(recyclerView);
        } else if (viewPager != null) {
            addIndicators(viewPager);
        }
        selectIndicatorAt(selectedPosition);
    }

    /**
     * Used to show the active indicator at the given position and make the remaining inactive
     *
     * @param position at which indicator need to activate.
     */
    private void selectIndicatorAt(int position) {
        // Precondition: position is a valid dot index.
        selectedPosition = position;
        unSelectIndicators();
        setActiveColorTo(indicators.get(selectedPosition));
    }

    /**
     * Used Change the selection color on the fly
     *
     * @param selectionColor to set.
     */
    public void setSelectionColor(int selectionColor) {
        this.selectionColor = selectionColor;
        invalidateIndicators();
    }

    /**
     * @return active color indicator.
     */
    public int getSelectionColor() {
        return selectionColor;
    }

    /***
     *
     * @param indicatorSize set the size of the individual indicator
     */
    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        invalidateIndicators();
    }

    /**
     * @return individual indicator size.
     */
    public int getIndicatorSize() {
        return indicatorSize;
    }

    /***
     *
     * @param indicatorAnimation set the type of animation to animate the indicator
     */
    public void setIndicatorAnimation(int indicatorAnimation) {
        this.indicatorAnimation = indicatorAnimation;
    }

    /**
     * @return the type of animation.
     */
    public int getIndicatorAnimation() {
        return indicatorAnimation;
    }

    /***
     *
     * @param shape set the shape of the individual indicator
     */
    public void setIndicatorShape(int shape) {
        indicatorShape = shape;
        invalidateIndicators();
    }

    /**
     * @return the shape of individual indicator.
     */
    public int getIndicatorShape() {
        return indicatorShape;
    }

    /***
     *
     * @param color set the color of the individual indicator
     */
    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidateIndicators();
    }

    /**
     * @return the color of individual indicator.
     */
    public int getIndicatorColor() {
        return indicatorColor;
    }

    /***
     *
     * @param position set the index of the indicator to select on the fly
     */
    public void setSelectedPosition(int position) {
        // Also scrolls the attached list or pager to the position.
        this.selectedPosition = position;
        unSelectIndicators();
        setActiveColorTo(indicators.get(selectedPosition));
        scrollToPosition(selectedPosition);

    }public void setSelectedDotPosition(int position) {
        // Only recolours the dots; the attached view is not scrolled.
        this.selectedPosition = position;
        unSelectIndicators();
        setActiveColorTo(indicators.get(selectedPosition));


    }

    /**
     * @return current active indicator position.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }


    public void storeSelectedPosition(int pos) {
        // Stores the index without recolouring; the next rebuild or selection applies it.
        selectedPosition=pos;

    }

    /**
     * @return number of indicators that is drawn on the screen.
     */
    public int getNumberOfIndicators() {
        return numberOfIndicators;
    }

    /***
     *
     * @param size set the number of indicator to be drawn on the screen
     */
    public void setNumberOfIndicators(int size) {
        // The count is set by hand here, not taken from an adapter, and no dot is re-selected.
        this.numberOfIndicators = size;
        if (!indicators.isEmpty()) {
            removeIndicators(); //remove old indicators
        }
        for (int count = 0; count < numberOfIndicators; count++) {
            drawCircle(count);
        }
    }

    /**
     * Used to remove existing indicator in the indicator array list and from the screen
     */
    public void removeIndicators() {
        for (ImageView imageView : indicators) {
            removeView(imageView);
        }
        indicators.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN stops the rest of the gesture from reaching this view, so
        // scrubbing needs isScrubbingEnabled. Returning true consumes every event, and the dots
        // themselves never receive touches.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            return isScrubbingEnabled;
        else {
            selectIndicatorWhenScrubbing(ev);
            return isScrubbingEnabled;
        }
    }

    private void selectIndicatorWhenScrubbing(MotionEvent ev) {

        int x = Math.round(ev.getX());
        int y = Math.round(ev.getY());
        for (int i = 0; i < getChildCount(); i++) {
            // Assumes every child is an ImageView.
            View view = (ImageView) getChildAt(i);
            // Uses strict bounds, so touches in the gaps or on a dot's exact edge select nothing.
            if (x > view.getLeft() && x < view.getRight() && y > view.getTop() && y < view.getBottom()) {
                // Until a user drag of the list or pager clears it, animateIndicator obeys
                // shouldAnimateOnScrubbing.
                isScrubbing = true;
                selectIndicatorAt(i);
                scrollToPosition(i);
            }
        }
    }

    private void scrollToPosition(int position) {
        if (recyclerView != null) {
            selectedPosition = position;
            recyclerView.smoothScrollToPosition(position);
        } else if (viewPager != null) {
            selectedPosition = position;
            // This fires onPageSelected, which selects the dot again.
            viewPager.setCurrentItem(position, true);
        }
    }

    private void animateIndicator(int position) {
        // While scrubbing, animation also requires shouldAnimateOnScrubbing; otherwise any
        // non-zero animation runs.
        if (isScrubbingEnabled && isScrubbing) {
            if (shouldAnimateOnScrubbing) {
                indicators.get(position).startAnimation(AnimationUtils.loadAnimation(getContext(), indicatorAnimation));
            }
        } else {
            indicators.get(position).startAnimation(AnimationUtils.loadAnimation(getContext(), indicatorAnimation));
        }
    }

    /**
     * Sets all three values and then rebuilds once instead of three times.
     */
    public void setAllAtributes(int indicatorColor,int  selectionindicatorColor, int shape){

        this.indicatorColor=indicatorColor;
        this.selectionColor=selectionindicatorColor;
        indicatorShape=shape;
        invalidateIndicators();

    }

}
