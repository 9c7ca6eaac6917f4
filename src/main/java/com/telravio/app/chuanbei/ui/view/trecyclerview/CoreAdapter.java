/*
 * Row type and layout are the same number: getItemViewType returns a layout id, and
 * onCreateViewHolder inflates that id through DataBindingUtil. TRecyclerView.setData sets items,
 * footerShown and hasMore. onBindViewHolder then pushes into the binding either the item and its
 * helpers or, for the footer, just hasMore.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telravio.app.chuanbei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding adapter of TRecyclerView. Each row inflates its item layout's binding and gets the
 * variables 2 (item), 9 (position), 6 (ItemClickListener) and 7 (extras Bundle); a binding ignores
 * the ids it does not declare. While the list pages through a repository, a list_footer_view row
 * at the end says whether more is loading.
 */
public class CoreAdapter extends RecyclerView.Adapter<CoreAdapter.BindingHolder> {
    protected List<Object> items = new ArrayList<>();
    protected int itemLayout;
    protected ItemLayoutProvider layoutProvider;
    protected ItemClickListener itemClickListener;
    protected Bundle extras;
    boolean footerShown;
    boolean hasMore;

    /**
     * Empties the list (drops the list it holds, which may be the caller's own).
     */
    public void clear() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    boolean isEmpty() {
        return items.isEmpty();
    }

    private boolean isFooter(int position) {
        return footerShown && position == items.size();
    }

    @Override
    public int getItemCount() {
        // The footer counts only when the list is non-empty, so an empty list has no rows at all,
        // and position items.size() is always the footer.
        return items.size() + (footerShown && !items.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return R.layout.list_footer_view;
        }
        Object item = items.get(position);
        // A layout provider, when set, wins over the single itemLayout.
        return layoutProvider != null ? layoutProvider.getLayoutId(item) : itemLayout;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        if (isFooter(position)) {
            // The footer binding receives hasMore through the same id 2 that rows use for their
            // item.
            holder.binding.setVariable(2, hasMore);
        } else {
            holder.binding.setVariable(2, items.get(position));
            holder.binding.setVariable(9, position);
            holder.binding.setVariable(6, itemClickListener);
            holder.binding.setVariable(7, extras);
        }
        // Applies the variables now rather than on the next frame, so the row is measured with its
        // new data.
        holder.binding.executePendingBindings();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
