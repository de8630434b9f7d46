/*
 * Lets the user pick a location on a map and returns it to the caller. The map drives a one-shot
 * location client through activate/deactivate; a fix moves the camera and sets centerPoint. When a
 * camera move finishes, the centre is reverse-geocoded into a "regeo" PoiItem, and a POI search
 * within 1000 m then fills the list with that item first and selected. Typing in the search box
 * instead requests input tips and replaces the list with them, none selected. The title-bar save
 * button returns the selected item's longitude, latitude and a joined address with RESULT_OK.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserservice.SearchResultAdapter;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.util.StringUtils;
import util.ToastUtils;

public class LocationUIActivity extends NewBaseActivity
        implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener {
    /**
     * Obtained from mapView once, in init(), and reused by every later map call.
     */
    private AMap aMap;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.search_et)
    EditText searchText;
    @BindView(R.id.rv)
    RecyclerView listView;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * The map's callback passed in through activate(); onLocationChanged ignores fixes while it is
     * null, as it is after deactivate().
     */
    private OnLocationChangedListener locationListener;
    /**
     * Created in activate() only when null and destroyed and nulled in deactivate(), so each
     * activation gets a fresh client.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private boolean autoLocate = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_location;
    }

    private Marker centerMarker;
    private GeocodeSearch geocodeSearch;
    /**
     * When either flag is true at the end of a camera move, geocoding and the bounce are skipped;
     * both are reset after every such event, so a flag suppresses at most one move.
     */
    private boolean ignoreCameraChange;
    private boolean programmaticMove;
    /**
     * Map point under the screen centre, set by camera moves and by location fixes; geocoding and
     * POI search do nothing while it is null.
     */
    private LatLonPoint centerPoint;
    /**
     * Reverse-geocoded centre item that showPoiResults puts at position 0.
     */
    private PoiItem currentPoi;
    private SearchResultAdapter resultAdapter;
    private String cityName = "";
    private String keyword = "";
    private int pageNum = 0;
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    private List<Tip> tipResults;
    private List<PoiItem> poiResults;
    private String[] categoryNames = new String[]{"住宅区", "学校", "楼宇", "商场"};
    /**
     * The one list handed to the adapter; both show methods clear and refill it rather than
     * replacing it.
     */
    private List<PoiItem> listItems;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.setting_address),
                R.layout.activity_location_save);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0, false, R.string.nurse_save, getResources().getColor(R.color.primary_bg_gray), true);
        // MapView needs the activity's onCreate before init() calls getMap() on it.
        mapView.onCreate(savedInstanceState);
        init();
        initView();
        // Assigned after initView, so only asynchronous callbacks use it.
        listItems = new ArrayList<>();
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();

        // Guards a click arriving before initView has created the adapter.
        if (resultAdapter == null) {
            return;
        }
        PoiItem item = resultAdapter.getSelectedItem();
        // A tip that is only a keyword has no point, so it is no location either.
        if (item == null || item.getLatLonPoint() == null) {
            ToastUtils.showToast("未选择定位");
            return;
        }
        Intent intent = new Intent();
        // Coordinates travel as doubles under the keys "log" (longitude) and "lat" (latitude); the
        // caller must read the same keys.
        intent.putExtra("log", item.getLatLonPoint().getLongitude());
        intent.putExtra("lat", item.getLatLonPoint().getLatitude());

        // City, district and snippet are joined. The title is appended only when it differs from
        // that joined text, so a title equal to the whole address is not doubled. For example,
        // parts "A", "B", "C" with title "D" give "ABCD".
        String addr =
                StringUtils.emptyIfInvalid(item.getCityName())
                        + StringUtils.emptyIfInvalid(item.getAdName())
                        + StringUtils.emptyIfInvalid(item.getSnippet());
        if (!Objects.equals(addr, StringUtils.emptyIfInvalid(item.getTitle()))) {
            addr += StringUtils.emptyIfInvalid(item.getTitle());
        }
        intent.putExtra("addr", addr);
        // The result reaches the activity that started this one for a result; finish() delivers
        // it.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化
     */
    private void init() {
        // getMap and setupMap run only on the first call, while the listeners below are set each
        // time.
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // centerPoint always follows the camera target, and is set first so that geocoding
                // and the POI search use the new centre.
                centerPoint = new LatLonPoint(
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude);
                // Starts the chain onRegeocodeSearched, then searchPois, then onPoiSearched, then
                // showPoiResults.
                if (!programmaticMove && !ignoreCameraChange) {
                    reverseGeocodeCenter();
                    bounceCenterMarker();
                }
                ignoreCameraChange = false;
                programmaticMove = false;
            }
        });

        // 地图加载后添加中心点
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Waits for map load because placing the marker needs the projection to turn the
                // camera target into screen pixels.
                addCenterMarker(null);
            }
        });
    }

    private void initView() {
        resultAdapter = new SearchResultAdapter();

        listView.setItemViewCacheSize(110);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));

        listView.setAdapter(resultAdapter);
        // A tap only moves the adapter's selection; onTitleRightClicked reads that selection back.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newText = s.toString().trim();
                // Text that is blank after trimming sends no request, so clearing the box keeps
                // the current list.
                if (newText.length() > 0) {
                    InputtipsQuery inputquery = new InputtipsQuery(newText, "");
                    Inputtips inputTips = new Inputtips(LocationUIActivity.this, inputquery);
                    // Turning the city limit off lets tips come from outside the query city.
                    inputquery.setCityLimit(false);
                    inputTips.setInputtipsListener(tipsListener);
                    inputTips.requestInputtipsAsyn();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear and cancel buttons show only while the search box has focus.
                clear.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                cancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        geocodeSearch = new GeocodeSearch(this);
        // Reverse-geocode answers arrive at onRegeocodeSearched on this activity.
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * The stream API needs API 24, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    private void showTipResults(List<Tip> tips) {
        listItems.clear();
        // With -1 nothing is selected, so save is refused until a tip is tapped.
        resultAdapter.setSelectedPosition(-1);
        // The counter gives tips ids in list order: three tips become "0", "1", "2". An
        // AtomicInteger is used because the lambda cannot change a local int.
        AtomicInteger id = new AtomicInteger();
        listItems.addAll(tips.stream()
                .map(t -> toPoiItem(id, t))
                .collect(Collectors.toList()));
        resultAdapter.setNewData(listItems);
        resultAdapter.notifyDataSetChanged();
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        resultAdapter.setSelectedPosition(position);
        resultAdapter.notifyDataSetChanged();
    }

    Inputtips.InputtipsListener tipsListener = new Inputtips.InputtipsListener() {

        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            // On failure a toast shows the code and the list is left unchanged; tipResults keeps
            // the last successful tips.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
                tipResults = tipList;
                showTipResults(tipList);
            } else {
                Toast.makeText(LocationUIActivity.this, "erroCode " + rCode,
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void showPoiResults(List<PoiItem> poiItems) {
        listItems.clear();
        // Position 0 is preselected, which is currentPoi, so saving at once returns the geocoded
        // map centre.
        resultAdapter.setSelectedPosition(0);
        listItems.add(currentPoi);
        listItems.addAll(poiItems);
        resultAdapter.setNewData(listItems);
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * The tip's point is copied as given, so it may be null; onTitleRightClicked rejects such
     * items.
     */
    private static PoiItem toPoiItem(AtomicInteger id, Tip t) {
        return new PoiItem(
                String.valueOf(id.getAndIncrement()),
                t.getPoint(),
                t.getName(),
                t.getAddress());
    }

    /**
     * 搜索POI的检索回调
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Results from a query that a newer searchPois call has replaced are dropped here.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResults = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // A successful empty search shows a toast and keeps the current list.
                    if (poiResults != null && poiResults.size() > 0) {
                        showPoiResults(poiResults);
                    } else {
                        Toast.makeText(this, "无搜索结果",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, "无搜索结果",
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 and 125 dp give
        // 187.5 + 0.5, which becomes 188.
        return (int) (context.getResources().getDisplayMetrics().density * dip + 0.5f);
    }

    private void setupMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // As the location source, the map calls activate() when it wants fixes and deactivate()
        // when it stops.
        aMap.setLocationSource((LocationSource) this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        // Fill and stroke have alpha 0, so no accuracy circle is drawn, only the icon.
        aMap.setMyLocationStyle(new MyLocationStyle().radiusFillColor(Color.argb(0, 0, 0, 0))
                .strokeColor(Color.argb(0, 0, 0, 0))
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_heat_map)));
    }

    /**
     * 添加中心标志点
     */
    private void addCenterMarker(LatLng center) {

        LatLng latlng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latlng);
        // Anchor 0.5, 0.5 puts the icon's middle on the point.
        centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dw)));
        // 将标记固定在屏幕中心位置
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // 设置Marker的层级
        centerMarker.setZIndex(1);
    }

    protected void searchPois() {
        // Each search restarts at the first page.
        pageNum = 0;
        poiQuery = new PoiSearch.Query(cityName, keyword, "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        poiQuery.setCityLimit(false);// 设置是否只返回指定城市的数据
        poiQuery.setPageSize(200);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageNum);// 设置查第一页
        // Without a centre the query is still built but never sent.
        if (centerPoint != null) {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000, true)); // 设置搜索区域为以  centerPoint 点为圆心，其周围1000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * 逆编码中心点
     */
    public void reverseGeocodeCenter() {
        // Loading is shown here and hidden in onRegeocodeSearched.
        showLoading();
        // Clearing the box fires onTextChanged with empty text, which sends no tip request.
        searchText.setText("");
        if (centerPoint != null) {
            // The 200 is the search radius around the point, in metres.
            RegeocodeQuery query = new RegeocodeQuery(centerPoint, 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 跳转自定义动画
     */
    public void bounceCenterMarker() {
        if (null != centerMarker) {
            LatLng moveLng = centerMarker.getPosition();
            Point screenLat = aMap.getProjection().toScreenLocation(moveLng);
            // The animation target is 125 dp above the marker's current pixel position.
            screenLat.y -= dipToPx(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(screenLat);
            TranslateAnimation translateAnimation = new TranslateAnimation(target);
            translateAnimation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve rises to 0.5 at the midpoint and falls back to 0 at the end,
                        // so the marker goes about halfway toward the target and returns. Input
                        // 0.25 gives 0.375 and input 0.75 gives about 0.067.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //  整个移动所需要的时间
            translateAnimation.setDuration(600);
            //设置动画
            centerMarker.setAnimation(translateAnimation);
            //开始动画
            centerMarker.startAnimation();
        } else {
            Log.e("ama", "screenMarker is null");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive each lifecycle call of the activity to manage its map.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stopping location on pause destroys the client; the next activate() creates a new one.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client may already be null here, because onPause deactivates it.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @OnClick(R.id.clear)
    public void clearOnClick() {
        searchText.setText("");
    }

    @OnClick(R.id.cancel)
    public void cancelOnClick() {
        searchText.setText("");
        searchText.clearFocus();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Loading is hidden for every result code, success or not.
        hideLoading();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {

                // The address is built from province, city, district and township, not from the
                // format address checked above, and serves as both title and snippet.
                String formatAddress = regeocodeResult.getRegeocodeAddress().getProvince()
                        + regeocodeResult.getRegeocodeAddress().getCity()
                        + regeocodeResult.getRegeocodeAddress().getDistrict()
                        + regeocodeResult.getRegeocodeAddress().getTownship();

                // centerPoint is read when the answer arrives, so it is the latest centre, which
                // may be newer than the one queried.
                currentPoi = new PoiItem("regeo", centerPoint, formatAddress, formatAddress);
                searchPois();

            }
        } else {
            Toast.makeText(this, "error code is " + rCode, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored while the map has no listener registered, that is, before activate or
        // after deactivate.
        if (locationListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng amapLoc = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                centerPoint = new LatLonPoint(amapLoc.latitude, amapLoc.longitude);
                // Moving the camera to the fix at zoom 16 also updates centerPoint once the move
                // finishes.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(amapLoc, 16.0f));
                ignoreCameraChange = false;
                searchText.setText("");
            } else {
                // A nonzero error code is only logged; the camera stays where it is.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every activation, but a client is built only when none
        // exists.
        locationListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                // 设置用户隐私协议是否同意
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 是否只定位一次,默认为false
            locationOption.setOnceLocation(true);
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any fix that still arrives a no-op.
        locationListener = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

}
