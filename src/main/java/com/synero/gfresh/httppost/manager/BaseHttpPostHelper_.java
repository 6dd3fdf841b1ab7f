/*
 * Generated subclass that supplies the context the base helper toasts with and moves checkResponse
 * onto the main thread. getInstance_ builds a fresh helper bound to a context, and rebind swaps
 * it.
 */
package com.synero.gfresh.httppost.manager;

import android.content.Context;

import com.synero.gfresh.response.Response;

import org.androidannotations.api.UiThreadExecutor;

public final class BaseHttpPostHelper_ extends BaseHttpPostHelper {
    private Context rootContext;

    private BaseHttpPostHelper_(Context context) {
        rootContext = context;
        init_();
    }

    public static BaseHttpPostHelper_ getInstance_(Context context) {
        return new BaseHttpPostHelper_(context);
    }

    private void init_() {
        // Copies the held context into the base field that the toast methods read.
        context = rootContext;
    }

    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

    @Override
    protected void checkResponse(final Response response, final OnPostResponseListener onPostResponseListener, final String methodName) {
        // Posts the base check to the UI thread with no delay, so callers may invoke it from a
        // background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BaseHttpPostHelper_.super.checkResponse(response, onPostResponseListener, methodName);
            }
        }, 0L);
    }

}
