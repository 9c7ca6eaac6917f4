/*
 * Lists companies and switches the session to the one the user picks. A filter bar with two
 * drop-down panels, industry and status, narrows the list. Both panels share emptyLayout, and
 * filterState plus previousFilter decide which list sits in the panel, which arrow rotates, and
 * whether the panel slides in or out. Every filter change and every SEARCH event goes through
 * refreshMerchants, which sends industryId, statusFilter and the search key to the list presenter.
 * A company arrives on the SWITCH_COMPANY event. loadIndustryStruct then fetches that company's
 * industry structure and, only on success, rewrites the session's company fields and closes.
 */
package com.telravio.app.chuanbei.ui.activity.branch;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.adapter.OfficeClassAdapter;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.MmsIndustryStruct;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.OfficeClass;
import com.telravio.app.chuanbei.binding.CompanyListBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.fragment.HomeFragment;
import com.telravio.app.chuanbei.ui.activity.SearchActivity;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.PushTagManager;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.util.UserSession;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.nav.RemoteApi;

@Router
public class CompanyListActivity extends DataBindingActivity<CompanyListBinding> implements View.OnClickListener {

    /**
     * Holds the state before the latest change; updateFilterPanel uses it to rotate back the arrow
     * of the panel that was open.
     */
    private int previousFilter = 0;
    /**
     * Closing a panel yields a negative value, which updateFilterPanel handles the same as 0.
     */
    private int filterState = 0; // 1：行业列表展开 -1：行业列表关闭 2：状态列表展开 -2：状态列表关闭 0：全部关闭
    /**
     * industryAdapter feeds subListView and statusAdapter feeds listView; each list is moved into
     * emptyLayout while its panel is open.
     */
    private OfficeClassAdapter industryAdapter;
    private OfficeClassAdapter statusAdapter;

    private Animation slideOutAnimation;
    private Animation slideInAnimation;
    private Animation rotateOpenAnimation;
    private Animation rotateCloseAnimation;

    /**
     * Layout params reused for whichever list is placed into emptyLayout, so it fills the panel.
     */
    LinearLayout.LayoutParams panelLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
    private String searchKey;
    /**
     * Starts at 1, the id of the first status entry, so the first query asks for status 1;
     * industryId starts null, matching the all-industries row.
     */
    private Integer statusFilter = 1;
    private Integer industryId = null;


    @Override
    public int getLayoutId() {
        // Without a company, swipe-back and the Up button are turned off, and back sets kickedOut.
        if(!UserSession.hasCompany()){
            setSwipeBack(false);
        }
        return R.layout.activity_company_list;
    }

    @Override
    public void initView() {
        setTitle("切换公司");
        setStatusBarLight(true);
        if(!UserSession.hasCompany()){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            viewBinding.titleText.setText("请选择一个公司");
            viewBinding.titleText.setTextColor(getResources().getColor(R.color.color_9));
        }else{
            viewBinding.titleText.setText("当前: "+UserSession.adminDetail.companyName);
            viewBinding.titleText.setTextColor(getResources().getColor(R.color.color_3));
        }
        viewBinding.setClickListener(this);

        initAnimations();

        industryAdapter = new OfficeClassAdapter(context);
        statusAdapter = new OfficeClassAdapter(context);

        // The status options are fixed, id 1 first and id 0 second; the id of the chosen one
        // becomes statusFilter.
        List<OfficeClass> classes = new ArrayList<>();
        OfficeClass officeClass = new OfficeClass();
        officeClass.id = 1;
        officeClass.className = "有效";
        classes.add(officeClass);

        officeClass = new OfficeClass();
        officeClass.id = 0;
        officeClass.className = "无效";
        classes.add(officeClass);

        statusAdapter.setClasses(classes);

        viewBinding.subListView.setAdapter(industryAdapter);
        viewBinding.listView.setAdapter(statusAdapter);

        // Picking an industry stores its id (null for the all-industries row), shows its name,
        // reloads, marks the row, and closes the panel through state 0.
        viewBinding.subListView.setOnItemClickListener((parent, view, position, id) -> {
            industryId = industryAdapter.getClasses().get(position).id;//选择一个行业之后，根据这个id查询公司列表
            viewBinding.addressText.setText(industryAdapter.getClasses().get(position).className);
            refreshMerchants();
            industryAdapter.setSelectedPosition(position);
            industryAdapter.notifyDataSetChanged();
            previousFilter = filterState;
            filterState = 0;
            //切换界面
            updateFilterPanel();
        });
        // Same flow as the industry list, but it sets statusFilter and the status label.
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            statusFilter = statusAdapter.getClasses().get(position).id;//选择一个状态之后，根据这个id查询公司列表
            viewBinding.statusText.setText(statusAdapter.getClasses().get(position).className);
            refreshMerchants();
            statusAdapter.setSelectedPosition(position);
            statusAdapter.notifyDataSetChanged();
            //切换界面
            previousFilter = filterState;
            filterState = 0;
            updateFilterPanel();
        });

        DividerDecoration dividerDecoration = new DividerDecoration(R.color.divider,0.6f, LinearLayoutManager.VERTICAL);
        dividerDecoration.setMargin(15);
        viewBinding.recyclerView.addItemDecoration(dividerDecoration);
        //获取公司
        viewBinding.recyclerView.getPresenter()
                .setRepository(RemoteApi::fetchCompanyList);
        // Industries load alongside the first company request, which uses the initial filters.
        loadIndustries();
        refreshMerchants();
    }

    @Override
    public void onBackPressed() {
        // Backing out with no company chosen sets the session's kickedOut flag.
        if(!UserSession.hasCompany()){
            UserSession.kickedOut = true;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.industry_view:
                // From any state but 1 this opens the industry panel (from 2 the panel swaps
                // lists); from 1 it becomes -1 and closes.
                previousFilter = filterState;
                filterState = filterState != 1?1:-1;
                //切换界面
                updateFilterPanel();
                break;
            case R.id.mask_view:
                // Negating the state closes the panel that was open: 1 becomes -1 and 2 becomes
                // -2.
                previousFilter = filterState;
                filterState = -previousFilter;
                //切换界面
                updateFilterPanel();
                break;
            case R.id.search_view:
                Navigator.startActivity(SearchActivity.class, ExtraMap.getExtra("search",searchKey));
                break;
            case R.id.status_view:
                previousFilter = filterState;
                // Works like industry_view, but toggles between 2 and -2.
                filterState = filterState != 2?2:-2;
                //切换界面
                updateFilterPanel();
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
        this.searchKey = key;
        // Empty text becomes null, so the "key" parameter drops the search filter.
        if(StringUtils.isEmpty(key)) {
            searchKey = null;
        }
        refreshMerchants();
    }

    private void refreshMerchants(){
        // All three filters are set before each refresh, and a null industryId or key is passed on
        // as null.
        viewBinding.recyclerView.getPresenter()
                .setParam("industryId",industryId)
                .setParam("status",statusFilter)
                .setParam("key",searchKey);
        viewBinding.recyclerView.refresh();
    }

    private void updateFilterPanel() {
        // Clearing the panel first means it holds at most one list.
        viewBinding.emptyLayout.removeAllViews();
        switch (filterState){
            // Covers 0, -1 and -2, and slides the panel out only if it is not already gone.
            default://全部关闭
                if (viewBinding.emptyLayout.getVisibility() != View.GONE) {
                    viewBinding.emptyLayout.startAnimation(this.slideOutAnimation);
                }
                break;
            // Opening swaps in this list and rotates its arrow. The panel slides in only if it is
            // not visible yet, so switching straight from the other list just replaces the
            // content.
            case 1://行业列表展开
                viewBinding.emptyLayout.addView(viewBinding.subListView,panelLayoutParams);
                viewBinding.subtitleText.startAnimation(rotateOpenAnimation);
                if(viewBinding.emptyLayout.getVisibility() != View.VISIBLE){
                    viewBinding.emptyLayout.startAnimation(this.slideInAnimation);
                }
                break;
            case 2://状态列表展开
                viewBinding.emptyLayout.addView(viewBinding.listView,panelLayoutParams);
                viewBinding.countText.startAnimation(rotateOpenAnimation);
                if(viewBinding.emptyLayout.getVisibility() != View.VISIBLE){
                    viewBinding.emptyLayout.startAnimation(this.slideInAnimation);
                }
                break;
        }

        // Rotates back the arrow of the panel open before this change. Example: with state 1,
        // tapping status_view gives previous 1 and current 2, so subtitleText rotates closed,
        // countText rotates open, and the visible panel only swaps lists.
        switch (previousFilter){
            case 1:
                viewBinding.subtitleText.startAnimation(rotateCloseAnimation);
                break;
            case 2:
                viewBinding.countText.startAnimation(rotateCloseAnimation);
                break;
        }

        // Only the label and arrow of the open panel are marked selected.
        viewBinding.addressText.setSelected(filterState == 1);
        viewBinding.subtitleText.setSelected(filterState == 1);
        viewBinding.statusText.setSelected(filterState == 2);
        viewBinding.countText.setSelected(filterState == 2);
    }

    @Subscriber(tag = "SWITCH_COMPANY")
    public void switchCompany(MmsMerchant company){
        if(UserSession.adminDetail.companyId == company.id){
            finish();
            return;
        }
        selectedCompany = company;
        loadIndustryStruct();
    }

    /**
     * Set by switchCompany and read when the industry-structure reply arrives.
     */
    private MmsMerchant selectedCompany;
    private void loadIndustryStruct(){
        progressDialog.show();
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("id",selectedCompany.industryId);
        RemoteApi.fetchIndustryStruct(map)
                .subscribe(new HttpResultSubscriber<MmsIndustryStruct>() {
                    @Override
                    public void _onError(String errorMessage) {
                        ToastUtils.showShortToast(errorMessage);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(MmsIndustryStruct industryStruct) {
                        progressDialog.dismiss();
                        // Splits structNames on "|" and builds entries in reverse order with ids
                        // counting up from 0: "A|B|C" gives 0 → C, 1 → B, 2 → A.
                        String[] structs = StringUtils.split(industryStruct.structNames,"|");

                        int i = structs.length-1;
                        int j = 0;
                        List<OfficeClass> classes = new ArrayList<>();
                        for(; i >= 0; i--){
                            OfficeClass officeClass = new OfficeClass();
                            officeClass.id = j;
                            officeClass.className = structs[i];
                            classes.add(officeClass);
                            j++;
                        }
                        // The reversed list is attached to the struct, then saved to preferences
                        // and the session.
                        industryStruct.list = classes;
                        AppPreference.setIndustryStruct(industryStruct);
                        UserSession.industryStruct = industryStruct;

                        // The company fields change only inside this success path, so a failed
                        // request leaves the current company as it was.
                        UserSession.adminDetail.companyId = selectedCompany.id;
                        UserSession.adminDetail.companyLevel = selectedCompany.level;
                        UserSession.adminDetail.companyName = selectedCompany.name;
                        UserSession.adminDetail.industryId = selectedCompany.industryId;
                        UserSession.adminDetail.level = selectedCompany.level;
                        AppPreference.setAdminDetail(UserSession.adminDetail);
                        // The current merchant is cleared in preferences and the session. tagsSent
                        // and HomeFragment.needRefresh are reset so code that reads them sees the
                        // company change.
                        AppPreference.setMerchant(null);
                        UserSession.merchant = null;
                        PushTagManager.tagsSent = false;

                        HomeFragment.needRefresh = true;

                        finish();

                    }
                });
    }

    /**
     * Both slides make the mask INVISIBLE while they run. Sliding in ends with mask and panel
     * VISIBLE, and sliding out ends with both GONE; updateFilterPanel's visibility checks test
     * these end states.
     */
    private void initAnimations() {
        this.slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        this.slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation Animation) {
            }
            public void onAnimationStart(Animation Animation) {
                viewBinding.maskView.setVisibility(View.INVISIBLE);
            }
            public void onAnimationEnd(Animation Animation) {
                viewBinding.emptyLayout.setVisibility(View.GONE);
                viewBinding.maskView.setVisibility(View.GONE);
            }
        });
        this.slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        this.slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation Animation) {
            }
            public void onAnimationStart(Animation Animation) {
                viewBinding.maskView.setVisibility(View.INVISIBLE);
            }
            public void onAnimationEnd(Animation Animation) {
                viewBinding.maskView.setVisibility(View.VISIBLE);
                viewBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });

        this.rotateOpenAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // Fill-after keeps each arrow at its rotated end position instead of snapping back.
        this.rotateOpenAnimation.setFillAfter(true);
        this.rotateCloseAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        this.rotateCloseAnimation.setFillAfter(true);
    }

    /**
     * Fills the industry panel from fetchIndustryStructList, with an all-industries row of null id
     * first so choosing it clears the industry filter.
     */
    private void loadIndustries(){
        RemoteApi.fetchIndustryStructList(new TreeMap<>())
                .subscribe(new HttpResultSubscriber<List<MmsIndustryStruct>>() {
                    @Override
                    public void onSuccess(List<MmsIndustryStruct> industryStructList) {
                        List<OfficeClass> classes = new ArrayList<>();
                        OfficeClass officeClass = new OfficeClass();
                        officeClass.id = null;
                        officeClass.className = "全部行业";
                        classes.add(officeClass);
                        for(MmsIndustryStruct struct:industryStructList){
                            officeClass = new OfficeClass();
                            officeClass.id = struct.id;
                            officeClass.className = struct.name;
                            classes.add(officeClass);
                        }
                        industryAdapter.setClasses(classes);
                        industryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onError(String errorMessage) {

                    }
                });
    }
}
