package com.telravio.app.chuanbei.ui.activity.account;

import android.view.View;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.AccountDetailBinding;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UserSession;

/**
 * "My account": firstLayout/firstText open the profile, secondLayout (role_tv) the own
 * permissions read-only, thirdLayout the password change.
 */
@Router
public class AccountDetailActivity extends DataBindingActivity<AccountDetailBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initView() {
        setTitle("我的账户");
        viewBinding.setClickListener(this);
        viewBinding.roleTv.setText(UserSession.adminDetail.roleName);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.firstLayout || v == viewBinding.firstText) {
            Navigator.startActivity(AccountInfoActivity.class);
        } else if (v == viewBinding.secondLayout) {
            Navigator.startActivity(AuthActivity.class, ExtraMap.create("ids", UserSession.adminDetail.authIds).add("edit", false).build());
        } else if (v == viewBinding.thirdLayout) {
            Navigator.startActivity(AccountPwdActivity.class);
        }
    }
}
