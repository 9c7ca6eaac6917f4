// Stand-in for MPAndroidChart's LineDataSet (not served by any registry here): the points of one
// line.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
