/*
 * Lets the signed-in user change their password. The title view's click runs submit, which checks
 * the fields, sends both passwords hashed, and on success clears the session, posts the -1 event
 * and closes the screen. A failure only shows the server message and leaves the session and the
 * typed fields as they are.
 */
package com.telravio.app.chuanbei.ui.activity.account;

import android.view.View;
import android.widget.EditText;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.binding.AccountPwdBinding;
import com.telravio.app.chuanbei.util.InputValidator;
import com.telravio.app.chuanbei.util.SignUtils;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.simple.eventbus.EventBus;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Changes the own password (old / new / repeat); titleView submits. On success the session ends
 * the same way as a 401 does, through the -1 event to MainActivity.
 */
@Router
public class AccountPwdActivity extends DataBindingActivity<AccountPwdBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_pwd;
    }

    @Override
    public void initView() {
        setTitle("修改密码");
        // The binding routes clicks to onClick, where only titleView acts; any other view bound to
        // this listener does nothing.
        viewBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.titleView) {
            submit();
        }
    }

    private void submit() {
        // Looked up by id: ChangePasswordBinding hands origin_et and new_et to swapped fields.
        EditText originEt = viewBinding.getRoot().findViewById(R.id.origin_et);
        EditText newEt = viewBinding.getRoot().findViewById(R.id.new_et);
        EditText renewEt = viewBinding.getRoot().findViewById(R.id.renew_et);
        // This check short-circuits: if the old password fails, the new one is not checked. The
        // repeat field gets no check of its own; it only has to equal the new one.
        if (!InputValidator.checkPassword(originEt) || !InputValidator.checkPassword(newEt)) {
            return;
        }
        if (!newEt.getText().toString().equals(renewEt.getText().toString())) {
            ToastUtils.showShortToast("两次输入的新密码不一致");
            return;
        }
        // Both values pass through SignUtils.hashString, so the request carries only hashes and
        // never the typed text.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("oldPassword", SignUtils.hashString(originEt.getText().toString()));
        params.put("newPassword", SignUtils.hashString(newEt.getText().toString()));
        // Each path of the subscriber dismisses the dialog, so it cannot stay open after the call
        // ends.
        progressDialog.show();
        RemoteApi.submitPassword(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showShortToast("密码已修改，请重新登录");
                // Logout runs before the event is posted, so the session is already cleared when
                // the post is made.
                UserSession.logout();
                EventBus.getDefault().post(-1);
                finish();
            }
        });
    }
}
