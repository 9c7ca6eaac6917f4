/*
 * Binds an order summary, an observable selected-tab value and a click listener onto the views of
 * an income screen. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 tab, 0x2
 * summary, 0x4 listener) and requests a rebind. invalidateAll sets 0x8, which every group test
 * below includes. executeBindings takes and clears the bits under the lock, then recomputes and
 * applies only the groups whose bits are set: texts, tab visibility and colours, typefaces and
 * listeners. Value changes inside the registered ObservableInt arrive through onFieldChange and
 * set the same tab bit as its setter.
 */
package com.telravio.app.chuanbei.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class FragmentIncomeBindingImpl extends ActivityBillDetailBinding {
  /**
   * No included sub-layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no binding expression to fixed slots 22 to 30 of the bindings array;
   * the constructor casts from those slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.option_view, 22);
    sViewsWithIds.put(R.id.third_type_view, 23);
    sViewsWithIds.put(R.id.third_type_tv, 24);
    sViewsWithIds.put(R.id.piechart, 25);
    sViewsWithIds.put(R.id.wechat_view, 26);
    sViewsWithIds.put(R.id.alipay_view, 27);
    sViewsWithIds.put(R.id.unionpay_view, 28);
    sViewsWithIds.put(R.id.level_view, 29);
    sViewsWithIds.put(R.id.tRecyclerView, 30);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView payCountText;

  @NonNull
  private final TextView refundMoneyText;

  @NonNull
  private final TextView refundCountText;

  @NonNull
  private final TextView totalMoneyText;

  @NonNull
  private final TextView ratioMoneyText;

  @NonNull
  private final TextView netMoneyText;

  @NonNull
  private final TextView rewardMoneyText;

  @NonNull
  private final TextView refundRatioText;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final TextView rewardText;

  /**
   * All bits set, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows the value to 8.
   */
  private long mDirtyFlags = -1L;

  public FragmentIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree into a 31-slot array: slots 0 to 21 take views tagged
    // by the layout, and the rest take the ids from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes one local field (the selected-tab observable, local id 0) and the views the base
    // class holds, in the order of its constructor's parameters.
    super(bindingComponent, root, 1,
        (android.widget.TextView) bindings[19],
        (android.widget.LinearLayout) bindings[27],
        (android.widget.LinearLayout) bindings[29],
        (android.widget.LinearLayout) bindings[22],
        (com.github.mikephil.charting.charts.PieChart) bindings[25],
        (com.telravio.app.chuanbei.ui.view.trecyclerview.TRecyclerView) bindings[30],
        (android.view.View) bindings[3],
        (android.view.View) bindings[6],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[5],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.TextView) bindings[24],
        (android.widget.RelativeLayout) bindings[23],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[20],
        (android.widget.LinearLayout) bindings[28],
        (android.widget.TextView) bindings[18],
        (android.widget.LinearLayout) bindings[26]);
    // Clears the layout tags that mapBindings used to find each bound view, so the views keep no
    // tag afterwards.
    this.thirdTypeTv.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.payCountText = (TextView) bindings[10];
    this.payCountText.setTag(null);
    this.refundMoneyText = (TextView) bindings[11];
    this.refundMoneyText.setTag(null);
    this.refundCountText = (TextView) bindings[12];
    this.refundCountText.setTag(null);
    this.totalMoneyText = (TextView) bindings[13];
    this.totalMoneyText.setTag(null);
    this.ratioMoneyText = (TextView) bindings[14];
    this.ratioMoneyText.setTag(null);
    this.netMoneyText = (TextView) bindings[15];
    this.netMoneyText.setTag(null);
    this.rewardMoneyText = (TextView) bindings[16];
    this.rewardMoneyText.setTag(null);
    this.refundRatioText = (TextView) bindings[17];
    this.refundRatioText.setTag(null);
    this.contentLayout = (LinearLayout) bindings[21];
    this.contentLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[7];
    this.scrollView.setTag(null);
    this.rewardText = (TextView) bindings[9];
    this.rewardText.setTag(null);
    this.lineView.setTag(null);
    this.dividerView.setTag(null);
    this.totalText.setTag(null);
    this.countText.setTag(null);
    this.optionView.setTag(null);
    this.summaryLayout.setTag(null);
    this.tabLayout.setTag(null);
    this.amountText.setTag(null);
    this.typeText.setTag(null);
    // Links the root view to this binding so lookups by view can return it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a setter, field change or invalidateAll has not yet been applied by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough, since each group test in executeBindings (0xa, 0x9, 0x8, 0xc)
      // includes that bit.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false and leaves the state untouched.
    if (2 == variableId) {
      setOrderSum((OrderSum) variable);
    }
    else if (8 == variableId) {
      setSelectedTab((ObservableInt) variable);
    }
    else if (11 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderSum(@Nullable OrderSum OrderSum) {
    // OrderSum is a plain object with no change listener, so edits to its fields show up only
    // after this setter is called again or the binding is invalidated.
    this.mOrderSum = OrderSum;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setSelectedTab(@Nullable ObservableInt SelectedTab) {
    // Registers a change listener on the new observable under local id 0 and drops the one on any
    // previous value, so later set() calls reach onFieldChange.
    updateRegistration(0, SelectedTab);
    this.mSelectedTab = SelectedTab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    // Only the 0x4 bit is set, so the next pass reattaches listeners without recomputing texts or
    // visibility.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only observable this binding registers; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSelected((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelected(ObservableInt SelectedTab, int fieldId) {
    // Field id 0 is the "all properties" notice that ObservableInt sends when its value changes;
    // returning true lets the base class schedule a rebind.
    if (fieldId == 0) {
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
    // Taking and clearing the bits under the lock means a setter that runs during this pass sets
    // fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long rewardMoneyLong = 0;
    long refundCountLong = 0;
    com.telravio.app.chuanbei.bean.OrderSum orderSum = this.mOrderSum;
    long refundRewardMoneyLong = 0;
    long payMoneyLong = 0;
    int selectedTabGet = 0;
    boolean selectedTabGetZero = false;
    long payCountLong = 0;
    java.lang.String payCountString = null;
    long refundMoneyLong = 0;
    long ratioMoneyLong = 0;
    java.lang.String refundMoneyString = null;
    java.lang.String refundCountString = null;
    long refundRatioMoneyLong = 0;
    boolean selectedTabGetOne = false;
    java.lang.String totalMoneyString = null;
    int contentVisibilityBoolean = 0;
    androidx.databinding.ObservableInt selectedTab = this.mSelectedTab;
    java.lang.String netMoneyString = null;
    int topDividerVisibilityBoolean = 0;
    java.lang.String ratioMoneyString = null;
    int bottomDividerVisibilityBoolean = 0;
    java.lang.String rewardMoneyString = null;
    android.view.View.OnClickListener clickHandler = this.mClickHandler;
    int scrollVisibilityBoolean = 0;
    int totalTextColorInt = 0;
    int countTextColorInt = 0;
    java.lang.String rewardString = null;
    com.telravio.app.chuanbei.util.FontManager fontManager = null;
    Typeface numberTypeface = null;

    // Runs when the summary changed or everything was invalidated.
    if ((dirtyFlags & 0xa) != 0) {

        // With a null summary every amount stays 0, so each text shows zero-based values and no
        // exception is thrown.
        if (orderSum != null) {
            // read orderSum.rewardMoney
            rewardMoneyLong = orderSum.rewardMoney;
            // read orderSum.refundRewardMoney
            refundRewardMoneyLong = orderSum.refundRewardMoney;
            // read orderSum.payMoney
            payMoneyLong = orderSum.payMoney;
            // read orderSum.ratioMoney
            ratioMoneyLong = orderSum.ratioMoney;
            // read orderSum.refundRatioMoney
            refundRatioMoneyLong = orderSum.refundRatioMoney;
            // read orderSum.payCount
            payCountLong = orderSum.payCount;
            // read orderSum.refundMoney
            refundMoneyLong = orderSum.refundMoney;
            // read orderSum.refundCount
            refundCountLong = orderSum.refundCount;
        }

        // read (orderSum.rewardMoney) + (orderSum.refundRewardMoney)
        long rewardSumLong = (rewardMoneyLong) + (refundRewardMoneyLong);
        // read (orderSum.payMoney) + (orderSum.refundMoney)
        long netMoneyLong = (payMoneyLong) + (refundMoneyLong);
        // read (orderSum.payCount)+("笔")
        payCountString = (payCountLong)+("笔");
        // read (orderSum.refundCount)+("笔")
        refundCountString = (refundCountLong)+("笔");
        // read (MoneyFormat.fenToYuanString(orderSum.payMoney))+("元")
        rewardString = (MoneyFormat.fenToYuanString(payMoneyLong))+("元");
        // read (MoneyFormat.fenToYuanString((orderSum.rewardMoney) + (orderSum.refundRewardMoney)))+("元")
        rewardMoneyString = (MoneyFormat.fenToYuanString(rewardSumLong))+("元");
        // read (MoneyFormat.fenToYuanString((orderSum.ratioMoney) + (orderSum.refundRatioMoney)))+("元")
        ratioMoneyString = (MoneyFormat.fenToYuanString((ratioMoneyLong) + (refundRatioMoneyLong)))+("元");
        // read (MoneyFormat.fenToYuanString(-(orderSum.refundMoney)))+("元")
        refundMoneyString = (MoneyFormat.fenToYuanString(-(refundMoneyLong)))+("元");
        // read (MoneyFormat.fenToYuanString((orderSum.payMoney) + (orderSum.refundMoney)))+("元")
        totalMoneyString = (MoneyFormat.fenToYuanString(netMoneyLong))+("元");
        // read (MoneyFormat.fenToYuanString((netMoneyLong) - (ratioMoneyLong) - (refundRatioMoneyLong)))+("元")
        netMoneyString = (MoneyFormat.fenToYuanString(((netMoneyLong) - (ratioMoneyLong)) - (refundRatioMoneyLong)))+("元");
    }

    // Runs when the tab changed or everything was invalidated; a null observable leaves
    // selectedTabGet at 0 and is treated as the first tab.
    if ((dirtyFlags & 0x9) != 0) {


            if (selectedTab != null) {
                // read selectedTab.get()
                selectedTabGet = selectedTab.get();
            }


            // read selectedTab.get() == 0
            selectedTabGetZero = (selectedTabGet) == (0);
            // read selectedTab.get() == 1
            selectedTabGetOne = (selectedTabGet) == (1);
        if((dirtyFlags & 0x9) != 0) {
            if(selectedTabGetZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x9) != 0) {
            if(selectedTabGetOne) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
            // read selectedTab.get() == 0 ? View.VISIBLE : View.GONE
            scrollVisibilityBoolean = ((selectedTabGetZero) ? (View.VISIBLE) : (View.GONE));
        // Tab 0 gives scroll VISIBLE, top divider VISIBLE, content GONE, bottom divider INVISIBLE,
        // totalText in colorPrimary and countText in color_9; tab 1 gives the reverse; any other
        // value, such as 2, hides both panes, makes both dividers INVISIBLE and colours both texts
        // color_9.
        if(!selectedTabGetZero) {
            // read @color/color_9
            totalTextColorInt = getColorFromResource(totalText, R.color.color_9);
        }
        else {
            // read @color/colorPrimary
            totalTextColorInt = getColorFromResource(totalText, R.color.colorPrimary);
        }
            // read selectedTab.get() == 0 ? View.VISIBLE : View.INVISIBLE
            topDividerVisibilityBoolean = ((selectedTabGetZero) ? (View.VISIBLE) : (View.INVISIBLE));
            // read selectedTab.get() == 1 ? View.VISIBLE : View.INVISIBLE
            bottomDividerVisibilityBoolean = ((selectedTabGetOne) ? (View.VISIBLE) : (View.INVISIBLE));
            // read selectedTab.get() == 1 ? View.VISIBLE : View.GONE
            contentVisibilityBoolean = ((selectedTabGetOne) ? (View.VISIBLE) : (View.GONE));
        if(!selectedTabGetOne) {
            // read @color/color_9
            countTextColorInt = getColorFromResource(countText, R.color.color_9);
        }
        else {
            // read @color/colorPrimary
            countTextColorInt = getColorFromResource(countText, R.color.colorPrimary);
        }
    }

    // The typeface is read only on full invalidation; a null FontManager leaves it null, so
    // setTypeface falls back to the default face.
    if ((dirtyFlags & 0x8) != 0) {

            // read FontManager.getInstance()
            fontManager = com.telravio.app.chuanbei.util.FontManager.getInstance();

        if (fontManager != null) {
            // read FontManager.getInstance().getNumberTypeface()
            numberTypeface = fontManager.getNumberTypeface();
        }
    }
    // Example: payMoney 12000 and refundMoney -2000 give netMoneyLong 10000; with ratioMoney 300
    // and refundRatioMoney -50 the net figure is 10000 - 300 + 50 = 9750; each figure goes through
    // MoneyFormat.fenToYuanString and gets the unit suffix.
    if ((dirtyFlags & 0xa) != 0) {

            TextViewBindingAdapter.setText(this.payCountText, payCountString);
            TextViewBindingAdapter.setText(this.refundMoneyText, refundMoneyString);
            TextViewBindingAdapter.setText(this.refundCountText, refundCountString);
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyString);
            TextViewBindingAdapter.setText(this.ratioMoneyText, ratioMoneyString);
            TextViewBindingAdapter.setText(this.netMoneyText, netMoneyString);
            TextViewBindingAdapter.setText(this.rewardMoneyText, rewardMoneyString);
            TextViewBindingAdapter.setText(this.refundRatioText, netMoneyString);
            TextViewBindingAdapter.setText(this.rewardText, rewardString);
    }
    if ((dirtyFlags & 0x8) != 0) {

            this.thirdTypeTv.setTypeface(numberTypeface);
            this.amountText.setTypeface(numberTypeface);
            this.typeText.setTypeface(numberTypeface);
    }
    // The values computed above are applied only in this same pass, and only when bit 0x1 or 0x8
    // was set.
    if ((dirtyFlags & 0x9) != 0) {

            this.contentLayout.setVisibility(contentVisibilityBoolean);
            this.scrollView.setVisibility(scrollVisibilityBoolean);
            this.lineView.setVisibility(topDividerVisibilityBoolean);
            this.dividerView.setVisibility(bottomDividerVisibilityBoolean);
            this.totalText.setTextColor(totalTextColorInt);
            this.countText.setTextColor(countTextColorInt);
    }
    // Runs on bit 0x4 or 0x8; a null handler detaches clicks from all three views.
    if ((dirtyFlags & 0xc) != 0) {

            this.optionView.setOnClickListener(clickHandler);
            this.summaryLayout.setOnClickListener(clickHandler);
            this.tabLayout.setOnClickListener(clickHandler);
    }
  }
}
