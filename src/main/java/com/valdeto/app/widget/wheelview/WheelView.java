/*
 * A vertical LinearLayout that shows five adapter rows: the current item in the middle at full
 * opacity, with two dimmed neighbours above and below. rebuild() recreates the rows from
 * currentItem and hands the previous children back to the adapter for reuse. It runs when the
 * adapter's data changes, when the adapter or the cyclic flag is set, and when the item changes.
 * onTouchEvent turns drags into whole-row steps and taps into a jump to the tapped row. Both go
 * through setCurrentItem, which clamps or wraps the index and notifies listeners.
 */
package com.valdeto.app.widget.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdeto.app.widget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：当前项居中显示，上下各两项。上下拖动按项切换，点击上方或下方的项选中它；
 * 每次切换通知 OnWheelChangedListener。
 */
public class WheelView extends LinearLayout {
    /**
     * half is VISIBLE_ITEMS / 2, two rows, which puts the current item in the middle row.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private boolean isCyclic = false;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final int touchSlop;
    private float downY;
    private float lastStepY;
    private boolean dragged;

    /**
     * Only the current adapter is registered; setViewAdapter moves the registration when the
     * adapter changes.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Keeps currentItem inside a smaller new adapter; for example, item 30 with 12 items
        // becomes 11 and listeners are notified. setCurrentItem rebuilds, and rebuild runs again
        // below.
        int count = itemsCount();
        if (count > 0 && currentItem >= count) {
            setCurrentItem(count - 1);
        }
        rebuild();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // The double modulo keeps the result non-negative. For example, index -1 with 10 items
            // gives (-1 % 10 + 10) % 10 = 9.
            index = ((index % count) + count) % count;
        } else {
            // A non-cyclic wheel stops at its ends instead of wrapping.
            index = Math.max(0, Math.min(index, count - 1));
        }
        // An unchanged index causes no rebuild and no listener call.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        // Iterating over a copy lets a listener add listeners from inside onChanged.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuild() {
        // Saves the children before removing them, so the adapter can rebind them: row i is
        // offered the view that row i held before.
        List<View> cached = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            cached.add(getChildAt(i));
        }
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = itemsCount();
        int half = VISIBLE_ITEMS / 2;
        for (int i = 0; i < VISIBLE_ITEMS; i++) {
            // For example, currentItem 0 on a non-cyclic wheel gives rows the indices -2, -1, 0,
            // 1, 2. The first two are out of range and get empty items.
            int index = currentItem - half + i;
            if (isCyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            View cachedView = i < cached.size() ? cached.get(i) : null;
            View item = index >= 0 && index < count
                    ? viewAdapter.getItem(index, cachedView, this)
                    : viewAdapter.getEmptyItem(cachedView, this);
            // A null from the adapter is replaced by a blank TextView, so every rebuild with an
            // adapter adds five rows.
            if (item == null) {
                item = new TextView(getContext());
            }
            item.setAlpha(i == half ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private float itemHeight() {
        // Row height is a fifth of the wheel's height. Using 1 before layout keeps the touch math
        // from dividing by zero.
        return getHeight() > 0 ? (float) getHeight() / VISIBLE_ITEMS : 1f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The item views only display; the wheel takes every touch.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scroll containers from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                lastStepY = downY;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    // Dragging up by one row shows the next item.
                    int steps = (int) ((lastStepY - event.getY()) / itemHeight());
                    // Steps truncate toward zero. For example, with 40 px rows, a 90 px upward
                    // drag gives 2 steps and moves lastStepY up 80 px, leaving 10 px toward the
                    // next step.
                    if (steps != 0) {
                        lastStepY -= steps * itemHeight();
                        setCurrentItem(currentItem + steps);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // The offset is the tapped row minus the middle row. For example, in a 200 px
                    // wheel, a tap at y 170 hits row 4 and moves the current item forward by 2.
                    int row = (int) (event.getY() / itemHeight());
                    setCurrentItem(currentItem + row - VISIBLE_ITEMS / 2);
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
