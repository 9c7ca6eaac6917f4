/*
 * Lists merchants and makes the one the user picks the session's current merchant. initView sets
 * up the list presenter with fetchMerchantList and its fixed parameters, and an item click leads
 * to switchMerchant. switchMerchant fetches that merchant's settings before storing the merchant
 * in AppPreference and UserSession and closing. Search text comes back from the search screen as a
 * SEARCH event. The activity registers for that event in onCreate and unregisters in onDestroy,
 * and onSearch feeds the text into the list's "key" parameter. For identity 2 without a merchant,
 * the screen cannot be left by swipe or Up, and back sets kickedOut.
 */
package com.telravio.app.chuanbei.ui.activity.branch;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.MmsMerchantSet;
import com.telravio.app.chuanbei.binding.BranchesBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.data.GlobalConstant;
import com.telravio.app.chuanbei.fragment.HomeFragment2;
import com.telravio.app.chuanbei.fragment.OrderFlowFragment;
import com.telravio.app.chuanbei.ui.activity.SearchActivity;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.PushTagManager;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.nav.RemoteApi;

@Router
public class BranchesActivity extends DataBindingActivity<BranchesBinding> implements View.OnClickListener {

    /**
     * Holds the current search text, kept null rather than empty so the list's "key" parameter is
     * null when there is no search.
     */
    private String searchKey;
    /**
     * Passes the current merchant id to the list view, or 0 when no merchant is chosen.
     */
    private Bundle extras = new Bundle();

    @Override
    public int getLayoutId() {
        // With identity 2 and no merchant chosen, swipe-back is turned off; initView hides the Up
        // button under the same check.
        if(UserSession.adminDetail.identity == 2 && !UserSession.hasMerchant()){
            setSwipeBack(false);
        }
        return R.layout.activity_branches;
    }

    @Override
    public void initView() {
        setTitle("切换门店");
        if(UserSession.adminDetail.identity == 2 && !UserSession.hasMerchant()){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        viewBinding.setHandler(this);

        if(!UserSession.hasMerchant()){
            viewBinding.titleView.setText("请选择一个门店");
            viewBinding.titleView.setTextColor(getResources().getColor(R.color.color_9));
        }else{
            viewBinding.titleView.setText("当前: "+UserSession.merchant.name);
            viewBinding.titleView.setTextColor(getResources().getColor(R.color.color_3));
        }
        extras.putInt("id",UserSession.merchant == null?0:UserSession.merchant.id);
        viewBinding.recyclerView.setExtra(extras);
        DividerDecoration dividerDecoration = new DividerDecoration(R.color.divider,0.5f, LinearLayoutManager.VERTICAL);
        dividerDecoration.setMargin(15);
        viewBinding.recyclerView.addItemDecoration(dividerDecoration);

        // Every request uses level 0 and clearNodeId true. Admins whose weight is at least
        // WIGHT_LOWER_SUPER_ADMIN also send their company id and level as nodeId and nodeLevel.
        viewBinding.recyclerView.getPresenter()
                .setRepository(RemoteApi::fetchMerchantList)
                .setParam("level",0)
                .setParam("clearNodeId",true);
        if(UserSession.adminDetail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN.intValue()){
            viewBinding.recyclerView.getPresenter()
                    .setParam("nodeId",UserSession.adminDetail.companyId)
                    .setParam("nodeLevel",UserSession.adminDetail.companyLevel);
        }

        viewBinding.recyclerView.setOnItemClickListener((holder, position, obj)->{
            MmsMerchant item = (MmsMerchant) obj;
            // Picking the merchant already in use only stores the clicked item again and closes,
            // with no settings fetch.
            if(UserSession.merchant != null && UserSession.merchant.id == item.id) {
                AppPreference.setMerchant(item);
                UserSession.merchant = item;
                finish();
                return;
            }
            switchMerchant(item);
        });

        // The first load goes through refreshList, so the "key" parameter is set before the first
        // request.
        refreshList();
    }

    @Override
    public void onBackPressed() {
        // Leaving without a merchant: identity 2 sets kickedOut, identity 3 posts 1 on
        // SWITCH_ROLE, and every other case just goes back.
        if(UserSession.adminDetail.identity == 2 && !UserSession.hasMerchant()){
            UserSession.kickedOut = true;
        }else if(UserSession.adminDetail.identity == 3 && !UserSession.hasMerchant()){
            EventBus.getDefault().post(1,"SWITCH_ROLE");
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_view:
                // Opens the search screen with the current key; new text comes back through the
                // SEARCH event handled by onSearch.
                Navigator.startActivity(SearchActivity.class, ExtraMap.getExtra("search",searchKey));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_search){
            Navigator.startActivity(SearchActivity.class, ExtraMap.getExtra("search",searchKey));
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscriber(tag = "SEARCH")
    public void onSearch(String key){
        searchKey = key;
        // Empty text becomes null, which drops the search filter.
        if(StringUtils.isEmpty(key)) {
            searchKey = null;
        }
        refreshList();
    }

    private void refreshList(){
        // The key is set before refresh so the reloaded list uses it.
        viewBinding.recyclerView.getPresenter().setParam("key",searchKey);
        viewBinding.recyclerView.refresh();
    }

    /**
     * On error a toast shows and the current merchant and screen stay as they are.
     */
    private void switchMerchant(MmsMerchant merchant){
        TreeMap<String,Object> map = new TreeMap<>();
        // The lookup uses the picked merchant's id.
        map.put("merchantId", merchant.id);

        progressDialog.show();
        RemoteApi.fetchMerchantSet(map).subscribe(new HttpResultSubscriber<MmsMerchantSet>() {
            @Override
            public void _onError(String errorMessage) {
                ToastUtils.showShortToast(errorMessage);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(MmsMerchantSet merchantSet) {
                progressDialog.dismiss();
                // Only ocSwitch is copied from the fetched settings onto the picked merchant
                // before it is saved to preferences and the session.
                merchant.ocSwitch = merchantSet.ocSwitch;
                AppPreference.setMerchant(merchant);
                UserSession.merchant = merchant;
                // Clearing tagsSent and raising the two fragment flags lets code that reads them
                // see that the merchant changed.
                PushTagManager.tagsSent = false;

                HomeFragment2.needLoad = true;
                OrderFlowFragment.needRefresh = true;

                finish();
            }
        });
    }
}
