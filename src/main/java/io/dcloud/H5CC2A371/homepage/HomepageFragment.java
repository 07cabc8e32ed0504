/*
 * Home screen fragment that shows the current location, live weather, a water level reading and a
 * pager of the user's bound ships, plus shortcut buttons to other screens. onCreateView binds
 * views, creates the three presenters, asks for a version check and starts AMap location. Each
 * location fix feeds the water-level request to HomePresenter and an asynchronous live-weather
 * search. The ship pager is rebuilt whenever VipPresenter returns the ship list, and that list is
 * requested again on resume, on being shown, and on each HomeMsgBean event. The selected ship,
 * ship count and last fix are kept in fields that the click handler reads later.
 */
package io.dcloud.H5CC2A371.homepage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.dcloud.H5CC2A371.MainActivity;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseFragment;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.HomeMsgBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.ui.homepage.ApplyWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.CallActivity;
import io.dcloud.H5CC2A371.ui.homepage.ETCGfActivity;
import io.dcloud.H5CC2A371.ui.homepage.ETCGzActivity;
import io.dcloud.H5CC2A371.ui.homepage.MtWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.ReportWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.SeWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.ShipInfoActivity;
import io.dcloud.H5CC2A371.ui.homepage.WaterWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.adapter.HomeAdapter;
import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;
import io.dcloud.H5CC2A371.ui.homepage.net.HomePresenter;
import io.dcloud.H5CC2A371.ui.homepage.net.IHomeContract;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.mine.ShipCWebActivity;
import io.dcloud.H5CC2A371.ui.mine.net.IPersonalInfoContract;
import io.dcloud.H5CC2A371.ui.mine.net.PersonInfoPresenter;
import io.dcloud.H5CC2A371.util.DownUtil;
import io.dcloud.H5CC2A371.ui.vip.VipActivity;
import io.dcloud.H5CC2A371.ui.vip.net.IVipContract;
import io.dcloud.H5CC2A371.ui.vip.net.VipPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomepageFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener,
        IVipContract.IVipView, IHomeContract.IHomeView, IPersonalInfoContract.IPersonalInfoView {
    /**
     * Each view field below is injected by ButterKnife.bind in onCreateView and released through
     * unbinder in onDestroy, so they are unset before binding.
     */
    @BindView(R.id.iv_water_level)
    ImageView mIvWaterLevel;
    @BindView(R.id.selection_vp)
    ViewPager2 mSelectionVp;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_locate)
    TextView mTvLocate;
    @BindView(R.id.tv_water_level)
    TextView mTvWaterLevel;
    @BindView(R.id.tv_water_level_name)
    TextView mTvWaterLevelName;
    /**
     * Holds the dot indicators under the pager: one ImageView per ship plus one for the trailing
     * footer page, rebuilt by addPoints.
     */
    @BindView(R.id.rotate_poiont_container)
    LinearLayout mRotatePoiontContainer;
    @BindView(R.id.tv_se)
    TextView mTvSe;
    @BindView(R.id.tv_gz_etc)
    TextView mTvGzEtc;
    @BindView(R.id.tv_gf_etc)
    TextView mTvGfEtc;
    @BindView(R.id.tv_wz)
    TextView mTvWz;
    @BindView(R.id.tv_mt)
    TextView mTvMt;
    @BindView(R.id.tv_jingbao)
    TextView mTvJingbao;
    @BindView(R.id.tv_dianzi)
    TextView mTvDianzi;
    @BindView(R.id.tv_zs)
    TextView mTvZs;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    /**
     * Request code passed when opening the system location-settings screen from initLocation.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 111;
    private HomeAdapter mHomeAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbound in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Last successful location fix, raw from the location client; tv_se refuses to open until this
     * is set.
     */
    private LatLng mLatLngS;
    public WeatherSearchQuery mWeatherSearchQuery;//检索参数为城市和天气类型，实时天气为1、天气预报为2
    public WeatherSearch mWeatherSearch;
    private IVipContract.IVipPresenter mPresenter;
    /**
     * Number of ships in the last list from VipPresenter; tv_se and tv_wz require it to be above
     * zero.
     */
    private int mNum;
    /**
     * Ship currently selected in the pager. It is set to the first ship when a list arrives and
     * updated by onPageSelected; tv_wz passes it on.
     */
    private String mName;
    private String mWharfId;
    private IHomeContract.IHomePresenter mIHomePresenter;
    private IPersonalInfoContract.IPersonalInfoPresenter mPersonalInfoPresenter;
    /**
     * Fallback province and city used until the first location fix overwrites them; each fix
     * passes them to the water-level request.
     */
    private String mProvince = "浙江省";//省
    private String mCity = "湖州市";//城市
    private String mCbdjh;//船舶登记号
    private String mCbsbh;//船舶识别号
    /**
     * The update dialog's button, progress bar and status text are kept as fields because the
     * button's click listener hands them to DownUtil after the dialog is built.
     */
    private Button upgrade;
    private ProgressBar progressBar;
    private TextView textView4;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //当前注册的ViewPager2页面改变监听
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    /**
     * Shows this fragment in container id and hides every other visible fragment. id must be a
     * non-zero container id, or IllegalArgumentException is thrown. The fragment is looked up by
     * the tag "HomepageFragment", so a second call reuses the existing instance instead of adding
     * another.
     */
    public static void start(int id, FragmentManager manager) {
        if (id == 0 || manager == null) {
            throw new IllegalArgumentException("params can not be null");
        }
        HomepageFragment fragment = (HomepageFragment) manager.findFragmentByTag("HomepageFragment");
        FragmentTransaction transaction = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        // First call: the container id is stored in the arguments under KEY_RESID, and the
        // fragment is added under the tag used for the lookup above.
        if (fragment == null) {//为空，则创建一个并添加到界面上
            HomepageFragment fragmentLevel1 = new HomepageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_RESID, id);
            fragmentLevel1.setArguments(bundle);
            transaction.add(id, fragmentLevel1, "HomepageFragment");
        } else {//不为空，如果之前已经被添加过，直接显示出来
            if (!fragment.isHidden()) {
                // Already visible, so the empty transaction is committed and nothing is hidden or
                // pushed to the back stack.
                transaction.commit();
                return;//已处于显示状态，无需处理
            } else {
                transaction.show(fragment);
            }
        }
        // The back stack entry lets back navigation undo this add or show together with the hides
        // below.
        transaction.addToBackStack(null);
        //必须要保证只有一个fragment处于显示状态，其他fragment必须隐藏
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment1 : fragments) {
                // This instance is skipped so it is not hidden in the same transaction that shows
                // it.
                if (!(fragment1 instanceof HomepageFragment) && fragment1 != null && !fragment1.isHidden()) {
                    transaction.hide(fragment1);
                }
            }
        }
        // commitAllowingStateLoss lets the call go through even after the activity has saved its
        // state, at the cost of that state possibly not recording this change.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 返回当前程序版本号
     */
    public long getversionCode() {
        // Returns 0 if the package lookup throws. The int PackageInfo.versionCode is widened to
        // long for the comparison in onSuccess(VersionBean).
        long versionCode = 0;
        // ---get the package info---
        PackageManager pm = getActivity().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the presenters are created because presenter callbacks write to
        // these views. The EventBus registration is paired with the unregister in onDestroy.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mIHomePresenter = new HomePresenter(this);
        mPersonalInfoPresenter = new PersonInfoPresenter(this);
        // Starts the version check; its result arrives in onSuccess(VersionBean).
        mPersonalInfoPresenter.getUpdate(4);
        mPresenter = new VipPresenter(this);
        // Starts location right away, so the first fix may arrive before the user sees the screen.
        initLocation();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("HomepageFragment", "PreferencesUtil:" + PreferencesUtil.getInstance().getParam("token", ""));
        Log.d("HomepageFragment", "PreferencesUtil.getInstance():" + PreferencesUtil.getInstance().getParam("tag", ""));
        if (PreferencesUtil.getInstance().getParam("token", "") != "") {
            mSelectionVp.setVisibility(View.VISIBLE);
            mRotatePoiontContainer.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            mPresenter.getVipShipInfo();
            mPersonalInfoPresenter.getUserInfo();
        } else {
            mSelectionVp.setVisibility(View.GONE);
            mRotatePoiontContainer.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.w("HomepageFragment", "hidden:" + hidden);
        if (!hidden) {
            if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                mSelectionVp.setVisibility(View.VISIBLE);
                mRotatePoiontContainer.setVisibility(View.VISIBLE);
                mTvLogin.setVisibility(View.GONE);
                mPresenter.getVipShipInfo();
                mPersonalInfoPresenter.getUserInfo();
            } else {
                mSelectionVp.setVisibility(View.GONE);
                mRotatePoiontContainer.setVisibility(View.GONE);
                mTvLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Returns true when either the GPS or the network provider is enabled, so network-only
        // location counts as on.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Builds and starts the AMap location client. If no provider is on, the location settings
     * screen is opened first, but setup goes on without waiting for it to return.
     */
    private void initLocation() {
        //判断GPS是否可用，不可用则跳转至GPS设置界面
        if (!isLocServiceEnable(getActivity())) {
            showToast("请开启定位，否则将无法使用定位功能");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        }
        //声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(true);
        //设置定位间隔
        mLocationOption.setInterval(10000);
        // Address lookup is turned on so fixes carry the city and province names that the listener
        // shows and sends to the water and weather queries. The network timeout is 20000 ms, 20
        // seconds, and location caching is allowed.
        mLocationOption.setNeedAddress(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(true);
        //给定位客户端指定参数。
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位。
        mLocationClient.startLocation();
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // With the 10000 ms interval set in initLocation, this can run about every 10 seconds.
        // Every successful fix repeats the water and weather requests.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Latitude and longitude are saved as strings by appending "", so other
                    // screens can read the last position from preferences.
                    PreferencesUtil.getInstance().saveParam("lat", aMapLocation.getLatitude() + "");
                    PreferencesUtil.getInstance().saveParam("lng", aMapLocation.getLongitude() + "");
                    // Kept raw; tv_se converts it with convertLatLng only when clicked.
                    mLatLngS = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    Log.e("HomepageFragment", "aMapLocation:" + aMapLocation.toStr());
                    mTvLocate.setText(aMapLocation.getCity());
                    mCity = aMapLocation.getCity();
                    mProvince = aMapLocation.getProvince();
                    //获取水位
                    mIHomePresenter.getWater(mProvince, mCity);
                    //获取实时天气
                    mWeatherSearchQuery = new WeatherSearchQuery(aMapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                    // A new WeatherSearch is made per fix. Results come back asynchronously to
                    // onWeatherLiveSearched because this fragment is the listener.
                    mWeatherSearch = new WeatherSearch(getActivity());
                    mWeatherSearch.setOnWeatherSearchListener(HomepageFragment.this);
                    mWeatherSearch.setQuery(mWeatherSearchQuery);
                    mWeatherSearch.searchWeatherAsyn();
                } else {
                    // Failed fixes are only logged; the previous location, city and readings stay
                    // on screen.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                }
            }
        }
    };

    /**
     * One ButterKnife handler for all home shortcuts; each view id in the annotation maps to a
     * case below.
     */
    @OnClick({R.id.tv_locate, R.id.tv_temp, R.id.tv_weather, R.id.tv_water_level_name, R.id.tv_water_level, R.id.iv_water_level, R.id.tv_mt, R.id.tv_zs, R.id.tv_gf_etc, R.id.tv_wz, R.id.tv_login
            , R.id.tv_gz_etc, R.id.tv_dianzi, R.id.tv_jingbao, R.id.tv_rp, R.id.tv_se, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both water-level labels open the water page with the city text currently shown on
            // screen, not with mCity.
            case R.id.tv_water_level_name:
            case R.id.tv_water_level:
                if (mCity != null) {
                    Intent intent = new Intent(getContext(), WaterWebActivity.class);
                    intent.putExtra("city", mTvLocate.getText().toString().trim());
                    startActivity(intent);
                } else {
                    showToast("尚未定位成功");
                }
                break;
            // The water-level icon opens the same page without a city extra.
            case R.id.iv_water_level:
                startActivity(new Intent(getContext(), WaterWebActivity.class));
                break;
            case R.id.tv_mt:
                startActivity(new Intent(getContext(), MtWebActivity.class));
                break;
            case R.id.tv_zs:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    startActivity(new Intent(getContext(), ShipCWebActivity.class));
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_gf_etc:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    startActivity(new Intent(getContext(), ETCGfActivity.class));
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Opening this page needs three things in turn: a stored token, a location fix and at
            // least one bound ship. Each missing one gets its own toast, and a missing token also
            // opens login.
            case R.id.tv_se:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    if (mLatLngS != null) {
                        if (mNum > 0) {
                            Intent intent = new Intent(getContext(), SeWebActivity.class);
                            // The fix is treated as GPS coordinates and converted for the map; the
                            // conversion runs once for latitude and once for longitude.
                            intent.putExtra("lat", convertLatLng(getActivity(), mLatLngS).latitude);
                            intent.putExtra("lng", convertLatLng(getActivity(), mLatLngS).longitude);
                            startActivity(intent);
                        } else {
                            showToast("请绑定船舶");
                        }
                    } else {
                        showToast("尚未定位成功,请稍等");
                    }
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Opens ship info for the ship last selected in the pager, or the first ship of the
            // list. The "wz" extra is "1" here and "2" from a pager item click, so
            // ShipInfoActivity can tell the two entry points apart.
            case R.id.tv_wz:
                if (mNum > 0) {
                    Intent intent = new Intent(getContext(), ShipInfoActivity.class);
                    intent.putExtra("name", mName);
                    intent.putExtra("cbdjh", mCbdjh);
                    intent.putExtra("cbsbh", mCbsbh);
                    intent.putExtra("wz", "1");
                    startActivity(intent);
                } else {
                    showToast("请绑定船舶");
                }
                break;
            case R.id.tv_login:
                // The decision is made on the label text: exactly "登录" opens login, and any other
                // text opens the VIP screen.
                if (mTvLogin.getText().toString().trim().equals("登录")) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), VipActivity.class));
                }
                break;
            case R.id.tv_dianzi:
                //检测是否已经安装
                if (checkAppInstalled(getActivity(), "org.maritime.msa.csp")) {
                    Intent dzIntent = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("org.maritime.msa.csp");
                    startActivity(dzIntent);
                } else {
                    showToast("并未安装电子报告");
                }
                break;
            case R.id.tv_jingbao:
                startActivity(new Intent(getContext(), CallActivity.class));
                break;
            case R.id.tv_gz_etc:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    startActivity(new Intent(getContext(), ETCGzActivity.class));
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_rp:
                startActivity(new Intent(getContext(), ReportWebActivity.class));
                break;
            case R.id.tv_apply:
                startActivity(new Intent(getContext(), ApplyWebActivity.class));
                break;
        }
    }

    /**
     * 依据包名检测程序是否安装
     */
    private boolean checkAppInstalled(Context context, String pkgName) {
        // A null or empty package name returns false without querying the PackageManager.
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // packageInfo null and the result false.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * EventBus subscriber: any posted HomeMsgBean makes the fragment ask for the ship list again,
     * which rebuilds the pager through onSuccess(List).
     */
    @Subscribe
    public void homeMsg(HomeMsgBean bean) {
        mPresenter.getVipShipInfo();
    }

    /**
     * Undoes the setup from onCreateView: releases the bound views, leaves EventBus and destroys
     * the location client, which also stops further location callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.onDestroy();
    }

    /**
     * Registers the pager callback that keeps the dots and the selected-ship fields in step with
     * the visible page. The list is captured to size the dots, so it must be the same list that
     * addPoints used.
     */
    private void changePoints(List<MemShipBean> list) {
        //添加ViewPager2页面改变的监听
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int positionS) {
                super.onPageSelected(positionS);
                Log.w("changePoints", "positionS:" + positionS);
                Log.w("changePoints", "mHomeAdapter.getItemCount():" + mHomeAdapter.getItemCount());
                // The last page is the footer card and has no ship, so the selected ship is left
                // unchanged there. For example, with 2 ships the item count is 3, positions 0 and
                // 1 are ships, and position 2 is skipped.
                if (positionS != (mHomeAdapter.getItemCount() - 1)) {
                    mName = mHomeAdapter.getItem(positionS).getShipName();
                    mCbdjh = mHomeAdapter.getItem(positionS).getCbdjh();
                    mCbsbh = mHomeAdapter.getItem(positionS).getCbsbh();
                }
                // Every dot is reset to gray, one per ship plus the footer. Then only the current
                // page's dot is set to blue.
                for (int i = 0; i < list.size() + 1; i++) {
                    ImageView iv = (ImageView) mRotatePoiontContainer.getChildAt(i);
                    iv.setImageResource(R.mipmap.gray);
                }
                // The dot index is the position modulo the ship count plus one. With 2 ships,
                // position 2 lights dot 2 % 3 = 2, the footer's dot.
                ImageView iv = (ImageView) mRotatePoiontContainer.getChildAt(positionS % (list.size() + 1));
                iv.setImageResource(R.mipmap.blue);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        mSelectionVp.registerOnPageChangeCallback(mPageChangeCallback);
    }

    /**
     * Builds list.size() + 1 dots so the footer page has one too. The first dot starts blue to
     * match page 0.
     */
    private void addPoints(List<MemShipBean> list) {
        //移除之前加载的小圆点，防止数据叠加
        mRotatePoiontContainer.removeAllViews();
        for (int i = 0; i < list.size() + 1; i++) {
            ImageView imageView = new ImageView(getContext());
            // Sizes are in pixels: each dot is 35 by 35 with 8 pixels of padding on each side.
            imageView.setPadding(8, 8, 8, 8);//小圆点的间距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(35, 35);//小圆点的大小
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                imageView.setImageResource(R.mipmap.blue);
            } else {
                imageView.setImageResource(R.mipmap.gray);
            }
            mRotatePoiontContainer.addView(imageView);
        }
    }

    /**
     * 坐标转换
     *
     * @param context  上下文
     * @param sourceLatLng 待转换坐标
     */
    private LatLng convertLatLng(Context context, LatLng sourceLatLng) {
        // Builds a CoordinateConverter that treats the input as GPS coordinates and returns the
        // point converted into the map SDK's coordinate system.
        CoordinateConverter converter = new CoordinateConverter(context);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点 LatLng类型
        converter.coord(sourceLatLng);
        // 执行转换操作
        return converter.convert();
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        // Only a success code fills the labels. Any other code is only logged, and the previous
        // weather stays on screen.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherLiveResult = localWeatherLiveResult.getLiveResult();
                // Combines weather, wind direction, wind power and humidity into two lines, for
                // example "晴   东风   3级" and then "湿度    60%" on the next line.
                mTvWeather.setText(weatherLiveResult.getWeather() + "   " + weatherLiveResult.getWindDirection() + "风   " + weatherLiveResult.getWindPower() + "级\n湿度    " + weatherLiveResult.getHumidity() + "%");
                mTvTemp.setText(weatherLiveResult.getTemperature() + "°");
            } else {
                showToast("无天气结果");
            }
        } else {
            Log.d("HomepageFragment", "i:" + i);
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    @Override
    public void onSuccessAvatar(String url, int code) {

    }

    @Override
    public void onSuccess(String string, int code, String msg) {

    }

    @Override
    public void onSuccessAvatar(String url) {

    }

    @Override
    public void onSuccessCode(String code) {

    }

    /**
     * Called with the bound-ship list from VipPresenter. It rebuilds the pager from scratch each
     * time: a new adapter, a footer card, the dots and a new page callback. The first ship becomes
     * the selected ship, and the list size becomes mNum.
     */
    @Override
    public void onSuccess(List<MemShipBean> memShipBeans) {
        if (memShipBeans.size() > 0) {
            mName = memShipBeans.get(0).getShipName();
            mCbdjh = memShipBeans.get(0).getCbdjh();
            mCbsbh = memShipBeans.get(0).getCbsbh();
        }
        mNum = memShipBeans.size();
        mSelectionVp.setVisibility(View.VISIBLE);
        mRotatePoiontContainer.setVisibility(View.VISIBLE);
        mTvLogin.setVisibility(View.GONE);
        // A new adapter is made for every list, so the item and footer listeners below are
        // attached to this adapter only.
        mHomeAdapter = new HomeAdapter(R.layout.item_home);
        //轮播Item点击事件监听
        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped pager item passes that item's own ship fields, whatever ship is
                // currently selected in the fields.
                Intent intent = new Intent(getContext(), ShipInfoActivity.class);
                intent.putExtra("name", mHomeAdapter.getItem(position).getShipName());
                intent.putExtra("cbdjh", mHomeAdapter.getItem(position).getCbdjh());
                intent.putExtra("cbsbh", mHomeAdapter.getItem(position).getCbsbh());
                intent.putExtra("wz", "2");
                startActivity(intent);
            }
        });
        // The footer card is added after the ships as the last page and fills the page (-1 is
        // MATCH_PARENT for width and height). Tapping it opens the VIP screen.
        mHomeAdapter.removeAllFooterView();
        View inflate = View.inflate(getActivity(), R.layout.home_foot, null);
        mHomeAdapter.addFooterView(inflate, memShipBeans.size() + 1, LinearLayout.HORIZONTAL);
        mHomeAdapter.getFooterLayout().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        mHomeAdapter.getFooterLayout().setGravity(Gravity.CENTER);
        mHomeAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), VipActivity.class));
            }
        });
        //将数据设置给adapter
        mHomeAdapter.setNewData(memShipBeans);
        //将adapter设置给轮播
        mSelectionVp.setAdapter(mHomeAdapter);
        //移除上一次数据注册的页面改变监听
        if (mPageChangeCallback != null) {
            mSelectionVp.unregisterOnPageChangeCallback(mPageChangeCallback);
            mPageChangeCallback = null;
        }
        // Dots and the page callback are only set up when there is at least one ship. An empty
        // list just clears the dots.
        if (memShipBeans.size() > 0) {
            //添加小圆点
            addPoints(memShipBeans);
            //添加ViewPager2页面改变的监听
            changePoints(memShipBeans);
        } else {
            mRotatePoiontContainer.removeAllViews();
        }
    }

    @Override
    public void onSuccess(double s) {
    }

    @Override
    public void onSuccess(WaterBean shopGoodsListBean) {
        // Shows the depth with a "米" suffix next to the name of the station or section returned.
        mTvWaterLevel.setText(shopGoodsListBean.getDepth() + "米");
        mTvWaterLevelName.setText(shopGoodsListBean.getName());
    }

    @Override
    public void onSuccess(CargoBean cargoBean) {

    }

    @Override
    public void onSuccess(String msg) {

    }

    /**
     * Every failure message is shown as a toast. Only the two exact messages "未登录" and "账号在别处登录"
     * also call loginOut.
     */
    @Override
    public void onFailed(String msg) {
        showToast(msg);
        if (msg.equals("未登录") || msg.equals("账号在别处登录")) {
            loginOut();
        }
    }

    /**
     * Caches the user's wharf id, tags, the whole user object and login name in preferences. The
     * photo is saved only when present, so a null photo leaves any earlier value in place.
     */
    @Override
    public void onSuccess(UserBean userBean) {
        Log.d("MainActivity", "userBean.getWharfId():" + userBean.getWharfId());
        PreferencesUtil.getInstance().saveParam("wharfId", "" + userBean.getWharfId());
        PreferencesUtil.getInstance().saveParam("tag", userBean.getTags());
        PreferencesUtil.getInstance().saveParam("user", userBean);
        PreferencesUtil.getInstance().saveParam("loginName", userBean.getLoginName());
        if (userBean.getPhoto() != null) {
            PreferencesUtil.getInstance().saveParam("photo", userBean.getPhoto());
        }
    }

    @Override
    public void onFailedVip(String message) {

    }

    /**
     * Shows the update dialog whenever the server's version code differs from the installed one
     * from getversionCode, in either direction.
     */
    @Override
    public void onSuccess(VersionBean versionBean) {
        if (versionBean.getCode() != getversionCode()) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.update_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogNoBg);
            builder.setView(inflate);
            // The dialog cannot be cancelled, and the key listener also swallows the back key by
            // returning true, so the close icon is the only way out.
            builder.setCancelable(false);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            upgrade = inflate.findViewById(R.id.button);
            TextView textView1 = inflate.findViewById(R.id.textView1);
            TextView textView2 = inflate.findViewById(R.id.textView2);
            TextView textView3 = inflate.findViewById(R.id.textView3);
            textView4 = inflate.findViewById(R.id.textView4);
            ImageView ivClose = inflate.findViewById(R.id.iv_close);
            progressBar = inflate.findViewById(R.id.progressBar);
            progressBar.setMax(100);
            textView1.setText("是否升级到" + versionBean.getName());
            textView2.setVisibility(View.GONE);
            textView3.setText(versionBean.getContent());
            upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without storage write permission, the first tap only asks for both storage
                    // permissions with request code 1, and the user has to tap again once it is
                    // granted.
                    if (ActivityCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, 1);
                    } else {
                        // The button is hidden before the download starts, and the same button,
                        // progress bar and status text are handed to DownUtil.down.
                        upgrade.setVisibility(View.INVISIBLE);
                        DownUtil.down(versionBean.getUrl(), getContext(), progressBar, textView4, upgrade);
                    }
                }
            });
            AlertDialog dialog = builder.show();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When forceUpdate is 1, closing finishes the host activity instead of
                    // dismissing the dialog. This assumes the host is MainActivity.
                    if (versionBean.getForceUpdate() == 1) {
                        ((MainActivity) getActivity()).finish();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Storage permissions requested by the upgrade button before a download is allowed.
     */
    private String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void showAuthenticShip(MemShipBean data) {
    }
}
