/*
 * Base activity that forwards resume and pause to the Umeng analytics and JPush SDKs, and offers
 * loading, error and toast helpers. The view work for these helpers is posted through a Handler on
 * the main looper. The loading and error helpers all act on the view from getLoadingView(). That
 * method returns null here, so the helpers do nothing unless a subclass returns a LoadingView.
 * Loading and error are two states of that one view, and removeLoading leaves an error on screen
 * until removeErrorView switches the view back to loading.
 */
package com.synero.gfresh.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.synero.gfresh.common.MyApplication;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;
import com.umeng.analytics.MobclickAgent;

public class MainBaseActivity extends MainBackStackActivity implements Host {

    /**
     * Fetched in the constructor, before any lifecycle callback runs.
     */
    protected MyApplication mApp;
    private int hostId;
    /**
     * Bound to the main looper, so every Runnable the helpers post runs on the UI thread,
     * whichever thread calls them.
     */
    private Handler handler;

    public MainBaseActivity() {
        mApp = MyApplication.getInstance();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    @Override
    public int getHostId() {
        return hostId;
    }


    /**
     * Returns null here, which makes every loading and error helper a no-op; a subclass supplies
     * its view by overriding this.
     */
    protected LoadingView getLoadingView() {
        return null;
    }

    public void showToastInThread(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Unlike the posted helpers, this builds the Toast directly, so it expects a caller on the
     * main thread.
     */
    protected void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showErrorView(final String errorMsg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getLoadingView() != null) {
                    getLoadingView().setErrorText(errorMsg);
                    getLoadingView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void removeErrorView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Acts only while the error is showing: it puts the view back in loading mode and
                // stops it taking clicks, without changing its visibility.
                if (getLoadingView() != null && getLoadingView().isShowingError()) {
                    getLoadingView().setShowLoading();
                    getLoadingView().setClickable(false);
                }
            }
        });
    }

    public void showLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ManagerLog.d("getLoadingView() = >" + getLoadingView());
                if (getLoadingView() != null) {
                    getLoadingView().setShowLoading();
                    getLoadingView().setVisibility(View.VISIBLE);
                    getLoadingView().setClickable(true);
                }
            }
        });
    }

    public void removeLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skips while an error is showing, so a finished request does not hide a message
                // that showErrorView put up.
                if (getLoadingView() != null && !getLoadingView().isShowingError()) {
                    getLoadingView().setVisibility(View.GONE);
                    getLoadingView().setClickable(false);
                }
            }
        });
    }

    /**
     * 改变加载时的提示,一秒后移除加载视图
     */
    public void changeLoadingText(final String msg, final OnLoadingCancelListener listener) {
        // The outer post reaches the UI thread, and the inner postDelayed waits 1000 ms on the
        // view. removeLoading then posts once more, and the listener fires right after that post
        // is queued, so it can run before the view is hidden.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getLoadingView() != null) {
                    getLoadingView().setLoadingText(msg);
                    getLoadingView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            removeLoading();
                            if (listener != null) {
                                listener.onLoadingCancel();
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    public interface OnLoadingCancelListener {
        void onLoadingCancel();
    }
}
