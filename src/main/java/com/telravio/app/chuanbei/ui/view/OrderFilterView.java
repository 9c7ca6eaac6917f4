/*
 * Holds the order filter choices behind a panel of toggles and mirrors them in the views' selected
 * state. Clicks change the working fields thirdType, payStatus and modelId, and each refresh
 * method recomputes its views from those fields. Confirming copies the working fields into the
 * saved ones before the listener runs, restoreSavedState copies them back, and clearFilters resets
 * them to defaults, so a closed panel can drop edits that were never confirmed.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.CateBean;
import com.telravio.app.chuanbei.bean.DmsModel;
import com.telravio.app.chuanbei.binding.ViewFilterBinding;
import com.telravio.app.chuanbei.data.PayStatus;
import com.telravio.app.chuanbei.util.FontManager;

import java.util.List;

/**
 * Filter panel for orders: a channel toggle, a single pay status that always has a value (default
 * SUCCESS), and a single-choice model list. Confirmed values are kept in saved* for
 * restoreSavedState.
 */
public class OrderFilterView implements View.OnClickListener
{
    //保存上次操作的内容
    private int thirdType = -1, savedThirdType = -1;
    /**
     * Pay status has no unset value; the working and saved fields both start at SUCCESS.
     */
    private int payStatus = PayStatus.SUCCESS.code, savedPayStatus = PayStatus.SUCCESS.code;
    private int modelId = -1, savedModelId = -1;

    private ViewFilterBinding binding;

    /**
     * Currently highlighted model child, or null; clearModelSelection uses it to unselect the
     * earlier choice.
     */
    private View selectedModelView;

    public OrderFilterView (Context context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_filter, null, false);
        binding.setClickListener(this);
        binding.setTypeface(FontManager.getInstance().getIconTypeface());

        refreshThirdTypeViews();
        refreshPayStatusViews();
    }

    private void clearFilters ()
    {
        thirdType = -1;
        // Resetting returns pay status to SUCCESS rather than unset and leaves the saved fields
        // alone, so restoreSavedState can still bring back the last confirmed choice.
        payStatus = PayStatus.SUCCESS.code;
        modelId = -1;
        refreshThirdTypeViews();
        refreshPayStatusViews();
        refreshModelViews();
    }

    /**
     * Unselects the earlier model in its bean and views; the click handler calls it before
     * selectedModelView is reassigned.
     */
    private void clearModelSelection ()
    {
        if (selectedModelView == null) {
            return;
        }
        CateBean bean = (CateBean) selectedModelView.getTag();
        TextView textView = selectedModelView.findViewById(R.id.name_tv);
        bean.select = false;
        selectedModelView.setSelected(false);
        textView.setSelected(false);
    }

    /**
     * Recomputes model selection from modelId. Each child's tag must be a CateBean.
     */
    private void refreshModelViews ()
    {
        selectedModelView = null;
        for (int i = 0; i < binding.firstTable.getChildCount(); i++) {
            View childAt = binding.firstTable.getChildAt(i);
            CateBean bean = (CateBean) childAt.getTag();
            TextView textView = childAt.findViewById(R.id.name_tv);
            bean.select = bean.id == modelId;
            if (bean.select) {
                childAt.setSelected(true);
                textView.setSelected(true);
                selectedModelView = childAt;
            } else {
                childAt.setSelected(false);
                textView.setSelected(false);
            }
        }
    }

    private void refreshThirdTypeViews ()
    {
        // Each channel code lights one row and its label; with -1 none is selected.
        binding.thirdLayoutRow.setSelected(thirdType == 0);
        binding.thirdNoteText.setSelected(thirdType == 0);
        binding.rowLayout.setSelected(thirdType == 1);
        binding.labelText.setSelected(thirdType == 1);
        binding.secondRowLayout.setSelected(thirdType == 2);
        binding.secondTitleText.setSelected(thirdType == 2);
    }

    private void refreshPayStatusViews ()
    {
        // Each PayStatus code listed here lights its own layout and label; a code outside these
        // five lights none.
        binding.footerLayout.setSelected(payStatus == PayStatus.SUCCESS.code);
        binding.thirdValueText.setSelected(payStatus == PayStatus.SUCCESS.code);
        binding.secondLayout.setSelected(payStatus == PayStatus.NOTPAY.code);
        binding.firstSubText.setSelected(payStatus == PayStatus.NOTPAY.code);
        binding.secondNoteText.setSelected(payStatus == PayStatus.REFUND.code);
        binding.thirdLayout.setSelected(payStatus == PayStatus.REFUND.code);
        binding.firstLayout.setSelected(payStatus == PayStatus.FAIL.code);
        binding.firstNoteText.setSelected(payStatus == PayStatus.FAIL.code);
        binding.headerLayout.setSelected(payStatus == PayStatus.CANCEL.code);
        binding.titleText.setSelected(payStatus == PayStatus.CANCEL.code);
    }

    public void setConfirmListener (View.OnClickListener listener)
    {
        // firstTitleText acts as the confirm button; all three working values are saved before the
        // listener runs, so a later restore returns to what the listener saw.
        binding.firstTitleText.setOnClickListener(v -> {
            savedThirdType = thirdType;
            savedPayStatus = payStatus;
            savedModelId = modelId;
            listener.onClick(v);
        });
    }

    public Integer getModelId ()
    {
        return modelId == -1 ? null : modelId;
    }

    //0 wechat, 1 alipay, 2 unionpay, null when unset
    public Integer getThirdType ()
    {
        return thirdType == -1 ? null : thirdType;
    }

    public View getRootView ()
    {
        return binding.getRoot();
    }

    public int getPayStatus ()
    {
        return payStatus;
    }

    public void hideModels ()
    {
        binding.firstValueText.setVisibility(View.GONE);
        binding.firstTable.setVisibility(View.GONE);
    }


    @Override
    public void onClick (View v)
    {
        switch (v.getId()) {
        case R.id.success_view:
            // Pay status clicks only select, returning early on the current status, so the field
            // never goes back to unset. Channel clicks below toggle: tapping wechat_view twice
            // gives 0, then -1.
            if (payStatus == PayStatus.SUCCESS.code) {
                return;
            }
            payStatus = PayStatus.SUCCESS.code;
            refreshPayStatusViews();
            break;
        case R.id.paying_view:
            if (payStatus == PayStatus.NOTPAY.code) {
                return;
            }
            payStatus = PayStatus.NOTPAY.code;
            refreshPayStatusViews();
            break;
        case R.id.refund_view:
            if (payStatus == PayStatus.REFUND.code) {
                return;
            }
            payStatus = PayStatus.REFUND.code;
            refreshPayStatusViews();
            break;
        case R.id.fail_view:
            if (payStatus == PayStatus.FAIL.code) {
                return;
            }
            payStatus = PayStatus.FAIL.code;
            refreshPayStatusViews();
            break;
        case R.id.abnormal_view:
            if (payStatus == PayStatus.CANCEL.code) {
                return;
            }
            payStatus = PayStatus.CANCEL.code;
            refreshPayStatusViews();
            break;
        case R.id.wechat_view:
            thirdType = thirdType == 0 ? -1 : 0;
            refreshThirdTypeViews();
            break;
        case R.id.alipay_view:
            thirdType = thirdType == 1 ? -1 : 1;
            refreshThirdTypeViews();
            break;
        case R.id.unionpay_view:
            thirdType = thirdType == 2 ? -1 : 2;
            refreshThirdTypeViews();
            break;
        case R.id.cancel_tv:
            clearFilters();
            break;
        }
    }

    public void restoreSavedState ()
    {
        thirdType = savedThirdType;
        payStatus = savedPayStatus;
        modelId = savedModelId;
        refreshThirdTypeViews();
        refreshPayStatusViews();
        refreshModelViews();
    }

    /**
     * Also sets the saved value, so a later restoreSavedState keeps this channel instead of
     * reverting it.
     */
    public void setThirdType (int thirdType)
    {
        this.thirdType = thirdType;
        this.savedThirdType = thirdType;
        refreshThirdTypeViews();
    }

    public void setModels (List<DmsModel> models)
    {
        // A null or empty list hides the model section but keeps earlier children; hideModels does
        // the same without a list.
        if (models == null || models.size() == 0) {
            binding.firstValueText.setVisibility(View.GONE);
            binding.firstTable.setVisibility(View.GONE);
            return;
        }

        binding.firstValueText.setVisibility(View.VISIBLE);
        binding.firstTable.setVisibility(View.VISIBLE);
        // modelId is kept across the rebuild, so no child shows as selected until
        // refreshModelViews runs through restoreSavedState or clearFilters.
        binding.firstTable.removeAllViews();

        for (DmsModel item : models) {
            // Models with categoryId 1 get no child; if all have it, the section stays visible but
            // empty.
            if (item.categoryId == 1) {
                continue;
            }
            View childView = LayoutInflater
                    .from(binding.getRoot().getContext())
                    .inflate(R.layout.item_ident, null);
            TextView textView = childView.findViewById(R.id.name_tv);

            CateBean bean = new CateBean();
            // The label shows the category name above the model name.
            bean.name = item.categoryName.concat("\n").concat(item.name);
            bean.id = item.id;

            textView.setText(bean.name);
            childView.setTag(bean);
            // Selecting sets this child's views first, then clears the earlier selection, which is
            // always another child: a tap on the selected child toggles it off instead.
            childView.setOnClickListener(v -> {
                bean.select = !bean.select;
                if (!bean.select) {
                    childView.setSelected(false);
                    textView.setSelected(false);
                    // Deselecting resets modelId to -1 so getModelId returns null.
                    modelId = -1;
                    selectedModelView = null;
                } else {
                    childView.setSelected(true);
                    textView.setSelected(true);
                    modelId = bean.id;
                    clearModelSelection();
                    selectedModelView = childView;
                }
            });

            binding.firstTable.addView(childView);
        }
    }
}
