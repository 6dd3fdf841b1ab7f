/*
 * Shows a centred popup while a voice message is recorded, with a hint line and an image for the
 * recording state. show inflates the content and starts mTimeHandler. The handler ticks once a
 * second, counts ticks in videoTime and calls UdeskTimeEndCallback.onTimeOver when its 60-tick
 * countdown runs out. The caller switches the display with readyToContinue, readyToCancelRecord
 * and showTooShortHint, and feeds volume levels to updateRecordStatus. Dismissal runs
 * recycleResource, which clears the handler, the callback and the strings, so one instance serves
 * a single show.
 */
package cn.udesk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.udesk.R;

public class UdeskPopVoiceWindow extends PopupWindow implements
        PopupWindow.OnDismissListener {

    private Context mContext;
    private int HEIGHT;
    private int ID_udesk_im_record_cancel;
    private int ID_udesk_im_record_too_short;
    private int ID_udesk_im_recording;
    private ImageView mIvCancle;
    private ImageView mIvState;
    private TextView mRecordHint;
    private View stateLinear;
    private UdeskTimeEndCallback mCallback;

    private String udeskHintCancel;
    private String udeskHintRecording;
    private String udeskHintTooShort;
    private int videoTime = 0;
    private int WIDTH;
    private final int HandleTypeTimeOver = 0;
    private final int HandleTypeShowTooShort = 1;
    /**
     * Message 0 is a countdown tick and message 1 closes the window. The handler's time field
     * starts at 60 and is never reset. Ticks run at 0 s, 1 s, and so on up to 59 s after show. The
     * 60th tick brings time to 0, fires onTimeOver and schedules no further tick, which leaves
     * videoTime at 60.
     */
    Handler mTimeHandler = new Handler() {
        int time = 60;

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandleTypeTimeOver:
                    time--;
                    videoTime += 1;
                    if (time == 0) {
                        if (mCallback != null)
                            mCallback.onTimeOver();
                    } else {
                        this.sendEmptyMessageDelayed(HandleTypeTimeOver, 1000);
                    }
                    break;

                case HandleTypeShowTooShort:
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Id of the image last put on screen; while it holds the cancel id, updateRecordStatus ignores
     * levels.
     */
    private int mAudioTipsImgId = 0;

    public UdeskPopVoiceWindow(Context context, UdeskTimeEndCallback callBack) {
        super(context);
        this.mContext = context;
        this.mCallback = callBack;
        init(context);
    }

    private void init(Context context) {
        initResId(context);
        // The popup is neither focusable nor touchable, so touch events go to the window beneath
        // it rather than to the popup.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));

    }

    /**
     * WIDTH and HEIGHT come from initResId, which the constructor has already run. The first tick
     * is sent with no delay, so videoTime reads 1 right away; after 3.5 s four ticks have run and
     * it reads 4.
     */
    public void show(Context context, View parent) {
        View content = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.udesk_im_record_popup, null);
        this.setContentView(content);

        mRecordHint = (TextView) content.findViewById(R.id.udesk_im_record_hint);
        mIvState = (ImageView) content.findViewById(R.id.udesk_im_record_state);
        mIvCancle = (ImageView) content
                .findViewById(R.id.udesk_im_record_cancle);
        stateLinear = content.findViewById(R.id.udesk_record_linearLayout);

        setOnDismissListener(this);
        setWidth(WIDTH);
        setHeight(HEIGHT);
        this.videoTime = 0;
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mTimeHandler.sendEmptyMessage(0);

    }

    private void recycleResource() {
        // Pending messages are removed first, so neither a countdown tick nor the 600 ms dismiss
        // can run after the window is gone.
        mTimeHandler.removeCallbacksAndMessages(null);
        mCallback = null;
        udeskHintRecording = null;
        udeskHintCancel = null;
        mTimeHandler = null;
        mContext = null;
        udeskHintTooShort = null;
    }

    public void readyToContinue() {
        mRecordHint.setText(udeskHintRecording);
        stateLinear.setVisibility(View.VISIBLE);
        mIvCancle.setVisibility(View.GONE);
        mIvState.setImageResource(ID_udesk_im_recording);
        mAudioTipsImgId = ID_udesk_im_recording;
    }

    /**
     * Storing the cancel id freezes level updates until readyToContinue puts the recording id
     * back.
     */
    public void readyToCancelRecord() {
        mRecordHint.setText(udeskHintCancel);
        stateLinear.setVisibility(View.GONE);
        mIvCancle.setVisibility(View.VISIBLE);
        mIvCancle.setImageResource(ID_udesk_im_record_cancel);
        mAudioTipsImgId = ID_udesk_im_record_cancel;
    }

    /**
     * Closes the window 600 ms later through message 1; the state id stored here also stops level
     * updates in the meantime.
     */
    public void showTooShortHint() {
        mRecordHint.setText(udeskHintTooShort);
        stateLinear.setVisibility(View.GONE);
        mIvCancle.setVisibility(View.VISIBLE);
        mIvCancle.setImageResource(ID_udesk_im_record_too_short);
        mAudioTipsImgId = ID_udesk_im_record_cancel;
        mTimeHandler.sendEmptyMessageDelayed(HandleTypeShowTooShort, 600);
    }

    public void onDismiss() {
        recycleResource();
    }


    public interface UdeskTimeEndCallback {
        void onTimeOver();
    }

    private void initResId(Context context) {
        Resources res = context.getResources();
        WIDTH = res.getDimensionPixelOffset(R.dimen.udesk_im_record_popup_width);
        HEIGHT = res.getDimensionPixelOffset(R.dimen.udesk_im_record_popup_height);
        udeskHintRecording = res.getString(R.string.udesk_label_hint_recording);
        udeskHintCancel = res.getString(R.string.udesk_label_hint_cancel);
        udeskHintTooShort = res.getString(R.string.udesk_label_hint_too_short);
        ID_udesk_im_record_cancel = R.drawable.udesk_im_record_cancel;
        ID_udesk_im_record_too_short = R.drawable.udesk_im_record_too_short;
        ID_udesk_im_recording = R.drawable.udesk_im_recording10;
    }

    /**
     * Levels 1 to 8 select recording2 through recording9. Any other value, such as 0, a negative
     * number or 9, falls to recording10, the same image readyToContinue sets.
     */
    public void updateRecordStatus(int db) {
        if (mAudioTipsImgId == ID_udesk_im_record_cancel
                || mAudioTipsImgId == ID_udesk_im_record_too_short) {
            return;
        }
        switch (db) {
            case 1:
                changePopupTips(R.drawable.udesk_im_recording2);
                break;
            case 2:
                changePopupTips(R.drawable.udesk_im_recording3);
                break;
            case 3:
                changePopupTips(R.drawable.udesk_im_recording4);
                break;
            case 4:
                changePopupTips(R.drawable.udesk_im_recording5);
                break;
            case 5:
                changePopupTips(R.drawable.udesk_im_recording6);
                break;
            case 6:
                changePopupTips(R.drawable.udesk_im_recording7);
                break;
            case 7:
                changePopupTips(R.drawable.udesk_im_recording8);
                break;
            case 8:
                changePopupTips(R.drawable.udesk_im_recording9);
                break;
            default:
                changePopupTips(R.drawable.udesk_im_recording10);
                break;
        }
    }

    /**
     * Skips setImageResource when the image is already showing, so repeated equal levels don't
     * reload the ImageView.
     */
    private void changePopupTips(int resId) {
        if (resId != mAudioTipsImgId) {
            mAudioTipsImgId = resId;
            mIvState.setImageResource(resId);
        }
    }

    /**
     * Number of countdown ticks handled since the last show; it never goes above 60.
     */
    public int getVideoTime() {
        return videoTime;
    }

}
