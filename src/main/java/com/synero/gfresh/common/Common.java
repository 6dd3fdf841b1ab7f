/*
 * Static helpers for server JSON replies. Three methods parse a reply that has code and desc keys,
 * write the code into the shared Constants.CODE, and compare it with FIELD, SYSTEMERRO and
 * SUCCEND; they differ in when they show desc and whether they report success. The getJsonList
 * overloads turn the "data" array into a list of maps that keep only the named keys. LoginID and
 * LoginEmail read one field of the "data" object, and setComBoxType shows a chosen list item. JSON
 * errors are printed and swallowed, so callers get null or false instead.
 */
package com.synero.gfresh.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Common {
	/**
	 * 解析json(校验服务器返回码并提示描述)
	 */
	public static void getStatusCodeDesc(Context context, String value) {
		JSONObject jsonObject = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				jsonObject = new JSONObject(value);
				// An empty object such as "{}" skips everything and leaves Constants.CODE
				// unchanged.
				int jsonNum = jsonObject.length();
				if (jsonNum > 0) {
					Constants.CODE = jsonObject.getString("code");
					String desc = jsonObject.getString("desc");
					if (Constants.CODE.equals(Constants.FIELD)) {
						// 001
						// 返回失败标识示
						Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
					} else if (Constants.CODE.equals(Constants.SYSTEMERRO)) {
						// 500
						// 系统处理有误
						Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
					} else if (Constants.CODE.equals(Constants.SUCCEND)) {
						// 000
						// 返回成功标示
						Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns true only when code equals SUCCEND. FIELD, SYSTEMERRO, any other code, empty input
	 * and parse errors all give false. desc is still read, so a reply with code "000" but no desc
	 * throws here and returns false.
	 */
	public static boolean getStatusCode(Context context, String value) {
		JSONObject jsonObject = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				jsonObject = new JSONObject(value);
				int jsonNum = jsonObject.length();
				if (jsonNum > 0) {
					Constants.CODE = jsonObject.getString("code");
					jsonObject.getString("desc");
					if (Constants.CODE.equals(Constants.FIELD)) {
						return false;
					} else if (Constants.CODE.equals(Constants.SYSTEMERRO)) {
						return false;
					} else if (Constants.CODE.equals(Constants.SUCCEND)) {
						return true;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Shows desc for FIELD or SYSTEMERRO and returns false. For SUCCEND it returns true without a
	 * toast. Empty input or a parse error returns false.
	 */
	public static boolean getStatusCodeDesc1(Context context, String value) {
		JSONObject jsonObject = null;
		boolean bool = false;
		if (!TextUtils.isEmpty(value)) {
			try {
				jsonObject = new JSONObject(value);
				int jsonNum = jsonObject.length();
				if (jsonNum > 0) {
					Constants.CODE = jsonObject.getString("code");
					String desc = jsonObject.getString("desc");
					if (Constants.CODE.equals(Constants.FIELD)) {
						// 001
						// 返回失败标识示
						Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
					} else if (Constants.CODE.equals(Constants.SYSTEMERRO)) {
						// 500
						// 系统处理有误
						Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
					} else if (Constants.CODE.equals(Constants.SUCCEND)) {
						// 000
						// 返回成功标示
						bool = true;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return bool;
		} else {
			return bool;
		}
	}

	/**
	 * Returns null for a null object or a missing "data" array. If an element lacks a key, the
	 * exception ends the loop and the items built so far are returned. For example, data
	 * [{"n":"a","v":3}] with keys n and v gives [{n=a, v="3"}], because getString turns numbers
	 * into text.
	 */
	public static List<Map<String, Object>> getJsonList(JSONObject jsonObject, String list_type_name,
			String list_type_value) {
		JSONArray jsonArray = null;
		List<Map<String, Object>> mData = null;
		if (jsonObject != null) {
			try {
				jsonArray = jsonObject.getJSONArray("data");
				mData = new ArrayList<Map<String, Object>>();
				for (int i = 0; i < jsonArray.length(); i++) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);

					String list_type_name_value = jsonObject1.getString(list_type_name);
					String list_type_value_value = jsonObject1.getString(list_type_value);
					item.put(list_type_name, list_type_name_value);
					item.put(list_type_value, list_type_value_value);
					mData.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mData;
	}

	/**
	 * Returns data.ID as a string, or null for empty input, an empty object, or a missing data
	 * object or ID field.
	 */
	public static String LoginID(Context context, String value) {
		String id = null;

		JSONObject jsonObject = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				jsonObject = new JSONObject(value);
				int jsonNum = jsonObject.length();
				if (jsonNum > 0) {
					id = jsonObject.getJSONObject("data").getString("ID");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return id;
	}

	/**
	 * Works like LoginID but reads data.Email.
	 */
	public static String LoginEmail(Context context, String value) {
		String id = null;
		JSONObject jsonObject = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				jsonObject = new JSONObject(value);
				int jsonNum = jsonObject.length();
				if (jsonNum > 0) {
					id = jsonObject.getJSONObject("data").getString("Email");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return id;
	}

	/**
	 * 解析json
	 */
	public static List<Map<String, Object>> getJsonList(JSONObject jsonObject, String list_type_name,
			String list_type_value, String list_type_value_id) {
		JSONArray jsonArray = null;
		List<Map<String, Object>> mData = null;
		if (jsonObject != null) {
			try {
				jsonArray = jsonObject.getJSONArray("data");
				mData = new ArrayList<Map<String, Object>>();
				for (int i = 0; i < jsonArray.length(); i++) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);

					String list_type_name_value = jsonObject1.getString(list_type_name);
					String list_type_value_value = jsonObject1.getString(list_type_value);
					String list_type_value_id_value = jsonObject1.getString(list_type_value_id);

					item.put(list_type_name, list_type_name_value);
					item.put(list_type_value, list_type_value_value);
					item.put(list_type_value_id, list_type_value_id_value);
					mData.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mData;
	}

	/**
	 * 解析json
	 */
	public static List<Map<String, Object>> getJsonList(JSONObject jsonObject, String list_type_name,
			String list_type_value, String list_type_value_id, String list_type_value_price,
			String list_type_value_area) {
		JSONArray jsonArray = null;
		List<Map<String, Object>> mData = null;
		if (jsonObject != null) {
			try {
				jsonArray = jsonObject.getJSONArray("data");
				mData = new ArrayList<Map<String, Object>>();
				for (int i = 0; i < jsonArray.length(); i++) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);

					String list_type_name_value = jsonObject1.getString(list_type_name);
					String list_type_value_value = jsonObject1.getString(list_type_value);
					String list_type_value_id_value = jsonObject1.getString(list_type_value_id);
					String list_type_value_price_value = jsonObject1.getString(list_type_value_price);
					String list_type_value_area_value = jsonObject1.getString(list_type_value_area);

					item.put(list_type_name, list_type_name_value);
					item.put(list_type_value, list_type_value_value);
					item.put(list_type_value_id, list_type_value_id_value);
					item.put(list_type_value_price, list_type_value_price_value);
					item.put(list_type_value_area, list_type_value_area_value);

					mData.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mData;
	}

	/**
	 * 类型选择，显示选中项名称并返回其ID
	 */
	public static String setComBoxType(List<Map<String, Object>> stockType, String StorageTypeName, TextView et_type,
			int position) {
		String stockTypeID = null;
		if (position >= 0 && position < stockType.size()) {
			String stockTypeName = stockType.get(position).get(StorageTypeName).toString();
			stockTypeID = stockType.get(position).get("ID").toString();
			et_type.setText(stockTypeName);
		}
		return stockTypeID;
	}

	/**
	 * 类型选择，显示选中项并返回其位置
	 */
	public static String setComBoxType(List<String> stockType, TextView et_type, int position) {
		if (position >= 0 && position < stockType.size()) {
			String videoNumName = stockType.get(position);
			et_type.setText(videoNumName);
		}
		return String.valueOf(position);
	}

}
