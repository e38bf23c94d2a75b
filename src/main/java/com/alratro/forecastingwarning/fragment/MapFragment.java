/*
 * Shows water-quality monitoring stations on an ArcGIS map. For the checked factor it requests
 * station data and draws a colored marker, a name label and, when a reach file exists, a colored
 * water area into separate overlays for station levels "1", "2" and "3", counting online, offline
 * and class I–III stations. onActivityCreated builds the overlays, listeners and factor list,
 * starts two threads that draw river lines and planes from assets, and calls getCheckedFactor,
 * which calls requestData. Switch LiveData, map scale and the checked flags feed
 * changeStationOverlayVisible, which toggles overlays and rewrites the count banner. searchMap
 * groups graphics by city and station name and drives city filtering, name search and callouts,
 * which can also send a data correction.
 */
package com.alratro.forecastingwarning.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.MoreActivity;
import com.alratro.forecastingwarning.activity.QueryActivity;
import com.alratro.forecastingwarning.activity.WarnActivity;
import com.alratro.forecastingwarning.adapter.FactorAdapter;
import com.alratro.forecastingwarning.adapter.MyBaseAdapter;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.base.BaseFragment;
import com.alratro.forecastingwarning.base.SimpleTextWatcher;
import com.alratro.forecastingwarning.bean.CityItemBean;
import com.alratro.forecastingwarning.bean.FactorItemBean;
import com.alratro.forecastingwarning.bean.GeoJson;
import com.alratro.forecastingwarning.bean.GisMapDataBean;
import com.alratro.forecastingwarning.bean.HttpResult;
import com.alratro.forecastingwarning.bean.RiverBean;
import com.alratro.forecastingwarning.bean.StationItemBean;
import com.alratro.forecastingwarning.databinding.FragmentMapBinding;
import com.alratro.forecastingwarning.manager.BaseObserver;
import com.alratro.forecastingwarning.manager.MapViewManager;
import com.alratro.forecastingwarning.manager.ServerApi;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.util.CalcUtils;
import com.alratro.forecastingwarning.util.DataCleanUtil;
import com.alratro.forecastingwarning.util.DensityUtil;
import com.alratro.forecastingwarning.util.FileUtil;
import com.alratro.forecastingwarning.util.GetGPSUtil;
import com.alratro.forecastingwarning.util.RecycleBitmap;
import com.alratro.forecastingwarning.util.ResourceUtils;
import com.alratro.forecastingwarning.viewmodel.MapViewModel;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

/**
 * Fragment holding the map, the factor strip, the city and station search, the warning icon and
 * webMap, which setWebView hands to BaseFragment and which loads station detail pages.
 */
public class MapFragment extends BaseFragment {

    /**
     * Binding for fragment_map; setMap and setFragment in onActivityCreated let the layout read
     * MapViewModel fields and call this fragment's public click methods.
     */
    private FragmentMapBinding mapBinding;
    private MapViewModel mapViewModel;

    //ArcGis
    private Callout mCallout;
    /**
     * Overlays come in groups of three per station level: markers, name labels and water areas.
     * "country" holds STATIONARR "1", "province" holds "2" and "city" holds "3".
     * waterGraphicOverlay holds the river lines and planes read from assets.
     */
    private GraphicsOverlay waterGraphicOverlay, countryGraphicOverlay, countryTextGraphicOverlay, countryWaterGraphicOverlay,
            provinceGraphicOverlay, provinceTextGraphicOverlay, provinceWaterGraphicOverlay,
            cityGraphicOverlay, cityTextGraphicOverlay, cityWaterGraphicOverlay;
    /**
     * Station graphic last shown in a callout, set by the tap handler and by searchStationClick;
     * the correction request reads its dataId and stationArr attributes and swaps its symbol.
     */
    Graphic currentGraphic;
    /**
     * Per-level counters for levels "1" and "2": reset to zero in requestData, incremented once
     * per drawn station in onNext, and summed or picked in changeStationOverlayVisible. Offline
     * means the station's class was "离线" or not found in colors.
     */
    private int gkOnlineNum, gkOfflineNum, gkI2IIINum, skOnlineNum, skOfflineNum, skI2IIINum;

    /**
     * Display name to request parameter. Insertion order is kept, so the first entry becomes the
     * preselected factor and the order of the factor strip follows the puts in onCreateView.
     */
    private Map<String, String> factors = new LinkedHashMap<>(); //因子名 : 请求参数值
    /**
     * One item per factor, in the same order as factors; exactly one is meant to be checked, which
     * factorClick enforces by unchecking all before checking the tapped one.
     */
    private List<FactorItemBean> itemBeanList;
    /**
     * Blinking alpha animation built by warnAnimation and started on mapWarn by changeAnimation.
     */
    private Animation animation;

    /**
     * Water-area graphic per station name. Unlike searchMap it is not cleared by requestData, so
     * each area is built from its asset file once and then only recolored and shown again on later
     * requests.
     */
    private Map<String, Graphic> waterMap = new ConcurrentHashMap<>();//站名：水域图形
    /**
     * City to station name to graphics. A list is kept per name because several stations in one
     * city may share a name. Rebuilt on every requestData and used by the city list, the name
     * search and the visibility filter.
     */
    private Map<CityItemBean, Map<String, List<Graphic>>> searchMap = new ConcurrentHashMap<>();
    /**
     * Reuses one CityItemBean instance per city name across requests, so the keys put into
     * searchMap stay the same objects from one response to the next.
     */
    private Map<String, CityItemBean> cityKeyMap = new ConcurrentHashMap<>();
    /**
     * City list adapter, rebuilt by searchListClick only when the list of cities differs from the
     * one it already shows.
     */
    private MyBaseAdapter<CityItemBean> searchCityAdapter;

    //dispose
    private Disposable disposable_location;
    /**
     * Observer-side disposable of the correction request; the previous one is disposed when a new
     * correction starts and on destroy.
     */
    Disposable mDisposableChangeOnSubscribe;
    /**
     * Observer-side disposable of the station data request, replaced on each requestData so only
     * the newest subscription stays live.
     */
    private Disposable mDisposableOnSubscribe;
    /**
     * Upstream disposable of the station data request, captured in doOnSubscribe; disposing it
     * stops an older request when a new factor is chosen.
     */
    private Disposable mDisposableRequest;
    /**
     * Upstream disposable of the correction request, handled the same way as mDisposableRequest.
     */
    private Disposable mDisposableChangeRequest;

    /**
     * Background threads that parse the river line and plane assets; onDestroy interrupts them if
     * they are still flagged as running.
     */
    private Thread thread_line, thread_plane;

    //logic linit
    private String[] colors = {"I类", "II类", "III类", "IV类", "V类", "劣V类", "离线"};
    /**
     * Resource suffix per entry of colors, matched by index: "III类" at index 2 gives "3", "劣V类" at
     * index 5 gives "6", "离线" at index 6 gives "8". The suffix names both the water_<id> color and
     * the marker image.
     */
    private String[] ids = {"1", "2", "3", "4", "5", "6", "8"};
    /**
     * Base zoom level in the data's level system; transScale turns it into a map scale. Other
     * views use offsets from it, such as zoom + 2 for a single station and zoom + 3.7 as the label
     * threshold.
     */
    private double zoom = 6.5;
    /**
     * Default map centre as longitude then latitude strings, parsed into a WGS84 Point at startup
     * and when a city filter matches no stations.
     */
    private String[] centres = {"104.0707441637", "30.5664118946"};

    /**
     * Which station levels are switched on; updated from the switch LiveData. Level "1" and "2"
     * stations start visible and level "3" starts hidden, matching the initial overlay visibility
     * set in onActivityCreated.
     */
    private boolean gkChecked = true;
    private boolean skChecked = true;
    private boolean sskChecked = false;
    /**
     * isStationShow gates the marker overlays; isStationTextShow gates the labels and is
     * recomputed from the map scale on every scale change.
     */
    private boolean isStationShow = true, isStationTextShow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false, since the fragment manager attaches the returned
        // root itself.
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);

        // Cleared before filling, so the map holds exactly these five factors in this order even
        // if the view is created again for the same fragment.
        factors.clear();
        factors.put("水质类别", "WQI");
        factors.put("总磷", "COL1");
        factors.put("氨氮", "COL2");
        factors.put("高锰酸盐指数", "COL3");
        factors.put("溶解氧", "COL6");

        return mapBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //viewModel
        mapViewModel = ViewModelProviders.of(this).get(MapViewModel.class);
        // Placeholder time text until a response supplies the real data time in onNext.
        mapViewModel.time.set("实时数据，\u0020尚未审核");
        mapBinding.setMap(mapViewModel);//双向绑定
        mapBinding.setFragment(this);

        // On a switch change: copy the three flags, refresh overlay visibility and counts, close
        // any callout, and put stationText back into the search box, which reruns the name search
        // against the newly visible overlays.
        mapViewModel.getSwitchMutableLiveData().observe(this, switchStatusBean -> {
            gkChecked = switchStatusBean.isGkChecked();
            skChecked = switchStatusBean.isSkChecked();
            sskChecked = switchStatusBean.isSskChecked();
            changeStationOverlayVisible();
            if (mCallout != null && mCallout.isShowing())
                mCallout.dismiss();
            mapBinding.mapEtStation.setText(mapViewModel.stationText.get());
        });

        //factor
        itemBeanList = new ArrayList<>();
        // The first factor in insertion order, "水质类别", starts checked; the rest start unchecked.
        int i = 0;
        for (String key : factors.keySet()) {
            itemBeanList.add(new FactorItemBean(key, i == 0));
            i++;
        }
        FactorAdapter factorAdapter = new FactorAdapter(itemBeanList, MapFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mapBinding.mapFactorList.setLayoutManager(layoutManager);
        mapBinding.setFactorAdapter(factorAdapter);

        //init
        Point mPoint = new Point(Double.parseDouble(centres[0]), Double.parseDouble(centres[1]), SpatialReferences.getWgs84());
        // Centers the shared MapViewManager on the default point at the base zoom's scale, gives
        // it this MapView, loads outlines and attaches the scale bar; setOutLineExent and
        // clearSelectOutLine later act on these outlines.
        MapViewManager.getInstance()
                .setmPoint(mPoint).setmScale(transScale(zoom)).setmMapView(mapBinding.mapView)
                .loadOutLines().setMapScaleView(mapBinding.mapScaleView);

        mapBinding.arcgisZoomView.init(mapBinding.mapView);

        // Graphics overlays are drawn in collection order with later ones on top, so adding order
        // here gives river lines at the bottom, then water areas, then markers, then labels above
        // them.
        waterGraphicOverlay = new GraphicsOverlay();
        mapBinding.mapView.getGraphicsOverlays().add(waterGraphicOverlay);
        countryWaterGraphicOverlay = new GraphicsOverlay();
        provinceWaterGraphicOverlay = new GraphicsOverlay();
        cityWaterGraphicOverlay = new GraphicsOverlay();
        // Level "3" water areas start hidden like the level "3" markers; addStationsAndWaters
        // never adds new level "3" areas to this overlay.
        cityWaterGraphicOverlay.setVisible(false);
        mapBinding.mapView.getGraphicsOverlays().add(countryWaterGraphicOverlay);
        mapBinding.mapView.getGraphicsOverlays().add(provinceWaterGraphicOverlay);
        mapBinding.mapView.getGraphicsOverlays().add(cityWaterGraphicOverlay);

        countryGraphicOverlay = new GraphicsOverlay();
        provinceGraphicOverlay = new GraphicsOverlay();
        cityGraphicOverlay = new GraphicsOverlay();
        cityGraphicOverlay.setVisible(false);
        mapBinding.mapView.getGraphicsOverlays().add(countryGraphicOverlay);
        mapBinding.mapView.getGraphicsOverlays().add(provinceGraphicOverlay);
        mapBinding.mapView.getGraphicsOverlays().add(cityGraphicOverlay);

        countryTextGraphicOverlay = new GraphicsOverlay();
        provinceTextGraphicOverlay = new GraphicsOverlay();
        cityTextGraphicOverlay = new GraphicsOverlay();
        // Labels start hidden; the scale listener shows them only once the map is zoomed in past
        // the threshold.
        countryTextGraphicOverlay.setVisible(false);
        provinceTextGraphicOverlay.setVisible(false);
        cityTextGraphicOverlay.setVisible(false);
        mapBinding.mapView.getGraphicsOverlays().add(countryTextGraphicOverlay);
        mapBinding.mapView.getGraphicsOverlays().add(provinceTextGraphicOverlay);
        mapBinding.mapView.getGraphicsOverlays().add(cityTextGraphicOverlay);

        // Starts GPS; the resulting point arrives through getPointMutableLiveData, and onResume
        // and onPause forward lifecycle calls to the same singleton.
        GetGPSUtil.getInstance().init();
        GetGPSUtil.getInstance().requestLocation();
        mapViewModel.getPointMutableLiveData().observe(this, point -> {
            // A new location disposes any lookup still running, so only the newest point's address
            // can open a callout.
            if (disposable_location != null && !disposable_location.isDisposed())
                disposable_location.dispose();
            // Reverse geocoding runs on an io thread because Geocoder.getFromLocation blocks; its
            // Y is latitude and X longitude. The address is shown on the main thread as a one-line
            // callout without the hidden id text.
            disposable_location = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                mapBinding.mapView.setViewpointCenterAsync(point);
                Geocoder geocoder = new Geocoder(Applications.context(), Locale.getDefault());
                String name = null;
                try {
                    List<Address> addressList = geocoder.getFromLocation(point.getY(), point.getX(), 1);
                    if (addressList.size() > 0) {
                        name = addressList.get(0).getAddressLine(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Nothing is emitted when no address is found or lookup failed, so no callout
                // appears in that case.
                if (TextUtils.isEmpty(name)) return;
                emitter.onNext(name);

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(name -> showCallout(new String[]{name}, point, false));

        });

        //mapView点击监听
        mapBinding.mapView.setOnTouchListener(new DefaultMapViewOnTouchListener(Applications.context(), mapBinding.mapView) {
            // A tap first closes an open callout. If the tap fell on the callout, its hidden
            // second TextView holds the station id and the station page is loaded instead of
            // identifying graphics. Otherwise the tap identifies graphics under the finger.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                if (mCallout != null && mCallout.isShowing()) {
                    mCallout.dismiss();
                    ViewGroup viewGroup = (ViewGroup) mCallout.getContent();
                    if (inRangeOfView(viewGroup, motionEvent)) {
                        final TextView textView = (TextView) viewGroup.getChildAt(1);
                        if (textView != null) {
                            mapBinding.webMap.loadUrl(UrlConfig.URL_STATION_INFO(textView.getText().toString()));
                        }
                        // Returning false here skips the identify below, so tapping a callout
                        // never opens another one.
                        return false;
                    }
                }
                final android.graphics.Point mClickPoint = new android.graphics.Point((int) motionEvent.getX(), (int) motionEvent.getY());
                // Searches all overlays within 2 device-independent pixels, returning graphics
                // rather than popups, at most one per overlay; only the first overlay's first
                // graphic is used.
                final ListenableFuture<List<IdentifyGraphicsOverlayResult>> listenableFuture = mMapView.identifyGraphicsOverlaysAsync(mClickPoint, 2, false, 1);
                listenableFuture.addDoneListener(() -> {
                    try {
                        List<IdentifyGraphicsOverlayResult> graphicsOverlayResults = listenableFuture.get();
                        if (graphicsOverlayResults.size() == 0) return;
                        IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult = graphicsOverlayResults.get(0);
                        Graphic graphic = identifyGraphicsOverlayResult.getGraphics().get(0);
                        Map<String, Object> graphicMap = graphic.getAttributes();
                        // Point markers anchor the callout at their own position; polygons and
                        // lines anchor it at the tapped location.
                        Point mPoint1 = (graphic.getGeometry() instanceof Point) ? graphic.getGeometry().getExtent().getCenter() : mapBinding.mapView.screenToLocation(mClickPoint);
                        // Only station markers and water areas carry a stationId attribute, since
                        // polygonAddPart builds areas with the marker's attribute map. Labels and
                        // river lines carry none and are ignored.
                        if (graphicMap != null && graphicMap.containsKey("stationId")) {
                            currentGraphic = graphic;
                            showCallout(new String[]{graphicMap.get("stationName") + "（" + graphicMap.get("stationCity") + "）",
                                            (String) graphicMap.get("stationId")},
                                    mPoint1, (boolean) graphicMap.get("isLFive"));
                        }
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e1) {
                        Thread.currentThread().interrupt();
                    }
                });
                // The default handling still runs after the asynchronous identify is started.
                return super.onSingleTapConfirmed(motionEvent);
            }

            // Returns false without calling super, so rotate gestures do not turn the map.
            @Override
            public boolean onRotate(MotionEvent event, double rotationAngle) {
                return false;
            }
        });
        // Labels show at scales at or below transScale(10.2): 2^9.2 is about 588.1, so the
        // threshold is about 503,000, and zooming in further shows the labels of checked levels.
        mapBinding.mapView.addMapScaleChangedListener(arg0 -> {
            isStationTextShow = mapBinding.mapView.getMapScale() <= transScale(zoom + 3.7);
            changeStationOverlayVisible();
        });

        //输入站点名称
        mapBinding.mapEtStation.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Search runs on every text change, matching station names against the typed text
                // inside the cities whose name contains cityText.
                String str = s.toString();
                // searchStationClick(StationItemBean) raises this flag before writing the chosen
                // name into stationText, so that one programmatic change is skipped instead of
                // reopening the result list.
                if (mapViewModel.isStationTextClick.get()) {
                    mapViewModel.isStationTextClick.set(false);
                    return;
                }
                List<StationItemBean> list = new ArrayList<>();
                if (!TextUtils.isEmpty(str)) {
                    // An empty cityText matches every city, because contains("") is true; only
                    // graphics that are visible and sit in a visible overlay are offered.
                    for (Map.Entry<CityItemBean, Map<String, List<Graphic>>> entry : searchMap.entrySet())
                        if (entry.getKey().getText().contains(Objects.requireNonNull(mapViewModel.cityText.get())))
                            for (String name : entry.getValue().keySet())
                                for (Graphic graphic : Objects.requireNonNull(entry.getValue().get(name))) {
                                    if (name.contains(str) && graphic.isVisible() && graphic.getGraphicsOverlay().isVisible())
                                        list.add(new StationItemBean(setDiffColor(name, str), graphic));
                                }
                }
                // The result list shows only when at least one station matched; an empty query
                // always gives an empty list.
                mapViewModel.isSearchStationShow.set(list.size() > 0);
                // A new adapter is bound on every change, each result carrying its highlighted
                // name and the graphic to select.
                MyBaseAdapter<StationItemBean> adapter = new MyBaseAdapter<>(MapFragment.this, R.layout.item_map_search_station, list, BR.searchStation);
                mapBinding.setStationAdapter(adapter);
            }
        });
        // Gaining focus rewrites stationText into the box, which reruns the search through the
        // text watcher.
        mapBinding.mapEtStation.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mapBinding.mapEtStation.setText(mapViewModel.stationText.get());
            }
        });

        //webView load url
        getCheckedFactor();

        // Starts the web view on the blank page, which loadBlankUrl later compares against.
        mapBinding.webMap.loadUrl(UrlConfig.URL_BLANK());
        initWebSetting();

        //line
        thread_line = new Thread(this::loadWaterLineLayer);
        thread_line.start();
        //plane
        thread_plane = new Thread(this::loadWaterPlaneLayer);
        thread_plane.start();

        //warn animation
        warnAnimation();
    }

    /**
     * Fades mapWarn from opaque to transparent in 500 ms and back, repeating forever, so the icon
     * blinks roughly once per second while a warning is present.
     */
    private void warnAnimation() {
        //透明度动画 开始是1f,完全不透明;结束是0f，表示完全透明
        animation = new AlphaAnimation(1f, 0f);
        //设置动画的播放时间
        animation.setDuration(500);
//        动画插值器
        animation.setInterpolator(new LinearInterpolator());
//        //设置循环次数-1为一直循环
        animation.setRepeatCount(-1);
//        设置动画重复模式
        animation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Stops the blinking before opening WarnActivity.
     */
    public void enterWarn() {
        mapBinding.mapWarn.clearAnimation();
        Intent warn = new Intent();
        warn.setClass(Objects.requireNonNull(getActivity()), WarnActivity.class);
        startActivity(warn);
    }

    /**
     * true starts the blink on mapWarn, false stops it; the same animation object is reused each
     * time.
     */
    public void changeAnimation(boolean isHaveWarn) {
        if (isHaveWarn) {
            mapBinding.mapWarn.startAnimation(animation);
        } else
            mapBinding.mapWarn.clearAnimation();
    }

    /**
     * Reads river_line.json, groups each feature's coordinates into one polyline per USER_LEVEL
     * "0" to "6", and adds seven graphics to waterGraphicOverlay. Features with any other level
     * are left out.
     */
    private void loadWaterLineLayer() {
        //读取本地文件
        String jsonForProperty = FileUtil.getFromAssets("river_line.json", "");

        //json转对象
        Gson gson = new Gson();
        RiverBean riverBean = gson.fromJson(jsonForProperty, RiverBean.class);
        // Gson returns null for empty input, so a missing or empty asset draws no river lines.
        if (riverBean == null) return;

        PolylineBuilder lineBuilder0 = new PolylineBuilder(SpatialReferences.getWgs84());
        PolylineBuilder lineBuilder1 = new PolylineBuilder(SpatialReferences.getWgs84());
        PolylineBuilder lineBuilder2 = new PolylineBuilder(SpatialReferences.getWgs84());
        PolylineBuilder lineBuilder3 = new PolylineBuilder(SpatialReferences.getWgs84());
        PolylineBuilder lineBuilder4 = new PolylineBuilder(SpatialReferences.getWgs84());
        PolylineBuilder lineBuilder5 = new PolylineBuilder(SpatialReferences.getWgs84());
        PolylineBuilder lineBuilder6 = new PolylineBuilder(SpatialReferences.getWgs84());
        for (RiverBean.FeaturesBean bean : riverBean.getFeatures()) {
            Part part = new Part(SpatialReferences.getWgs84());
            String level = bean.getProperties().getUSER_LEVEL();
            // Each coordinate is read as [longitude, latitude], matching the WGS84 X and Y order
            // used for the Part.
            for (List<Double> point : bean.getGeometry().getCoordinates())
                part.addPoint(point.get(0), point.get(1));

            switch (level) {
                case "0":
                    lineBuilder0.addPart(part);
                    break;
                case "1":
                    lineBuilder1.addPart(part);
                    break;
                case "2":
                    lineBuilder2.addPart(part);
                    break;
                case "3":
                    lineBuilder3.addPart(part);
                    break;
                case "4":
                    lineBuilder4.addPart(part);
                    break;
                case "5":
                    lineBuilder5.addPart(part);
                    break;
                case "6":
                    lineBuilder6.addPart(part);
                    break;
            }

        }
        // All levels share one ARGB color and differ only in width: level "1" is widest at 1.4,
        // level "0" is 1.0, and widths fall from level "2" to level "6", which is 0.63.
        SimpleLineSymbol simpleLineSymbol0 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 1f);
        SimpleLineSymbol simpleLineSymbol1 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 1.4f);
        SimpleLineSymbol simpleLineSymbol2 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 1.2f);
        SimpleLineSymbol simpleLineSymbol3 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 1.1f);
        SimpleLineSymbol simpleLineSymbol4 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 0.92f);
        SimpleLineSymbol simpleLineSymbol5 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 0.81f);
        SimpleLineSymbol simpleLineSymbol6 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 0.63f);

        Graphic graphic0 = new Graphic(lineBuilder0.toGeometry(), simpleLineSymbol0);
        Graphic graphic1 = new Graphic(lineBuilder1.toGeometry(), simpleLineSymbol1);
        Graphic graphic2 = new Graphic(lineBuilder2.toGeometry(), simpleLineSymbol2);
        Graphic graphic3 = new Graphic(lineBuilder3.toGeometry(), simpleLineSymbol3);
        Graphic graphic4 = new Graphic(lineBuilder4.toGeometry(), simpleLineSymbol4);
        Graphic graphic5 = new Graphic(lineBuilder5.toGeometry(), simpleLineSymbol5);
        Graphic graphic6 = new Graphic(lineBuilder6.toGeometry(), simpleLineSymbol6);

        waterGraphicOverlay.getGraphics().add(graphic0);
        waterGraphicOverlay.getGraphics().add(graphic1);
        waterGraphicOverlay.getGraphics().add(graphic2);
        waterGraphicOverlay.getGraphics().add(graphic3);
        waterGraphicOverlay.getGraphics().add(graphic4);
        waterGraphicOverlay.getGraphics().add(graphic5);
        waterGraphicOverlay.getGraphics().add(graphic6);
        thread_line.interrupt();
    }

    /**
     * Reads river_plane.json and turns every coordinate ring of every feature into a part of one
     * polygon, so all water planes form a single filled graphic.
     */
    private void loadWaterPlaneLayer() {
        //读取本地文件
        String jsonForProperty = FileUtil.getFromAssets("river_plane.json", "");

        //json转对象
        Gson gson = new Gson();
        GeoJson geoJson = gson.fromJson(jsonForProperty, GeoJson.class);
        // An empty or missing asset gives null and no plane is drawn.
        if (geoJson == null) return;

        PolygonBuilder polygonBuilder = new PolygonBuilder(SpatialReferences.getWgs84());
        for (GeoJson.FeaturesBean featuresBean : geoJson.getFeatures()) {
            for (List<List<Double>> all : featuresBean.getGeometry().getCoordinates()) {
                Part part = new Part(SpatialReferences.getWgs84());
                for (List<Double> point : all)
                    part.addPoint(point.get(0), point.get(1));
                polygonBuilder.addPart(part);
            }
        }
        // Same ARGB color as the river lines, used for both fill and a 0.5 outline.
        SimpleLineSymbol outline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xB473B4F8, 0.5f);
        SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, 0xB473B4F8, outline);
        Graphic graphic = new Graphic(polygonBuilder.toGeometry(), simpleFillSymbol);

        waterGraphicOverlay.getGraphics().add(graphic);
        thread_plane.interrupt();
    }

    /**
     * Opens MoreActivity with a "citys" list of "全部" followed by the cities present in the last
     * station response.
     */
    public void moreClick() {
        Intent more = new Intent();
        more.setClass(Objects.requireNonNull(getActivity()), MoreActivity.class);
        Bundle bundle = new Bundle();
        List<CityItemBean> strList = new ArrayList<>();
        strList.add(new CityItemBean("全部"));
        strList.addAll(searchMap.keySet());
        bundle.putSerializable("citys", (Serializable) strList);
        more.putExtras(bundle);
        startActivity(more);
    }

    /**
     * Opens QueryActivity with no extras.
     */
    public void queryClick() {
        Intent query = new Intent();
        query.setClass(Objects.requireNonNull(getActivity()), QueryActivity.class);
        startActivity(query);
    }

    //根据勾选状态切换站点图层显示，并更新站点统计
    private void changeStationOverlayVisible() {
        // Markers need the level's switch and isStationShow; labels need the switch and the
        // zoom-based isStationTextShow.
        countryGraphicOverlay.setVisible(gkChecked && isStationShow);
        provinceGraphicOverlay.setVisible(skChecked && isStationShow);
        cityGraphicOverlay.setVisible(sskChecked && isStationShow);
        countryTextGraphicOverlay.setVisible(gkChecked && isStationTextShow);
        provinceTextGraphicOverlay.setVisible(skChecked && isStationTextShow);
        cityTextGraphicOverlay.setVisible(sskChecked && isStationTextShow);

        // View updates are posted to the UI thread, since this runs from LiveData observers, the
        // scale listener and onNext.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            String gk = "0", i2iii = "0", high = "0";
            String text = null;

            // Both levels checked sums the two counters, one level checked uses its own, and level
            // "3" alone leaves every count at "0" with no title and hides the banner.
            if (gkChecked && skChecked) {
                gk = (gkOnlineNum + skOnlineNum) + "";
                i2iii = (gkI2IIINum + skI2IIINum) + "";
                high = (gkOfflineNum + skOfflineNum) + "";
                text = "国省控";
            } else if (gkChecked) {
                gk = gkOnlineNum + "";
                i2iii = gkI2IIINum + "";
                high = gkOfflineNum + "";
                text = "国控";
            } else if (skChecked) {
                gk = skOnlineNum + "";
                i2iii = skI2IIINum + "";
                high = skOfflineNum + "";
                text = "省控";
            }

            // Share of class I–III among online stations, as a percentage with two decimals: 30 of
            // 40 online gives "75.00".
            String yield = decimalFormat2.format(Double.parseDouble(i2iii) / Double.parseDouble(gk) * 100);
            if (gkChecked || skChecked)
                mapViewModel.isNumShow.set(true);
            else
                mapViewModel.isNumShow.set(false);
            // station_info takes, in order, the title, online count, class I–III count, percentage
            // and offline count, and is parsed as HTML.
            mapBinding.mapNum.setText(Html.fromHtml(getString(R.string.station_info, text, gk, i2iii, yield, high)));
        });

    }

    //数据定义的缩放等级，需要转换成scale等级
    @SuppressWarnings("SameParameterValue")
    private Double transScale(double level) {
        //待转换的值等于log2底的标准等级的值除以待转换的等级值
        return CalcUtils.divide(2.958293554545656E8, Math.pow(2, level - 1.0));
    }

    /**
     * Tapping the already checked factor does nothing. Otherwise the banner and callout are
     * cleared and the search panel is reset: isSearchShow is forced true, so searchClick flips it
     * to false, which clears the city and station text and shows all station graphics again.
     */
    public void factorClick(FactorItemBean bean) {
        if (bean.isChecked())
            return;
        mapViewModel.time.set("实时数据，\u0020尚未审核");
        mapBinding.mapNum.setText("");

        mapViewModel.isSearchCityShow.set(false);
        mapViewModel.arrowSrc.set(R.mipmap.arrow_down);
        mapViewModel.isSearchShow.set(true);
        searchClick();
        if (mCallout != null && mCallout.isShowing())
            mCallout.dismiss();
        // Single selection: every item is unchecked before the tapped one is checked, then a new
        // request is sent for it.
        for (FactorItemBean item : itemBeanList)
            item.setChecked(false);
        bean.setChecked(true);
        getCheckedFactor();
    }

    /**
     * Releases marker bitmaps tracked by RecycleBitmap, then requests data for the first checked
     * factor. The banner stays hidden until the response recomputes counts.
     */
    private void getCheckedFactor() {
        RecycleBitmap.getInstance().recycleMarker();
        for (FactorItemBean item : itemBeanList) {
            if (item.isChecked()) {
                requestData(factors.get(item.getText()));
                mapViewModel.isNumShow.set(false);
                break;
            }
        }
    }

    /**
     * Toggles the city drop-down and its arrow. The station list is shown only if it was hidden
     * and stationText is not empty.
     */
    public void searchListClick() {
        mapViewModel.isSearchCityShow.set(!mapViewModel.isSearchCityShow.get());
        mapViewModel.arrowSrc.set(mapViewModel.isSearchCityShow.get() ? R.mipmap.arrow_up : R.mipmap.arrow_down);

        mapViewModel.isSearchStationShow.set(!mapViewModel.isSearchStationShow.get() && !TextUtils.isEmpty(mapViewModel.stationText.get()));

        List<CityItemBean> strList = new ArrayList<>();
        strList.add(new CityItemBean("全部"));
        strList.addAll(searchMap.keySet());

        // A new adapter is made only when the city list differs in elements or order from what the
        // current adapter holds, so a repeated open keeps the existing list.
        if (searchCityAdapter == null || !searchCityAdapter.getList().equals(strList)) {
            this.searchCityAdapter = new MyBaseAdapter<>(this, R.layout.item_map_search_city, strList, BR.searchCity);
            mapBinding.setCityAdapter(searchCityAdapter);
        }
    }

    /**
     * Clears any selected outline and toggles the search panel. When the panel closes, the city
     * and station filters are emptied and every station graphic is made visible again.
     */
    public void searchClick() {
        MapViewManager.getInstance().clearSelectOutLine();
        mapViewModel.isSearchShow.set(!mapViewModel.isSearchShow.get());
        if (!mapViewModel.isSearchShow.get()) {
            mapViewModel.cityText.set("");
            mapViewModel.stationText.set("");
            for (Map.Entry<CityItemBean, Map<String, List<Graphic>>> entry : searchMap.entrySet())
                for (List<Graphic> list : entry.getValue().values())
                    for (Graphic graphic : list)
                        graphic.setVisible(true);
        }
    }

    /**
     * "全部" becomes an empty filter, which contains-matches every city, so all graphics turn
     * visible and no points are collected for zooming.
     */
    public void searchStationClick(String city) {
        city = city.equals("全部") ? "" : city;
        mapViewModel.cityText.set(city);
        List<Geometry> pointList = new ArrayList<>();

        for (Map.Entry<CityItemBean, Map<String, List<Graphic>>> entry : searchMap.entrySet()) {
            // Cities are matched by substring, so a filter can select several cities whose names
            // contain it.
            boolean isCurrentCity = entry.getKey().getText().contains(city);
            for (Map.Entry<String, List<Graphic>> entry1 : entry.getValue().entrySet())
                for (Graphic graphic : entry1.getValue()) {
                    if (isCurrentCity && !TextUtils.isEmpty(city))
                        pointList.add(graphic.getGeometry());
                    graphic.setVisible(isCurrentCity);
                }
        }

        mapViewModel.isSearchCityShow.set(false);
        mapViewModel.arrowSrc.set(R.mipmap.arrow_down);
        mapBinding.mapEtStation.setText(mapViewModel.stationText.get());

        // When the manager cannot zoom to the city's outline, the view falls back to the matched
        // stations: one station is centred at level zoom + 2, none returns to the default centre
        // at zoom + 1.1, and several are fitted with 30 pixels of padding.
        if (!MapViewManager.getInstance().setOutLineExent(city)) {
            //city Zoom
            if (pointList.size() == 1)
                mapBinding.mapView.setViewpointCenterAsync(pointList.get(0).getExtent().getCenter(), transScale(zoom + 2));
            else if (pointList.size() == 0) {
                Point mPoint = new Point(Double.parseDouble(centres[0]), Double.parseDouble(centres[1]), SpatialReferences.getWgs84());
                mapBinding.mapView.setViewpointCenterAsync(mPoint, transScale(zoom + 1.1));
            } else
                //拖到view中心，设置拖动后的边距，像素单位
                mapBinding.mapView.setViewpointGeometryAsync(GeometryEngine.combineExtents(pointList), 30);
        }
    }

    /**
     * Selecting a search result fills the box with its name, hides the list, opens its callout and
     * centres on it at level 11.3, a scale of about 235,000 since 2^10.3 is about 1260.6.
     */
    public void searchStationClick(StationItemBean item) {
        mapViewModel.stationText.set(item.getText().toString());
        mapViewModel.isSearchStationShow.set(false);
        // Set after stationText so the watcher's next run is skipped; both writes come before any
        // other text change.
        mapViewModel.isStationTextClick.set(true);
        Graphic graphic = item.getGraphic();
        Point point = graphic.getGeometry().getExtent().getCenter();
        Map<String, Object> graphicMap = graphic.getAttributes();
        currentGraphic = graphic;
        showCallout(new String[]{graphicMap.get("stationName") + "（" + graphicMap.get("stationCity") + "）",
                        (String) graphicMap.get("stationId")},
                point, (boolean) graphicMap.get("isLFive"));
        mapBinding.mapView.setViewpointCenterAsync(point, transScale(11.3));
    }

    /**
     * 进行站点网络请求
     *
     * @param index 因子参数值
     */
    private void requestData(String index) {
        // Every request starts from empty marker and label overlays, an empty searchMap and zeroed
        // counters, so results of the previous factor do not mix with the new ones.
        countryGraphicOverlay.getGraphics().clear();
        provinceGraphicOverlay.getGraphics().clear();
        cityGraphicOverlay.getGraphics().clear();

        countryTextGraphicOverlay.getGraphics().clear();
        provinceTextGraphicOverlay.getGraphics().clear();
        cityTextGraphicOverlay.getGraphics().clear();

        searchMap.clear();
        gkOnlineNum = 0;
        gkI2IIINum = 0;
        gkOfflineNum = 0;
        skOnlineNum = 0;
        skI2IIINum = 0;
        skOfflineNum = 0;

        // Water areas are hidden rather than removed because waterMap keeps them;
        // addStationsAndWaters shows and recolors the ones whose stations come back.
        for (Graphic graphic : countryWaterGraphicOverlay.getGraphics())
            graphic.setVisible(false);
        for (Graphic graphic : provinceWaterGraphicOverlay.getGraphics())
            graphic.setVisible(false);
        for (Graphic graphic : cityWaterGraphicOverlay.getGraphics())
            graphic.setVisible(false);

        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // The factor parameter is the value from factors, such as "COL1" for "总磷".
        map.put("factorName", index);
        ServerApi.getString(UrlConfig.URL_GISMAP_DATA(), map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mDisposableRequest != null && !mDisposableRequest.isDisposed())
                        mDisposableRequest.dispose();
                    mDisposableRequest = disposable;
                })
                .observeOn(AndroidSchedulers.mainThread()) //切换
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mDisposableOnSubscribe != null && !mDisposableOnSubscribe.isDisposed())
                            mDisposableOnSubscribe.dispose();
                        mDisposableOnSubscribe = d;
                    }

                    @Override
                    public void onNext(Response<String> response) {

                        // This runs on the UI thread, which also clears the overlays for a new
                        // factor, so an answer that a newer request disposed adds nothing.
                        GisMapDataBean bean = new Gson().fromJson(response.body(), GisMapDataBean.class);
                        if (bean.isSuccess()) {
                            GisMapDataBean.DataBean dataBean = bean.getData();
                            if (dataBean != null) {
                                mapViewModel.time.set(dataBean.getRealTime());
                                List<GisMapDataBean.DataBean.StationJsonDataBean> stationJsonData = dataBean.getStationJsonData();
                                for (GisMapDataBean.DataBean.StationJsonDataBean item : stationJsonData) {
                                    String result = item.getStationWQI();
                                    List<String> colorList = Arrays.asList(colors);
                                    // A class not found in colors is treated as "离线", so indexOf
                                    // below always finds it and ids always has a matching entry.
                                    result = colorList.contains(result) ? result : "离线";
                                    // true for offline stations: it selects the offline counter
                                    // and empties dataId.
                                    boolean isWaterLayerShow = "离线".equals(result);
                                    // The fragment may be detached when the answer arrives;
                                    // getResources below requires an attached activity, so
                                    // processing stops for the whole batch, not just this item.
                                    if (getActivity() == null) return;
                                    // The class index picks the id that names both the water color
                                    // and the marker image, such as "II类" giving "2".
                                    String colorId = ids[colorList.indexOf(result)];
                                    int currentColor = getResources().getColor(ResourceUtils.getRColor(Applications.context(), "water_" + colorId));

                                    boolean isWater = "饮用水站".equals(item.getWATERSTATION());
                                    String cityName = item.getCITY();
                                    // Stations without a longitude or latitude are skipped
                                    // entirely: no graphic, no search entry and no count.
                                    if (item.getLONGITUDE() == null || "".equals(item.getLONGITUDE()) || item.getLATITUDE() == null || "".equals(item.getLATITUDE()))
                                        continue;
                                    Map<String, Object> graphicMap = new ConcurrentHashMap<>();
                                    String stationName = item.getSTATIONNAME();
                                    graphicMap.put("stationName", stationName);
                                    graphicMap.put("stationId", item.getSTATIONID());
                                    graphicMap.put("stationState", item.getSTATIONSTATE());
                                    graphicMap.put("stationCity", cityName);
                                    // Marks class 劣V data whose DATASTATUS is not "1"; showCallout
                                    // then offers the correction button for that station.
                                    graphicMap.put("isLFive", result.equals("劣V类") && !"1".equals(item.getDATASTATUS()));
                                    graphicMap.put("dataId", isWaterLayerShow ? "" : item.getDATAID());
                                    // the level of the station's marker image: "4" for drinking-water stations
                                    graphicMap.put("stationArr", isWater ? "4" : item.getSTATIONARR());

                                    // Marker image name is water_<level>_<suffix>. Drinking-water
                                    // stations use level "4", and class 劣V data with DATASTATUS
                                    // "1" uses suffix 7; a level "2" class II station gives
                                    // water_2_2.
                                    int markerId = ResourceUtils.getMipmapResource("water_" + (isWater ? "4" : item.getSTATIONARR()) + "_" + (result.equals("劣V类") && "1".equals(item.getDATASTATUS()) ? 7 : colorId));
                                    Bitmap bitmap = BitmapFactory.decodeResource(Applications.context().getResources(), markerId);
                                    try {
                                        // get() waits for the symbol to be built, so each marker
                                        // is ready before its graphic is created on this thread.
                                        PictureMarkerSymbol symbol = PictureMarkerSymbol.createAsync(new BitmapDrawable(Applications.context().getResources(), bitmap)).get();
                                        TextSymbol textSymbol = new TextSymbol(12, stationName, Color.WHITE, TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.BOTTOM);
                                        textSymbol.setOffsetY(-25);
                                        textSymbol.setHaloColor(Color.DKGRAY);
                                        textSymbol.setHaloWidth(1);
                                        // The marker carries the attribute map the tap handler and
                                        // search read; the label shares its point but carries no
                                        // attributes, so taps on labels open nothing.
                                        Graphic graphic = new Graphic(new Point(Double.parseDouble(item.getLONGITUDE()), Double.parseDouble(item.getLATITUDE()), SpatialReferences.getWgs84()), graphicMap, symbol);
                                        Graphic graphicText = new Graphic(graphic.getGeometry(), textSymbol);
                                        CityItemBean cityItemBean;
                                        // Reusing the city's bean keeps one searchMap key per city
                                        // name within and across responses.
                                        if (cityKeyMap.containsKey(cityName))
                                            cityItemBean = cityKeyMap.get(cityName);
                                        else {
                                            cityItemBean = new CityItemBean(cityName);
                                            cityKeyMap.put(cityName, cityItemBean);
                                        }
                                        // First station of a city creates its name map; a repeated
                                        // name in the same city appends to that name's list.
                                        if (!searchMap.containsKey(cityItemBean)) {
                                            Map<String, List<Graphic>> stationMap = new HashMap<>();
                                            List<Graphic> list = new ArrayList<>();
                                            list.add(graphic);
                                            stationMap.put(stationName, list);
                                            searchMap.put(Objects.requireNonNull(cityItemBean), stationMap);
                                        } else {
                                            Map<String, List<Graphic>> stationMap = searchMap.get(cityItemBean);
                                            if (Objects.requireNonNull(stationMap).containsKey(stationName))
                                                Objects.requireNonNull(stationMap.get(stationName)).add(graphic);
                                            else {
                                                List<Graphic> list = new ArrayList<>();
                                                list.add(graphic);
                                                stationMap.put(stationName, list);
                                            }
                                        }
                                        // Level "1" and "2" stations are counted as online or
                                        // offline and as class I–III when their class index is
                                        // below 3; level "3" stations are drawn but never counted.
                                        if ("1".equals(item.getSTATIONARR())) {
                                            if (isWaterLayerShow)
                                                gkOfflineNum++;
                                            else
                                                gkOnlineNum++;
                                            if (colorList.indexOf(result) < 3)
                                                gkI2IIINum++;
                                            addStationsAndWaters(countryGraphicOverlay, graphic, countryWaterGraphicOverlay, item, currentColor);
                                            countryTextGraphicOverlay.getGraphics().add(graphicText);

                                        } else if ("2".equals(item.getSTATIONARR())) {
                                            if (isWaterLayerShow)
                                                skOfflineNum++;
                                            else
                                                skOnlineNum++;
                                            if (colorList.indexOf(result) < 3)
                                                skI2IIINum++;
                                            addStationsAndWaters(provinceGraphicOverlay, graphic, provinceWaterGraphicOverlay, item, currentColor);
                                            provinceTextGraphicOverlay.getGraphics().add(graphicText);
                                        } else if ("3".equals(item.getSTATIONARR())) {
                                            addStationsAndWaters(cityGraphicOverlay, graphic, cityWaterGraphicOverlay, item, currentColor);
                                            cityTextGraphicOverlay.getGraphics().add(graphicText);
                                        }
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e1) {
                                        Thread.currentThread().interrupt();
                                    }
                                }

                                // Visibility and the count banner are refreshed once after the
                                // whole batch is drawn.
                                changeStationOverlayVisible();
                            } else
                                Toast.makeText(Applications.context(), "空数据", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(Applications.context(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Adds the marker to its level overlay and reuses the station's cached water area when
     * waterMap has one, otherwise builds it from the station's reach file.
     */
    private void addStationsAndWaters(GraphicsOverlay stationOverlay, Graphic graphic,
                                      GraphicsOverlay waterOverlay, GisMapDataBean.DataBean.StationJsonDataBean item, int currentColor) {
        stationOverlay.getGraphics().add(graphic);
        Graphic graphicWater = waterMap.get(item.getSTATIONNAME());
        // the first time, the station's water area is built from its reach file, if it has one
        if (graphicWater == null && (graphicWater = polygonAddPart(currentColor, graphic.getAttributes())) != null)
            waterMap.put(item.getSTATIONNAME(), graphicWater);
        // An area already in the overlay came from an earlier request: it is recolored to the
        // current class and shown. A new area is added, except for level "3" stations, whose areas
        // stay out of the overlay.
        if (graphicWater != null)
            if (waterOverlay.getGraphics().contains(graphicWater)) {
                SimpleLineSymbol outline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, currentColor, 0.5f);
                SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, currentColor, outline);
                Objects.requireNonNull(graphicWater).setSymbol(simpleFillSymbol);
                Objects.requireNonNull(graphicWater).setVisible(true);
            } else if (!"3".equals(item.getSTATIONARR()))
                waterOverlay.getGraphics().add(graphicWater);
    }

    /**
     * Builds a filled polygon in currentColor from the station's reach file, named after its
     * stationId, with every coordinate ring becoming one part. It shares the marker's attribute
     * map, so tapping the area opens the same callout as the marker.
     */
    private Graphic polygonAddPart(int currentColor, Map<String, Object> map) {
        //读取本地文件
        String jsonForProperty = FileUtil.getFromAssets(map.get("stationId") + ".json", "河段经纬度");

        //json转对象
        Gson gson = new Gson();
        GeoJson geoJson = gson.fromJson(jsonForProperty, GeoJson.class);
        // Stations without a readable reach file get null, and no water area is drawn or cached
        // for them.
        if (geoJson == null) return null;

        PolygonBuilder polygonBuilder = new PolygonBuilder(SpatialReferences.getWgs84());
        for (GeoJson.FeaturesBean featuresBean : geoJson.getFeatures()) {
            for (List<List<Double>> all : featuresBean.getGeometry().getCoordinates()) {
                Part part = new Part(SpatialReferences.getWgs84());
                for (List<Double> point : all)
                    part.addPoint(point.get(0), point.get(1));
                polygonBuilder.addPart(part);
            }
        }
        SimpleLineSymbol outline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, currentColor, 0.5f);
        SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, currentColor, outline);

        return new Graphic(polygonBuilder.toGeometry(), map, simpleFillSymbol);
    }

    /**
     * Builds the callout as a horizontal row. text[0] is shown at size 13; text[1], when given, is
     * the station id, hidden and read back as child 1 by both tap handlers to load the station
     * page. A one-element array, as for the geocoded address, has no child 1, so tapping it loads
     * nothing.
     */
    private void showCallout(String[] text, Point location, boolean isShow) {
        LinearLayout linearLayout = new LinearLayout(Applications.context());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(10, 10, 10, 10);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < text.length; i++) {
            TextView textView = new TextView(Applications.context());
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            textParams.setMargins(0, 5, 0, 5);
            textView.setLayoutParams(textParams);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(i == 0 ? 13 : 10);
            textView.setText(text[i]);
            textView.setVisibility(i == 1 ? View.GONE : View.VISIBLE);
            // Caps each text at the screen width minus 200 pixels so long names wrap instead of
            // widening the callout past the screen.
            textView.setMaxWidth(DensityUtil.getWidth(Objects.requireNonNull(getActivity())) - 200);
            linearLayout.addView(textView);
        }
        // For class 劣V stations a 20 dp question-mark button is added; after confirmation it sends
        // a correction for currentGraphic's dataId.
        if (isShow) {
            ImageView imageView = new ImageButton(Applications.context());
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imgParams.height = dpTopx(20);
            imgParams.width = dpTopx(20);
            imageView.setLayoutParams(imgParams);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setImageResource(R.mipmap.wenhao);
            linearLayout.addView(imageView);
            imageView.setOnClickListener(v -> {
                new AlertView("是否修正？", null, "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, (o, position) -> {
                    // Position 0 is the first button of the other-buttons array, "确定"; the cancel
                    // button does not send anything.
                    if (position == 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", "");
                        map.put("dataId", (String) currentGraphic.getAttributes().get("dataId"));
                        ServerApi.getString(UrlConfig.URL_CHANGE_DATA(), map)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> {
                                    if (mDisposableChangeRequest != null && !mDisposableChangeRequest.isDisposed())
                                        mDisposableChangeRequest.dispose();
                                    mDisposableChangeRequest = disposable;
                                })
                                .observeOn(AndroidSchedulers.mainThread()) //切换
                                .subscribe(new BaseObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        super.onSubscribe(d);
                                        if (mDisposableChangeOnSubscribe != null && !mDisposableChangeOnSubscribe.isDisposed())
                                            mDisposableChangeOnSubscribe.dispose();
                                        mDisposableChangeOnSubscribe = d;
                                    }

                                    @Override
                                    public void onNext(Response<String> response) {
                                        //提交完数据
                                        HttpResult result = new Gson().fromJson(response.body(), HttpResult.class);
                                        // A failed correction only shows the server message and
                                        // leaves the marker unchanged.
                                        if (!result.isSuccess()) {
                                            Toast.makeText(Applications.context(), result.getMsg(), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        try {
                                            // After a successful correction the marker is swapped
                                            // for the suffix-7 image of the same marker level,
                                            // matching what requestData shows for corrected
                                            // class-劣V data.
                                            int markerId = ResourceUtils.getMipmapResource("water_" + currentGraphic.getAttributes().get("stationArr") + "_" + 7);
                                            Bitmap bitmap = BitmapFactory.decodeResource(Applications.context().getResources(), markerId);
                                            BitmapDrawable bitmapDrawable = new BitmapDrawable(Applications.context().getResources(), bitmap);
                                            // The drawable is registered with RecycleBitmap so
                                            // recycleAll in onDestroy can release it.
                                            RecycleBitmap.getInstance().addBitmapWithDrawable(new SoftReference<>(bitmapDrawable));
                                            PictureMarkerSymbol pictureMarkerSymbol = PictureMarkerSymbol.createAsync(bitmapDrawable).get();
                                            currentGraphic.setSymbol(pictureMarkerSymbol);
                                            Toast.makeText(Applications.context(), "修正成功", Toast.LENGTH_SHORT).show();
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        } catch (InterruptedException e1) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        Toast.makeText(Applications.context(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }).show();
            });
        }

        //CalloutStyle显示标注视图的样式，设置标注的显示属性，如背景颜色、对齐模式、标注与位置点之间的间距。用于在显示标注时设置标注的样式
        Callout.Style style = new Callout.Style(Applications.context());
        // Silver one-pixel border, white background, rounded corners and a leader at the lower
        // middle of the callout.
        style.setBorderColor(getResources().getColor(R.color.silver));
        style.setBorderWidth(1);
        style.setBackgroundColor(Color.WHITE);
        style.setCornerRadius(5);
        style.setLeaderPosition(Callout.Style.LeaderPosition.LOWER_MIDDLE);

        //callout点击事件
        linearLayout.setOnClickListener(v -> {
            TextView stationName = (TextView) linearLayout.getChildAt(1);
            if (stationName != null) {
                mapBinding.webMap.loadUrl(UrlConfig.URL_STATION_INFO(stationName.getText().toString()));
            }
        });

        //Callout类允许MapView在一个点附近显示标注视图，Callout包含文本、图像或自定义视图。
        // MapView。getCallout()获得标注对象
        mCallout = mapBinding.mapView.getCallout();
        mCallout.setStyle(style);
        mCallout.setLocation(location);
        mCallout.setContent(linearLayout);
        // Touches on the callout still reach the map, so onSingleTapConfirmed sees them and uses
        // inRangeOfView to tell callout taps from map taps.
        mCallout.setPassTouchEventsToMapView(true);
        mCallout.show();
    }

    /**
     * Converts dp to pixels with rounding: 20 dp at density 3.0 gives 60.5, truncated to 60.
     */
    private int dpTopx(float dpvalue) {
        DisplayMetrics displayMetrics = Applications.context().getResources().getDisplayMetrics();
        return (int) (dpvalue * displayMetrics.density + 0.5f);
    }

    //TextView设置rich text
    private SpannableString setDiffColor(String text, String state) {
        int index = text.indexOf(state);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#42C5FF"));
        spannableString.setSpan(colorSpan, index, index + state.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Accepts taps whose X lies within the view's horizontal span and whose Y lies in the view's
     * vertical span shifted up by 101 dp. With the view at screen Y 500, height 80 and 101 dp =
     * 303 pixels, Y from 197 to 277 counts.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        //判断触屏范围是否在view中
        if (view.getVisibility() != View.VISIBLE)
            return false;

        int dstX = DensityUtil.dip2px(101);
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < (y - dstX) || ev.getY() > (y + view.getHeight() - dstX))
            return false;

        return true;
    }

    @Override
    public void onResume() {
        // The GPS singleton is resumed before the fragment's own onResume runs.
        GetGPSUtil.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The GPS singleton is paused before the fragment's own onPause runs.
        GetGPSUtil.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected WebView setWebView() {
        return mapBinding.webMap;
    }

    /**
     * Returns true when the blank page is already loaded; otherwise loads it and returns false, so
     * a caller can tell whether a station page was just closed.
     */
    public boolean loadBlankUrl() {
        if (mapBinding.webMap.getUrl().equals(UrlConfig.URL_BLANK())) return true;
        mapBinding.webMap.loadUrl(UrlConfig.URL_BLANK());
        return false;
    }

    /**
     * Ends both requests and the geocoding lookup, clears the app's internal cache, releases the
     * map view, GPS and tracked bitmaps, interrupts any loader thread not yet flagged, and empties
     * every lookup map.
     */
    @Override
    public void onDestroy() {
        if (disposable_location != null && !disposable_location.isDisposed())
            disposable_location.dispose();
        if (mDisposableOnSubscribe != null && !mDisposableOnSubscribe.isDisposed())
            mDisposableOnSubscribe.dispose();
        if (mDisposableChangeOnSubscribe != null && !mDisposableChangeOnSubscribe.isDisposed())
            mDisposableChangeOnSubscribe.dispose();

        DataCleanUtil.cleanInternalCache(Applications.context());
        MapViewManager.getInstance().disposeMapView();
        GetGPSUtil.getInstance().clear();
        RecycleBitmap.getInstance().recycleAll();

        // Upstream request disposables are ended after the observer-side ones, so neither a data
        // response nor a correction response reaches the views being destroyed.
        if (mDisposableRequest != null && !mDisposableRequest.isDisposed())
            mDisposableRequest.dispose();
        if (mDisposableChangeRequest != null && !mDisposableChangeRequest.isDisposed())
            mDisposableChangeRequest.dispose();

        itemBeanList.clear();
        if (factors != null)
            factors.clear();

        if (thread_line != null && !thread_line.isInterrupted())
            thread_line.interrupt();
        if (thread_plane != null && !thread_plane.isInterrupted())
            thread_plane.interrupt();

        searchMap.clear();
        waterMap.clear();
        cityKeyMap.clear();
        super.onDestroy();
    }
}
