package com.synero.gfresh.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.MyAccountActivity_;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The money jobs run as buyer money1 (balance 2200, margin 500, 800 points, twelve balance movements, one
 * usable, one used and one expired coupon, no bank card) or money2 (balance and two bank cards, for
 * withdrawing); both are in shop.json and used by these tests only.
 */
abstract class MoneyTestCase extends AppTestCase {

    private static long lastTap;

    /** An earlier test's last tap may still hold the guard. */
    @Before
    public void guardTaps() {
        lastTap = System.currentTimeMillis();
    }

    /** A user's touch on the view, once the app's shared one-second tap guard (OnClickUtil) lets it through. */
    static void tap(View view) {
        long wait = lastTap + 1001 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        touch(view);
        lastTap = System.currentTimeMillis();
    }

    static void type(Activity screen, int id, String text) {
        type((EditText) screen.findViewById(id), text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The home screen on the mine tab, once the buyer's figures are shown. */
    static MainActivity_ mineTab() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        tap(main.findViewById(R.id.layout_mine));
        await(() -> main.findViewById(R.id.btn_recharge) != null && main.findViewById(R.id.btn_recharge).isShown());
        return main;
    }

    /** The balance screen as the mine tab's recharge button opens it, once the account is shown. */
    static MyAccountActivity_ balance(String clientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity_.class)
                .putExtra("bankName", "工商银行").putExtra("bankCode", "31006600" + clientId);
        MyAccountActivity_ account = Robolectric.buildActivity(MyAccountActivity_.class, intent).setup().get();
        await(() -> text(account, R.id.tv_use_money).length() > 0);
        return account;
    }
}
