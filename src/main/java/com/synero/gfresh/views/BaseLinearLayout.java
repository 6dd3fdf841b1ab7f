/*
 * A LinearLayout base class that keeps its Context and an ImageManager for subclasses. It offers
 * short toast helpers and can tie EventBus registration to window attachment. A set of resize
 * methods reads the Integer cached in ACache under "screenWidth" and sizes a view to a third of
 * it, or a sixth for the half-height variants. They either change the view's existing layout
 * params in place or install new ones when it has none. The resize methods need that cache entry
 * to be present, because a missing value fails when it is unboxed.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.ManagerLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义ViewGroup的公共方法
 * 包含重置尺寸等方法
 */
public class BaseLinearLayout extends LinearLayout{
    /**
     * Both constructors set this field. The toast helpers and the ACache lookups in the resize
     * methods rely on it.
     */
    public Context context;
    /**
     * Each constructor builds a new ImageManager from the same context, for subclasses to use.
     */
    protected ImageManager mImageManager;
    public String keyWord;
    public String getKeyWord() {
        return keyWord;
    }
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
    public BaseLinearLayout(Context context) {
        super(context);
        this.context = context;
        mImageManager = new ImageManager(context);
    }
    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mImageManager = new ImageManager(context);
    }

    /**
     * A view that registers itself on the default EventBus returns true: it is then taken off the
     * bus while detached from its window and put back when attached again.
     */
    protected boolean onBusWhileAttached() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if the same subscriber registers twice, so this check keeps repeated
        // attach calls from failing.
        if (onBusWhileAttached() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The isRegistered check means a view that never got onto the bus is left alone here.
        if (onBusWhileAttached() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    protected void ToastNetWork()
    {
    	Toast.makeText(context, context.getString(R.string.g_network_error_tips), Toast.LENGTH_SHORT).show();
    }

    protected void ToastComingSoon(){
        showToast(context.getString(R.string.g_mine_coming_soon));
    }
    /**
     * 重置view的尺寸
     */
    public  void reSize(View view)  {
        // The cast requires LinearLayout.LayoutParams, so a view in another kind of parent fails
        // here. Existing params are changed in place, without calling setLayoutParams or
        // requestLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
        if(params!=null) {
            ManagerLog.d("width = " + params.width);
            ManagerLog.d("height = " + params.height);
            // With screenWidth 1080, both width and height become 360, a square one third of the
            // screen wide. Integer division drops the remainder, so 1081 also gives 360.
            params.width = ((Integer) ACache.get(context).getAsObject("screenWidth")) / 3;
            params.height = ((Integer) ACache.get(context).getAsObject("screenWidth")) / 3;
            ManagerLog.d("width = " + params.width);
            ManagerLog.d("height = " + params.height);
        }else
        {
            // With no params, new ones are installed with the same square size.
            view.setLayoutParams(new LinearLayout.LayoutParams((Integer)ACache.get(context).getAsObject("screenWidth")/3,(Integer)ACache.get(context).getAsObject("screenWidth")/3));
        }
    }
    protected void showToast(String text)
    {
    	Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
    public  void reSizeRelative(View view,boolean is)  {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
        if(params!=null) {
            ManagerLog.d("width = " + params.width);
            ManagerLog.d("height = " + params.height);
            // When is is false, only the height changes. When it is true, only the width changes.
            // The other dimension keeps its current value.
            if (!is) {
                params.height = ((Integer) ACache.get(context).getAsObject("screenWidth")) / 3;
            } else {
                params.width = ((Integer) ACache.get(context).getAsObject("screenWidth")) / 3;

            }
        }else
        {
            // This fallback ignores is and always sets full screen width by one third high; for
            // example, 1080 wide gives 1080 x 360.
            view.setLayoutParams(new RelativeLayout.LayoutParams((Integer)ACache.get(context).getAsObject("screenWidth"),(Integer)ACache.get(context).getAsObject("screenWidth")/3));
        }
    }
    /**
     * Does the same as reSizeRelative, but for views whose params are LinearLayout.LayoutParams.
     */
    public  void reSize(View view,boolean is)  {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
        if(params!=null) {
            ManagerLog.d("width = " + params.width);
            ManagerLog.d("height = " + params.height);
            if (!is) {
                params.height = ((Integer) ACache.get(context).getAsObject("screenWidth")) / 3;
            } else {
                params.width = ((Integer) ACache.get(context).getAsObject("screenWidth")) / 3;

            }
        }else
        {
            view.setLayoutParams(new LinearLayout.LayoutParams((Integer)ACache.get(context).getAsObject("screenWidth"),(Integer)ACache.get(context).getAsObject("screenWidth")/3));
        }
    }
    /**
     * The view must be a LinearLayout or the cast fails. Its params are always replaced with
     * RelativeLayout params: full screen width, one third high.
     */
    public  void reSizeLayoutHeight(View view)  {
            ((LinearLayout) view).setLayoutParams(new RelativeLayout.LayoutParams((Integer)ACache.get(context).getAsObject("screenWidth"),(Integer)ACache.get(context).getAsObject("screenWidth")/3));
    }
    /**
     * 调整View的大小为屏幕宽度的1/3 除于2
     * @param view
     */
    public  void reSizeHalfHeight(View view)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
        if(params!=null) {
            ManagerLog.d("width = " + params.width);
            ManagerLog.d("height = " + params.height);
            // With screenWidth 1080, the height becomes 1080 / 3 / 2 = 180, and the width is left
            // unchanged.
            params.height=((Integer) ACache.get(context).getAsObject("screenWidth")) / 3/2;
        }else
        {
            // With no params, the fallback height is also the width divided by 3, then by 2.
            view.setLayoutParams(new LinearLayout.LayoutParams((Integer)ACache.get(context).getAsObject("screenWidth"),(Integer)ACache.get(context).getAsObject("screenWidth")/3/2));
        }
    }
    public String getIds() {
        return ids;
    }
    public void setIds(String ids) {
        this.ids = ids;
    }
    /**
     * 调整View的大小为屏幕宽度的1/3 除于2
     * @param view
     */
    public  void reSizeHalfHeightRelative(View view)
    {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
        if(params!=null) {
            ManagerLog.d("width = " + params.width);
            ManagerLog.d("height = " + params.height);
            // Same rule as reSizeHalfHeight, for views whose params are
            // RelativeLayout.LayoutParams.
            params.height=((Integer) ACache.get(context).getAsObject("screenWidth")) / 3/2;
        }else
        {
            view.setLayoutParams(new RelativeLayout.LayoutParams((Integer)ACache.get(context).getAsObject("screenWidth"),(Integer)ACache.get(context).getAsObject("screenWidth")/3/2));
        }
    }
    /**
     * A plain value that only getIds and setIds read and write.
     */
    public String ids;
    public String text;
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
}
