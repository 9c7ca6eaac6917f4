/*
 * Base activity that inflates its layout with data binding and optionally wraps it in a swipe-back
 * container. onCreate then runs a fixed sequence: wait dialog, transition hook, extras binding,
 * presenter hook, toolbar lookup, then initView. Subclasses supply the layout id and initView, and
 * can override initTransitionView, initPresenter and getMenuId. onDestroy unsubscribes
 * compositeSubscription and closes a showing wait dialog. Instance state is never saved, and a
 * restored launch reloads the user session before the rest of setup.
 */
package com.telravio.app.chuanbei.base;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.PermissionHelper;
import com.telravio.app.chuanbei.util.StatusBarHelper;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.ui.dialog.WaitDialog;
import com.telravio.app.chuanbei.ui.view.SwipeBackLayout;
import com.telravio.app.chuanbei.ui.view.LoadStatusView;

import app.nav.ActivityNavigator;

import rx.subscriptions.CompositeSubscription;

public abstract class DataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
  protected Context context;
  protected Activity activity;
  public B viewBinding;
  public abstract void initView();

  public abstract int getLayoutId();

  // 本页是否允许滑动返回
  protected boolean swipeBack = false;
  public CompositeSubscription compositeSubscription = new CompositeSubscription();

  /**
   * Created only by getContainer, so setDragEdge and setScrollChild need swipeBack to be true
   * before onCreate calls setContentView.
   */
  private SwipeBackLayout swipeBackLayout;
  protected Toolbar toolbar;
  protected TextView titleTv;
  protected RelativeLayout toolCustomLayout;
  protected WaitDialog progressDialog;
  protected LoadStatusView loadStatusView;

  /**
   * Requires a view with id container in the bound layout, so call it once binding is done, for
   * example from initView.
   */
  protected void setLoadStatusView(OnRefreshListener refreshListener) {
    if (viewBinding.getRoot().findViewById(R.id.container) == null) {
      throw new NullPointerException("cant find container");
    }
    loadStatusView = new LoadStatusView(context);
    loadStatusView.setRefreshListener(refreshListener);
    loadStatusView.attachTo((ViewGroup) viewBinding.getRoot().findViewById(R.id.container));
  }

  /** 设置滑动返回的边缘 */
  public void setDragEdge(int dragEdge) {
    swipeBackLayout.setDragEdge(dragEdge);
  }

  protected void initTransitionView() {
  }

  protected void initPresenter() {
  }

  protected void setStatusBarLight(boolean isLight) {
    if (isLight) {
      StatusBarHelper.setStatusBarColor(activity, R.color.white);
      StatusBarHelper.setLightMode(activity, true);
    } else {
      StatusBarHelper.setStatusBarColor(activity, R.color.colorPrimary);
      StatusBarHelper.setLightMode(activity, false);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    // titleTv is looked up in initToolBar, so this fails if called before that or on a layout
    // without title_tv.
    titleTv.setText(title);
  }

  /** 给布局加容器 */
  private View getContainer(View targetView) {
    // Wraps targetView in the swipe layout from activity_base and fades the shadow as the drag
    // goes on: at dragPercent 0.25 its alpha is 0.75.
    View rootView = getLayoutInflater().inflate(R.layout.activity_base, null, false);
    swipeBackLayout = (SwipeBackLayout) rootView.findViewById(R.id.swipeBackLayout);
    swipeBackLayout.setDragEdge(1);
    final View mShadowView = rootView.findViewById(R.id.iv_shadow);
    swipeBackLayout.addView(targetView);
    swipeBackLayout.setOnSwipeBackListener((dragFraction, dragPercent) -> mShadowView.setAlpha(1 - dragPercent));
    return rootView;
  }

  public void setScrollChild(View scrollChild) {
    swipeBackLayout.setScrollChild(scrollChild);
  }

  @Override
  public void setContentView(View view) {
    // swipeBack must already be set when onCreate reaches this; changing it later does not rewrap
    // the current content.
    super.setContentView(swipeBack ? getContainer(view) : view);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-null bundle means the activity is being recreated, so the session is reloaded before
    // the rest of this setup runs.
    if (savedInstanceState != null) {
      UserSession.loadSession();
    }
    this.activity = this;
    this.context = (Context) this;
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    // Inflated without a parent; setContentView then decides whether to wrap it.
    View rootView = getLayoutInflater().inflate(getLayoutId(), null, false);
    viewBinding = DataBindingUtil.bind(rootView);
    setContentView(rootView);
    // Creates the dialog up front; later calls return this same instance, including calls made
    // from fragments.
    getWaitProgressDialog();
    initTransitionView();
    // Runs before initPresenter and initView, so anything it sets on this activity is already in
    // place for them.
    ActivityNavigator.bindExtras(this);
    initPresenter();
    // The toolbar lookup needs the content view, which was set above.
    initToolBar();
    initView();
  }

  public void showProgressDialog() {
    getWaitProgressDialog().show();
  }

  public void dismissProgressDialog() {
    getWaitProgressDialog().dismiss();
  }

  public WaitDialog getWaitProgressDialog() {
    if (progressDialog == null) {
      progressDialog = new WaitDialog(context);
    }
    return progressDialog;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // 不调用父类实现，不保存实例状态
  }

  /**
   * Each id is optional: without a toolbar no action bar is set up, and titleTv or
   * toolCustomLayout may be null.
   */
  private void initToolBar() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    titleTv = (TextView) findViewById(R.id.title_tv);
    toolCustomLayout = (RelativeLayout) findViewById(R.id.tool_custom_layout);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      toolbar.setTitle("");
      // The up arrow's click arrives as android.R.id.home, which onOptionsItemSelected turns into
      // a back press.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Passes results to PermissionHelper before the default handling runs.
    PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Cleanup runs before super.onDestroy; a showing dialog is dismissed so its window is not left
    // on a finished activity.
    compositeSubscription.unsubscribe();
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

  /**
   * -1 means no options menu; subclasses return a menu resource id for onCreateOptionsMenu to
   * inflate.
   */
  public int getMenuId() {
    return -1;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (-1 != getMenuId()) getMenuInflater().inflate(getMenuId(), menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  public void setSwipeBack(boolean back) {
    swipeBack = back;
  }



}
