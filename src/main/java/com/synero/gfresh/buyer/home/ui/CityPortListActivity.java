/*
 * Lets the user pick a city and port and writes the choice to PortUtils. onCreate reads a full
 * list, a hot-city list and a located city name from the extras packed by lunch. It gives the full
 * list sort letters with filledData, sorts it with PinyinComparator and shows the hot cities
 * followed by the sorted list through ListAdapter. The adapter's constructor fills alphaIndexer
 * and sections, which the letter bar's listener reads to jump the list and flash a letter in an
 * overlay window that onDestroy removes. Choosing a row or the located city saves the choice,
 * posts "CityPortListActivity" on EventBus and finishes.
 */
package com.synero.gfresh.buyer.home.ui;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.util.CharacterParser;
import com.synero.gfresh.buyer.home.util.Zimu;
import com.synero.gfresh.buyer.home.view.MyLetterListView;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.GLinearlayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CityPortListActivity extends MobclickAgentActivity {
    private static final String NAME = "name";
    private static final String NUMBER = "number";
    private static final String SORT_KEY = "sort_key";

    private ListView personList;
    private TextView overlay;
    private MyLetterListView letterListView;
    /**
     * Maps a letter to the row where its group starts; ListAdapter's constructor replaces it and
     * LetterListViewListener reads it.
     */
    private HashMap<String, Integer> alphaIndexer;
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Indexed by row: holds the group letter at each row that starts a group, and null at every
     * other row.
     */
    private String[] sections;
    private AsyncQueryHandler asyncQuery;
    private BaseAdapter adapter;

    private List<HomePageBean.CityPortListBean> SourceDateList;
    GLinearlayout linTitle;
    List<HomePageBean.CityPortListBean> cityPortListBeans;
    /**
     * Shown before the sorted cities; the adapter uses its size as the boundary between the hot
     * part and the lettered part.
     */
    ArrayList<HomePageBean.CityPortListBean> hotCityList;
    LinearLayout lin_dw;
    private TextView tv_cityname, tv_city;
    private ImageView img_select;

    private CharacterParser characterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Hot cities followed by the sorted list; ListView row positions index straight into this
     * list.
     */
    private List<HomePageBean.CityPortListBean> allList = new ArrayList<>();
    private String cityName = "";
    /**
     * Defaults kept when the located city name matches no entry in the full list: port ID "1" and
     * an empty port name.
     */
    private String portId = "1";
    private String portName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        // init must run before the extras are handled, because the code below writes to
        // tv_cityname and img_select, which init looks up.
        init();

        cityPortListBeans = getIntent().getExtras().getParcelableArrayList("list");
        hotCityList = getIntent().getExtras().getParcelableArrayList("hotCityList");
        cityName = getIntent().getExtras().getString("cityname");

        pinyinComparator = new PinyinComparator();

        // With an empty or missing list no adapter is set, so the list stays blank and letter
        // touches find nothing in alphaIndexer.
        if (cityPortListBeans != null && cityPortListBeans.size() > 0) {
            SourceDateList = filledData(cityPortListBeans);
            Collections.sort(SourceDateList, pinyinComparator);
            allList.addAll(hotCityList);
            allList.addAll(SourceDateList);
            setAdapter(allList);
        }
        // Without a located city the header shows the fallback text and gets no click listener, so
        // it cannot be chosen.
        if (StringUtils.isEmpty(cityName)) {
            cityName = "定位失败";
            tv_cityname.setText(cityName);
        } else {
            tv_cityname.setText(cityName);
            // Shows the tick when the stored city name contains the located name as a substring,
            // unlike the exact match used for list rows.
            if (PortUtils.getInstance(CityPortListActivity.this).getCityName().contains(cityName)) {
                img_select.setVisibility(View.VISIBLE);
            }
            // Looks up port data by exact city name; if several entries match, the last one wins.
            for (int i = 0; i < cityPortListBeans.size(); i++) {
                if (cityName.equals(cityPortListBeans.get(i).getCityName())) {
                    portId = cityPortListBeans.get(i).getPortID();
                    portName = cityPortListBeans.get(i).getPort();
                }
            }
            tv_cityname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saves the same three values as a row click does, then signals listeners
                    // through EventBus and closes.
                    PortUtils.getInstance(CityPortListActivity.this).setPortID(portId);
                    PortUtils.getInstance(CityPortListActivity.this).setCityName(cityName);
                    PortUtils.getInstance(CityPortListActivity.this).setPortName(portName);
                    EventBus.getDefault().post("CityPortListActivity");
                    finish();
                }
            });
        }
    }

    private void init() {
        personList = findViewById(R.id.list_view);
        lin_dw = findViewById(R.id.lin_dw);
        tv_cityname = findViewById(R.id.tv_cityname);
        tv_city = findViewById(R.id.tv_city);
        linTitle = findViewById(R.id.linTitle);
        img_select = findViewById(R.id.img_select);
        letterListView = findViewById(R.id.MyLetterListView01);
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // Starts empty, so a letter touch before any adapter exists finds no entry and does
        // nothing.
        alphaIndexer = new HashMap<String, Integer>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        initOverlay();

        linTitle.setLeftIcon(R.drawable.g_new_back);
        linTitle.setTitle("城市选择");

        linTitle.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                finish();
            }
        });

        personList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes allList directly; this works because the adapter holds a copy of
                // allList in the same order.
                PortUtils.getInstance(CityPortListActivity.this).setPortID(allList.get(i).getPortID());
                PortUtils.getInstance(CityPortListActivity.this).setCityName(allList.get(i).getCityName());
                PortUtils.getInstance(CityPortListActivity.this).setPortName(allList.get(i).getPort());
                EventBus.getDefault().post("CityPortListActivity");
                finish();
            }
        });

        lin_dw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending hide first, then removes the overlay, which initOverlay added
        // straight to the window manager rather than to the activity's views.
        handler.removeCallbacks(overlayThread);
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
        super.onDestroy();
    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Letters with no group row are ignored, and sections at the found row holds that same
            // letter. Later puts overwrite earlier ones: with hot letters B and S and sorted
            // letters A and B, the map ends as B to row 3, S to row 1 and A to row 2.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Cancelling first restarts the 1.5-second timer on each letter change, so the
                // overlay hides 1.5 seconds after the last one.
                handler.removeCallbacks(overlayThread);
                // 延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }
        }

    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            // Runs on the handler's thread rather than as a thread of its own; it only hides the
            // overlay.
            overlay.setVisibility(View.GONE);
        }

    }

    private class ListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<HomePageBean.CityPortListBean> list = new ArrayList<HomePageBean.CityPortListBean>();

        public ListAdapter(Context context, List<HomePageBean.CityPortListBean> list) {
            this.inflater = LayoutInflater.from(context);
            this.list.addAll(list);

            // Rebuilds the shared index from this list's contents, replacing whatever init or an
            // earlier adapter left there.
            alphaIndexer = new HashMap<String, Integer>();
            sections = new String[this.list.size()];

            // A row starts a group when its letter differs from the previous row. Row 0 and the
            // first non-hot row are compared with " ", so they always start one.
            for (int i = 0; i < this.list.size(); i++) {
                // 当前汉语拼音首字母
                String currentStr = getAlpha(this.list.get(i).getCityName());
                // 上一个汉语拼音首字母，如果不存在为" "
                String previewStr = (i - 1) >= 0 && i != (hotCityList != null ? hotCityList.size() : 0) ? getAlpha(this.list.get(i - 1).getCityName()) : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(this.list.get(i).getCityName());
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
        }


        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses a recycled row and its cached child views when the ListView passes one in;
            // otherwise inflates a row and caches its views in the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.contact_list_item, null);
                holder = new ViewHolder();
                holder.alpha = (TextView) convertView.findViewById(R.id.alpha);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.img_select = (ImageView) convertView.findViewById(R.id.img_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            HomePageBean.CityPortListBean mContent = list.get(position);
            holder.name.setText(mContent.getCityName());

            // Hot rows show no letter, and only row 0 carries the hot-city header; with an empty
            // hot list, the lettered branch handles every row, starting at row 0.
            if (hotCityList != null && position < hotCityList.size()) {
                if (position == 0) {
                    holder.alpha.setVisibility(View.VISIBLE);
                    holder.alpha.setText("热门城市");
                } else {
                    holder.alpha.setVisibility(View.GONE);
                }
            } else {
                // 当前汉语拼音首字母
                String currentStr = getAlpha(list.get(position).getCityName());
                // 上一个汉语拼音首字母，如果不存在为" "
                String previewStr = (position - 1) >= (hotCityList != null ? hotCityList.size() : 0) ? getAlpha(list.get(position - 1).getCityName()) : " ";
                // The first non-hot row is compared with " ", so it always gets a header.
                if (!previewStr.equals(currentStr)) {
                    holder.alpha.setVisibility(View.VISIBLE);
                    holder.alpha.setText(currentStr);
                } else {
                    holder.alpha.setVisibility(View.GONE);
                }
            }

            // Compares each row's city with the stored city name exactly, and hides the tick when
            // no name is stored. Each branch sets the visibility itself, so a recycled row never
            // keeps the previous row's tick.
            if (PortUtils.getInstance(CityPortListActivity.this).getCityName() != null) {
                if (list.get(position).getCityName().equals(PortUtils.getInstance(CityPortListActivity.this).getCityName())) {
                    holder.img_select.setVisibility(View.VISIBLE);
                } else {
                    holder.img_select.setVisibility(View.GONE);
                }
            } else {
                holder.img_select.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView alpha;
            TextView name;
            ImageView img_select;
        }

    }

    private void setAdapter(List<HomePageBean.CityPortListBean> list) {
        adapter = new ListAdapter(CityPortListActivity.this, list);
        personList.setAdapter(adapter);
    }

    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // Neither touchable nor focusable, so touches pass through to the list beneath; it starts
        // invisible and appears only when a letter is touched.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    private String getAlpha(String str) {
        if (str == null) return "#";
        if (str.trim().length() == 0) return "#";
        // This one name is pinned to "C", as in filledData, so its header letter and its sort
        // letter agree.
        if (str.equals("重庆")) {
            return "C";
        }
        // 正则表达式，判断首字母是否是英文字母
        String reg = "^[A-Za-z]+$";
        // An ASCII letter in first place is used directly, upper-cased: "wuhan" gives "W".
        char c = str.substring(0, 1).charAt(0);
        if (Pattern.matches(reg, c + "")) {
            return (c + "").toUpperCase();
        }

        // Otherwise, if the first character is multi-byte, the whole name goes to Zimu.getSpells
        // and the first character of the result is used when it is a letter; every other case
        // falls through to "#".
        if (hasFullChar(str.substring(0, 1))) {
            char c2 = Zimu.getSpells(str).charAt(0);
            if (Pattern.matches(reg, c2 + "")) {
                return (c2 + "").toUpperCase();
            }
        }

        return "#";


    }


    /**
     * @param value
     * @return 判断首字母是否为汉字
     */
    public boolean hasFullChar(String value) {
        // Compares the string's byte length under the platform default charset with its character
        // length; any difference means it holds a multi-byte character.
        char[] arr = value.toCharArray();
        boolean hasFullChar = false;

        for (char ch : arr) {
            if (value.getBytes().length != value.length()) {
                hasFullChar = true;
                break;
            }
        }
        return hasFullChar;
    }

    /**
     * 为ListView填充数据
     *
     * @param data
     * @return
     */
    private List<HomePageBean.CityPortListBean> filledData(List<HomePageBean.CityPortListBean> data) {
        // Builds new beans rather than changing the input, copying the name, city ID, port and
        // port ID.
        List<HomePageBean.CityPortListBean> mSortList = new ArrayList<HomePageBean.CityPortListBean>();

        for (int i = 0; i < data.size(); i++) {
            HomePageBean.CityPortListBean sortModel = new HomePageBean.CityPortListBean();
            sortModel.setCityName(data.get(i).getCityName());
            sortModel.setCityID(data.get(i).getCityID());
            sortModel.setPort(data.get(i).getPort());
            sortModel.setPortID(data.get(i).getPortID());
            // The final sort letter comes from the CharacterParser result below, because every
            // branch there sets it again.
            sortModel.setSortLetters(getAlpha(data.get(i).getCityName()));
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(data.get(i).getCityName());

            // Upper-cases the first character of the converted name; a result outside A to Z, such
            // as a digit, sorts under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                if (data.get(i).getCityName().equals("重庆")) {
                    sortModel.setSortLetters("C");
                } else {
                    sortModel.setSortLetters(sortString.toUpperCase());
                }

            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Packs the extras under the keys onCreate reads: "list", "hotCityList" and "cityname".
     */
    public static void lunch(Context context, ArrayList<HomePageBean.CityPortListBean> cityList, String cityName, ArrayList<HomePageBean.CityPortListBean> hotCityList) {
        Intent intent = new Intent(context, CityPortListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", cityList);
        bundle.putParcelableArrayList("hotCityList", hotCityList);
        bundle.putString("cityname", cityName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Orders by sort letter: "@" first, "#" last, and other letters in String order. Equal letters
     * return 0, and Collections.sort is stable, so cities sharing a letter keep their input order.
     */
    public class PinyinComparator implements Comparator<HomePageBean.CityPortListBean> {

        @Override
        public int compare(HomePageBean.CityPortListBean o1, HomePageBean.CityPortListBean o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            }
            // Example: "#" against "B" reaches the else-if and returns 1, placing "#" after "B";
            // "B" against "#" returns -1.
            if (o1.getSortLetters().equals("@")
                    || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#")
                    || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }

    }

}
