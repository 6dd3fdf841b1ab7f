/*
 * Plays a full-screen instructional GIF and reveals a next button once the animation has finished.
 * assignViews sizes the root and image to the screen, loads the GIF resource and starts a
 * ProductCountDownUtils ticker with this dialog as its listener. On each tick, onCountDown checks
 * whether the animation has completed; if so, it stops the ticker and shows tv_next, whose click
 * dismisses the dialog. onDestroy stops the ticker and recycles the GIF. It extends the
 * BaseDialogFragment in main.dialog, not the one in this package.
 */
package com.synero.gfresh.auction.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;
import com.synero.gfresh.util.ScreenUtils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AuctionGifHelpDialog extends com.synero.gfresh.main.dialog.BaseDialogFragment implements ProductCountDownUtils.CountDownListener{

    private GifImageView gifImageView;
    private GifDrawable drawable = null;
    private TextView tv_next;
    private LinearLayout activityRoot;
    private RelativeLayout rel_root;
    private ProductCountDownUtils productCountDownUtils;

    public static AuctionGifHelpDialog getInstance(String desc) {
        AuctionGifHelpDialog diaog = new AuctionGifHelpDialog();
        Bundle args = new Bundle();
        args.putString("title", desc);
        diaog.setArguments(args);
        return diaog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applying the full-screen, title-less theme in onCreate makes it take effect when the
        // dialog is created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //弹窗全屏
        getDialog().setCanceledOnTouchOutside(false);
        // The window is also sized explicitly to the screen's width and height.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight(getActivity()));
        View rootView = inflater.inflate(R.layout.layout_auction_gif_help, container);
        assignViews(rootView);
        return rootView;
    }

    private void assignViews(View rootView) {
        gifImageView = (GifImageView) rootView.findViewById(R.id.gifImageView);
        tv_next = (TextView) rootView.findViewById(R.id.tv_next);
        activityRoot = (LinearLayout) rootView.findViewById(R.id.activityRoot);
        rel_root = (RelativeLayout) rootView.findViewById(R.id.rel_root);
        rel_root.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight(getActivity())));
        gifImageView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight(getActivity())));
        // The listener is set before startCountDown is called, so ticks reach onCountDown from the
        // first one.
        productCountDownUtils = ProductCountDownUtils_.getInstance_(getActivity());
        productCountDownUtils.setCountDownListener(this);
        // If GifDrawable cannot decode the resource it throws IOException. The drawable then stays
        // null, no background is set, and onCountDown does nothing.
        try {
            drawable = new GifDrawable(getActivity().getResources(), R.drawable.g_auction_instructions);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (drawable!=null) {
            gifImageView.setBackgroundDrawable(drawable);
        }
        productCountDownUtils.startCountDown();
        actionView();
    }

    private void actionView() {
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    public void onCountDown() {
        // Visibility is changed only after the GIF reports that its animation is complete, and the
        // ticker is stopped at the same moment.
        if (drawable != null && drawable.isAnimationCompleted()) {
            productCountDownUtils.stopCountDown();
                tv_next.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Both fields are null-checked because assignViews may not have run. Recycling releases
        // the GIF's native frame memory.
        if (productCountDownUtils != null) {
            productCountDownUtils.stopCountDown();
        }
        if (drawable != null) {
            drawable.recycle();
        }
        super.onDestroy();

    }
}
