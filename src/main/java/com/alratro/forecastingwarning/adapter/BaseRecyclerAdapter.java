/*
 * A generic RecyclerView adapter that inflates each row with data binding. Subclasses name the
 * layout in getLayout and fill a row's binding in setItemData. The list passed in is kept by
 * reference, so clear and addAll change the caller's list too. Neither method notifies the view,
 * so callers must do that themselves.
 */
package com.alratro.forecastingwarning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView适配器基类
 */
public abstract class BaseRecyclerAdapter<T extends ViewDataBinding,M> extends RecyclerView.Adapter {

    private List<M> list;
    private Context context;

    public abstract void setItemData(T binding,M data);
    public abstract int getLayout();

    public BaseRecyclerAdapter(List<M> data, Context iContext){
        this.list = data;
        this.context = iContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches a binding to the row root, which
        // onBindViewHolder later fetches with getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        @SuppressWarnings("unchecked")
        T binding = (T) DataBindingUtil.getBinding(holder.itemView);
        M data = list.get(position);
        setItemData(binding,data);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clear(){
        list.clear();
    }

    public void addAll(List<M> moreList){
        list.addAll(moreList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
