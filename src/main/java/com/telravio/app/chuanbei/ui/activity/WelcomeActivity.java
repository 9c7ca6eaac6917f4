package com.telravio.app.chuanbei.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.WelcomeBinding;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.UriRouter;
import com.telravio.app.chuanbei.util.UserSession;

/**
 * Launcher: shows the copyright splash briefly, then opens the login or the main screen.
 */
@Router
public class WelcomeActivity extends DataBindingActivity<WelcomeBinding> {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        handler.postDelayed(this::route, 1000);
    }

    private void route() {
        UserSession.loadSession();
        // The company and branch gates run in MainActivity.onResume, so their pickers open above
        // the main screen and return to it.
        if (UserSession.ensureLogin()) {
            Navigator.startActivity(MainActivity.class);
            UriRouter.handleUri(context, getIntent().getData());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
