/*
 * Base for fragments on the fragment back stack that report page views to Umeng analytics and
 * drive an optional loading view. Page start and end are sent on resume and pause only when this
 * fragment's tag matches the top fragment from BackStackFragment, and on every hide or show
 * change. Loading and error methods post to a main-looper Handler and act only when a subclass
 * overrides getLoadingView.
 */
package com.synero.gfresh.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.backstack.BackStackFragment;
import com.synero.gfresh.common.MyApplication;
import com.synero.gfresh.views.LoadingView;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends BackStackFragment implements Host {
    /** 用于全局交互 */
    protected Activity mActivity;

    private int hostId;

    protected MyApplication mApp = MyApplication.getInstance();

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // mActivity is set only if a subclass's onCreateView calls through to this one.
        mActivity = getActivity();
        return rootView;
    }

    /**
     * Ten items per page, rounded up: 25 gives 2 plus 1 for the remainder, so 3; 20 gives 2; 0
     * gives 0.
     */
    protected int getMaxPage(int totalCount) {
        int max = totalCount / 10;
        if (totalCount % 10 > 0) {
            max++;
        }
        return max;
    }


    @Override
    public void onPause() {
        super.onPause();
        Fragment topfragment = BackStackFragment.getTopFragment();
        // The tag comparison limits the page-end event to the fragment currently on top, so a
        // paused fragment hidden beneath it sends nothing here.
        if (topfragment != null && topfragment.getTag() != null && topfragment.getTag().equals(this.getTag())){
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment topfragment = BackStackFragment.getTopFragment();
        // A null top tag is guarded, as it is in onPause.
        if (topfragment != null && topfragment.getTag() != null && topfragment.getTag().equals(this.getTag())) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
    }

    protected void ToastNetWork() {
        Toast.makeText(getActivity(), getString(R.string.g_network_error_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show and hide transactions, which do not trigger onPause or onResume.
        if (hidden) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
    }

    protected void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int resId) {
        Toast.makeText(getActivity(), getString(resId), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    @Override
    public int getHostId() {
        return hostId;
    }

    public void showErrorView(final String errorMsg) {

        // Posted, so callers off the main thread can set the error; an error shown here is left in
        // place by removeLoading.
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
                // Switches an error back to the loading state but leaves visibility alone.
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
                if (getLoadingView() != null) {
                    getLoadingView().setShowLoading();
                    getLoadingView().setVisibility(View.VISIBLE);
                    // Clickable so the visible loading view takes touches meant for the content
                    // under it.
                    getLoadingView().setClickable(true);
                }
            }
        });
    }

    public void removeLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getLoadingView() != null && !getLoadingView().isShowingError()) {
                    getLoadingView().setVisibility(View.GONE);
                    // Unlike the activity version, LoadingView.removeLoading is also called after
                    // hiding.
                    getLoadingView().removeLoading();
                    getLoadingView().setClickable(false);
                }
            }
        });
    }

    protected LoadingView getLoadingView() {
        return null;
    }

}
