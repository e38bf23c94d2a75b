/*
 * Shows one query result per ListView row. getView inflates or reuses the row and sets its time
 * text. It then turns the result's titled groups of stations into group and child items and hands
 * them to a fresh expandable-list adapter inside the row. Every group is then expanded, so all
 * stations show without a tap.
 */
package com.alratro.forecastingwarning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.bean.QueryBean;
import com.alratro.forecastingwarning.databinding.ItemQueryListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of query results: each shows its time above an expandable list of its stations, grouped by
 * title with every group expanded.
 */
public class MyQueryAdapter extends BaseAdapter {

    private Context context;
    private List<QueryBean.DataBean> list;

    public MyQueryAdapter(Context context, List<QueryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public QueryBean.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds its ItemQueryListBinding, so only new rows are inflated.
        ItemQueryListBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_query_list, parent, false)
                : DataBindingUtil.getBinding(convertView);
        QueryBean.DataBean data = list.get(position);
        binding.queryTime.setText(data.getTIME());
        // Makes one group item per title, with its children in list order. For example, a time
        // with group A holding 2 stations and group B holding 1 yields two group items with 2 and
        // 1 children.
        List<ExampleQueryAdapter.GroupItem> items = new ArrayList<>();
        for (QueryBean.DataBean.DATALISTBean group : data.getDATALIST()) {
            ExampleQueryAdapter.GroupItem item = new ExampleQueryAdapter.GroupItem(group.getTITLE());
            for (QueryBean.DataBean.DATALISTBean.DATABean station : group.getDATA()) {
                item.getItems().add(new ExampleQueryAdapter.ChildItem(station));
            }
            items.add(item);
        }
        // A new nested adapter is built on every call, recycled rows included, so a reused row
        // keeps nothing of its previous result.
        ExampleQueryAdapter exampleQueryAdapter = new ExampleQueryAdapter(context);
        exampleQueryAdapter.setData(items);
        binding.queryAnimHeaderExpandList.setAdapter(exampleQueryAdapter);
        // Expansion has to follow setAdapter, because expandGroup refers to the groups of the
        // adapter currently set. In the example above, groups 0 and 1 are both expanded.
        for (int i = 0; i < items.size(); i++) {
            binding.queryAnimHeaderExpandList.expandGroup(i);
        }
        return binding.getRoot();
    }
}
