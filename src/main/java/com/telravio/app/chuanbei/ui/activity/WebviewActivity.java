package com.telravio.app.chuanbei.ui.activity;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.WebviewBinding;
import com.telravio.app.chuanbei.util.UriRouter;

import org.apache.commons.lang3.StringUtils;

/**
 * Loads url, or shows content as HTML when url is blank. A non-empty content is also the title;
 * otherwise the page's own title is shown.
 */
@Router
public class WebviewActivity extends DataBindingActivity<WebviewBinding> {
    @Extra("url")
    public String url;
    @Extra("content")
    public String content;

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        setTitle(content);
        webView = new WebView(context);
        viewBinding.container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                Uri uri = Uri.parse(link);
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    return false;
                }
                // tel:, tencent: and chuanbei: links
                UriRouter.handleUri(context, uri);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (StringUtils.isEmpty(content)) {
                    setTitle(title);
                }
            }
        });
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
