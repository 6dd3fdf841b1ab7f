/*
 * Base for activities on the activity back stack that report lifecycle to the Umeng analytics and
 * JPush SDKs. It stores a host id for the Host interface, shows toasts, and drives a loading view
 * through a main-looper Handler, so the loading and error methods may be called from any thread.
 * Those methods act only when a subclass overrides getLoadingView, which returns null here.
 */
package com.synero.gfresh.base;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.synero.gfresh.backstack.BackStackActivity;
import com.synero.gfresh.common.MyApplication;
import com.synero.gfresh.util.GeneratedClassUtils;
import com.synero.gfresh.views.LoadingView;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 类描述: 加入回退栈管理的基类
 */
public class BaseActivity extends BackStackActivity implements Host {

	private int hostId;

	protected MyApplication mApp = MyApplication.getInstance();
	
	/**
	 * Bound to the main looper, so every posted runnable runs on the UI thread whichever thread
	 * calls post.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the matching calls in onPause below, so each SDK sees resume and pause for
		// this activity.
		MobclickAgent.onResume(this);
		// 极光推送
		JPushInterface.onResume(this);

	}

    @Override
    public void finish() {
        super.finish();
    }

    public void finish(boolean isBackground) {
        super.finish();
    }

	@Override
	protected void onPause() {
		super.onPause();
		// 极光推送
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}
	
	

	@Override
	public void setHostId(int hostId) {
		this.hostId = hostId;
	}

	@Override
	public int getHostId() {
		return hostId;
	}

	public void showToastInThread(String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	protected void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

    protected void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

	protected void showToast(int resId) {
		Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();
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

	/**
	 * Turns an error display back into the loading state without changing its visibility, and
	 * makes it non-clickable.
	 */
	public void removeErrorView() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (getLoadingView() != null
						&& getLoadingView().isShowingError()) {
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
                if (getLoadingView() != null) {
                    getLoadingView().setShowLoading();
                    getLoadingView().setVisibility(View.VISIBLE);
                    // Clickable while loading, so touches on the view are consumed rather than
                    // reaching views beneath it.
                    getLoadingView().setClickable(true);
                }
            }
        });
    }

    public void removeLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An error stays on screen; only a plain loading display is hidden.
                if (getLoadingView() != null && !getLoadingView().isShowingError()) {
                    getLoadingView().setVisibility(View.GONE);
                    getLoadingView().setClickable(false);
                }
            }
        });
    }

    public void changeLoadingText(final String msg, final OnLoadingCancelListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getLoadingView() != null) {
                    getLoadingView().setLoadingText(msg);
                }
                if (getLoadingView() == null) {
                    return;
                }
                // One second after the new text is set, the loading view is removed and the
                // listener, if any, is told; removeLoading posts again, so the hide runs on a
                // later main-thread turn and is skipped while an error shows.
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
        });
    }

	public Fragment getFragment(Class<?> clazz) {
		// The cast fails with ClassCastException if the returned instance is not a support
		// Fragment.
		return (Fragment) GeneratedClassUtils.getInstance(clazz);
	}

	protected LoadingView getLoadingView() {
		return null;
	}

    public interface OnLoadingCancelListener {
        void onLoadingCancel();
    }

}
