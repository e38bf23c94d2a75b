/*
 * Expandable list whose expand and collapse animate the height of a placeholder row, and which
 * draws a copy of the first visible group's header pinned over the top. expandGroup and
 * collapseGroup call animateGroup, which measures the group's real child views into a DummyView
 * and makes the adapter show that single row for the group while a ValueAnimator changes its
 * height; the list only collapses the group when the animation ends. Both layout and scrolling
 * call updateHeader, which picks the pinned group, lays out the header and computes its upward
 * offset. dispatchDraw paints the header and dispatchTouchEvent turns taps on it into group
 * clicks. The adapter must be an AnimatedExpandableListAdapter.
 */
package com.alratro.forecastingwarning.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表：组的展开/收起带高度动画；滚动时第一个可见组的组头固定在顶部，下一组的组头到顶时把它顶上去。
 * 在不限高度的父布局中（如列表项内）按全部内容的高度显示。
 */
public class AnimatedPinnedHeaderExpandableListView extends ExpandableListView {

    /**
     * Length of each expand or collapse animation, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * 固定组头的提供者
     */
    public interface OnHeaderUpdateListener {
        /**
         * 固定组头的视图，返回 null 时暂不显示（设置适配器后会再取）
         */
        View getPinnedHeader();

        /**
         * 用第一个可见组刷新固定组头
         */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    /**
     * Same object as the list's adapter, kept with its animation-aware type.
     */
    private AnimatedExpandableListAdapter adapter;
    private OnHeaderUpdateListener headerUpdateListener;
    private OnGroupClickListener groupClickListener;
    private boolean isHeaderGroupClickable;
    /**
     * Comes from the header listener. While it is null, no header is drawn and no touch is
     * intercepted, because headerGroup stays -1.
     */
    private View header;
    /** 固定组头显示的组，-1 为不显示 */
    private int headerGroup = -1;
    /**
     * Vertical offset at which the header is drawn. It is 0, or negative while the next group's
     * header pushes it up.
     */
    private int headerTop;
    /**
     * Decided on ACTION_DOWN and kept for the rest of the gesture, so the moves and the up of a
     * gesture that began on the header never reach the list.
     */
    private boolean headerTouched;

    public AnimatedPinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A parent such as a scroll view measures with UNSPECIFIED, in which ListView sizes to
        // roughly one row. A huge AT_MOST size makes it measure every row instead. The shift by 2
        // keeps the size within the bits MeasureSpec reserves for a size.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Throws ClassCastException for any adapter that is not an AnimatedExpandableListAdapter.
        this.adapter = (AnimatedExpandableListAdapter) adapter;
        // The listener may have been set before the adapter, when getPinnedHeader could still
        // return null, so it is asked again here.
        if (header == null && headerUpdateListener != null) {
            header = headerUpdateListener.getPinnedHeader();
        }
    }

    /**
     * @param isHeaderGroupClickable 点击固定组头是否当作点击该组
     */
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener, boolean isHeaderGroupClickable) {
        super.setOnGroupClickListener(onGroupClickListener);
        groupClickListener = onGroupClickListener;
        this.isHeaderGroupClickable = isHeaderGroupClickable;
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        // Replaces the header each time, so a new listener, or null, also drops the old header
        // view.
        header = listener == null ? null : listener.getPinnedHeader();
        updateHeader();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Runs after super has placed the children, because updateHeader reads their positions.
        updateHeader();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateHeader();
    }

    private void updateHeader() {
        int first = getFirstVisiblePosition();
        // Group of the first visible row, whether that row is a group header or one of its
        // children, or -1 when there is no header or no rows. For example, if group 0 is expanded
        // with 3 children, flat rows 1–3 are its children; when the first visible row is 2, the
        // pinned group is 0.
        headerGroup = header == null || getChildCount() == 0 ? -1 : getPackedPositionGroup(getExpandableListPosition(first));
        if (headerGroup < 0) {
            return;
        }
        // header is only non-null while a listener is set, so the listener is present here.
        headerUpdateListener.updatePinnedHeader(header, headerGroup);
        // Re-measures only when the header asks for layout or the list width has changed. The
        // header gets the list's exact width and its own natural height.
        if (header.isLayoutRequested() || header.getWidth() != getWidth()) {
            header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        // 下一组的组头进入固定组头的范围时，固定组头随之上移
        View next = headerGroup + 1 < adapter.getGroupCount()
                ? getChildAt(getFlatListPosition(getPackedPositionForGroup(headerGroup + 1)) - first) : null;
        // The next group header's flat position minus first gives its child index, and getChildAt
        // returns null when that header is off screen. If the next header's top is 30 px and the
        // pinned header is 50 px tall, headerTop is -20 and the pinned header is drawn 20 px
        // higher. Once the next header's top is at 50 or more, min keeps the offset at 0.
        headerTop = next == null ? 0 : Math.min(0, next.getTop() - header.getHeight());
        // The header is not a child view, so the list must redraw itself to show the header's new
        // content and offset.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so it covers the first row.
        if (headerGroup >= 0) {
            canvas.save();
            canvas.translate(0, headerTop);
            header.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the visible part of the header counts: with headerTop -20 and a height of 50,
            // only touches above y = 30 hit it.
            headerTouched = isHeaderGroupClickable && headerGroup >= 0 && ev.getY() < headerTop + header.getHeight();
        }
        if (!headerTouched) {
            return super.dispatchTouchEvent(ev);
        }
        // 触摸落在固定组头上：抬起时当作点击该组，并让该组的组头回到顶部
        if (ev.getAction() == MotionEvent.ACTION_UP && headerGroup >= 0) {
            // Like the list's own group clicks, a listener returning true consumes the click.
            // Otherwise the group toggles through the animated overrides below.
            int group = headerGroup;
            if (groupClickListener == null || !groupClickListener.onGroupClick(this, header, group, adapter.getGroupId(group))) {
                if (isGroupExpanded(group)) {
                    collapseGroup(group);
                } else {
                    expandGroup(group);
                }
            }
            // Scrolls so that the group's real header row sits at the top, where the pinned copy
            // was.
            setSelectedGroup(group);
        }
        // Every event of a gesture that began on the header is consumed, so the rows under the
        // header get no touch.
        return true;
    }

    @Override
    public boolean expandGroup(int groupPos) {
        // Super runs first so the list has the group's rows. The animation starts only when this
        // call actually changed the state.
        boolean expanded = super.expandGroup(groupPos);
        if (expanded) {
            animateGroup(groupPos, true);
        }
        return expanded;
    }

    @Override
    public boolean collapseGroup(int groupPos) {
        // If the group is expanded and the animation starts, the collapse is left to the
        // animation's end. Otherwise the group collapses at once through super: when it is already
        // collapsed, its header is off screen, another animation is running or there is no
        // adapter.
        return isGroupExpanded(groupPos) && animateGroup(groupPos, false) || super.collapseGroup(groupPos);
    }

    /**
     * 组头在屏幕上时，用一个高度渐变的占位行代替该组的子项；收起在动画结束时才真正发生。
     */
    private boolean animateGroup(int group, boolean expand) {
        // Captured so the end callback acts on the adapter the animation started with, even if
        // another adapter is set meanwhile.
        AnimatedExpandableListAdapter a = adapter;
        int flat = getFlatListPosition(getPackedPositionForGroup(group));
        // Only one animation runs at a time, because a.dummy is non-null while one runs. The group
        // header must lie between the first and last visible rows, or nothing on screen would
        // animate.
        if (a == null || a.dummy != null || flat < getFirstVisiblePosition() || flat > getLastVisiblePosition()) {
            return false;
        }
        DummyView dummy = new DummyView(getContext());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int count = a.getRealChildrenCount(group);
        // Stops once the children's total height reaches the list height, since rows below the
        // bottom edge would never be seen. With an 800 px list and 100 px children, at most 8
        // children are measured.
        for (int i = 0; i < count && dummy.total < getHeight(); i++) {
            // No convert view is offered, so the adapter builds each child rather than reusing a
            // list row.
            View child = a.getRealChildView(group, i, i == count - 1, null, this);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            child.layout(0, 0, width, child.getMeasuredHeight());
            dummy.views.add(child);
            dummy.total += child.getMeasuredHeight();
        }
        // The starting height matches the animator's first value, 0 for expand and the full height
        // for collapse, so the row does not jump before the first frame.
        dummy.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, expand ? 0 : dummy.total));
        ValueAnimator animator = expand ? ValueAnimator.ofInt(0, dummy.total) : ValueAnimator.ofInt(dummy.total, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            // Each frame sets the row height and requests layout, so the rows below slide along
            // with it.
            dummy.getLayoutParams().height = (int) animation.getAnimatedValue();
            dummy.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first, so the adapter reports the real children again and a new
                // animation may start.
                a.dummy = null;
                // The group is really collapsed only if the same adapter is still set. Calling the
                // super version skips this class's override, which would otherwise start another
                // animation.
                if (!expand && getExpandableListAdapter() == a) {
                    AnimatedPinnedHeaderExpandableListView.super.collapseGroup(group);
                }
                // Rebuilds the rows so the real children replace the placeholder.
                a.notifyDataSetChanged();
            }
        });
        // Set before notifyDataSetChanged, so the list rebuilds the group as one placeholder row
        // before the first frame.
        a.animGroup = group;
        a.dummy = dummy;
        a.notifyDataSetChanged();
        animator.start();
        return true;
    }

    /**
     * 动画期间代替一组子项的占位行，画出这些子项并裁到当前高度
     */
    private static class DummyView extends View {
        /**
         * Child views drawn top to bottom, each below the previous one.
         */
        private final List<View> views = new ArrayList<>();
        /**
         * Sum of the measured child heights, which is the full height the animation runs to or
         * from.
         */
        private int total;

        DummyView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            // Clips to the current animated height so that children beyond it stay hidden.
            canvas.clipRect(0, 0, getWidth(), getHeight());
            for (View view : views) {
                view.draw(canvas);
                // Moves the canvas down by the child's height so the next child is drawn below it.
                canvas.translate(0, view.getHeight());
            }
            canvas.restore();
        }
    }

    /**
     * 配合动画的适配器：子类实现 getRealChildView / getRealChildrenCount，动画中的组只有一个占位行。
     */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        private int animGroup = -1;
        /**
         * Non-null only while an animation runs. isAnimating requires both this and a matching
         * animGroup.
         */
        private DummyView dummy;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        private boolean isAnimating(int groupPosition) {
            return dummy != null && groupPosition == animGroup;
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            // Any child position of the animating group gets the placeholder, though
            // getChildrenCount reports a single row there.
            return isAnimating(groupPosition) ? dummy
                    : getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            // The animating group shows exactly one row, the placeholder.
            return isAnimating(groupPosition) ? 1 : getRealChildrenCount(groupPosition);
        }

        @Override
        public int getChildTypeCount() {
            // Two view types keep the list from recycling the placeholder as a real child view, or
            // a real child as the placeholder.
            return 2;
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            // Type 1 is the placeholder and type 0 a real child.
            return isAnimating(groupPosition) ? 1 : 0;
        }
    }
}
