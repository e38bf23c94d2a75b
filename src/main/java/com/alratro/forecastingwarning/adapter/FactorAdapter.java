/*
 * Binds factor beans to the map factor row layout through the shared base adapter, giving each row
 * its bean and the map fragment as its handler.
 */
package com.alratro.forecastingwarning.adapter;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.bean.FactorItemBean;
import com.alratro.forecastingwarning.databinding.ItemMapFactorBinding;
import com.alratro.forecastingwarning.fragment.MapFragment;

import java.util.List;

public class FactorAdapter extends BaseRecyclerAdapter<ItemMapFactorBinding, FactorItemBean> {

    private MapFragment fragment;
    public FactorAdapter(List<FactorItemBean> iData, MapFragment fragment) {
        // The fragment's context is used to inflate the rows, so the fragment has to be attached
        // when the adapter is built.
        super(iData, fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public void setItemData(ItemMapFactorBinding binding, FactorItemBean data) {
        binding.setFactor(data);
        binding.setHandlerMap(fragment);
        // Bindings are applied at once, so the row shows this bean right away instead of waiting
        // for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getLayout() {
        return R.layout.item_map_factor;
    }
}
