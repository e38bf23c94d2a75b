/*
 * Fills one query list row from a query data row: the station name, the EXCEED value (shown as "-
 * -" when it is empty) and WQ_LEVEL go to text views, and the row's observable color goes to the
 * card background. Setters and the color observer OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match. A
 * click on the inner ConstraintLayout comes back through the OnClickListener callback and passes
 * the row's EXCEED to QueryActivity.itemClick.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

public class ItemQueryListItemBindingImpl extends ItemQueryListItemBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only station_time is located by id, into slot 6, and mapBindings places the other six
        // views.
        sViewsWithIds.put(R.id.station_time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemQueryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: 0 is the root LinearLayout, 1 the clickable ConstraintLayout, 2
        // the station name, 3 the EXCEED text, 4 the card, 5 the WQ_LEVEL text and 6 the station
        // time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQueryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that updateRegistration(0,
        // ...) uses for the row's color.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.queryWaterCard.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // The listener is built before this call so that the first pass, which sees flag 0x8, can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag that stands for everything: each update mask (0xd, 0xc, 0x8)
                // contains it, so one pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two BR ids to the typed setters and returns false for any other id; a value
        // of the wrong type fails at the cast.
        if (BR.queryActivityItem == variableId) {
            setQueryActivityItem((com.alratro.forecastingwarning.activity.QueryActivity) variable);
        }
        else if (BR.queryDataBean == variableId) {
            setQueryDataBean((com.alratro.forecastingwarning.bean.QueryBean.DataBean.DATALISTBean.DATABean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryActivityItem(@Nullable com.alratro.forecastingwarning.activity.QueryActivity QueryActivityItem) {
        // Flag 0x2 is in none of executeBindings' masks, so no view is rewritten, and the new
        // activity is only read when a click arrives.
        this.mQueryActivityItem = QueryActivityItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.queryActivityItem);
        super.requestRebind();
    }
    @Override
    public void setQueryDataBean(@Nullable com.alratro.forecastingwarning.bean.QueryBean.DataBean.DATALISTBean.DATABean QueryDataBean) {
        // 0x4 matches both 0xd and 0xc, so a new row refreshes the texts, re-registers and reads
        // the color, but leaves the click listener (0x8) alone.
        this.mQueryDataBean = QueryDataBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.queryDataBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryDataBeanColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryDataBeanColor(androidx.databinding.ObservableInt QueryDataBeanColor, int fieldId) {
        // Only BR._all marks the color dirty (bit 0x1). Returning true lets the base schedule a
        // rebind in which only the 0xd blocks run, so the card color changes while the texts stay
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that a setter running during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratro.forecastingwarning.activity.QueryActivity queryActivityItem = mQueryActivityItem;
        int queryDataBeanColorInt = 0;
        java.lang.String stationName = null;
        com.alratro.forecastingwarning.bean.QueryBean.DataBean.DATALISTBean.DATABean queryDataBean = mQueryDataBean;
        java.lang.String queryDataBeanEXCEED = null;
        androidx.databinding.ObservableInt queryDataBeanColor = null;
        java.lang.String queryDataBeanExceed1 = null;
        boolean androidLangStringValue39 = false;
        java.lang.String queryDataBeanWQ_LEVEL = null;

        if ((dirtyFlags & 0xdL) != 0) {



                    queryDataBeanColor = null;
                if (queryDataBean != null) {
                    // read QueryDataBean.color
                    queryDataBeanColor = queryDataBean.color;
                }
                // Slot 0 is pointed at the current row's color, or at null when the row or its
                // color is missing, so changes are followed only on the row now shown.
                updateRegistration(0, queryDataBeanColor);


                // With no color the value stays 0, and 0 is passed as the card color.
                if (queryDataBeanColor != null) {
                    // read QueryDataBean.color.get()
                    queryDataBeanColorInt = queryDataBeanColor.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (queryDataBean != null) {
                    // read QueryDataBean.STATIONNAME
                    stationName = queryDataBean.getSTATIONNAME();
                    // read QueryDataBean.EXCEED
                    queryDataBeanEXCEED = queryDataBean.getEXCEED();
                    // read QueryDataBean.WQ_LEVEL
                    queryDataBeanWQ_LEVEL = queryDataBean.getWQ_LEVEL();
                }


                    // read ("") == (QueryDataBean.EXCEED)
                    androidLangStringValue39 = "".equals(queryDataBeanEXCEED);

            // Bits 0x20 and 0x10 record which side of the EXCEED test was taken. Only an EXCEED of
            // exactly "" becomes "- -", while a null EXCEED or a null row fails "".equals and
            // passes through as null; for example "" shows "- -" and "3.2" shows "3.2".
            if((dirtyFlags & 0xcL) != 0) {
                if(androidLangStringValue39) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read ("") == (QueryDataBean.EXCEED) ? "- -" : QueryDataBean.EXCEED
                    queryDataBeanExceed1 = (androidLangStringValue39) ? "- -" : queryDataBeanEXCEED;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass (0x8), so the listener is attached once and not on each row
            // change.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, queryDataBeanExceed1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, queryDataBeanWQ_LEVEL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, stationName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A color-only change (0x1) reaches this block but skips the 0xc text block, since 0x1
            // & 0xc is 0.
            this.queryWaterCard.setCardBackgroundColor(queryDataBeanColorInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // queryDataBean != null
        boolean queryDataBeanJavaLangObjectNull = false;
        // queryDataBean
        com.alratro.forecastingwarning.bean.QueryBean.DataBean.DATALISTBean.DATABean queryDataBean = mQueryDataBean;
        // queryActivityItem != null
        boolean queryActivityItemJavaLangObjectNull = false;
        // queryActivityItem
        com.alratro.forecastingwarning.activity.QueryActivity queryActivityItem = mQueryActivityItem;



        // Both variables are copied to locals and checked first, so a click before both are set,
        // or after either is set to null, does nothing. sourceId is not checked because only one
        // listener (id 1) exists.
        queryActivityItemJavaLangObjectNull = (queryActivityItem) != (null);
        queryDataBeanJavaLangObjectNull = (queryDataBean) != (null);

        if ((queryActivityItemJavaLangObjectNull) && (queryDataBeanJavaLangObjectNull)) {


            // The activity receives the row's EXCEED value, not its station name.
            queryActivityItem.itemClick(queryDataBean.getEXCEED());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryDataBean.color
        flag 1 (0x2L): queryActivityItem
        flag 2 (0x4L): queryDataBean
        flag 3 (0x8L): null
        flag 4 (0x10L): queryDataBean.EXCEED == ""
        flag 5 (0x20L): queryDataBean.EXCEED == ""
    flag mapping end*/
}
