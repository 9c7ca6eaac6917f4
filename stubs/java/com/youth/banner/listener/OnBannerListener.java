// Stand-in for Banner 1.x's OnBannerListener (com.youth.banner, not served by any registry here):
// told the position of the banner item that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
