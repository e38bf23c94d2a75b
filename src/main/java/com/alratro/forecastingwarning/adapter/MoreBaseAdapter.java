/*
 * Adapts a list to a ListView in which each row is a data-binding layout. getView inflates a
 * binding for a new row or takes the one attached to a recycled row. It then sets the row's item
 * and one shared handler object as binding variables and applies them at once. The list is stored
 * by reference and getList returns that same object.
 */
package com.alratro.forecastingwarning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.BR;

import java.util.List;

/**
 * ListView适配器：每行由数据绑定布局生成，绑定该行数据（variableId）和页面（默认 BR.activityItem）
 */
public class MoreBaseAdapter<T> extends BaseAdapter {

    private final Object handler;
    private final int handlerId;
    private final int layoutId;
    private final List<T> list;
    private final int variableId;

    public MoreBaseAdapter(Context context, int layoutId, List<T> list, int variableId) {
        // The context itself becomes the handler and is bound under BR.activityItem.
        this(context, BR.activityItem, layoutId, list, variableId);
    }

    /**
     * @param handler   绑定到每行的页面，变量为 handlerId
     */
    protected MoreBaseAdapter(Object handler, int handlerId, int layoutId, List<T> list, int variableId) {
        this.handler = handler;
        this.handlerId = handlerId;
        this.layoutId = layoutId;
        this.list = list;
        this.variableId = variableId;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions and change when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView was produced by this adapter from the same layoutId, so it
        // already carries a binding of that layout.
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(variableId, list.get(position));
        binding.setVariable(handlerId, handler);
        // Applies the variables now rather than on the next frame, so the returned row already
        // shows this position's item and not a recycled row's old one.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
