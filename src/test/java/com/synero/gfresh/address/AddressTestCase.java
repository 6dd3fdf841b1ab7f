package com.synero.gfresh.address;

import android.app.Activity;
import android.content.Intent;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Logged in as the address tests' own buyer; screens opened here are closed after each test. */
public abstract class AddressTestCase extends AppTestCase {

    /** One kiwi, as the cart's 去结算 hands it to checkout. */
    static final String KIWI = "[{\"qty\":1,\"priceQtyId\":\"pq3\",\"contractBuyType\":\"\",\"modelId\":\"\",\"stockType\":\"0\"}]";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        login("addr1", "123456");
    }

    /** Closes what the test opened, so no screen stays subscribed to EventBus for the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Opens the screen and waits, as a user waits, until its loading overlay has gone with the server's answers. */
    protected <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        settle();
        return c;
    }

    /** The checkout screen for one kiwi, whose address, invoice and phone rows open the pickers. */
    protected OrderPaymentActivity_ checkout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPaymentActivity_.class).putExtra("CartIDs", KIWI)
                .putExtra("orderId", "").putExtra("carts", "").putExtra("contractBuyType", "");
        OrderPaymentActivity_ pay = open(OrderPaymentActivity_.class, intent).get();
        await(() -> texts(pay.getWindow().getDecorView()).contains("提交订单"));
        return pay;
    }
}
