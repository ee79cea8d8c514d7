/*
 * Draws a wheel of text items around currentItem, the index in the middle band. scrollingOffset
 * holds the part of a drag not yet turned into whole items; onDraw shifts every item by it.
 * onTouchEvent adds each move to the offset, and every half item it passes steps currentItem
 * through setCurrentItem, which clamps the index and tells the listeners. The item height comes
 * from the text size, and the view's height is that times visibleItems.
 */
package com.elnetix.app.widgets.kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items from a WheelAdapter: the current item sits in the middle band,
 * a drag turns the wheel item by item and a tap on an item turns it there. Each change of the
 * current item is told to the changing listeners.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    /**
     * Pixels the items are drawn below their resting place; positive is a drag down, toward
     * earlier items.
     */
    private float scrollingOffset;
    /**
     * Y of the last move, so each move adds only its own delta.
     */
    private float lastY;
    /**
     * Y of the down event, used on release to tell a tap from a drag.
     */
    private float downY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16sp converted to pixels for this display.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(Color.GRAY);
        // Copies size and alignment, so the current item differs only in colour.
        currentPaint.set(itemPaint);
        currentPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter restarts at item 0 without telling the listeners.
        currentItem = 0;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Only the measured height depends on the count, so no redraw is asked for here.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Turns the wheel to the item at index, kept within the adapter's items.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Clamps into 0..count-1: with 10 items, 12 becomes 9 and -3 becomes 0. With no items this
        // gives 0, and the next check returns.
        index = Math.max(0, Math.min(index, count - 1));
        // Listeners hear only real changes.
        if (count == 0 || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemHeight() {
        // Item height is 2.2 times the text size: 16sp drawn at 32px gives 70.4, cut to 70px.
        return (int) (itemPaint.getTextSize() * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default 5 visible items and 70px items, the view asks for 350px.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = itemHeight();
        float centerY = getHeight() / 2f;
        // Two lines one item height apart mark the middle band around the centre.
        canvas.drawLine(0, centerY - height / 2f, getWidth(), centerY - height / 2f, linePaint);
        canvas.drawLine(0, centerY + height / 2f, getWidth(), centerY + height / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        // One extra item past each edge, so items sliding in during a drag are drawn: 5 visible
        // gives i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            Paint paint = i == 0 ? currentPaint : itemPaint;
            // Neighbours sit a full item apart; taking off half of ascent plus descent centres the
            // text on its slot.
            float y = centerY + i * height + scrollingOffset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || !isEnabled()) {
            return false;
        }
        int height = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each half item dragged down moves to the previous item and takes one height off
                // the offset: with height 70, offset 50 becomes -20. The loops repeat for a fast
                // move that passes several items.
                while (scrollingOffset > height / 2f && currentItem > 0) {
                    scrollingOffset -= height;
                    setCurrentItem(currentItem - 1);
                }
                while (scrollingOffset < -height / 2f && currentItem < adapter.getItemsCount() - 1) {
                    scrollingOffset += height;
                    setCurrentItem(currentItem + 1);
                }
                // At the first or last item the loops stop, so this caps the offset at half an
                // item.
                scrollingOffset = Math.max(-height / 2f, Math.min(height / 2f, scrollingOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release drops the leftover offset, snapping the wheel to the current item.
                scrollingOffset = 0;
                if (event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A release that moved less than the touch slop is a tap: its distance from
                    // the centre in item heights, rounded, is the step. With height 70, a tap
                    // 150px below centre gives 2.14, so two items on; setCurrentItem clamps it.
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / height));
                }
                invalidate();
                return true;
            default:
                // Other actions go to the plain View handling.
                return super.onTouchEvent(event);
        }
    }
}
