/*
 * Drives LoadMoreListView's paging by calling its onScroll directly with chosen positions instead
 * of scrolling it, and counts the onScrolledToBottom and onReload callbacks through the listener.
 * JUnit makes a new instance for each test, so both counters start at 0 every time.
 */
package com.welbelor.aamvp.common.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Paging as the load-more list fragments drive it: a presenter re-arms loading with resetLoadMore
 * after a page that has more rows behind it, stops it with finishLoadMore, and reloads after a
 * failed page when the footer is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreListViewTest {

    private LoadMoreListView listView;
    private int pagesAsked;
    private int reloads;

    @Before
    public void setUp() {
        listView = new LoadMoreListView(RuntimeEnvironment.getApplication());
        listView.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        listView.setScrollChangedListener(new LoadMoreListView.ScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                pagesAsked++;
            }

            @Override
            public void onReload() {
                reloads++;
            }
        });
    }

    private void scrollToBottom() {
        // A first visible item of 0, with 4 items visible out of 4, puts the last item on screen,
        // which is the bottom.
        listView.onScroll(listView, 0, 4, 4);
    }

    @Test
    public void asksForOnePageEachTimeLoadingIsReArmed() {
        // Before resetLoadMore has armed loading, reaching the bottom asks for nothing.
        scrollToBottom();
        assertEquals(0, pagesAsked);

        listView.resetLoadMore();
        // With 2 of 4 items visible the list is not at the bottom, so no page is asked for.
        listView.onScroll(listView, 0, 2, 4);
        assertEquals(0, pagesAsked);
        scrollToBottom();
        // A second bottom without re-arming asks for nothing more, so each arm yields exactly one
        // page.
        scrollToBottom();
        assertEquals(1, pagesAsked);

        listView.resetLoadMore();
        scrollToBottom();
        assertEquals(2, pagesAsked);

        // After finishLoadMore, reaching the bottom no longer asks for a page, and the footer
        // shows the completed text.
        listView.finishLoadMore();
        scrollToBottom();
        assertEquals(2, pagesAsked);
        // The list is measured and laid out at 480 by 800 so that its footer becomes a child view
        // that findViewById can reach.
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);
        TextView state = listView.findViewById(R.id.load_state);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.get_data_completed), state.getText().toString());
    }

    @Test
    public void failedPageReloadsOnlyWhenFooterIsTapped() {
        listView.resetLoadMore();
        scrollToBottom();
        // After a failed page, reaching the bottom again does not ask for a page, so the count
        // stays at 1.
        listView.onErrorLoad();
        scrollToBottom();
        assertEquals(1, pagesAsked);

        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);
        View footer = listView.findViewById(R.id.loadmore_content);
        footer.performClick();
        // Two taps on the footer produce only one reload.
        footer.performClick();
        assertEquals(1, reloads);
    }
}
