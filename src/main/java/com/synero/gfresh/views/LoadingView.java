/*
 * A loading and error placeholder that inflates view_loading into itself during construction. It
 * switches between an animated loading section and a clickable error message. setShowLoading shows
 * the loading section and starts a looping frame animation. setErrorText hides that section and
 * shows the message. removeLoading stops the animation but leaves visibility unchanged.
 * isShowingError reads its answer from errorText's visibility.
 */
package com.synero.gfresh.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

/**
 * 加载视图view
 * 提供加载视图以及隐藏方法 提供加载失败的错误文案
 */
public class LoadingView extends LinearLayout {

    private AnimationDrawable animationDrawable;
    public interface OnClickErrorTextListener{
		void onClickErrorText();
	}
	private ImageView animationIV;
    private TextView errorText;
    private RelativeLayout rel_root;
    private TextView mLoadingText;
    private LinearLayout loadingLayout;
    private OnClickErrorTextListener mOnClickErrorTextListener;

    @SuppressLint("NewApi") public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context) {
        super(context);
        init();
    }
    private void init(){
    	// The view is inflated with a null parent and then added with MATCH_PARENT params, so the
    	// layout root's own size params are not used.
    	final View view = View.inflate(getContext(), R.layout.view_loading, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        mLoadingText = (TextView) view.findViewById(R.id.loadingTv);
        errorText = (TextView) view.findViewById(R.id.errorText);
        animationIV = (ImageView) view.findViewById(R.id.animationIV);
        rel_root=(RelativeLayout)view.findViewById(R.id.rel_root);
        // Only the error text starts hidden. The loading section keeps the visibility set in the
        // layout.
        errorText.setVisibility(GONE);
        loadingLayout = (LinearLayout) view.findViewById(R.id.loadingLayout);
    }

    /**
     * 设置加载错误文案
     * @param errorMessage
     */
    public void setErrorText(String errorMessage) {
        // A null or empty message is ignored, and the view stays in whatever state it was in.
        if(!TextUtils.isEmpty(errorMessage)){
        	loadingLayout.setVisibility(GONE);
        	errorText.setVisibility(VISIBLE);
        	errorText.setText(errorMessage);
        }
    }
    public void setRel_rootBg()
    {
        rel_root.setBackgroundResource(R.color.transparent);
    }
    /**
     * 设置加载文案
     * @param loadingMessage
     */
    public void setLoadingText(String loadingMessage) {
    	mLoadingText.setText(loadingMessage);
    }
    
    /**
     * 显示加载效果
     */
    public void setShowLoading() {
    	loadingLayout.setVisibility(VISIBLE);
    	errorText.setVisibility(GONE);
        animationIV.setImageResource(R.drawable.loading);
        // The cast requires R.drawable.loading to be an AnimationDrawable. Setting the image again
        // on each call means the drawable is fetched again before it is started.
        animationDrawable = (AnimationDrawable) animationIV.getDrawable();
        animationDrawable.setOneShot(false);
        animationDrawable.start();
    }
    
    /**
     * 移除加载中的view
     */
    public void removeLoading() {
    	// The animation is null until setShowLoading has run once, so an earlier call does
    	// nothing.
    	if(animationDrawable!=null){
    		animationDrawable.stop();
    	}
    }

    public boolean isShowingError() {
        return errorText.getVisibility() == VISIBLE;
    }

    public void setOnClickErrorTextListener(OnClickErrorTextListener listener){
        mOnClickErrorTextListener = listener;
        // A null listener stores null but leaves any earlier click handler on errorText in place.
        // That handler reads the field when clicked, so it then calls a null listener.
        if(mOnClickErrorTextListener!=null){
            errorText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mOnClickErrorTextListener.onClickErrorText();
                }
            });
        }
    }
}
