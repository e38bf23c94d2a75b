/*
 * Stand-in for LRecyclerViewAdapter (com.github.jdsjlzx), which no registry here serves: wraps the
 * caller's adapter between a header row (the pull-down arrow, shown while refreshing) and a footer
 * row (loading, or no more) that follow the state of the LRecyclerView it is set on.
 */
package com.github.jdsjlzx.recyclerview;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = -1;
    private static final int FOOTER = -2;

    private final RecyclerView.Adapter inner;
    private LRecyclerView list;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        list = (LRecyclerView) recyclerView;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : position == getItemCount() - 1 ? FOOTER : inner.getItemViewType(position - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER || viewType == FOOTER) {
            android.view.View view = viewType == HEADER ? new ImageView(parent.getContext()) : new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (view instanceof TextView) {
                ((TextView) view).setGravity(Gravity.CENTER);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == HEADER) {
            // no image while idle, so the header row has no height
            ((ImageView) holder.itemView).setImageResource(list.refreshing ? list.arrowRes : 0);
        } else if (type == FOOTER) {
            ((TextView) holder.itemView).setText(inner.getItemCount() == 0 ? ""
                    : list.loadingMore ? "正在加载..." : list.noMore ? "没有更多了" : "");
        } else {
            inner.onBindViewHolder(holder, position - 1);
        }
    }
}
