package com.synero.gfresh.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** The message, chat and customer-service tests: each starts logged out. */
abstract class MessageTestCase extends AppTestCase {

    @Before
    public void loggedOut() {
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
    }

    /** The home screen once its home tab has loaded (the message icon answers from then on). */
    static MainActivity_ home() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + 1);
        return main;
    }

    /** The first view of the type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Types the text into a chat screen's input and presses its send button. */
    static void send(View chat, String text) {
        find(chat, EditText.class).setText(text);
        touch(find(chat, Button.class));
        await(() -> true);
    }
}
