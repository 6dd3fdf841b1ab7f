/*
 * Keeps up to ten recent search terms in the ACache store under the single key SEARCHHISTORYDATA,
 * as a JSON array with the newest term first. getData reads the array, setData puts a term at the
 * front and drops its older copy, and removeAll deletes the key. A single shared instance keeps
 * the Context passed on its first use, and later calls to getInstance ignore their argument.
 */
package com.synero.gfresh.buyer.search.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.synero.gfresh.util.ACache;

import org.json.JSONArray;

public class HistoryDataUtil {
    private Context context;
    private static HistoryDataUtil instance;
    public static String SEARCHHISTORYDATA = "searchhistorydata";

    public HistoryDataUtil(Context context) {
        this.context = context;
    }

    public static HistoryDataUtil getInstance(Context context) {
        if (instance == null) {
            instance = new HistoryDataUtil(context);
        }
        return instance;

    }

    /**
     * 获取搜索记录
     */
    public JSONArray getData() {
        try {
            JSONArray jsonArray = ACache.get(context).getAsJSONArray(SEARCHHISTORYDATA);
            // A missing key or any read error gives an empty array, so callers never receive null.
            return jsonArray == null ? new JSONArray() : jsonArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }


    /**
     * 设置搜索记录
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setData(String data) {
        try {
            // The new term goes first, then each old term that differs from it is appended.
            // Example: stored ["b","a"] and new term "a" gives ["a","b"].
            JSONArray jsonArray = ACache.get(context).getAsJSONArray(SEARCHHISTORYDATA);
            JSONArray newJsonArray = new JSONArray();
            newJsonArray.put(data);
            if (null != jsonArray && jsonArray.length()!= 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (!data.equals(jsonArray.getString(i))) {
                        newJsonArray.put(jsonArray.getString(i));
                    }
                }
                // Only index 10 is removed, which keeps the list at ten as long as the stored list
                // already held ten or fewer. Example: ten old terms plus a new one make 11, and
                // the oldest is dropped.
                if (newJsonArray.length()>10){
                    // JSONArray.remove needs API level 19, which is why the method is marked
                    // KITKAT.
                    newJsonArray.remove(10);
                }
                ACache.get(context).put(SEARCHHISTORYDATA, newJsonArray);
            }else {
                ACache.get(context).put(SEARCHHISTORYDATA, newJsonArray);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 清除搜索记录数据
     */
    public void removeAll() {
        try {
            // Any error is ignored, so the caller cannot tell whether the history was cleared.
            ACache.get(context).remove(SEARCHHISTORYDATA);
        } catch (Exception e) {
        }

    }
}
