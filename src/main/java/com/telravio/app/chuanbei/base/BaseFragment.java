/*
 * Base fragment that inflates its layout through data binding, optionally wraps it in a
 * load-status container and a swipe layout, and runs initView on the first resume of each created
 * view. The host is expected to be a DataBindingActivity, whose subscriptions and wait dialog the
 * fragment shares, while its own compositeSubscription ends in onDestroy. setNeedLoad and
 * setElastic must be called before onCreateView for the wrappers to apply. The LoadStatusCallback
 * methods need isNeedLoad, because only then do the status views exist.
 */
package com.telravio.app.chuanbei.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.dialog.WaitDialog;
import com.telravio.app.chuanbei.ui.view.SwipeBackLayout;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment
    implements LoadStatusCallback {
  public Context context;
  /**
   * Set in onAttach(Activity), which the super call in onAttach(Context) reaches when the host is
   * an activity; getDataBindingActivity casts it.
   */
  public Activity activity;
  public B viewBinding;
  protected OnRefreshListener onRefreshListener;
  public boolean isNeedLoad = false;
  public boolean isElastic = false;
  /**
   * Holds one of the LoadStatusCallback STATUS_ values; only STATUS_LOADFAIL lets a tap on the
   * status layout trigger a refresh.
   */
  private int status;
  private View statusLayout;
  private TextView statusTv;
  private SwipeBackLayout swipeBackLayout;

  /**
   * Makes initView run once per created view, on its first resume, not on every return to the
   * fragment.
   */
  private boolean firstInit = true;

  public abstract void initView();

  public abstract int getLayoutId();

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  public CompositeSubscription compositeSubscription = new CompositeSubscription();

  /**
   * Returns the host activity's set, not this fragment's field, so work added here lasts until the
   * activity is destroyed.
   */
  public CompositeSubscription getCompositeSubscription() {
    return getDataBindingActivity().compositeSubscription;
  }

  /**
   * Throws ClassCastException when the host is not a DataBindingActivity.
   */
  public DataBindingActivity getDataBindingActivity() {
    return (DataBindingActivity) activity;
  }

  public void showProgressDialog() {
    if (getWaitProgressDialog() != null) {
      getWaitProgressDialog().show();
    }
  }

  public void dismissProgressDialog() {
    if (getWaitProgressDialog() != null) {
      getWaitProgressDialog().dismiss();
    }
  }

  /**
   * Returns null instead of failing when the host is not a DataBindingActivity; the show and
   * dismiss helpers check for that.
   */
  public WaitDialog getWaitProgressDialog() {
    if (!(activity instanceof DataBindingActivity)) {
      return null;
    }
    return ((DataBindingActivity) activity).getWaitProgressDialog();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without a parent so it can be placed inside the optional wrappers below.
    View rootView = inflater.inflate(getLayoutId(), null, false);
    viewBinding = DataBindingUtil.bind(rootView);
    // Reset for each new view, so a recreated view gets initView again on its next resume.
    firstInit = true;
    // Order matters: the status container wraps the layout first, and the swipe layout then wraps
    // that result.
    if (isNeedLoad) rootView = getContainer(inflater, rootView);
    if (isElastic) {
      swipeBackLayout = new SwipeBackLayout(context);
      swipeBackLayout.setDragEdge(12);
      swipeBackLayout.addView(rootView);
      return swipeBackLayout;
    } else {
      return rootView;
    }
  }

  /** 给布局加容器 */
  private View getContainer(LayoutInflater inflater, View rootView) {
    RelativeLayout layout =
        (RelativeLayout) inflater.inflate(R.layout.fragment_base, null, false);
    // Index 0 draws the content beneath the status layout in the RelativeLayout, so the status
    // overlay covers it.
    layout.addView(rootView, 0);
    statusLayout = layout.findViewById(R.id.status_layout);
    statusTv = (TextView) layout.findViewById(R.id.status_tv);
    // Taps reach the refresh listener only in the failed state; taps while loading or empty do
    // nothing.
    statusLayout.setOnClickListener(
        view -> {
          if (status == LoadStatusCallback.STATUS_LOADFAIL) {
            if (onRefreshListener != null) onRefreshListener.onRefresh();
          }
        });
    return layout;
  }

  public void setElastic(boolean isElastic) {
    this.isElastic = isElastic;
  }

  public void setNeedLoad(boolean needLoad) {
    isNeedLoad = needLoad;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (firstInit) {
      firstInit = false;
      initView();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends only this fragment's own set; subscriptions added through getCompositeSubscription
    // belong to the activity.
    compositeSubscription.unsubscribe();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onLoading() {
    status = STATUS_LOADING;
    statusTv.setText("正在加载中...");
    statusLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadNull() {
    status = STATUS_LOADNULL;
    statusTv.setText("该分类下没有相关信息~");
    statusLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadFailed() {
    status = STATUS_LOADFAIL;
    statusTv.setText("获取信息失败了,点击重新加载");
    statusLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoaded() {
    status = STATUS_LOADED;
    // Hides the overlay completely; the other three states keep it visible with a message.
    statusLayout.setVisibility(View.GONE);
  }
}
