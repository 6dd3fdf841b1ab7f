/*
 * Robolectric tests of the screens reached from rows of the product detail, reusing the detail
 * helpers from ProductDetailJobTest. Each test opens a product, taps a row through follow, which
 * checks the class of the started intent and builds that screen from the same intent. Texts are
 * then awaited because the screens fill from the server. The Q&A test also checks the detail
 * screen behind, which is still alive.
 */
package com.synero.gfresh.product;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateListActivity_;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.buyer.productdetail.ui.CommodityAskActivity_;
import com.synero.gfresh.buyer.productdetail.ui.DynamicndexActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.deal.activity.DealActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.synero.gfresh.product.ProductDetailJobTest.loginProd;
import static com.synero.gfresh.product.ProductDetailJobTest.logout;
import static com.synero.gfresh.product.ProductDetailJobTest.open;
import static com.synero.gfresh.product.ProductDetailJobTest.screen;
import static com.synero.gfresh.product.ProductDetailJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens the product detail opens: market index, Q&A, reviews and deal history. */
public class ProductInfoJobTest extends AppTestCase {

    /**
     * Tapping and checking the intent happen before building, so a row that opens the wrong screen
     * fails with its class name, not a cast error.
     */
    private static <T extends android.app.Activity> T follow(ProductDetailActivity_ detail, int row, Class<T> screen) {
        tap(detail.findViewById(row));
        Intent intent = nextStarted(detail);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the detail's own intent keeps every extra the detail put in, such as the
        // product id.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void marketIndexShowsTheProductAgainstOthersFor7And30Days() {
        logout();
        DynamicndexActivity_ index = follow(open("p1", "智利车厘子"), R.id.layout_index, DynamicndexActivity_.class);
        View pull = index.findViewById(R.id.mDynamicndexItemView_pull_goods);
        View death = index.findViewById(R.id.mDynamicndexItemView_death);
        assertEquals("12%", text(pull, R.id.pro_number));
        assertEquals("20%", text(pull, R.id.pro_number2));
        // The progress bar is set to the same whole percent that the text shows, 12 for 12%.
        assertEquals(12, ((ProgressBar) pull.findViewById(R.id.bar)).getProgress());
        assertEquals("3%", text(death, R.id.pro_number));
        assertEquals("开箱率：40%", text(death, R.id.tv_titleinfo));
        // The 30-day tab replaces both the product's and the comparison figures; no await is
        // needed, so the values switch right after the tap.
        tap(index.findViewById(R.id.tv_thirty));
        assertEquals("10%", text(pull, R.id.pro_number));
        assertEquals("18%", text(pull, R.id.pro_number2));
        assertEquals(10, ((ProgressBar) pull.findViewById(R.id.bar)).getProgress());
        assertEquals("7%", text(death, R.id.pro_number2));
        // Switching back to 7 days brings the first figures back, so the tab choice, not a one-way
        // load, sets them.
        tap(index.findViewById(R.id.tv_seven));
        assertEquals("12%", text(pull, R.id.pro_number));
    }

    @Test
    public void questionsAreListedWithTheirCount() {
        logout();
        CommodityAskActivity_ ask = follow(open("p1", "智利车厘子"), R.id.layout_commodityask, CommodityAskActivity_.class);
        // The count in the title comes from the server answer, so it is awaited before the
        // questions are read.
        await(() -> screen(ask).contains("商品问答(2)"));
        assertTrue(screen(ask).containsAll(java.util.Arrays.asList("JJ果径多大？", "28-30mm", "到港后几天发货？")));
    }

    @Test
    public void askingAQuestionNeedsLoginAndTextThenShowsIt() {
        logout();
        ProductDetailActivity_ detail = open("p2", "新西兰奇异果");
        CommodityAskActivity_ ask = follow(detail, R.id.layout_commodityask, CommodityAskActivity_.class);
        // This product starts with no questions, so the count check later can expect exactly 1.
        await(() -> screen(ask).contains("该商品暂无提问"));
        tap(ask.findViewById(R.id.btn_smit));
        assertEquals(LoginActivity_.class.getName(), nextStarted(ask).getComponent().getClassName());

        loginProd();
        // The screen stays open across the login; the same screen now checks for text before
        // sending.
        tap(ask.findViewById(R.id.btn_smit));
        assertEquals("请输入您的疑问", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.edt_message)).setText("几天能到北京？");
        tap(ask.findViewById(R.id.btn_smit));
        await(() -> "提问成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> screen(ask).contains("几天能到北京？") && screen(ask).contains("商品问答(1)"));
        // After a successful post the input box is emptied.
        assertEquals("", text(ask.getWindow().getDecorView(), R.id.edt_message));
        // the detail screen behind follows the count
        assertEquals("1条问答记录", text(detail.getWindow().getDecorView(), R.id.tv_commodityask));
    }

    @Test
    public void reviewsAndDealHistoryOfTheProduct() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        EvaluateListActivity_ reviews = follow(detail, R.id.layout_comment, EvaluateListActivity_.class);
        await(() -> screen(reviews).contains("很甜，个头大"));
        // The review title carries the total count, 2, next to the review texts.
        assertTrue(screen(reviews).containsAll(java.util.List.of("有几个软了", "评价列表(2)")));

        DealActivity_ deals = follow(detail, R.id.layout_total, DealActivity_.class);
        // Buyer names appear masked in the deal list, as the awaited text shows.
        await(() -> screen(deals).contains("b****1"));
        assertTrue(screen(deals).contains("JJ"));
    }
}
