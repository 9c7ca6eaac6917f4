package com.telravio.app.chuanbei.ui.activity.account;

import android.content.Intent;
import android.view.View;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.UmsAdminDetail;
import com.telravio.app.chuanbei.binding.AccountInfoBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.util.ImageLoader2;
import com.telravio.app.chuanbei.util.InputValidator;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import app.nav.RemoteApi;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Own profile: real name, phone and remark inputs; accountRow (slot 1) picks the avatar,
 * valueText (slot 6) saves.
 */
@Router
public class AccountInfoActivity extends DataBindingActivity<AccountInfoBinding> implements View.OnClickListener {

    private String avatar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initView() {
        setTitle("个人信息");
        viewBinding.setClickListener(this);
        UmsAdminDetail detail = UserSession.adminDetail;
        avatar = detail.avatar;
        ImageLoader2.getInstance().loadImage(avatar, viewBinding.avatarImage, R.mipmap.default_image);
        viewBinding.realnameEt.setText(detail.truename);
        viewBinding.phoneInput.setText(detail.mobile);
        viewBinding.remarkEt.setText(detail.remark);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.accountRow) {
            Navigator.openImageSelector(activity, true, 1, null);
        } else if (v == viewBinding.valueText) {
            save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Navigator.requestCode || data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
        if (images == null || images.isEmpty()) {
            return;
        }
        File file = new File(images.get(0));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        progressDialog.show();
        RemoteApi.uploadImage(body).subscribe(new HttpResultSubscriber<String>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(String url) {
                progressDialog.dismiss();
                avatar = url;
                ImageLoader2.getInstance().loadImage(avatar, viewBinding.avatarImage, R.mipmap.default_image);
            }
        });
    }

    private void save() {
        if (!InputValidator.checkRealName(viewBinding.realnameEt) || !InputValidator.checkPhone(viewBinding.phoneInput)
                || !InputValidator.checkRemark(viewBinding.remarkEt)) {
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("truename", viewBinding.realnameEt.getText().toString());
        params.put("mobile", viewBinding.phoneInput.getText().toString());
        params.put("remark", viewBinding.remarkEt.getText().toString());
        params.put("avatar", avatar);
        progressDialog.show();
        RemoteApi.updateAdminInfo(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                UmsAdminDetail detail = UserSession.adminDetail;
                detail.truename = (String) params.get("truename");
                detail.mobile = (String) params.get("mobile");
                detail.remark = (String) params.get("remark");
                detail.avatar = avatar;
                AppPreference.setAdminDetail(detail);
                ToastUtils.showShortToast("保存成功");
                finish();
            }
        });
    }
}
