/*
 * An ItemLayoutProvider that ignores the item.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview.section;

import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemLayoutProvider;

/**
 * Gives every row the one layout it was created with.
 */
public class LayoutItemProvider implements ItemLayoutProvider {
    private final int layoutId;

    public LayoutItemProvider(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId(Object item) {
        // Every item gets the same id, so a list using this has a single row type.
        return layoutId;
    }
}
