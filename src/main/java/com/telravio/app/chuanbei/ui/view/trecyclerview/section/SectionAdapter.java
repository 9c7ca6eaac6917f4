/*
 * A CoreAdapter whose layout choice starts from a given provider; it adds nothing beyond that
 * constructor.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview.section;

import com.telravio.app.chuanbei.ui.view.trecyclerview.CoreAdapter;
import com.telravio.app.chuanbei.ui.view.trecyclerview.ItemLayoutProvider;

/**
 * Adapter for a list whose data already holds its section rows (the caller inserts them). Rows
 * take their layout from the list's own layout provider when it has one, otherwise from the
 * provider given here.
 */
public class SectionAdapter extends CoreAdapter {

    public SectionAdapter(ItemLayoutProvider sectionProvider) {
        // Set before the list adopts it. While a provider is present, CoreAdapter never uses
        // itemLayout.
        layoutProvider = sectionProvider;
    }
}
