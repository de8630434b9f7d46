/*
 * Declares the view references and two bindable variables that a work-order results layout exposes
 * to its fragment, and leaves filling them to a concrete subclass. Every view field is public
 * final and set once by the protected constructor. The constructor takes the fields by position
 * after a binding component, the root view and a count of observable local fields. The handler and
 * the work-order data sit in protected @Bindable fields, which the subclass assigns inside the
 * abstract setters before it marks its dirty bits and schedules a rebind.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragementWorkresultWorkorderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass's click callbacks read this at the moment of each tap, so a replaced handler
     * takes effect on the next tap without rewiring any view listener.
     */
    @Bindable
    protected com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler mHandler;
    /**
     * Source of the count and title texts that the subclass writes; the subclass also observes
     * this object for property changes after setWorkOrderData.
     */
    @Bindable
    protected com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData mWorkOrderData;
    /**
     * Nested binding for an included layout. The subclass creates it by binding the view found in
     * its slot, or passes null when that slot is empty.
     */
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding includedUnhealthy;
    @NonNull
    public final android.widget.LinearLayout layA;
    @NonNull
    public final android.widget.LinearLayout layB;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding includedErFen;
    /**
     * The chart views are exposed only as references; no method in the binding classes writes to
     * them, so chart content has to be set from outside the binding.
     */
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView mcColumnOld;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView mcColumnWork;
    @NonNull
    public final android.widget.TextView mtvOldName;
    /**
     * The subclass gives this spinner a click listener that asks the handler for a date range
     * picker with argument 1; spDataRange gets one with argument 0.
     */
    @NonNull
    public final org.angmarch.views.NiceSpinner mySpinner;
    /**
     * Another included-layout binding, built the same way as includedUnhealthy, from its own slot.
     */
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding nursHealth;
    @NonNull
    public final org.angmarch.views.NiceSpinner spDataRange;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding uninclude;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding useOver;
    /**
     * A second line chart, vvLine, follows the same rule as vcLine: the binding only holds the
     * reference.
     */
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView vcLine;
    @NonNull
    public final android.widget.LinearLayout viewE;
    @NonNull
    public final android.widget.LinearLayout viewF;
    @NonNull
    public final android.widget.LinearLayout viewG;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView vpPieLeft;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView vpPieRight;
    @NonNull
    public final android.widget.RelativeLayout vv;
    @NonNull
    public final android.widget.RelativeLayout vvAllDo;
    @NonNull
    public final android.widget.RelativeLayout vvAllDone;
    @NonNull
    public final android.widget.RelativeLayout vvAllUnDo;
    @NonNull
    public final android.widget.RelativeLayout vvAllUndone;
    /**
     * Plain TextViews like this one receive no text from the binding; only views kept by the
     * subclass itself get text writes.
     */
    @NonNull
    public final android.widget.TextView vvDone;
    @NonNull
    public final com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView vvLine;
    @NonNull
    public final android.widget.TextView vvLineText;
    @NonNull
    public final android.widget.TextView vvTitle;
    @NonNull
    public final android.view.View vvVu0;
    @NonNull
    public final android.widget.TextView weekMonth;
    @NonNull
    public final android.widget.TextView yuanAgedCareState;
    @NonNull
    public final android.widget.TextView yuanCurrentHealth;
    @NonNull
    public final android.widget.TextView yuanExceptReson;
    @NonNull
    public final android.widget.TextView yuanOldCareCount;
    @NonNull
    public final android.widget.TextView yuanOldCareIsException;
    @NonNull
    public final android.widget.TextView yuanOldCareState;
    @NonNull
    public final android.widget.TextView yuanOldCareSureHealth;
    @NonNull
    public final android.view.View zhengFengA;
    @NonNull
    public final android.view.View zhengFengB;
    @NonNull
    public final android.view.View zhengFengC;
    @NonNull
    public final android.view.View zhengFengD;
    @NonNull
    public final android.view.View zhengFengF;
    @NonNull
    public final android.widget.RelativeLayout zhengFengH;

    /**
     * Parameters are taken by position and many share a type, such as the TextViews and plain
     * Views. A subclass call that swaps two of them still compiles but binds the wrong views, so
     * this order must match the subclass's argument list.
     */
    protected FragementWorkresultWorkorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding includedUnhealthy
        , android.widget.LinearLayout layA
        , android.widget.LinearLayout layB
        , com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding includedErFen
        , com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView mcColumnOld
        , com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView mcColumnWork
        , android.widget.TextView mtvOldName
        , org.angmarch.views.NiceSpinner mySpinner
        , com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding nursHealth
        , org.angmarch.views.NiceSpinner spDataRange
        , com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding uninclude
        , com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding useOver
        , com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView vcLine
        , android.widget.LinearLayout viewE
        , android.widget.LinearLayout viewF
        , android.widget.LinearLayout viewG
        , com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView vpPieLeft
        , com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView vpPieRight
        , android.widget.RelativeLayout vv
        , android.widget.RelativeLayout vvAllDo
        , android.widget.RelativeLayout vvAllDone
        , android.widget.RelativeLayout vvAllUnDo
        , android.widget.RelativeLayout vvAllUndone
        , android.widget.TextView vvDone
        , com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView vvLine
        , android.widget.TextView vvLineText
        , android.widget.TextView vvTitle
        , android.view.View vvVu0
        , android.widget.TextView weekMonth
        , android.widget.TextView yuanAgedCareState
        , android.widget.TextView yuanCurrentHealth
        , android.widget.TextView yuanExceptReson
        , android.widget.TextView yuanOldCareCount
        , android.widget.TextView yuanOldCareIsException
        , android.widget.TextView yuanOldCareState
        , android.widget.TextView yuanOldCareSureHealth
        , android.view.View zhengFengA
        , android.view.View zhengFengB
        , android.view.View zhengFengC
        , android.view.View zhengFengD
        , android.view.View zhengFengF
        , android.widget.RelativeLayout zhengFengH
        ) {
        // The local field count tells the base class how many observable slots to reserve; the
        // subclass passes one, for the work-order data.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedUnhealthy = includedUnhealthy;
        this.layA = layA;
        this.layB = layB;
        this.includedErFen = includedErFen;
        this.mcColumnOld = mcColumnOld;
        this.mcColumnWork = mcColumnWork;
        this.mtvOldName = mtvOldName;
        this.mySpinner = mySpinner;
        this.nursHealth = nursHealth;
        this.spDataRange = spDataRange;
        this.uninclude = uninclude;
        this.useOver = useOver;
        this.vcLine = vcLine;
        this.viewE = viewE;
        this.viewF = viewF;
        this.viewG = viewG;
        this.vpPieLeft = vpPieLeft;
        this.vpPieRight = vpPieRight;
        this.vv = vv;
        this.vvAllDo = vvAllDo;
        this.vvAllDone = vvAllDone;
        this.vvAllUnDo = vvAllUnDo;
        this.vvAllUndone = vvAllUndone;
        this.vvDone = vvDone;
        this.vvLine = vvLine;
        this.vvLineText = vvLineText;
        this.vvTitle = vvTitle;
        this.vvVu0 = vvVu0;
        this.weekMonth = weekMonth;
        this.yuanAgedCareState = yuanAgedCareState;
        this.yuanCurrentHealth = yuanCurrentHealth;
        this.yuanExceptReson = yuanExceptReson;
        this.yuanOldCareCount = yuanOldCareCount;
        this.yuanOldCareIsException = yuanOldCareIsException;
        this.yuanOldCareState = yuanOldCareState;
        this.yuanOldCareSureHealth = yuanOldCareSureHealth;
        this.zhengFengA = zhengFengA;
        this.zhengFengB = zhengFengB;
        this.zhengFengC = zhengFengC;
        this.zhengFengD = zhengFengD;
        this.zhengFengF = zhengFengF;
        this.zhengFengH = zhengFengH;
    }
    /**
     * Implementations store the handler and schedule a rebind; while the handler is null, the
     * subclass ignores taps.
     */
    public abstract void setHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler Handler);
    /**
     * Implementations move observation to the new object, store it and schedule a rebind; a null
     * value leaves the count texts null in the next pass.
     */
    public abstract void setWorkOrderData(@Nullable com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData workOrderData);
}
