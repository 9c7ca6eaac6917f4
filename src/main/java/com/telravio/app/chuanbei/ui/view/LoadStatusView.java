/*
 * Shows loading, failure and empty states in a full-size overlay and hides it once content has
 * loaded. Each LoadStatusCallback method records a state code in loadState and sets the text and
 * visibility; a tap on the overlay asks the refresh listener to reload only after a failure or an
 * empty result.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.LoadStatusCallback;
import com.telravio.app.chuanbei.base.OnRefreshListener;

public class LoadStatusView implements LoadStatusCallback
{
    /**
     * 0 loading, 1 loaded, 2 failed, 3 empty, as set by the callbacks below; it starts at 0.
     */
    private int loadState;
    private View rootView;
    private TextView statusText;
    private ImageView statusImage;
    private Context context;
    protected OnRefreshListener refreshListener;

    public LoadStatusView (Context context)
    {
        this.context = context;
        initView();
    }

    private void initView ()
    {
        // Inflated without a parent, so attachTo supplies the layout params; taps while loading or
        // after loading do nothing.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_load_status, null);
        statusImage = rootView.findViewById(R.id.status_img);
        statusText = rootView.findViewById(R.id.status_tv);
        rootView.setOnClickListener(v -> {
            if (refreshListener != null && (loadState == 2 || loadState == 3)) {
                refreshListener.onRefresh();
            }
        });
    }

    public TextView getStatusText ()
    {
        return statusText;
    }

    public View getRootView ()
    {
        return rootView;
    }

    @Override
    public void onLoadFailed ()
    {
        loadState = 2;
        statusText.setText("获取信息失败了,点击重新加载");
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadNull ()
    {
        loadState = 3;
        statusText.setText("该分类下没有相关信息~");
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded ()
    {
        loadState = 1;
        // Hides the overlay and leaves its text as it was.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onLoading ()
    {
        loadState = 0;
        statusText.setText("正在加载中...");
        rootView.setVisibility(View.VISIBLE);
    }

    public void attachTo (ViewGroup viewGroup)
    {
        // Fills the parent in both directions so the overlay covers its content.
        viewGroup.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener (OnRefreshListener refreshListener)
    {
        this.refreshListener = refreshListener;
    }

    public ImageView getStatusImage ()
    {
        return statusImage;
    }
}
