package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.CateBean;
import com.telravio.app.chuanbei.bean.UmsRoleDetail;
import com.telravio.app.chuanbei.binding.FilterAccountBinding;
import com.telravio.app.chuanbei.util.FontManager;

import java.util.List;

/**
 * Filter panel for accounts, with a status toggle and a single-choice role list. -1 means no
 * filter. The saved* fields keep the last confirmed choice so restoreSavedState can undo changes
 * that were never confirmed.
 */
public class AccountFilterView implements View.OnClickListener
{
    //保存上次操作的内容
    private int statusFilter = -1, savedStatus = -1;
    private int roleId = -1, savedRoleId = -1;

    private FilterAccountBinding binding;

    private View selectedRoleView;

    public AccountFilterView (Context context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_filter_account, null, false);
        binding.setClickListener(this);
        binding.setTypeface(FontManager.getInstance().getIconTypeface());

        refreshStatusViews();
    }

    private void clearFilters ()
    {
        statusFilter = -1;
        roleId = -1;
        refreshStatusViews();
        refreshRoleViews();
    }

    /**
     * Deselects the previously selected role view. The click handler calls it before
     * selectedRoleView is replaced, so only one role is selected at a time.
     */
    private void clearRoleSelection ()
    {
        if (selectedRoleView == null) {
            return;
        }
        CateBean bean = (CateBean) selectedRoleView.getTag();
        TextView textView = selectedRoleView.findViewById(R.id.name_tv);
        bean.select = false;
        selectedRoleView.setSelected(false);
        textView.setSelected(false);
    }

    /**
     * Rebuilds selection from roleId after a reset or restore. Each child's tag must be a
     * CateBean, as set up in setRoles.
     */
    private void refreshRoleViews ()
    {
        selectedRoleView = null;
        for (int i = 0; i < binding.roleLayout.getChildCount(); i++) {
            View childAt = binding.roleLayout.getChildAt(i);
            CateBean bean = (CateBean) childAt.getTag();
            TextView textView = childAt.findViewById(R.id.name_tv);
            bean.select = bean.id == roleId;
            if (bean.select) {
                childAt.setSelected(true);
                textView.setSelected(true);
                selectedRoleView = childAt;
            } else {
                childAt.setSelected(false);
                textView.setSelected(false);
            }
        }
    }

    private void refreshStatusViews ()
    {
        binding.balanceLayout.setSelected(statusFilter == 1);
        binding.enableTv.setSelected(statusFilter == 1);
        binding.accountLayout.setSelected(statusFilter == 0);
        binding.disableTv.setSelected(statusFilter == 0);
    }

    public void setConfirmListener (View.OnClickListener listener)
    {
        // Only a confirm click saves the current choice. Any other way of closing should call
        // restoreSavedState.
        binding.okTv.setOnClickListener(v -> {
            savedStatus = statusFilter;
            savedRoleId = roleId;
            listener.onClick(v);
        });
    }

    public Integer getRoleId ()
    {
        return roleId == -1 ? null : roleId;
    }

    public View getRootView ()
    {
        return binding.getRoot();
    }

    //1 from enable_view, 0 from disable_view, null when unset
    public Integer getStatusFilter ()
    {
        return statusFilter == -1 ? null : statusFilter;
    }

    @Override
    public void onClick (View v)
    {
        switch (v.getId()) {
        case R.id.cancel_tv:clearFilters();
            break;
        case R.id.enable_view:
            // Pressing the same status again clears it back to -1.
            statusFilter = statusFilter == 1 ? -1 : 1;
            refreshStatusViews();
            break;
        case R.id.disable_view:
            statusFilter = statusFilter == 0 ? -1 : 0;
            refreshStatusViews();
            break;
        }
    }

    public void restoreSavedState ()
    {
        statusFilter = savedStatus;
        roleId = savedRoleId;
        refreshStatusViews();
        refreshRoleViews();
    }

    /**
     * A null or empty list hides the section and leaves the old children in place. Otherwise the
     * children are rebuilt, but roleId is kept and no view is shown as selected until
     * refreshRoleViews runs.
     */
    public void setRoles (List<UmsRoleDetail> roles)
    {
        if (roles == null || roles.size() == 0) {
            binding.roleTv.setVisibility(View.GONE);
            binding.roleLayout.setVisibility(View.GONE);
            return;
        }

        binding.roleTv.setVisibility(View.VISIBLE);
        binding.roleLayout.setVisibility(View.VISIBLE);
        binding.roleLayout.removeAllViews();

        for (UmsRoleDetail item : roles) {
            View childView = LayoutInflater
                    .from(binding.getRoot().getContext())
                    .inflate(R.layout.item_ident, null);
            TextView textView = childView.findViewById(R.id.name_tv);

            CateBean bean = new CateBean();
            bean.name = item.name;
            bean.id = item.id;

            textView.setText(bean.name);
            childView.setTag(bean);
            // Toggles this role. Selecting it sets its own views first, then clears the
            // previous selection, and then records this view as the selected one.
            childView.setOnClickListener(v -> {
                bean.select = !bean.select;
                if (!bean.select) {
                    childView.setSelected(false);
                    textView.setSelected(false);
                    roleId = -1;
                    selectedRoleView = null;
                } else {
                    childView.setSelected(true);
                    textView.setSelected(true);
                    roleId = bean.id;
                    clearRoleSelection();
                    selectedRoleView = childView;
                }
            });

            binding.roleLayout.addView(childView);
        }
    }
}
