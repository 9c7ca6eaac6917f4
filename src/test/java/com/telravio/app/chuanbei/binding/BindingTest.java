/*
 * Inflates activity_bill_detail through DataBindingUtil before each test, using the app theme, and
 * checks the binding it returns. The tests cover which views land in which fields, and how a plain
 * variable or an observable reaches the views only after the main looper runs the pending bind
 * pass. They also check that a replaced observable stops triggering binds, that a topic row shows
 * its fields, and that dropping the binding lets its root view be collected.
 */
package com.telravio.app.chuanbei.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.bean.TopicBean;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bill detail binding (activity_bill_detail, FragmentIncomeBindingImpl) and a topic row, as DataBindingUtil makes them. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private ActivityBillDetailBinding b;

    @Before
    public void inflate() {
        // The theme wrapper lets theme attributes in the layout resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        b = DataBindingUtil.inflate(inflater, R.layout.activity_bill_detail, null, false);
        // Runs the bind pass that building the binding scheduled, so every test starts from bound
        // views.
        idle();
    }

    private static void idle() {
        // Bind passes are posted to the main looper, so running its queue is what makes changes
        // reach the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The i-th text of the amounts column (binding_8 is the first). */
    private String amount(int slot) {
        // The column's children start at binding_8, so slot 10 reads child 2.
        return ((TextView) ((ViewGroup) b.totalText.getParent()).getChildAt(slot - 8)).getText().toString();
    }

    @Test
    public void viewsLandInTheirFields() {
        assertTrue(b instanceof FragmentIncomeBindingImpl);
        // bind on a root that already has a binding returns that same object, not a new one.
        assertSame(b, DataBindingUtil.bind(b.getRoot()));
        assertEquals(R.id.piechart, b.pieChart.getId());
        assertEquals(R.id.tRecyclerView, b.recyclerView.getId());
        assertEquals(R.id.option_view, b.optionView.getId());
        assertEquals(R.id.third_type_tv, b.thirdTypeTv.getId());
        // binding_1 holds binding_2 and 3; binding_4 holds 5 and 6
        assertSame(b.summaryLayout, b.nameText.getParent());
        assertSame(b.summaryLayout, b.lineView.getParent());
        assertSame(b.tabLayout, b.countText.getParent());
        assertSame(b.tabLayout, b.dividerView.getParent());
        assertNull(b.summaryLayout.getTag());
        assertNull(b.getRoot().getTag());
    }

    @Test
    public void variableReachesViewsOnRebind() {
        OrderSum sum = new OrderSum();
        sum.payCount = 3;
        sum.payMoney = 12345;
        sum.refundMoney = -345;
        sum.ratioMoney = 60;
        b.setOrderSum(sum);
        assertTrue(b.hasPendingBindings());
        // The setter only schedules work; the old "0笔" stays until idle runs the pass.
        assertEquals("0笔", amount(10));
        idle();
        assertEquals("3笔", amount(10));
        // The texts imply cents: 12345 shows as 123.45元, and -345 shows as 3.45元 without the sign.
        assertEquals("3.45元", amount(11));
        assertEquals("120.00元", amount(13));
        // 12345 - 345 = 12000 gives the 120.00元 above, and 12000 - 60 = 11940 gives 119.40元.
        assertEquals("119.40元", amount(15));
        assertEquals("123.45元", amount(9));
    }

    @Test
    public void observableChangeReachesTheViews() {
        ObservableInt tab = new ObservableInt(0);
        b.setSelectedTab(tab);
        idle();
        assertEquals(View.VISIBLE, b.lineView.getVisibility());
        assertEquals(View.INVISIBLE, b.dividerView.getVisibility());
        int primary = b.getRoot().getContext().getColor(R.color.colorPrimary);
        assertEquals(primary, b.totalText.getCurrentTextColor());
        tab.set(1);
        // Setting the observable alone marks a pending bind, with no setter called.
        assertTrue(b.hasPendingBindings());
        idle();
        assertEquals(View.INVISIBLE, b.lineView.getVisibility());
        assertEquals(View.VISIBLE, b.dividerView.getVisibility());
        assertEquals(primary, b.countText.getCurrentTextColor());
        // On tab 1 the grandparent of the total text is hidden.
        assertEquals(View.GONE, ((View) b.totalText.getParent().getParent()).getVisibility());
        // a tab object replaced by another is no longer observed
        b.setSelectedTab(new ObservableInt(1));
        idle();
        // The old observable is no longer listened to, so this change leaves nothing pending.
        tab.set(0);
        assertEquals(false, b.hasPendingBindings());
    }

    @Test
    public void topicRowShowsItsViewCount() {
        DiscoverItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(b.getRoot().getContext()), R.layout.item_discover1, null, false);
        TopicBean topic = new TopicBean();
        topic.title = "收款码怎么用";
        topic.categoryName = "使用教程";
        topic.viewCnt = "157";
        row.setTopic(topic);
        idle();
        assertEquals("收款码怎么用", row.titleText.getText().toString());
        // The row shows the view count from viewCnt and the title from title.
        assertEquals("157", row.viewCountText.getText().toString());
    }

    @Test
    public void aDroppedBindingLetsGoOfItsViews() throws InterruptedException {
        WeakReference<View> root = new WeakReference<>(b.getRoot());
        b = null;
        // Clearing the only field that holds the binding, then asking for collection up to 20
        // times, 20 ms apart.
        for (int i = 0; i < 20 && root.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(root.get());
    }
}
