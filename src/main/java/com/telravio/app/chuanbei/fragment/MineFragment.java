/*
 * Shows the personal page. Clicks on the entry views open activities or start a phone call through
 * CallUtil. onResume refills the company name, the login account label and the avatar from
 * UserSession on every resume, so changes made elsewhere appear when the user returns.
 */
package com.telravio.app.chuanbei.fragment;

import android.view.View;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.BaseFragment;
import com.telravio.app.chuanbei.binding.MineFragmentBinding;
import com.telravio.app.chuanbei.util.CallUtil;
import com.telravio.app.chuanbei.util.ImageLoader2;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;
import com.telravio.app.chuanbei.ui.activity.AboutActivity;
import com.telravio.app.chuanbei.ui.activity.FeedbackActivity;
import com.telravio.app.chuanbei.ui.activity.SettingActivity;
import com.telravio.app.chuanbei.ui.activity.account.AccountDetailActivity;

public class MineFragment extends BaseFragment<MineFragmentBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        viewBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // contact_view dials a fixed number instead of opening an activity. Ids not listed are
        // ignored.
        switch (v.getId()) {
            case R.id.about_view:
                Navigator.startActivity(AboutActivity.class);
                break;
            case R.id.account_view:
                Navigator.startActivity(AccountDetailActivity.class);
                break;
            case R.id.contact_view:
                CallUtil.callPhone(context, "400-000-0000");
                break;
            case R.id.feedback_view:
                Navigator.startActivity(FeedbackActivity.class);
                break;
            case R.id.setting_view:
                Navigator.startActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are filled only when the user is logged in and has a company; otherwise the
        // previous text and image stay. The account label is a fixed prefix joined with
        // adminDetail.username.
        if (UserSession.isLoggedIn() && UserSession.hasCompany()) {
            viewBinding.nameText.setText(UserSession.adminDetail.companyName);
            viewBinding.usernameTv.setText("登录账户: ".concat(UserSession.adminDetail.username));
            ImageLoader2.getInstance().loadImage(UserSession.adminDetail.avatar, viewBinding.avatarImage, R.mipmap.default_image);
        }
    }

}
