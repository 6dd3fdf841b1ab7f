// Stand-in for the GalleryFinal image picker, which no registry serves; see README.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal). There is no camera or album: a request
 * hands back the image file named by the system property gfresh.gallery.image, or fails when it
 * is unset or the file does not exist.
 */
public class GalleryFinal {

    private static CoreConfig mCoreConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        mCoreConfig = coreConfig;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    private static void deliver(int requestCode, OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        String path = System.getProperty("gfresh.gallery.image");
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            callback.onHanlderFailure(requestCode, "没有选择图片");
            return;
        }
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setPhotoPath(path);
        List<PhotoInfo> resultList = new ArrayList<>();
        resultList.add(photoInfo);
        callback.onHanlderSuccess(requestCode, resultList);
    }
}
