/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry here serves: a RecyclerView
 * whose pull-down at the top calls the refresh listener and whose last row, scrolled into view,
 * calls the load-more listener unless no-more is set; refreshComplete ends either state. The rows
 * it shows around the caller's (the arrow while refreshing, the footer's state line) come from its
 * LRecyclerViewAdapter.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerView extends RecyclerView {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnNetWorkErrorListener {
        void reload();
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    int arrowRes;
    boolean refreshing;
    boolean loadingMore;
    boolean noMore;
    private float downY = -1;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in draws no progress animation, so any style looks the same. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        arrowRes = resId;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * The stand-in shows no network-error footer: a failed load-more is retried by reaching the end
     * again, so this listener is never called.
     */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        changed();
    }

    /** Ends a refresh or a load-more; the rows the caller added since then are shown. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        changed();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        noMore = false;
        super.setAdapter(adapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // at the top when the first row after the header, which has no height while idle, shows whole
            downY = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 1 ? -1 : e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0
                && e.getY() - downY > getHeight() / 6f && !refreshing && !loadingMore && refreshListener != null) {
            refreshing = true;
            noMore = false;
            changed();
            refreshListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        LinearLayoutManager layout = (LinearLayoutManager) getLayoutManager();
        if (loadMoreListener != null && !refreshing && !loadingMore && !noMore
                && getAdapter() != null && layout.findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
            loadingMore = true;
            changed();
            loadMoreListener.onLoadMore();
        }
    }

    /** Redraws the rows around the caller's; posted, as this may run inside a layout or scroll. */
    private void changed() {
        post(() -> {
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
        });
    }
}
