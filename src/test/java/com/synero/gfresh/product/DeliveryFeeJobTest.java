/*
 * Checks the delivery fee choices of a product detail for a logged-out visitor. openFee touches
 * the detail's delivery row and passes the started intent through a Parcel before building the
 * delivery screen from it. confirm presses confirm, checks the result code and hands the result
 * intent back to the detail for that request code. Tests read the detail's mode text, which joins
 * region, fee per unit and starting price. Wheel picks, a mode change, the quantity and a date
 * change each set that text, and cancelling the picker leaves it unchanged.
 */
package com.synero.gfresh.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.ui.DeliveryFeeActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.synero.gfresh.product.ProductDetailJobTest.logout;
import static com.synero.gfresh.product.ProductDetailJobTest.open;
import static com.synero.gfresh.product.ProductDetailJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DeliveryFeeJobTest extends AppTestCase {

    /** Opens the delivery screen from the detail's delivery row, its extras carried through a parcel as on a device. */
    private static DeliveryFeeActivity_ openFee(ProductDetailActivity_ detail) {
        tap(detail.findViewById(R.id.layout_mode));
        // The screen is started for a result, so its intent comes from the for-result queue.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The screen receives extras rebuilt from the parcel rather than the detail's own objects,
        // as a real start between activities does.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from its start.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(DeliveryFeeActivity_.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    /** Confirms the delivery screen and hands its result (103) to the detail screen. */
    private static void confirm(DeliveryFeeActivity_ fee, ProductDetailActivity_ detail) {
        tap(fee.findViewById(R.id.btn_confirm));
        assertEquals(Constants.REQUEST_DELIVERYFREE, shadowOf(fee).getResultCode());
        // The detail receives the result under the same request code it used, as if the delivery
        // screen had returned.
        shadowOf(detail).receiveResult(new Intent(detail, DeliveryFeeActivity_.class), Constants.REQUEST_DELIVERYFREE, shadowOf(fee).getResultIntent());
    }

    @Test
    public void aRegionPickedOnTheWheelsGivesItsFeeTier() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        DeliveryFeeActivity_ fee = openFee(detail);
        // The screen opens with the default region and the 物流配送 mode.
        assertEquals("上海 上海市 黄浦区", ((TextView) fee.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("物流配送", ((TextView) fee.findViewById(R.id.tv_mode)).getText().toString());

        tap(fee.findViewById(R.id.layout_city));
        // The city row opens the wheels as a dialog, fetched as the latest one shown.
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setCurrentItem(1);
        ((WheelView) wheels.findViewById(R.id.wheel_district)).setCurrentItem(1);
        // Province item 1 with district item 1 reads 北京 北京市 朝阳区 once OK is touched.
        touch(wheels.findViewById(R.id.okBtn));
        assertEquals("北京 北京市 朝阳区", ((TextView) fee.findViewById(R.id.tv_city)).getText().toString());

        confirm(fee, detail);
        TextView mode = detail.findViewById(R.id.tv_mode);
        // Beijing's tier is 3.0 per unit with a starting price of 30.0.
        await(() -> mode.getText().toString().equals("北京 北京市 朝阳区 运费单价: 3.0 起运价: 30.0"));
    }

    @Test
    public void aModeChangeKeepsTheRegionShownAndGivesTheModesFee() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        DeliveryFeeActivity_ fee = openFee(detail);
        tap(fee.findViewById(R.id.layout_city));
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setCurrentItem(2);
        touch(wheels.findViewById(R.id.okBtn));
        // the region the wheels chose stays through a mode change
        tap(fee.findViewById(R.id.layout_mode));
        // Picks the second entry of the mode dialog's list.
        touch(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        settle();
        // Province item 2 reads 广东 广州市 荔湾区, and that region is still shown after the mode change.
        assertEquals("广东 广州市 荔湾区", ((TextView) fee.findViewById(R.id.tv_city)).getText().toString());
        confirm(fee, detail);
        TextView mode = detail.findViewById(R.id.tv_mode);
        // This region's tier is 0.0 per unit and 0.0 to start.
        await(() -> mode.getText().toString().equals("广东 广州市 荔湾区 运费单价: 0.0 起运价: 0.0"));

        // second visit: only the mode changes; the region shown must come back with its ids
        fee = openFee(detail);
        // Reopening the screen shows the region last confirmed.
        assertEquals("广东 广州市 荔湾区", ((TextView) fee.findViewById(R.id.tv_city)).getText().toString());
        tap(fee.findViewById(R.id.layout_mode));
        touch(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        TextView feeMode = fee.findViewById(R.id.tv_mode);
        // The second mode entry reads 自提.
        await(() -> feeMode.getText().toString().equals("自提"));
        confirm(fee, detail);
        // A confirm where only the mode changed still leaves the detail with the same region and
        // tier.
        await(() -> mode.getText().toString().equals("广东 广州市 荔湾区 运费单价: 0.0 起运价: 0.0"));
    }

    @Test
    public void theFeeTierFollowsTheQuantityAndASpecChangeStartsAgainAtOne() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        TextView mode = detail.findViewById(R.id.tv_mode);
        // Nine presses from the starting quantity of 1 give 10.
        for (int i = 1; i < 10; i++) {
            touch(detail.findViewById(R.id.btn_add));
        }
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
        // At 10 the fee per unit is 1.5, and at 9 it is 2.0, so the tier changes between 9 and 10
        // while the starting price stays 20.0.
        assertEquals("上海 上海市 黄浦区 运费单价: 1.5 起运价: 20.0", mode.getText().toString());
        touch(detail.findViewById(R.id.btn_reduce));
        assertEquals("上海 上海市 黄浦区 运费单价: 2.0 起运价: 20.0", mode.getText().toString());
        // Back to 10 first, so the reset below is visible in both the quantity and the fee.
        touch(detail.findViewById(R.id.btn_add));

        android.support.v7.widget.RecyclerView dates = detail.findViewById(R.id.recyclerview_horizontal);
        // Tapping the second date resets the quantity to 1 and the fee to the 2.0 tier.
        tap(dates.getChildAt(1).findViewById(R.id.ll_root_view));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("上海 上海市 黄浦区 运费单价: 2.0 起运价: 20.0", mode.getText().toString());
    }

    @Test
    public void aPickerClosedWithCancelKeepsTheRegionShown() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        DeliveryFeeActivity_ fee = openFee(detail);
        tap(fee.findViewById(R.id.layout_city));
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setCurrentItem(1);
        // Cancel drops the province pick, so the default region stays.
        touch(wheels.findViewById(R.id.cancelBtn));
        assertEquals("上海 上海市 黄浦区", ((TextView) fee.findViewById(R.id.tv_city)).getText().toString());

        confirm(fee, detail);
        TextView mode = detail.findViewById(R.id.tv_mode);
        // The default region's tier at quantity 1.
        await(() -> mode.getText().toString().equals("上海 上海市 黄浦区 运费单价: 2.0 起运价: 20.0"));
    }
}
