/*
 * Builds a CashAdapter holding one bill, then creates and binds a row against a RecyclerView
 * parent under Robolectric. It checks what the generated binding produces: the total appears as a
 * yen-prefixed money string, and the client-name row stays hidden until the item has a client
 * name. A click on the row container reaches the second constructor callback with the container's
 * view id and the bound bill. The first callback does nothing here, because the test only covers
 * row binding and tapping.
 */
package com.welbelor.aamvp.module.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A cash bill row inflated through DataBindingUtil and the merged binding mapper, as the cash list
 * does: the generated binding fills the row from its item and reports a tap on it.
 */
@RunWith(RobolectricTestRunner.class)
public class CashAdapterTest {

    @Test
    public void rowShowsTheBillAndReportsItsTap() {
        List<Object> taps = new ArrayList<>();
        // The item callback appends the id and then the bill to taps, so taps.get(0) is the
        // clicked view id and taps.get(1) is the bill.
        CashAdapter adapter = new CashAdapter(start -> { }, (id, bill) -> taps.addAll(Arrays.asList(id, bill)));
        CashBillBean bill = new CashBillBean(15);
        bill.billNumber = "SK-0001";
        bill.total = 12.5;
        adapter.setList(Arrays.asList(bill));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        // The parent is given a context and a layout manager so onCreateViewHolder can inflate a
        // row the way it would inside a list.
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));

        CashAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        // The expected text is built with NumberUtils itself, for example 12.5 formatted and
        // prefixed with ¥, so the assertion follows any change to money formatting.
        assertEquals("¥" + NumberUtils.getMoneyString(12.5), holder.binding.totalTV.getText().toString());
        assertEquals(View.GONE, holder.binding.row40LL.getVisibility()); // no client name
        holder.binding.container.performClick();
        assertEquals(R.id.container, taps.get(0));
        assertSame(bill, taps.get(1));

        bill.c_name = "张三";
        // Setting the item again and executing pending bindings applies the new client name at
        // once, so the visibility check below sees it.
        holder.binding.setItem(bill);
        holder.binding.executePendingBindings();
        assertEquals(View.VISIBLE, holder.binding.row40LL.getVisibility());
    }
}
