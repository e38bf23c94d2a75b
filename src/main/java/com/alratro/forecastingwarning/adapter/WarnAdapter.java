/*
 * Supplies the row layout and the per-row binding for warning records to a generic recycler
 * adapter.
 */
package com.alratro.forecastingwarning.adapter;

import android.content.Context;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.bean.WarnBean;
import com.alratro.forecastingwarning.databinding.ItemWarnListBinding;

import java.util.List;

/**
 * 预警列表适配器
 */
public class WarnAdapter extends BaseRecyclerAdapter<ItemWarnListBinding, WarnBean.DataBean.DatalistBean> {

    /**
     * A copy is kept here so setItemData can bind it as the row's handler variable.
     */
    private Context context;

    public WarnAdapter(List<WarnBean.DataBean.DatalistBean> data, Context iContext) {
        super(data, iContext);
        this.context = iContext;
    }

    @Override
    public void setItemData(ItemWarnListBinding binding, WarnBean.DataBean.DatalistBean data) {
        // The record and the context go under two separate variables. executePendingBindings then
        // applies them at once, so the row shows this record immediately.
        binding.setVariable(BR.warnBean, data);
        binding.setVariable(BR.warnActivityItem, context);
        binding.executePendingBindings();
    }

    @Override
    public int getLayout() {
        return R.layout.item_warn_list;
    }
}
