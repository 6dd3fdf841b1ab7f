/*
 * Drives the review flow for order lines. A received line on an order's detail opens the review
 * screen, a text and a four-star rating are submitted, and the review list opened with the same
 * "ID" extra then shows that text. A second test checks that an empty text and then a blank text
 * are each refused with their own toast, and that the screen stays open.
 */
package com.synero.gfresh.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateActivity_;
import com.synero.gfresh.activity.EvaluateListActivity_;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class EvaluateJobTest extends OrderTestCase {

    @Test
    public void aReceivedLineIsReviewedAndTheProductShowsTheReview() {
        OrderDetailActivity_ detail = detail(0, "舟山带鱼");
        View line = lines(detail).get(0);
        // The review row is visible on this received line; an unpaid line hides it, as
        // OrderDetailJobTest checks.
        assertEquals(View.VISIBLE, line.findViewById(R.id.layout_comment).getVisibility());
        touchAfterClickGuard(line.findViewById(R.id.layout_comment));
        Intent intent = nextStarted(detail);
        assertEquals(EvaluateActivity_.class.getName(), intent.getComponent().getClassName());

        EvaluateActivity_ evaluate = Robolectric.buildActivity(EvaluateActivity_.class, intent).setup().get();
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("带鱼新鲜，个头均匀");
        ((RatingBar) evaluate.findViewById(R.id.ratingbar_product)).setRating(4);
        touch(evaluate.findViewById(R.id.btn_submit_evaluate));
        // A successful submit finishes the screen, so waiting on isFinishing marks the end of the
        // request before the toast is read.
        await(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // The list is opened directly with the "ID" extra the detail passed to the review screen,
        // so it shows reviews of the product just reviewed.
        Intent reviews = new Intent(RuntimeEnvironment.getApplication(), EvaluateListActivity_.class).putExtra("ID", intent.getStringExtra("ID"));
        EvaluateListActivity_ list = Robolectric.buildActivity(EvaluateListActivity_.class, reviews).setup().get();
        assertNotNull(await(() -> showing(rows(list, R.id.mListView), "带鱼新鲜，个头均匀")));
    }

    @Test
    public void aReviewWithoutTextIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity_.class).putExtra("ID", "p6").putExtra("dispatchID", "d0");
        EvaluateActivity_ evaluate = Robolectric.buildActivity(EvaluateActivity_.class, intent).setup().get();
        // With no text at all the refusal toast is read at once, with no wait.
        touch(evaluate.findViewById(R.id.btn_submit_evaluate));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) evaluate.findViewById(R.id.et_content)).setText("  ");
        // Two spaces are not empty text, so this case gets a different refusal, which is awaited.
        touch(evaluate.findViewById(R.id.btn_submit_evaluate));
        await(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(evaluate.isFinishing());
    }
}
