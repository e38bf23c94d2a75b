/*
 * Binds one row of a station list to a station bean and an activity. It pushes the bean's name,
 * collection time, level, key pollutant, seven COL values, an isEnd visibility and a card color
 * into the row's views. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the bean
 * properties whose bits are set, and writes just those views. The bean and its isEnd and color
 * observables live in listener slots 1, 0 and 2, which onFieldChange maps back to bits; a click on
 * the row container reaches the activity through mCallback10 with the bean's station id.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

/**
 * Acts as its own click target: mCallback10 routes clicks back to _internalCallbackOnClick on this
 * object.
 */
public class ItemMoreListBindingImpl extends ItemMoreListBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to place plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ten view ids to binding slots 15 to 24 so mapBindings can place views found by id
     * rather than by binding tag; these views are handed to the parent constructor and no binding
     * expression below writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_time, 15);
        sViewsWithIds.put(R.id.item_view, 16);
        sViewsWithIds.put(R.id.item_pollutant, 17);
        sViewsWithIds.put(R.id.item_COL3, 18);
        sViewsWithIds.put(R.id.item_COL1, 19);
        sViewsWithIds.put(R.id.item_COL2, 20);
        sViewsWithIds.put(R.id.item_COL19, 21);
        sViewsWithIds.put(R.id.item_COL6, 22);
        sViewsWithIds.put(R.id.item_COL11, 23);
        sViewsWithIds.put(R.id.item_COL14, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container that receives the click listener on a full rebind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility follows moreStationBean.isEnd: GONE when true, VISIBLE otherwise.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Card whose background takes the int held in moreStationBean.color.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks root and fills a 25-slot array: slots 0 to 14 come from tagged views and
     * slots 15 to 24 from sViewsWithIds, which is why the size is 25.
     */
    public ItemMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable listener slots (0 isEnd, 1 bean, 2 color); the
     * array elements are passed in the parent constructor's parameter order, so bindings[19]
     * (item_COL1) comes first.
     */
    private ItemMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view keeps no leftover layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.stationName.setTag(null);
        this.valueCOL1.setTag(null);
        this.valueCOL11.setTag(null);
        this.valueCOL14.setTag(null);
        this.valueCOL19.setTag(null);
        this.valueCOL2.setTag(null);
        this.valueCOL3.setTag(null);
        this.valueCOL6.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass binds every view and attaches the click listener once all
        // fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is part of every mask tested in executeBindings,
                // so this alone forces a full pass, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings; nothing is written to views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.moreStationBean == variableId) {
            // The cast throws ClassCastException if the caller passes the wrong type for this id.
            setMoreStationBean((com.alratro.forecastingwarning.bean.MoreBean.DataBean.AllStationInfoBean) variable);
        }
        else if (BR.moreActivityItem == variableId) {
            setMoreActivityItem((com.alratro.forecastingwarning.activity.MoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreStationBean(@Nullable com.alratro.forecastingwarning.bean.MoreBean.DataBean.AllStationInfoBean MoreStationBean) {
        // Moves listener slot 1 from the previous bean to the new one, or clears it for null.
        // Property changes on the old bean then stop marking this row dirty.
        updateRegistration(1, MoreStationBean);
        this.mMoreStationBean = MoreStationBean;
        synchronized(this) {
            // Bit 0x2 is in every property mask (for example 0x8012), so swapping the bean
            // re-reads all of its properties on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable itself changed.
        notifyPropertyChanged(BR.moreStationBean);
        super.requestRebind();
    }
    @Override
    public void setMoreActivityItem(@Nullable com.alratro.forecastingwarning.activity.MoreActivity MoreActivityItem) {
        // The activity is not registered for changes, and no mask in executeBindings includes 0x8,
        // so setting it updates no view. The click handler reads this field only when a click
        // arrives.
        this.mMoreActivityItem = MoreActivityItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moreActivityItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means bits were set
        // and a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreStationBeanIsEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMoreStationBean((com.alratro.forecastingwarning.bean.MoreBean.DataBean.AllStationInfoBean) object, fieldId);
            case 2 :
                return onChangeMoreStationBeanColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreStationBeanIsEnd(androidx.databinding.ObservableBoolean MoreStationBeanIsEnd, int fieldId) {
        // An ObservableBoolean reports only whole-value changes, so only BR._all counts here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreStationBean(com.alratro.forecastingwarning.bean.MoreBean.DataBean.AllStationInfoBean MoreStationBean, int fieldId) {
        // BR._all sets 0x2, which re-reads every property; each named property sets its own bit.
        // For example, a COL6 change sets 0x1000, and 0x1000 & 0x9002 is non-zero, so the next
        // pass reads only COL6 and updates only valueCOL6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sTATIONNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cOLLECTINGTIME) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cWQI_LEVEL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.kEYPOLLUTANT) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cOL3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cOL1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.cOL2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.cOL19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.cOL6) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cOL11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.cOL14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Property ids this row does not display return false and cause no rebind.
        return false;
    }
    private boolean onChangeMoreStationBeanColor(androidx.databinding.ObservableInt MoreStationBeanColor, int fieldId) {
        // As with isEnd, only a whole-value change of the color int marks the card dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the bean or an observable is null: null
        // texts, VISIBLE for mboundView14 and color 0.
        androidx.databinding.ObservableBoolean moreStationBeanIsEnd = null;
        int moreStationBeanIsEndViewGONEViewVISIBLE = 0;
        java.lang.String moreStationBeanCOLLECTINGTIME = null;
        com.alratro.forecastingwarning.bean.MoreBean.DataBean.AllStationInfoBean moreStationBean = mMoreStationBean;
        java.lang.String moreStationBeanCOL6 = null;
        java.lang.String moreStationBeanCOL2 = null;
        java.lang.String moreStationBeanCWQI_LEVEL = null;
        java.lang.String moreStationBeanCOL19 = null;
        java.lang.String moreStationBeanCOL3 = null;
        com.alratro.forecastingwarning.activity.MoreActivity moreActivityItem = mMoreActivityItem;
        java.lang.String moreStationBeanCOL1 = null;
        java.lang.String moreStationBeanCOL11 = null;
        androidx.databinding.ObservableInt moreStationBeanColor = null;
        int moreStationBeanColorInt = 0;
        boolean moreStationBeanIsEndGet = false;
        java.lang.String moreStationBeanSTATIONNAME = null;
        java.lang.String moreStationBeanPRECISION = null;
        java.lang.String moreStationBeanCOL14 = null;

        // 0x8003 combines full pass, bean swap and isEnd change. For example, if isEnd.get() is
        // true the view becomes GONE; if it is false, or the bean or isEnd is null, it stays
        // VISIBLE.
        if ((dirtyFlags & 0x8003L) != 0) {


                if (moreStationBean != null) {
                    // read moreStationBean.isEnd
                    moreStationBeanIsEnd = moreStationBean.isEnd;
                }
                // Points slot 0 at the current bean's isEnd, or clears it when the bean or field
                // is null, so set() on a replaced bean's flag no longer affects this row.
                updateRegistration(0, moreStationBeanIsEnd);


                if (moreStationBeanIsEnd != null) {
                    // read moreStationBean.isEnd.get()
                    moreStationBeanIsEndGet = moreStationBeanIsEnd.get();
                }
            if((dirtyFlags & 0x8003L) != 0) {
                if(moreStationBeanIsEndGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read moreStationBean.isEnd.get() ? View.GONE : View.VISIBLE
                moreStationBeanIsEndViewGONEViewVISIBLE = ((moreStationBeanIsEndGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each property block pairs its own bit with 0x8002. Here 0x8012 re-reads STATIONNAME on a
        // full pass, a bean swap or a STATIONNAME change.
        if ((dirtyFlags & 0x8012L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.STATIONNAME
                    moreStationBeanSTATIONNAME = moreStationBean.getSTATIONNAME();
                }
        }
        if ((dirtyFlags & 0x8102L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL3
                    moreStationBeanCOL3 = moreStationBean.getCOL3();
                }
        }
        if ((dirtyFlags & 0x8042L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.CWQI_LEVEL
                    moreStationBeanCWQI_LEVEL = moreStationBean.getCWQI_LEVEL();
                }
        }
        if ((dirtyFlags & 0x9002L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL6
                    moreStationBeanCOL6 = moreStationBean.getCOL6();
                }
        }
        if ((dirtyFlags & 0x8082L) != 0) {



                // The key pollutant value is stored in moreStationBeanPRECISION and later shown in
                // mboundView6.
                if (moreStationBean != null) {
                    // read moreStationBean.KEYPOLLUTANT
                    moreStationBeanPRECISION = moreStationBean.getKEYPOLLUTANT();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL14
                    moreStationBeanCOL14 = moreStationBean.getCOL14();
                }
        }
        if ((dirtyFlags & 0x8022L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COLLECTINGTIME
                    moreStationBeanCOLLECTINGTIME = moreStationBean.getCOLLECTINGTIME();
                }
        }
        if ((dirtyFlags & 0x8402L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL2
                    moreStationBeanCOL2 = moreStationBean.getCOL2();
                }
        }
        if ((dirtyFlags & 0xa002L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL11
                    moreStationBeanCOL11 = moreStationBean.getCOL11();
                }
        }
        if ((dirtyFlags & 0x8202L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL1
                    moreStationBeanCOL1 = moreStationBean.getCOL1();
                }
        }
        if ((dirtyFlags & 0x8802L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.COL19
                    moreStationBeanCOL19 = moreStationBean.getCOL19();
                }
        }
        // 0x8006 covers full pass, bean swap and color change. Slot 2 is moved to the current
        // color observable the same way slot 0 is for isEnd, and a missing color leaves 0 for the
        // card.
        if ((dirtyFlags & 0x8006L) != 0) {



                if (moreStationBean != null) {
                    // read moreStationBean.color
                    moreStationBeanColor = moreStationBean.color;
                }
                updateRegistration(2, moreStationBeanColor);


                if (moreStationBeanColor != null) {
                    // read moreStationBean.color.get()
                    moreStationBeanColorInt = moreStationBeanColor.get();
                }
        }
        // The listener object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }
        // Writes use the same masks as the reads above, so a view is touched only when its value
        // was just re-read.
        if ((dirtyFlags & 0x8003L) != 0) {

            this.mboundView14.setVisibility(moreStationBeanIsEndViewGONEViewVISIBLE);
        }
        // Texts go through TextViewBindingAdapter.setText, each guarded by the mask of the
        // property it shows.
        if ((dirtyFlags & 0x8022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moreStationBeanCOLLECTINGTIME);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            // The raw int from the color observable is applied as the card background.
            this.mboundView4.setCardBackgroundColor(moreStationBeanColorInt);
        }
        if ((dirtyFlags & 0x8042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moreStationBeanCWQI_LEVEL);
        }
        if ((dirtyFlags & 0x8082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, moreStationBeanPRECISION);
        }
        if ((dirtyFlags & 0x8012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, moreStationBeanSTATIONNAME);
        }
        if ((dirtyFlags & 0x8202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL1, moreStationBeanCOL1);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL11, moreStationBeanCOL11);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL14, moreStationBeanCOL14);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL19, moreStationBeanCOL19);
        }
        if ((dirtyFlags & 0x8402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL2, moreStationBeanCOL2);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL3, moreStationBeanCOL3);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCOL6, moreStationBeanCOL6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreStationBean
        com.alratro.forecastingwarning.bean.MoreBean.DataBean.AllStationInfoBean moreStationBean = mMoreStationBean;
        // moreActivityItem
        com.alratro.forecastingwarning.activity.MoreActivity moreActivityItem = mMoreActivityItem;
        // moreActivityItem != null
        boolean moreActivityItemJavaLangObjectNull = false;
        // moreStationBean != null
        boolean moreStationBeanJavaLangObjectNull = false;



        // Both references come from the locals copied above. If either the activity or the bean is
        // null, for example a click before the activity is set, the click does nothing.
        moreActivityItemJavaLangObjectNull = (moreActivityItem) != (null);
        moreStationBeanJavaLangObjectNull = (moreStationBean) != (null);
        if (moreActivityItemJavaLangObjectNull && moreStationBeanJavaLangObjectNull) {




            // The station id is read from the current bean at click time, not stored during
            // binding.
            moreActivityItem.itemClick(moreStationBean.getSTATIONID());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreStationBean.isEnd
        flag 1 (0x2L): moreStationBean
        flag 2 (0x4L): moreStationBean.color
        flag 3 (0x8L): moreActivityItem
        flag 4 (0x10L): moreStationBean.STATIONNAME
        flag 5 (0x20L): moreStationBean.COLLECTINGTIME
        flag 6 (0x40L): moreStationBean.CWQI_LEVEL
        flag 7 (0x80L): moreStationBean.KEYPOLLUTANT
        flag 8 (0x100L): moreStationBean.COL3
        flag 9 (0x200L): moreStationBean.COL1
        flag 10 (0x400L): moreStationBean.COL2
        flag 11 (0x800L): moreStationBean.COL19
        flag 12 (0x1000L): moreStationBean.COL6
        flag 13 (0x2000L): moreStationBean.COL11
        flag 14 (0x4000L): moreStationBean.COL14
        flag 15 (0x8000L): null
        flag 16 (0x10000L): moreStationBean.isEnd.get() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): moreStationBean.isEnd.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
