/*
 * A cashier screen that builds a charge from money, remark and an optional member. The keypad
 * updates money as the user types, and its confirm calls collect, which first runs checkAmount.
 * With a member, collect opens the member order; without one, it scans the payer's code and opens
 * MicropayStatusActivity. The menu item opens the QR screen with money and remark only. The static
 * needRefresh makes onResume clear the keypad, remark and member once.
 */
package com.telravio.app.chuanbei.ui.activity.pay;

import android.view.Menu;
import android.view.MenuItem;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MemberBean;
import com.telravio.app.chuanbei.bean.PayResp;
import com.telravio.app.chuanbei.binding.MicropayBinding;
import com.telravio.app.chuanbei.data.AuthEnum;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.dialog.InputDialog;
import com.telravio.app.chuanbei.ui.dialog.MemberLoginDialog;
import com.telravio.app.chuanbei.ui.view.Keyboard;
import com.telravio.app.chuanbei.util.MoneyFormat;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import java.util.TreeMap;

import app.nav.RemoteApi;

/**
 * Cashier keypad: the amount in yuan, a remark and an optional member. The keypad's confirm scans
 * the payer's code (or, with a member, opens the member order); the menu collects by dynamic QR code.
 */
@Router
public class MicropayActivity extends DataBindingActivity<MicropayBinding> {

    /**
     * Set by MicropayStatusActivity after a successful charge, so the keypad starts over on return.
     */
    public static boolean needRefresh;

    /**
     * The typed amount in fen.
     */
    private long money;
    /**
     * Null until the remark dialog is confirmed, and set back to null when needRefresh is handled.
     */
    private String remark;
    /**
     * Null means no member is logged in; showMember is the only writer.
     */
    private MemberBean memberBean;
    private InputDialog remarkDialog;
    private MemberLoginDialog memberDialog;

    /**
     * Scans the payer's code into payResp.code, then charges it in MicropayStatusActivity.
     */
    static void scanToPay(PayResp payResp) {
        // The scanned code is stored in payResp before it is passed on, so the status screen
        // receives the amount, remark and code together.
        Navigator.startScan("扫码收款", "将付款码放入框内\n即可自动扫描", code -> {
            payResp.code = code;
            Navigator.startActivity(MicropayStatusActivity.class, ExtraMap.getExtra("tradeResp", payResp));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_micropay;
    }

    @Override
    public void initView() {
        setTitle("收款");
        viewBinding.keyboard.setOnClickBtnLister(new Keyboard.OnKeyClickListener() {
            @Override
            public void onValueChanged(String value) {
                // The shown text and money come from the same value, so the amount checked and
                // sent always matches the display.
                viewBinding.moneyText.setText(value);
                money = MoneyFormat.yuanToFen(value);
            }

            @Override
            public void onConfirm() {
                collect();
            }
        });

        remarkDialog = new InputDialog(context);
        remarkDialog.setTitleText("备注");
        remarkDialog.setHint("添加备注可帮您记忆该笔交易");
        // The remark is taken only on OK; dismissing the dialog any other way keeps the old one.
        remarkDialog.setOkListener(v -> {
            remarkDialog.dismiss();
            remark = remarkDialog.getInput();
            viewBinding.remarkTv.setText(remark);
        });
        viewBinding.remarkTv.setOnClickListener(v -> remarkDialog.show());

        memberDialog = new MemberLoginDialog(context);
        // The dialog's scan icon reads the member code from a QR code instead of the input.
        memberDialog.setListeners(v -> {
            if (v.getId() == R.id.scan_img) {
                Navigator.scanCode(this::loginMember);
            } else {
                loginMember(memberDialog.getInput());
            }
        });
        // The same view logs in or out. Logging out only clears the local member and sends no
        // request.
        viewBinding.loginTv.setOnClickListener(v -> {
            if (memberBean == null) {
                memberDialog.clearInput();
                memberDialog.show();
            } else {
                showMember(null);
            }
        });
        // The screen starts with no member and the login label.
        showMember(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared first, so this reset happens once per successful charge.
            needRefresh = false;
            viewBinding.keyboard.setValue("0");
            remark = null;
            viewBinding.remarkTv.setText(null);
            showMember(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, Menu.NONE, "二维码收款").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1 && checkAmount()) {
            // The QR path carries money and remark but not the member.
            Navigator.startActivity(MicropayQRCodeActivity.class, ExtraMap.create("money", money).add("remark", remark).build());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collecting needs the RECEIVABLES permission and an amount above zero.
     */
    private boolean checkAmount() {
        // Permission is checked before the amount, so a user without RECEIVABLES never sees the
        // amount prompt.
        if (!UserSession.hasAuth(AuthEnum.RECEIVABLES)) {
            ToastUtils.showShortToast("没有收款权限");
            return false;
        }
        // Only zero is rejected here.
        if (money == 0) {
            ToastUtils.showShortToast("请输入收款金额");
            return false;
        }
        return true;
    }

    private void collect() {
        if (!checkAmount()) {
            return;
        }
        // With a member the code scan is skipped, and the member, money and remark go to
        // MicropayOrderActivity.
        if (memberBean != null) {
            Navigator.startActivity(MicropayOrderActivity.class,
                    ExtraMap.create("memberBean", memberBean).add("money", money).add("remark", remark).build());
            return;
        }
        // The code is added after the scan, inside scanToPay.
        PayResp payResp = new PayResp();
        payResp.money = money;
        payResp.remark = remark;
        scanToPay(payResp);
    }

    private void loginMember(String code) {
        // The dialog closes before the request, on both the typed and the scanned path.
        memberDialog.dismiss();
        TreeMap<String, Object> params = new TreeMap<>();
        // The member is looked up under the session's merchant, using either the typed or the
        // scanned code.
        params.put("merchantId", UserSession.merchant.id);
        params.put("code", code);
        progressDialog.show();
        RemoteApi.fetchMemberInfo(params).subscribe(new HttpResultSubscriber<MemberBean>() {
            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(MemberBean member) {
                progressDialog.dismiss();
                // On error the previous member state stays as it was.
                showMember(member);
            }
        });
    }

    private void showMember(MemberBean member) {
        memberBean = member;
        // Clearing the member shows an empty mobile field and the login label again.
        viewBinding.memberTv.setText(member == null ? null : member.mobile);
        viewBinding.loginTv.setText(member == null ? "会员登录" : "退出会员");
    }
}
