/*
 * Turns the result of an HTTP post into a listener callback and, on failure, a short toast. A null
 * response counts as a network error. A response whose isSuccess is false toasts its desc, or
 * failing that its message. checkResponse is marked to run on the UI thread, and it always calls
 * the listener before showing any toast.
 */
package com.synero.gfresh.httppost.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.response.Response;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;

@EBean
public class BaseHttpPostHelper {

    @RootContext
    Context context;

    @UiThread
    protected void checkResponse(Response response, OnPostResponseListener onPostResponseListener, String methodName){
        // With no reply the listener still gets false with a null response, so listeners must
        // handle a null response.
        if (response != null){
            if (response.isSuccess()){
                if (onPostResponseListener != null){

                    onPostResponseListener.onResponse(response.isSuccess(),response,methodName);
                }
            }else{
                if (onPostResponseListener != null){
                    onPostResponseListener.onResponse(false,response,methodName);
                }
                // desc wins over message; if both are empty no toast appears.
                if (!TextUtils.isEmpty(response.getDesc())){
                    ToastResponseDesc(response.getDesc());
                }else if (!TextUtils.isEmpty(response.getMessage())){
                    ToastResponseDesc(response.getMessage());
                }
            }
        }else{
            if (onPostResponseListener != null){
                onPostResponseListener.onResponse(false,response,methodName);
            }
            ToastNetworkError();
        }
    }

    protected void ToastNetworkError(){
        Toast.makeText(context,context.getString(R.string.g_network_error_tips),Toast.LENGTH_SHORT).show();
    }

    protected void ToastResponseDesc(String text){
        if (!TextUtils.isEmpty(text))
            Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
    }

    /**
     * onResponse carries the method name so one listener can tell several requests apart.
     */
    public interface OnPostResponseListener{
        public void onStartPost();
        public void onResponse(boolean isSuccess,Response response,String methodName);
    }
}
