/*
 * Subclass of UpdateUtil that supplies the REST client and moves getNewVersionInfo to a background
 * executor and showUpdate to the UI thread. Because the parent's getNewVersionInfo calls
 * showUpdate, that call reaches the override here and is posted back to the UI thread.
 */
package com.synero.gfresh.update;

import android.content.Context;

import com.synero.gfresh.response.UpdateResponse;
import com.synero.gfresh.rest.RestBuyer_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;

public final class UpdateUtil_ extends UpdateUtil {
    private Context context_;

    private UpdateUtil_(Context context) {
        context_ = context;
        init_();
    }

    public static UpdateUtil_ getInstance_(Context context) {
        // Makes a fresh instance on every call; nothing is shared between callers.
        return new UpdateUtil_(context);
    }

    private void init_() {
        restBuyer = new RestBuyer_(context_);
    }

    /**
     * Replaces the context and rebuilds the REST client with it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    void getNewVersionInfo(final int versionCode) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    UpdateUtil_.super.getNewVersionInfo(versionCode);
                } catch (Throwable e) {
                    // Passes other Throwables to the default handler; ordinary Exceptions are
                    // already caught inside the parent's method.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    void showUpdate(final UpdateResponse response, final int versionCode) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                UpdateUtil_.super.showUpdate(response, versionCode);
            }

        }
        , 0L);
    }

}
