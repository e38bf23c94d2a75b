/*
 * Feeds the same pinned-header expandable list with titled groups whose children are query
 * records, using the query row layout. setData must run before the list asks for counts or views,
 * since every lookup indexes into that list. Child rows reuse their data binding and receive the
 * context and the record as binding variables. Group rows reuse a holder kept in the tag. Each
 * child's colour is taken from its WQ_LEVEL.
 */
package com.alratro.forecastingwarning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.bean.QueryBean;
import com.alratro.forecastingwarning.util.ResourceUtils;
import com.alratro.forecastingwarning.widget.AnimatedPinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExampleQueryAdapter extends AnimatedPinnedHeaderExpandableListView.AnimatedExpandableListAdapter {

    /**
     * Null until setData is called. It holds the groups in display order, each with its own
     * children.
     */
    private List<GroupItem> items;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Parallel to ids: a level's position here selects the water_<id> colour. For example, "I类" at
     * index 0 gives water_1.
     */
    private String[] colors = {"I类", "II类", "III类", "IV类", "V类", "劣V类", "离线"};
    private String[] ids = {"1", "2", "3", "4", "5", "6", "7"};

    public ExampleQueryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setData(List<GroupItem> items) {
        this.items = items;
    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).items.get(childPosition);
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
        ChildItem item = getChild(groupPosition, childPosition);
        ViewDataBinding binding;
        // A recycled row already carries its binding; only a missing one is inflated.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_query_list_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        QueryBean.DataBean.DATALISTBean.DATABean data = item.getAllStationInfoBean();
        int colorIndex = Arrays.asList(colors).indexOf(data.getWQ_LEVEL());
        // a level outside the list is drawn as offline, the last colour
        String colorId = ids[colorIndex < 0 ? ids.length - 1 : colorIndex];
        int color = Applications.context().getResources().getColor(
                ResourceUtils.getRColor(Applications.context(), "water_" + colorId));
        data.color.set(color);
        // Every record is marked as an end row, whatever its position in the group.
        data.isEnd.set(true);
        // 数据绑定变量：事件处理上下文与查询数据
        binding.setVariable(BR.queryActivityItem, context);
        binding.setVariable(BR.queryDataBean, data);
        return binding.getRoot();
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return items.get(groupPosition).items.size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        GroupItem item = getGroup(groupPosition);
        // The title view is looked up once per new group row and then read back from the tag.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_law_group, parent, false);
            holder.lawGroupTitle = (TextView) convertView.findViewById(R.id.textTitle);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.lawGroupTitle.setText(item.title);

        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions within their group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class GroupHolder {
        TextView lawGroupTitle;
    }

    /**
     * Wraps one query record as a child row.
     */
    public static class ChildItem {
        QueryBean.DataBean.DATALISTBean.DATABean allStationInfoBean;

        public ChildItem(QueryBean.DataBean.DATALISTBean.DATABean allStationInfoBean) {
            this.allStationInfoBean = allStationInfoBean;
        }

        public QueryBean.DataBean.DATALISTBean.DATABean getAllStationInfoBean() {
            return allStationInfoBean;
        }

        public void setAllStationInfoBean(QueryBean.DataBean.DATALISTBean.DATABean allStationInfoBean) {
            this.allStationInfoBean = allStationInfoBean;
        }
    }

    /**
     * A group title with its children. The child list starts empty, so a group built from a title
     * alone can be filled through getItems().
     */
    public static class GroupItem {
        String title;
        List<ChildItem> items = new ArrayList<ChildItem>();

        public GroupItem() {
        }

        public GroupItem(String title) {
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setItems(List<ChildItem> items) {
            this.items = items;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildItem> getItems() {
            return items;
        }
    }
}
