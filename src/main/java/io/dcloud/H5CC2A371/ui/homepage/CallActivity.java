/*
 * Shows an AMap map that follows the device and offers two phone numbers to dial. initMap turns on
 * location updates every 6000 ms and registers this activity for both location changes and
 * reverse-geocode results. Each fix moves the camera there and starts an asynchronous address
 * lookup. When a lookup succeeds, one marker showing the address replaces the previous one.
 * Tapping either number text opens the dialer with that number, and the MapView gets each
 * lifecycle callback forwarded.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;

public class CallActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.iv_back_call)
    ImageView mIvBackCall;
    @BindView(R.id.amap)
    MapView mAmap;
    @BindView(R.id.tv_call_down)
    TextView mTvCallDown;
    @BindView(R.id.tv_call_up)
    TextView mTvCallUp;

    MyLocationStyle myLocationStyle;
    AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Latest fix, where onRegeocodeSearched places the marker. If a newer fix arrives before a
     * lookup answers, the marker goes to the newer point with the older address.
     */
    private LatLng mLatLngS;
    private GeocodeSearch mGeocoderSearch;
    /**
     * The single address marker, replaced on each successful lookup.
     */
    private Marker mMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);
        initMap(savedInstanceState);

    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMap is used.
        mAmap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mAmap.getMap();
        }
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(6000);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // The built-in dot is hidden and its accuracy circle made fully transparent (alpha 0), so
        // only the address marker is drawn.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        // From here on each fix reaches onMyLocationChange.
        aMap.setOnMyLocationChangeListener(this);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false); //缩放按钮
        mUiSettings.setTiltGesturesEnabled(false);

        try {
            mGeocoderSearch = new GeocodeSearch(this);
            // Results of the lookups started in onMyLocationChange come back to
            // onRegeocodeSearched.
            mGeocoderSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.iv_back_call, R.id.tv_call_down, R.id.tv_call_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_call:
                finish();
                break;
            case R.id.tv_call_down:
                // Dials whatever number the text view currently shows.
                callPhone(mTvCallDown.getText().toString());
                break;
            case R.id.tv_call_up:
                callPhone(mTvCallUp.getText().toString());
                break;
        }
    }


    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed. For example "12345" becomes tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs these lifecycle calls forwarded to manage its rendering and
        // resources.
        mAmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAmap.onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        mAmap.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state so mAmap.onCreate can restore it from the Bundle in initMap.
        mAmap.onSaveInstanceState(outState);
    }


    @Override
    public void onMyLocationChange(Location location) {

        mLatLngS = new LatLng(location.getLatitude(), location.getLongitude());
        // Zoom level 18, no tilt, and the map rotated to the fix's bearing.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mLatLngS, 18, 0, location.getBearing()));
        aMap.animateCamera(mCameraUpdate);

        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // Answered asynchronously in onRegeocodeSearched.
        mGeocoderSearch.getFromLocationAsyn(query);// 设置异步逆编地理码请求

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed lookup (any code but AMap's 1000) has no address; the marker stays as it is.
        if (i != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        // Removing the old marker keeps only one on the map.
        if (mMarker != null) {
            mMarker.remove();
        }
        mMarker = aMap.addMarker(new MarkerOptions().position(mLatLngS).title(regeocodeResult.getRegeocodeAddress().getFormatAddress()));
        // Opens the info window so the address title shows without a tap.
        mMarker.showInfoWindow();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }



}
