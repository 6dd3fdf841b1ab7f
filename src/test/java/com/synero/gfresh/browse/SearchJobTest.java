/*
 * Tests product search from three angles: the search screen, the results screen, and the search
 * history. search puts text into the screen's tv_title box and fires the keyboard search action,
 * and both search screens use that box. rows reads every adapter position of any AdapterView,
 * which lets the same helper read the hot-search grid and the history list. History is cleared
 * before each test, so what one test searches does not show up in another's history.
 */
package com.synero.gfresh.browse;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.buyer.search.SearchActivity_;
import com.synero.gfresh.buyer.search.SearchResultsActivity_;
import com.synero.gfresh.buyer.search.utils.HistoryDataUtil;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchJobTest extends AppTestCase {

    @Before
    public void noHistory() {
        // Clearing here is what lets the history test expect exactly its own twelve searches.
        HistoryDataUtil.getInstance(RuntimeEnvironment.getApplication()).removeAll();
    }

    static void search(android.app.Activity screen, String text) {
        EditText box = screen.findViewById(R.id.tv_title);
        box.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's
        // search key, with no key event needed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Unlike MallJobTest.rows, this skips no header or footer positions and builds each view with
     * a null convertView.
     */
    static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.addAll(texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    @Test
    public void searchFromTheHomeBoxFindsProductsAndOpensOne() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        HomeJobTest.openHome(main);
        touchPastClickGuard(main.findViewById(R.id.frame_search));
        Intent open = nextStarted(main);
        SearchActivity_ searchScreen = Robolectric.buildActivity(SearchActivity_.class, open).setup().get();
        // The hot-search grid must show its three words in this order.
        assertEquals(Arrays.asList("车厘子", "三文鱼", "牛排"), rows(searchScreen.findViewById(R.id.myGridView)));

        search(searchScreen, "三文鱼");
        Intent results = nextStarted(searchScreen);
        assertEquals(SearchResultsActivity_.class.getName(), results.getComponent().getClassName());
        SearchResultsActivity_ found = Robolectric.buildActivity(SearchResultsActivity_.class, results).setup().get();
        ListView list = ((EDUPullToRefreshListView) found.findViewById(R.id.mListView)).getRefreshableView();
        // More than two adapter entries means the results have arrived. Position 1 is then read as
        // the first result row.
        await(() -> list.getAdapter().getCount() > 2);
        View first = list.getAdapter().getView(1, null, list);
        assertTrue(texts(first).toString(), texts(first).contains("智利三文鱼 冰鲜"));
        Spanned title = (Spanned) ((TextView) first.findViewById(R.id.tv_title)).getText();
        // Exactly one colour span is expected, and it must cover just the searched word inside the
        // product title.
        ForegroundColorSpan[] marks = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("三文鱼", title.subSequence(title.getSpanStart(marks[0]), title.getSpanEnd(marks[0])).toString());

        touchPastClickGuard(HomeJobTest.shown(list, 1));
        Intent detail = nextStarted(found);
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("p3", detail.getStringExtra("productId"));
    }

    @Test
    public void historyKeepsTheTenNewestWithoutRepeatsUntilCleared() {
        // An empty "hotSearchList" extra must leave the hot-search block hidden.
        ActivityController<SearchActivity_> opened = Robolectric.buildActivity(SearchActivity_.class, new Intent().putExtra("hotSearchList", "")).setup();
        SearchActivity_ screen = opened.get();
        assertEquals(View.GONE, screen.findViewById(R.id.layout_hotsearch).getVisibility());
        for (int i = 1; i <= 11; i++) {
            search(screen, "词" + i);
        }
        // Trace: after 词1 to 词11 the ten newest are 词11 down to 词2, and 词1 has dropped out.
        // Searching 词5 again moves it to the front without a second copy, which gives the expected
        // list below.
        search(screen, "词5");
        // The history is read only after pausing and resuming, so it checks what the screen shows
        // once resumed.
        opened.pause().resume();
        List<String> history = rows(screen.findViewById(R.id.mListView));
        assertEquals(Arrays.asList("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), history);

        touch(screen.findViewById(R.id.btn_clear_history));
        // Clearing must hide the whole history block, not just empty the list.
        assertEquals(View.GONE, screen.findViewById(R.id.lin_history_data).getVisibility());
    }

    @Test
    public void emptyTextsAndNoMatchesAreReported() {
        SearchActivity_ screen = Robolectric.buildActivity(SearchActivity_.class).setup().get();
        // An empty search on the search screen must give one toast text.
        search(screen, "");
        assertEquals("请输入搜索商品", ShadowToast.getTextOfLatestToast());

        SearchResultsActivity_ found = Robolectric.buildActivity(SearchResultsActivity_.class,
                new Intent().putExtra("searchName", "榴莲")).setup().get();
        // "榴莲" is expected to match nothing, so the no-data view must appear.
        View none = found.findViewById(R.id.mNoDataNotRefreshView);
        await(() -> none.getVisibility() == View.VISIBLE);
        assertTrue(texts(none).contains("暂无搜索结果"));
        // The results screen has its own box with the same id, and an empty search there gives a
        // different toast.
        search(found, "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }
}
