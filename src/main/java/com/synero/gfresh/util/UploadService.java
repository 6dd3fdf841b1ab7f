/*
 * Android service that uploads image files through OkHttpUtils when asked over EventBus. onCreate
 * registers it for UploadServiceEvent and onDestroy unregisters it. A request event carries a path
 * with no file info and no error flag. postImage sends that file as multipart form data, and its
 * callback posts a new UploadServiceEvent with the same path, carrying either a RestFileInfo built
 * from the JSON reply or the error flag. Those result events reach onEvent too, and its filter
 * stops them from starting another upload.
 */
package com.synero.gfresh.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.synero.gfresh.invoice.bean.RestFileInfo;
import com.synero.gfresh.receiver.UploadServiceEvent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.androidannotations.annotations.EService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

@EService
public class UploadService extends Service {
    private final static String SERVICE_NAME = "https://uploads.example/file-upload";
    private final static String UPLOAD_PATH = "/files/driver/";

    @Override
    public void onCreate() {
        EventBus.getDefault().register(UploadService.this);
        super.onCreate();
    }

    @Subscribe
    public void onEvent(UploadServiceEvent event) {
        ManagerLog.i("-----uoload service event event.path = " +event.path
                + " restFileInfo" + event.restFileInfo
                + " event.isError = " + event.isError);
        // A result event has restFileInfo set or isError true, so only fresh requests pass this
        // check; an empty path is ignored.
        if(!TextUtils.isEmpty(event.path) && event.restFileInfo == null && !event.isError){
            new postImage(event.path).upLoadImage();
        }
    }

    @Override
    public void onDestroy() {
        ManagerLog.i("-----service destory");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }

     class postImage {
        String path;

        public postImage(String path) {
            this.path = path;
            ManagerLog.i("--------upload path = " + this.path);
        }

        void upLoadImage() {
            try {
                File file = new File(path);
                // The target folder is UPLOAD_PATH plus the current date as yyyy-MM-dd, sent with
                // fileType 0, and the full URL goes through RestInterceptor.serverUrl. Errors
                // thrown while building the request are only printed and post no event, so
                // listeners hear nothing for that path.
                OkHttpUtils
                        .post()
                        .addFile("filename", file.getName(), file)
                        .url(com.synero.gfresh.rest.RestInterceptor.serverUrl(SERVICE_NAME + "/image/upload?path=" + UPLOAD_PATH + DateUtils.getCurrentDate("yyyy-MM-dd") + "&fileType=" + 0))
                        .build()
                        .execute(new MyStringCallback());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public class MyStringCallback extends StringCallback {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                ManagerLog.d("onBefore");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                ManagerLog.d("onAfter");
            }

            @Override
            public void inProgress(float v) {

                ManagerLog.d("inProgress = " + v);
            }

            @Override
            public void onError(Call call, Exception e) {
                ManagerLog.d("onError");
                // Reports the failure with the original path and isError true, so a listener can
                // tell which file failed.
                EventBus.getDefault().post(new UploadServiceEvent(path,null, true));
            }

            @Override
            public void onResponse(String s) {
                ManagerLog.d("response = " + s);
                try {
                    // A reply that is not JSON or lacks any of the fields posts the failure event,
                    // the same as onError.
                    JSONObject fileInfo = new JSONObject(s);
                    String desc = fileInfo.getString("desc");
                    String filePath = fileInfo.getString("filePath");
                    String fileName = fileInfo.getString("fileName");
                    String servicename = fileInfo.getString("serviceName");
                    boolean status = fileInfo.getBoolean("status");
                    RestFileInfo restFileInfo = new RestFileInfo();
                    restFileInfo.setDesc(desc);
                    restFileInfo.setFilePath(filePath);
                    restFileInfo.setFileName(fileName);
                    restFileInfo.setServiceName(servicename);
                    restFileInfo.setStatus(status);
                    // Success carries the original path with the parsed file info and isError
                    // false.
                    EventBus.getDefault().post(new UploadServiceEvent(path,restFileInfo, false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new UploadServiceEvent(path,null, true));
                }
            }
        }
    }
}
