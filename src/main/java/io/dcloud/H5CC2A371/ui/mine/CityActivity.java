/*
 * Opens a city picker and saves the chosen city as the user's address. onCreate builds a fixed
 * list of five hot cities and a reverse-geocode query from the latitude and longitude saved in
 * preferences, then shows the picker. Picking a city builds a map of token, country, province and
 * city and sends it through UpdatePresenter. Its onSuccess or onFailed callback shows a message
 * and closes the screen. Tapping the locate entry runs the query asynchronously, and
 * onRegeocodeSearched passes the found city, or a failure, back to the picker. Cancelling the
 * picker closes the screen as well.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.ui.mine.net.IUpdateContract;
import io.dcloud.H5CC2A371.ui.mine.net.UpdatePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityActivity extends BaseActivity implements IUpdateContract.IUpdateView, GeocodeSearch.OnGeocodeSearchListener {

    private IUpdateContract.IUpdatePresenter mUpdatePresenter;
    private GeocodeSearch mGeocoderSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        mUpdatePresenter = new UpdatePresenter(this);
        mGeocoderSearch = new GeocodeSearch(this);
        mGeocoderSearch.setOnGeocodeSearchListener(this);
        final List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        // Missing coordinates default to "0", which gives the point 0,0. A stored value that is
        // not a number makes Double.valueOf throw NumberFormatException.
        double lat = Double.valueOf((String) PreferencesUtil.getInstance().getParam("lat", "0"));
        double lng = Double.valueOf((String) PreferencesUtil.getInstance().getParam("lng", "0"));
        final LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Built once with a search radius of 200, so every later locate tap uses the coordinates
        // read when the screen opened.
        final RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        CityPicker.from(CityActivity.this)
                .enableAnimation(true)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("token", PreferencesUtil.getInstance().getParam("token", ""));


                        map.put("country", "CN");
                        Log.w("CityActivity_name", data.getName());
                        // Beijing, Shanghai, Tianjin and Chongqing are sent with an empty province
                        // and 市 added to the name, for example 北京 gives province "" and city 北京市.
                        if(data.getName().contains("北京")||data.getName().contains("上海")||data.getName().contains("天津")||
                                data.getName().contains("重庆")){
                            map.put("province","");
                            map.put("city",data.getName()+"市");
                        }else {
                            // A name that already contains 市 is sent as it is, with the picker's
                            // province. Otherwise 省 is added to the province and 市 to the city,
                            // for example 杭州 in 浙江 gives 浙江省 and 杭州市.
                            if(data.getName().contains("市")){
                                map.put("province",data.getProvince());
                                map.put("city",data.getName());
                            }else {
                                map.put("province",data.getProvince()+"省");
                                map.put("city",data.getName()+"市");
                            }
                        }

                        Log.w("PersonalInfoActivity", new Gson().toJson(map));
                        mUpdatePresenter.updateAddress(map);

                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onLocate() {
                        // The result comes back later through onRegeocodeSearched, not as a return
                        // value here.
                        mGeocoderSearch.getFromLocationAsyn(query);
                    }
                })
                .show();

    }

    @Override
    public void onSuccess(String data) {
        // Both outcomes close the screen, so after a failure the user has to reopen it to try
        // again.
        finish();
        showToast(data);
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
        finish();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed lookup (any code but AMap's 1000) has no address: the locate row is reset so it
        // can be tapped again (321: failed).
        if (i != AMapException.CODE_AMAP_SUCCESS) {
            CityPicker.from(CityActivity.this).locateComplete(null, 321);
            return;
        }
        // On success, the picker's located row gets the city, province and city code from the
        // reverse-geocoded address.
        CityPicker.from(CityActivity.this).locateComplete(new LocatedCity(regeocodeResult.getRegeocodeAddress().getCity(),
                regeocodeResult.getRegeocodeAddress().getProvince(), regeocodeResult.getRegeocodeAddress().getCityCode()), 132);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
