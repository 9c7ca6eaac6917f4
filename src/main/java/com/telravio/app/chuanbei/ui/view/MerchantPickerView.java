/*
 * Shows a merchant picker: one tab per entry of UserSession.industryStruct.list picks a level, the
 * input holds a keyword, and a paged list fetched through RemoteApi.fetchMerchantList shows the
 * matches. Picking a tab or searching sends "level" and "key" to the list's presenter, reloads the
 * list and drops the selection. Row taps fill selectedIds, which the list also gets as the "ids"
 * extra, and callers learn of picks through the two listener interfaces.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.MmsMerchant;
import com.telravio.app.chuanbei.bean.OfficeClass;
import com.telravio.app.chuanbei.binding.ViewMerchantBinding;
import com.telravio.app.chuanbei.ui.view.trecyclerview.DividerDecoration;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.UserSession;

import app.nav.RemoteApi;

import java.util.ArrayList;
import java.util.List;

public class MerchantPickerView implements View.OnClickListener {
    private ViewMerchantBinding binding;

    private List<TextView> levelViews = new ArrayList<>();
    /**
     * This list is never reassigned, only cleared and edited in place, so it stays the very list
     * that the constructor put into the recycler's extras.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private int selectedLevel;
    private MmsMerchant selectedMerchant;

    private Bundle extras = new Bundle();
    private boolean multiSelect = false;

    private SelectionListener selectionListener;
    private MerchantSelectListener merchantListener;

    public MerchantPickerView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_merchant, null, false);
        binding.setOnClickListener(this);
        int i = 0;
        for (OfficeClass o : UserSession.industryStruct.list) {
            final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_level, binding.levelView, false);
            textView.setText(o.className);
            int finalI = i;
            textView.setOnClickListener(v -> selectLevel(finalI));
            binding.levelView.addView(textView);
            levelViews.add(textView);
            i++;
        }
        DividerDecoration decoration = new DividerDecoration(R.color.divider, 0.6f, 1);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setViewType(R.layout.item_office_merchant);
        binding.recyclerView.loadPage(0,null);
        binding.recyclerView.getPresenter().setRepository(v->RemoteApi.fetchMerchantList(v));
        extras.putIntegerArrayList("ids", selectedIds);
        binding.recyclerView.setExtra(extras);
        binding.recyclerView.setOnItemClickListener((view,position,item)->{
            MmsMerchant merchant=(MmsMerchant)item;
            // Single-select replaces the list with this one id. Multi-select toggles the id, so
            // tapping id 5 twice in multi mode adds it and then removes it.
            if(!multiSelect){
                selectedIds.clear();
                selectedIds.add(merchant.id);
            }else {
                // Integer.valueOf makes remove drop the element equal to the id; with a plain int,
                // List.remove would treat the value as an index.
                if(selectedIds.contains(Integer.valueOf(merchant.id))){
                    selectedIds.remove(Integer.valueOf(merchant.id));
                }else{
                    selectedIds.add(merchant.id);
                }
            }

            // This is recorded on every tap, even in multi-select mode and even when the tap
            // removed the id.
            selectedMerchant = merchant;
            // Only single-select taps report a merchant at once; multi-select results go out on
            // confirm.
            if (merchantListener != null && !multiSelect)
                merchantListener.onMerchantSelected(merchant);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
        // Starts on the first level, which also sets the hint and runs the first search. At least
        // one level must exist, because selectLevel reads entry 0.
        selectLevel(0);
    }

    private void selectLevel(int level) {
        this.selectedLevel = level;
        for(int i=0;i<levelViews.size();i++){
            levelViews.get(i).setSelected(i==level);
        }
        // The hint gets a 12sp size through a span, converted to pixels here (dip false), so it
        // keeps that size whatever the input's text size is.
        AbsoluteSizeSpan span=new AbsoluteSizeSpan((int)DisplayUtils.spToPx(12),false);
        SpannableString content=new SpannableString("请搜索".concat(UserSession.industryStruct.list.get(level).className)
        .concat("关键词"));
        content.setSpan(span,0,content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.inputView.setHint(new SpannedString(content));
        search();
    }

    /**
     * Empties the selection and tells both listeners: the merchant listener gets null and the
     * selection listener the now empty list. It then clears the keyword without reloading.
     */
    private void clearSelection(){
        selectedIds.clear();
        selectedMerchant=null;
        if (merchantListener != null)
            merchantListener.onMerchantSelected(selectedMerchant);
        if (selectionListener != null)
            selectionListener.onSelectionChanged(selectedIds);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.inputView.setText(null);
    }

    private void reset(){
        clearSelection();
        selectLevel(0);
    }

    public Integer getSelectedLevel(){
        return selectedLevel;
    }

    public View getView() {
        return binding.getRoot();
    }

    /**
     * An empty keyword is sent as null rather than "". The selection is dropped without notifying
     * either listener, unlike clearSelection.
     */
    public void search() {
        String text = binding.inputView.getText().toString();
        String key;
        if (org.apache.commons.lang3.StringUtils.isEmpty(text)) {
            key = null;
        } else {
            key = text;
        }
        selectedMerchant=null;
        selectedIds.clear();
        binding.recyclerView.getPresenter().setParam("level",selectedLevel).setParam("key",key);
        binding.recyclerView.reload();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reset_tv:
                reset();
                break;
            case R.id.clear_tv:
                clearSelection();
                break;
            case R.id.search_tv:
                search();
                break;
            case R.id.confirm_tv:
                if(selectionListener!=null)
                    selectionListener.onSelectionChanged(selectedIds);
                break;
        }
    }
    /**
     * Ids are joined in selection order, so [3, 7] gives "3,7"; an empty selection gives an empty
     * string.
     */
    public String getSelectedIdsText(){
        return org.apache.commons.lang3.StringUtils.join(selectedIds,",");
    }

    public void setMultiSelect(boolean multiSelect){
        this.multiSelect = multiSelect;
        binding.multiplyView.setVisibility(multiSelect?View.VISIBLE:View.GONE);
    }

    public void setSelectionListener(SelectionListener selectionListener){
        this.selectionListener=selectionListener;
    }

    /**
     * Hides every tab whose index is above finalLevel; for example, 1 hides tabs 2 and up. It
     * never shows tabs again and leaves selectedLevel unchanged.
     */
    public void hideLevelsAfter(int finalLevel) {
        for(int i=0;i<levelViews.size();i++){
            if(i>finalLevel){
                levelViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    public void setMerchantListener(MerchantSelectListener merchantListener) {
        this.merchantListener = merchantListener;
    }

    /**
     * Returns null when nothing has been tapped since the last search or clear.
     */
    public Integer getSelectedMerchantId() {
        return selectedMerchant == null?null:selectedMerchant.id;
    }

    public interface SelectionListener{
        void onSelectionChanged(ArrayList<Integer> selectedIds);
    }

    public interface MerchantSelectListener{
        void onMerchantSelected(MmsMerchant merchant);
    }
}
