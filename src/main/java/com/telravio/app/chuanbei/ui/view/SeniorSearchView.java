/*
 * Holds an advanced search panel with a keyword field and a minimum and maximum amount. Field text
 * becomes the values read by the getters only when the OK or save button wired in setListeners is
 * tapped, and that committed state is also copied into the saved fields. Cancel empties the fields
 * and the live values, and restoreFields puts the last committed state back into them.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.ViewSeniorBinding;
import com.telravio.app.chuanbei.util.DateUtils;
import com.telravio.app.chuanbei.util.DisplayUtils;

public class SeniorSearchView implements View.OnClickListener {
    private ViewSeniorBinding binding;

    /**
     * Amounts are in the unit the user typed. A value of -1 means unset, and any negative value
     * reads as unset in the cents getters.
     */
    private double minAmount = -1;
    private double maxAmount = -1;
    private String searchText;

    /**
     * These hold the last committed values. clearFields leaves them alone, so restoreFields can
     * bring them back after a cancel.
     */
    private double savedMinAmount = -1;
    private double savedMaxAmount = -1;
    private String savedSearchText;

    public SeniorSearchView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_senior, null, false);
        binding.setClickListener(this);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) DisplayUtils.spToPx(12), false);
        SpannableString content = new SpannableString("请输入订单号或者三方交易号查询");
        content.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.searchEt.setHint(new SpannedString(content));

        content = new SpannableString("最小金额");
        content.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.minEt.setHint(new SpannedString(content));

        content = new SpannableString("最大金额");
        content.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.maxEt.setHint(new SpannedString(content));
    }

    private void clearFields() {
        minAmount = -1;
        maxAmount = -1;
        searchText = null;
        binding.searchEt.setText("");
        binding.minEt.setText("");
        binding.maxEt.setText("");
    }

    public void setSearchHint(String hint) {
        AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) DisplayUtils.spToPx(12), false);
        SpannableString content = new SpannableString(hint);
        content.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.searchEt.setHint(new SpannedString(content));
    }

    public Long getMinAmountCents() {
        // Rounded: 0.29 * 100 is 28.999999999999996 in binary and stands for 29 fen.
        return minAmount < 0 ? null : Math.round(minAmount * 100);
    }

    /**
     * An empty or never-committed search text yields null.
     */
    public String getSearchText() {
        return org.apache.commons.lang3.StringUtils.isEmpty(searchText) ? null : searchText;
    }

    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                clearFields();
                break;
        }
    }

    /**
     * Uses the same rounding as the minimum, so 12.5 gives 1250; a typed negative value such as -3
     * is treated as unset.
     */
    public Long getMaxAmountCents() {
        return maxAmount < 0 ? null : Math.round(maxAmount * 100);
    }

    public void setFilterVisibility(int visibility) {
        binding.rangeTv.setVisibility(visibility);
        binding.rangeView.setVisibility(visibility);
    }

    /**
     * Both buttons pass the tapped view to the same listener, so the caller can tell them apart by
     * id. Until this method is called, the getters keep returning the unset values.
     */
    public void setListeners(View.OnClickListener listener) {
        binding.okTv.setOnClickListener(v -> {
            // An empty or non-numeric field maps to -1 (unset). Any other text is parsed as a double.
            minAmount = org.apache.commons.lang3.math.NumberUtils.toDouble(binding.minEt.getText().toString(), -1);
            maxAmount = org.apache.commons.lang3.math.NumberUtils.toDouble(binding.maxEt.getText().toString(), -1);
            searchText = binding.searchEt.getText().toString();
            savedMinAmount = minAmount;
            savedMaxAmount = maxAmount;
            savedSearchText = searchText;
            listener.onClick(v);
        });
        // Save commits only the search text; the amounts keep their last committed values.
        binding.saveText.setOnClickListener(v -> {
            searchText = binding.searchEt.getText().toString();
            savedSearchText = searchText;
            listener.onClick(v);
        });
    }

    /**
     * An unset amount leaves its field's current text untouched rather than clearing it. An amount
     * of 0 passes the > -1 check and is shown.
     */
    public void restoreFields() {
        minAmount = savedMinAmount;
        maxAmount = savedMaxAmount;
        searchText = savedSearchText;
        binding.searchEt.setText(searchText);
        if (minAmount > -1) {
            binding.minEt.setText(DateUtils.formatMoney(minAmount));
        }
        if (maxAmount > -1) {
            binding.maxEt.setText(DateUtils.formatMoney(maxAmount));
        }
    }
}
