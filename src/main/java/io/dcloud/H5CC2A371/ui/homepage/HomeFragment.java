/*
 * Home screen fragment that locates the device with the AMap location client, then fills in the
 * city, water level and live weather, and shows the user's bound ships as pager pages with dot
 * indicators. Each location fix is stored in preferences, shown as the city name, and triggers a
 * water-level request on the home presenter and an async weather search whose callback writes the
 * weather views. Whenever the fragment resumes or is shown again, the stored token decides whether
 * ship and user info are refetched or a login prompt is shown. The ship list callback rebuilds the
 * pager, its trailing "bind ship" footer page, the dots and a page callback that tracks the
 * selected ship in the m* fields. Direct clicks and menu grid taps both go through enter(), which
 * reads those fields, while a version result from the personal-info presenter can raise a
 * non-dismissable upgrade dialog.
 */
package io.dcloud.H5CC2A371.ui.homepage;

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

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import io.dcloud.H5CC2A371.bean.MenuBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.ui.BaseWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.adapter.HomeAdapter;
import io.dcloud.H5CC2A371.ui.homepage.adapter.HomeMenuAdapter;
import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;
import io.dcloud.H5CC2A371.ui.homepage.net.HomePresenter;
import io.dcloud.H5CC2A371.ui.homepage.net.IHomeContract;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.mine.ShipCWebActivity;
import io.dcloud.H5CC2A371.ui.mine.net.IPersonalInfoContract;
import io.dcloud.H5CC2A371.ui.mine.net.PersonInfoPresenter;
import io.dcloud.H5CC2A371.ui.ship.ShipBindActivity;
import io.dcloud.H5CC2A371.ui.vip.net.IVipContract;
import io.dcloud.H5CC2A371.ui.vip.net.VipPresenter;
import io.dcloud.H5CC2A371.util.DownUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener, IVipContract.IVipView, IHomeContract.IHomeView, IPersonalInfoContract.IPersonalInfoView {
    /**
     * Request code used when opening the system location settings; onActivityResult only delegates
     * to super, so the returned result is not acted on here.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 111;
    /**
     * Details of the currently selected ship, passed as intent extras by enter(). onSuccess(List)
     * seeds name, cbdjh and cbsbh from the first ship but leaves mID untouched; the page callback
     * later overwrites all four.
     */
    private String mName;
    private String mID;
    private String mCbdjh;
    private String mCbsbh;
    /**
     * Number of ships in the last ship list; the ship-code, position and tv_se entries require it
     * to be above zero.
     */
    private int mNum;
    /**
     * Last successful fix in the coordinates the location client reported; it stays null until the
     * first fix, which is why tv_se shows a "wait for location" toast in that case.
     */
    private LatLng mLatLngS;
    private String mWharfId;
    private IVipContract.IVipPresenter mPresenter;
    private IHomeContract.IHomePresenter mIHomePresenter;
    private IPersonalInfoContract.IPersonalInfoPresenter mPersonalInfoPresenter;
    /**
     * Default province and city used until the first successful fix overwrites both; these are the
     * values passed to getWater.
     */
    private String mProvince = "浙江省";
    private String mCity = "湖州市";
    Unbinder unbinder;

    @BindView(R.id.selection_vp)
    ViewPager2 mSelectionVp;
    @BindView(R.id.rotate_poiont_container)
    LinearLayout mRotatePoiontContainer;
    @BindView(R.id.tv_locate)
    TextView mTvLocate;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_mt)
    TextView mTvMt;
    @BindView(R.id.tv_jingbao)
    TextView mTvJingbao;
    @BindView(R.id.tv_test)
    TextView mTvTest;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_water_level)
    TextView mTvWaterLevel;
    @BindView(R.id.tv_water_level_name)
    TextView mTvWaterLevelName;
    @BindView(R.id.iv_water_level)
    ImageView mIvWaterLevel;
    @BindView(R.id.tv_wz)
    TextView mTvWz;
    @BindView(R.id.tv_zs)
    TextView mTvZs;
    @BindView(R.id.tv_apply)
    TextView mTvApply;
    @BindView(R.id.tv_se)
    TextView mTvSe;

    @BindView(R.id.tv_dianzi)
    TextView mTvDianzi;
    @BindView(R.id.tv_gf_etc)
    TextView mTvGfEtc;

    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;

    @BindView(R.id.tv_gz_etc)
    TextView mTvGzEtc;
    /**
     * Recreated on every ship list result, so click listeners and footers always belong to the
     * current list.
     */
    private HomeAdapter mHomeAdapter;
    /**
     * Weather query and search objects are rebuilt on every fix, each new search using the city
     * from that fix.
     */
    public WeatherSearchQuery mWeatherSearchQuery;
    public WeatherSearch mWeatherSearch;
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Called by the location client on every fix, about every 10 seconds with the interval set
        // in initLocation.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Coordinates are stored as strings built by concatenation, so readers of
                    // "lat"/"lng" must parse them back to numbers.
                    PreferencesUtil.getInstance().saveParam("lat", aMapLocation.getLatitude() + "");
                    PreferencesUtil.getInstance().saveParam("lng", aMapLocation.getLongitude() + "");
                    mLatLngS = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    Log.e("HomepageFragment", "aMapLocation:" + aMapLocation.toStr());
                    //可在其中解析aMapLocation获取相应内容。
                    mTvLocate.setText(aMapLocation.getCity());
                    // Overwrites the defaults, so later getWater calls and the water-level click
                    // use the located city and province.
                    mCity = aMapLocation.getCity();
                    mProvince = aMapLocation.getProvince();
                    //获取城市水位信息
                    mIHomePresenter.getWater(mProvince, mCity);

                    // Failures while building or starting the weather search are swallowed,
                    // leaving whatever weather text was shown before.
                    try {
                        mWeatherSearchQuery = new WeatherSearchQuery(aMapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                        mWeatherSearch = new WeatherSearch(getActivity());
                        mWeatherSearch.setOnWeatherSearchListener(HomeFragment.this);
                        mWeatherSearch.setQuery(mWeatherSearchQuery);
                        mWeatherSearch.searchWeatherAsyn(); //异步搜索
                    } catch (Exception e) {

                    }

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Storage permissions requested from the upgrade dialog before a download can start.
     */
    private final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public HomeFragment() {
    }

    /**
     * Shows the single home fragment in the container, found by the tag "HomepageFragment". If
     * none exists, a new one is created with the container id in its arguments and added. If it
     * exists but is hidden, it is shown. If it is already visible, an empty transaction is
     * committed and nothing else changes. In the add and show cases a back stack entry is recorded
     * and every other visible fragment is hidden. Passing 0 or a null manager throws
     * IllegalArgumentException.
     */
    public static void start(@IdRes int containerId, @NonNull FragmentManager fmgr) {
        if (containerId == 0 || fmgr == null)
            throw new IllegalArgumentException("params can not be null");
        HomeFragment fragment = (HomeFragment) fmgr.findFragmentByTag("HomepageFragment");
        FragmentTransaction ft = fmgr.beginTransaction();
        List<Fragment> list = fmgr.getFragments();
        if (fragment == null) {
            fragment = new HomeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_RESID, containerId);
            fragment.setArguments(bundle);
            ft.add(containerId, fragment, "HomepageFragment");
        } else {
            if (fragment.isHidden()) {
                ft.show(fragment);
            } else {
                // Already visible: committing without any operations and returning skips the back
                // stack entry and the hiding below.
                ft.commit();
                return;
            }
        }
        // Recording the transaction lets the back key reverse this show or add and the hides that
        // follow.
        ft.addToBackStack(null);
        if (list != null && list.size() > 0) {
            for (Fragment child : list) {
                if (!(child instanceof HomeFragment) && child != null && !child.isHidden())
                    ft.hide(child);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of losing it on restore.
        ft.commitAllowingStateLoss();
    }

    //获取版本号
    public long getversionCode() {
        // Reads the installed version code; any lookup failure returns 0, so the upgrade check
        // then treats every positive server code as newer.
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo;
        int versionCode = 0;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Binds the views before anything that writes them, registers for EventBus events, creates the
     * three presenters, requests the version check, sets up a 4-column menu grid and finally
     * starts location. Location comes last because the location listener calls
     * mIHomePresenter.getWater, which must already exist.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        mIHomePresenter = new HomePresenter(this);
        mPersonalInfoPresenter = new PersonInfoPresenter(this);
        mPersonalInfoPresenter.getUpdate(4);
        mPresenter = new VipPresenter(this);
        homeMenuAdapter = new HomeMenuAdapter();
        homeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Menu items carry a view id, so a grid tap runs the same switch in enter() as
                // clicking the matching view directly.
                enterItem(homeMenuAdapter.getData().get(position));
            }
        });
        rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homeMenuAdapter.replaceData(MenuBean.getMenuList(1));
        rvMenu.setAdapter(homeMenuAdapter);
        initLocation();
        return view;
    }

    private HomeMenuAdapter homeMenuAdapter;

    private void enterItem(MenuBean data) {
        enter(data.viewId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs whenever the fragment resumes. A stored token shows the ship pager and dots, hides the
     * login text and refetches ships and user info. Otherwise it hides the pager and dots and
     * shows the login text.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("HomepageFragment", "PreferencesUtil.getInstance():" + PreferencesUtil.getInstance().getParam("tag", ""));
        if (PreferencesUtil.getInstance().getParam("token", "") != "") {
            mSelectionVp.setVisibility(View.VISIBLE);
            mRotatePoiontContainer.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            mPresenter.getVipShipInfo();
            //获取个人信息
            mPersonalInfoPresenter.getUserInfo();
        } else {
            mSelectionVp.setVisibility(View.GONE);
            mRotatePoiontContainer.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repeats the onResume logic when the fragment becomes visible again, because start() switches
     * fragments with show and hide, and those do not resume the fragment.
     */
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
                //获取个人信息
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
     * 判断GPS或网络定位是否开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Returns true when either the GPS provider or the network provider is enabled. With both
        // off, initLocation sends the user to the settings screen.
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * Opening the settings screen does not stop this method: the location client is still created,
     * configured and started, with high accuracy, GPS first, a 10000 ms interval, address lookup,
     * a 20000 ms HTTP timeout and a location cache.
     */
    private void initLocation() {
        if (!isLocServiceEnable(getActivity())) {
            showToast("请开启定位，否则将无法使用定位功能");
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //GPS优先
        mLocationOption.setGpsFirst(true);

        //设置定位间隔，单位毫秒
        mLocationOption.setInterval(10000);
        //是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置网络请求超时时间，单位毫秒
        mLocationOption.setHttpTimeOut(20000);
        //开启定位缓存
        mLocationOption.setLocationCacheEnable(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Undoes what onCreateView set up (view binding, EventBus registration, the location client)
     * so no callback reaches this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
    }

    /**
     * Every listed view id is forwarded to enter(), so all click routing lives in that single
     * switch.
     */
    @OnClick({2131296848, 2131296887, 2131296904, 2131296593, 2131296906, 2131296877, 2131296825, 2131296907,
            2131296845, 2131296853, 2131296888, 2131296836, 2131296835, 2131296849, 2131296903, 2131296902, 2131296876,
            2131296812})
    public void onViewClicked(View view) {
        enter(view.getId());
    }

    /**
     * Routes a view or menu id to its screen. Some entries need a stored token and otherwise open
     * login with a toast. The ship-code and position entries need at least one bound ship (mNum >
     * 0). Ids not matched by any case do nothing.
     */
    private void enter(int viewId) {
        switch (viewId) {
            case MenuBean.SHIP_CODE:
                // The ship fields sent here are those of the ship last seeded or selected in the
                // pager.
                if (mNum > 0) {
                    Intent intent = new Intent(getContext(), ShipCodeActivity.class);
                    intent.putExtra("name", mName);
                    intent.putExtra("id", mID);
                    intent.putExtra("cbdjh", mCbdjh);
                    intent.putExtra("cbsbh", mCbsbh);
                    startActivity(intent);
                } else {
                    showToast("请绑定船舶");
                }
                break;
            case 1234: {
                Intent intent = new Intent(getContext(), BaseWebActivity.class);
                intent.putExtra("title", "培训");
                intent.putExtra("url", "https://ehy.portal.example/#/train");
                startActivity(intent);
                break;
            }
            case R.id.tv_dianzi:
                // Launches another installed app by package name through its launch intent, or
                // shows a toast if the package is not installed.
                boolean isInstall = checkAppInstalled(getActivity(), "org.maritime.msa.csp");
                if (isInstall) {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("org.maritime.msa.csp");
                    startActivity(intent);
                } else {
                    showToast("并未安装电子报告");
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

            case R.id.tv_gz_etc:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    startActivity(new Intent(getContext(), ETCGzActivity.class));
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_apply:
                startActivity(new Intent(getContext(), ApplyWebActivity.class));
                break;
            case R.id.tv_se:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    // Checks run in order: login first, then a location fix, then at least one
                    // bound ship, and each failing step shows its own toast.
                    if (mLatLngS != null) {
                        if (mNum > 0) {
                            Intent intent = new Intent(getContext(), SeWebActivity.class);
                            // Each call builds a new converter that turns the stored GPS fix into
                            // AMap coordinates, so the conversion runs twice, once for latitude
                            // and once for longitude.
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
            case R.id.tv_zs:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    startActivity(new Intent(getContext(), ShipCWebActivity.class));
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            case R.id.tv_wz:
                if (mNum > 0) {
                    Intent intent = new Intent(getContext(), ShipInfoActivity.class);
                    intent.putExtra("name", mName);
                    intent.putExtra("id", mID);
                    intent.putExtra("cbdjh", mCbdjh);
                    intent.putExtra("cbsbh", mCbsbh);
                    // The "wz" extra is "1" when ShipInfoActivity is opened from this entry and
                    // "2" when it is opened from a pager item, so the target screen can tell the
                    // two sources apart.
                    intent.putExtra("wz", "1");
                    startActivity(intent);
                } else {
                    showToast("请绑定船舶");
                }

                break;
            case R.id.tv_mt:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    startActivity(new Intent(getContext(), MtWebActivity.class));
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_rp:
                startActivity(new Intent(getContext(), ReportWebActivity.class));
                break;
            case R.id.tv_jingbao:
                startActivity(new Intent(getContext(), CallActivity.class));
                break;
            case R.id.tv_test:
                if (PreferencesUtil.getInstance().getParam("token", "") != "") {
                    Intent intent = new Intent(getContext(), BaseWebActivity.class);
                    intent.putExtra("url", "https://h5.portal.example/#/enterpriseSubmission");
                    startActivity(intent);
                } else {
                    showToast("请登录");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_water_level_name:
            case R.id.tv_water_level:
                // Sends the displayed location text rather than mCity, so before the first fix the
                // destination gets whatever the layout text holds.
                if (mCity != null) {
                    Intent water = new Intent(getContext(), WaterWebActivity.class);
                    water.putExtra("city", mTvLocate.getText().toString().trim());
                    startActivity(water);
                } else {
                    showToast("尚未定位成功");
                }
                break;
            case R.id.iv_water_level:
                // This entry opens the water page without a city extra.
                Intent intent = new Intent(getContext(), WaterWebActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Chooses the target from the label's current text: the literal login text opens
                // login, and any other text opens ship binding.
                if (mTvLogin.getText().toString().trim().equals("登录")) {
                    Intent intent2 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(getContext(), ShipBindActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * 判断应用是否安装
     *
     * @param context     上下文
     * @param packageName 待判断的包名
     * @return true表示已安装，false表示未安装
     */
    private boolean checkAppInstalled(Context context, String packageName) {
        //包名为空或""，则返回false
        if (packageName == null || "".equals(packageName))
            return false;

        // A NameNotFoundException leaves packageInfo null, so an uninstalled package returns false
        // and only the stack trace is printed.
        PackageInfo packageInfo = null;
        try {
            //通过PackageManager.getPackageInfo()获取PackageInfo对象
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //返回： packageInfo != null
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    //天气
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        // Only a success code with a non-null live result updates the views. For example, weather
        // "晴", wind "东", power "3", humidity "60" and temperature "20" show as "晴   东风   3级" over
        // "湿度    60%" and "20°". Other codes are only logged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = localWeatherLiveResult.getLiveResult();
                mTvWeather.setText(weatherlive.getWeather() + "   " + weatherlive.getWindDirection() + "风   " + weatherlive.getWindPower() + "级\n" +
                        "湿度    " + weatherlive.getHumidity() + "%");
                mTvTemp.setText(weatherlive.getTemperature() + "°");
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

    /**
     * EventBus subscriber: posting a HomeMsgBean elsewhere refetches the ship list, and the result
     * comes back through onSuccess(List) to rebuild the pager.
     */
    @Subscribe
    public void homeMsg(HomeMsgBean homeMsgBean) {
        //重新获取船舶信息
        mPresenter.getVipShipInfo();
    }

    /**
     * 数据正常加载处理
     *
     * @param list
     */

    @Override
    public void onSuccess(List<MemShipBean> list) {
        // Rebuilds the ship pager from the server list. The adapter holds the ships plus a footer
        // page for binding a new ship, so 2 ships give 3 pages and 3 dots. An empty list still
        // produces the footer page, but it clears the dots and registers no page callback.
        if (list.size() > 0) {
            mName = list.get(0).getShipName();
            mCbdjh = list.get(0).getCbdjh();
            mCbsbh = list.get(0).getCbsbh();
        }
        mNum = list.size();
        mSelectionVp.setVisibility(View.VISIBLE);
        mRotatePoiontContainer.setVisibility(View.VISIBLE);
        mTvLogin.setVisibility(View.GONE);
        // Tapping a ship page opens its details using that item's own fields rather than the
        // shared m* fields.
        mHomeAdapter = new HomeAdapter(R.layout.item_home);
        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ShipInfoActivity.class);
                intent.putExtra("name", mHomeAdapter.getItem(position).getShipName());
                intent.putExtra("id", mHomeAdapter.getItem(position).getId());
                intent.putExtra("cbdjh", mHomeAdapter.getItem(position).getCbdjh());
                intent.putExtra("cbsbh", mHomeAdapter.getItem(position).getCbsbh());
                intent.putExtra("wz", "2");
                startActivity(intent);
            }
        });

        mHomeAdapter.removeAllFooterView();
        View footers = View.inflate(getActivity(), R.layout.home_foot, null);

        // The footer layout is stretched to match its parent and centered so it fills a whole
        // pager page, and tapping it opens ship binding.
        mHomeAdapter.addFooterView(footers, list.size() + 1, LinearLayout.HORIZONTAL);
        mHomeAdapter.getFooterLayout().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHomeAdapter.getFooterLayout().setGravity(Gravity.CENTER);
        mHomeAdapter.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //绑定船舶
                startActivity(new Intent(getContext(), ShipBindActivity.class));
            }
        });
        mHomeAdapter.setNewData(list);
        // The old callback is unregistered first because changePoints registers a new one, and a
        // stale callback would index dots built for the previous list.
        if (mPageChangeCallback != null) {
            mSelectionVp.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mSelectionVp.setAdapter(mHomeAdapter);
        // "default_ship" first takes the first ship's name; the loop below replaces it with the
        // first ship flagged isDefault == 1, if there is one.
        if (list.size() > 0) {
            addPoints(list);
            changePoints(list);
            PreferencesUtil.getInstance().saveParam("default_ship", list.get(0).getShipName());
        } else {
            mRotatePoiontContainer.removeAllViews();
        }

        for (MemShipBean bean : list) {
            if (bean.getIsDefault() == 1) {
                String shipName = bean.getShipName();
                PreferencesUtil.getInstance().saveParam("default_ship", shipName);
                break;
            }
        }
    }

    @Override
    public void showAuthenticShip(MemShipBean shipBean) {
    }

    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    /**
     * Registers a callback that, on each page selection, copies the selected ship into the m*
     * fields unless the footer page (the last adapter item) was selected, in which case the
     * previous ship stays selected. It then greys all list.size()+1 dots and turns the dot at the
     * selected position blue. Pages run from 0 to list.size(), so the modulo returns the position
     * itself: with 2 ships, page 2 lights dot 2.
     */
    private void changePoints(List<MemShipBean> memShipBeans) {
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
                if (positionS != mHomeAdapter.getItemCount() - 1) {
                    mName = mHomeAdapter.getItem(positionS).getShipName();
                    mID = mHomeAdapter.getItem(positionS).getId();
                    mCbdjh = mHomeAdapter.getItem(positionS).getCbdjh();
                    mCbsbh = mHomeAdapter.getItem(positionS).getCbsbh();
                }
                for (int i = 0; i < memShipBeans.size() + 1; i++) {
                    ImageView view = (ImageView) mRotatePoiontContainer.getChildAt(i);
                    view.setImageResource(R.mipmap.gray);
                }
                //取余计图片张数取到图片总数对应的位置
                int positionImage = positionS % (memShipBeans.size() + 1);
                ImageView point = (ImageView) mRotatePoiontContainer.getChildAt(positionImage);
                point.setImageResource(R.mipmap.blue);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        mSelectionVp.registerOnPageChangeCallback(mPageChangeCallback);
    }

    /**
     * Builds one dot per ship plus one for the footer page, each 35 by 35 px with 8 px padding,
     * and starts with the first dot blue to match page 0.
     */
    private void addPoints(List<MemShipBean> list) {
        mRotatePoiontContainer.removeAllViews();
        for (int i = 0; i < list.size() + 1; i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(8, 8, 8, 8);
            point.setLayoutParams(new LinearLayout.LayoutParams(35, 35));
            if (i == 0) {
                point.setImageResource(R.mipmap.blue);
            } else {
                point.setImageResource(R.mipmap.gray);
            }
            mRotatePoiontContainer.addView(point);
        }
    }

    /**
     * 把GPS坐标转换成高德地图坐标
     *
     * @param context
     * @param oldLatLon
     * @return
     */
    private LatLng convertLatLng(Context context, LatLng oldLatLon) {
        // 初始化坐标转换类
        CoordinateConverter converter = new CoordinateConverter(context);
        // 源坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // 转换前GPS的经纬度数据
        converter.coord(oldLatLon);
        // 坐标转换
        return converter.convert();
    }


    /**
     * 数据异常处理
     *
     * @param errorStr
     */

    @Override
    public void onFailed(String errorStr) {
        // Shows the error text, and when it is one of the two session messages (not logged in, or
        // logged in elsewhere) it also calls loginOut().
        showToast(errorStr);
        if (errorStr.equals("未登录") || errorStr.equals("账号在别处登录")) {
            loginOut();
        }
    }

    @Override
    public void onFailedVip(String errorStr) {

    }

    /**
     * 查询水位并更新UI
     *
     * @param waterBean
     */
    @Override
    public void onSuccess(WaterBean waterBean) {
        // Shows the depth with a metre suffix, such as "1.5米", together with the station name from
        // the presenter's result.
        mTvWaterLevel.setText(waterBean.getDepth() + "米");
        mTvWaterLevelName.setText(waterBean.getName());
    }

    @Override
    public void onSuccess(double coordTransform) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onSuccess(String s, int times, String content) {

    }

    @Override
    public void onSuccessCode(String s) {

    }

    @Override
    public void onSuccessAvatar(String url) {

    }

    @Override
    public void onSuccessAvatar(String url, int state) {

    }

    @Override
    public void onSuccess(CargoBean cargoBean) {

    }


    /**
     * 获取用户信息
     *
     * @param userBean
     */

    @Override
    public void onSuccess(UserBean userBean) {
        // Shows the tv_test entry only for tag values 3 or 9; INVISIBLE keeps its space in the
        // layout. The user's wharf id, tags, full user object and login name are cached in
        // preferences, and the photo is stored only when present, so an earlier photo is not
        // overwritten by null.
        Log.d("MainActivity", "userBean.getWharfId():" + userBean.getWharfId());
        mTvTest.setVisibility(userBean.getTagInt() == 3 || userBean.getTagInt() == 9 ? View.VISIBLE : View.INVISIBLE);
        PreferencesUtil.getInstance().saveParam("wharfId", "" + userBean.getWharfId());
        PreferencesUtil.getInstance().saveParam("tag", userBean.getTags());
        PreferencesUtil.getInstance().saveParam("user", userBean);
        PreferencesUtil.getInstance().saveParam("loginName", userBean.getLoginName());
        if (userBean.getPhoto() != null) {
            PreferencesUtil.getInstance().saveParam("photo", userBean.getPhoto());
        }
    }

    // 更新升级对话框中的控件
    private Button upgrade;
    /**
     * Dialog views are kept as fields so the download button's listener and DownUtil can update
     * the progress bar, the status text and the button.
     */
    private TextView textView4;
    private ProgressBar progressBar;

    /**
     * 更新升级
     *
     * @param versionBean
     */
    @Override
    public void onSuccess(VersionBean versionBean) {
        // Shows the upgrade dialog only when the server version code is higher than the installed
        // one. The dialog cannot be cancelled, and its key listener consumes the back key. When
        // the storage write permission is missing, the button only requests permissions (request
        // code 1) and does not download, so the user must tap again. When it is granted, the
        // button hides itself and hands the URL and views to DownUtil.
        if (versionBean.getCode() > getversionCode()) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.update_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogNoBg);
            builder.setView(contentView);
            builder.setCancelable(false);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) { //监听返回键
                        return true; //拦截返回键，不让对话框消失
                    } else {
                        return false;
                    }
                }
            });

            upgrade = contentView.findViewById(R.id.button);
            TextView textView1 = contentView.findViewById(R.id.textView1);
            TextView textView2 = contentView.findViewById(R.id.textView2);
            TextView textView3 = contentView.findViewById(R.id.textView3);

            textView4 = contentView.findViewById(R.id.textView4);

            ImageView ivClose = contentView.findViewById(R.id.iv_close);
            progressBar = contentView.findViewById(R.id.progressBar);
            progressBar.setMax(100);
            textView1.setText("是否升级到" + versionBean.getName());
            textView2.setVisibility(View.GONE);
            textView3.setText(versionBean.getContent());

            upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进行下载
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // We don't have permission so prompt the user
                        ActivityCompat.requestPermissions(
                                getActivity(),
                                PERMISSIONS_STORAGE,
                                1
                        );
                    } else {
                        upgrade.setVisibility(View.INVISIBLE);
                        DownUtil.down(versionBean.getUrl(), getContext(), progressBar, textView4, upgrade);
                    }
                }
            });
            // The dialog reference from show() is needed by the close listener, so that listener
            // is attached after show. On close, a forced update (forceUpdate == 1) finishes the
            // activity; otherwise only the dialog is dismissed.
            AlertDialog show = builder.show();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判定是否强制更新
                    if (versionBean.getForceUpdate() == 1) {
                        //直接关闭
                        ((MainActivity) getActivity()).finish();
                    } else {
                        //隐藏
                        show.dismiss();
                    }
                }

            });
        }
    }


}
