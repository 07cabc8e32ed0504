/*
 * Home tab fragment that shows the current city, live weather, a water level, the user's first
 * bound ship and a grid of shortcuts, and offers an app upgrade. onCreateView binds the views,
 * registers for EventBus, builds the home, personal-info and VIP presenters, asks for version info
 * and starts AMap location. Each successful fix stores the coordinates and city, then requests the
 * water level and live weather, whose callbacks fill the header. onResume and onHiddenChanged
 * re-read the login state and either fetch ship and user data or show placeholders. Ship fields
 * from the presenter callback later gate and feed the click handlers.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import io.dcloud.H5CC2A371.MainActivity;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseFragment;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.HomeMsgBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.ui.BaseWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;
import io.dcloud.H5CC2A371.ui.homepage.net.HomePresenter;
import io.dcloud.H5CC2A371.ui.homepage.net.IHomeContract;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.mine.JGActivity;
import io.dcloud.H5CC2A371.ui.mine.ShipCWebActivity;
import io.dcloud.H5CC2A371.ui.mine.net.IPersonalInfoContract;
import io.dcloud.H5CC2A371.ui.mine.net.PersonInfoPresenter;
import io.dcloud.H5CC2A371.ui.ship.ShipBindActivity;
import io.dcloud.H5CC2A371.ui.vip.net.IVipContract;
import io.dcloud.H5CC2A371.ui.vip.net.VipPresenter;
import io.dcloud.H5CC2A371.util.CommonUtils;
import io.dcloud.H5CC2A371.util.DownUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 首页
 */
public class HomepageFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener,
                                                              IVipContract.IVipView, IHomeContract.IHomeView,
                                                              IPersonalInfoContract.IPersonalInfoView {

    /**
     * Progress text view inside the upgrade dialog; set when the dialog is built and handed to
     * DownUtil together with progressBar and upgrade.
     */
    private TextView textView4;

    /**
     * Member card; showMemberView always sets it to the opposite visibility of llNoMember.
     */
    @BindView(R.id.cl_have_member)
    ConstraintLayout clHaveMember;
    /**
     * Ship card, shown when the ship list callback returns at least one ship; tapping it opens the
     * first ship's details.
     */
    @BindView(R.id.cl_have_ship)
    ConstraintLayout clHaveShip;
    @BindView(R.id.ll_no_ship)
    LinearLayout llNoShip;
    @BindView(R.id.ll_no_member)
    LinearLayout llNoMember;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_ship_score)
    TextView tvShipScore;
    /**
     * Text and selected state both come from the first ship's violation flag in setShipInfo.
     */
    @BindView(R.id.tv_violation_mark)
    TextView tvViolationMark;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_score)
    TextView tvMemberScore;
    /**
     * Set to the located city; the water-level click passes its current text on as the city extra.
     */
    @BindView(R.id.tv_locate)
    TextView mTvLocate;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_water_level)
    TextView mTvWaterLevel;
    @BindView(R.id.tv_water_level_name)
    TextView mTvWaterLevelName;
    /**
     * Reads "我的" when logged in and "未登录" otherwise, refreshed on every resume or re-show.
     */
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Province and city start with fixed defaults and are replaced on each successful fix. Because
     * mCity starts non-null, the water-level click goes ahead even before any fix, using whatever
     * mTvLocate shows.
     */
    private String mProvince = "浙江省";
    private String mCity = "湖州市";
    /**
     * Raw fix coordinates; null until the first successful fix, which the tv_se click checks
     * before opening its page.
     */
    private LatLng mLatLngS;
    /**
     * Both weather objects are rebuilt on every successful fix rather than reused.
     */
    public WeatherSearch mWeatherSearch;
    public WeatherSearchQuery mWeatherSearchQuery;
    /**
     * Created in initLocation and destroyed in onDestroy; the option object holds the settings
     * given to it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Called by the location client for each result; only fixes with LOCATION_SUCCESS update
     * state, other results are logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Coordinates are persisted as strings under the keys lat and lng.
                    PreferencesUtil.getInstance().saveParam("lat", "" + aMapLocation.getLatitude());
                    PreferencesUtil.getInstance().saveParam("lng", "" + aMapLocation.getLongitude());
                    // Kept unconverted; tv_se converts it with CommonUtils.convertLatLng before
                    // passing it on.
                    mLatLngS = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    Log.e("HomepageFragment", "aMapLocation:" + aMapLocation.toStr());
                    mTvLocate.setText(aMapLocation.getCity());
                    mCity = aMapLocation.getCity();
                    mProvince = aMapLocation.getProvince();
                    // Uses mIHomePresenter, so the presenter must exist before startLocation runs;
                    // onCreateView creates it before calling initLocation.
                    mIHomePresenter.getWater(mProvince, mCity);
                    try {
                        // Live-weather query by city name; the result comes back on
                        // onWeatherLiveSearched via the listener set below.
                        mWeatherSearchQuery = new WeatherSearchQuery(aMapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                        mWeatherSearch = new WeatherSearch(getActivity());
                        mWeatherSearch.setOnWeatherSearchListener(HomepageFragment.this);
                        mWeatherSearch.setQuery(mWeatherSearchQuery);
                        mWeatherSearch.searchWeatherAsyn(); //异步搜索
                    } catch (Exception e) {
                    }
                }
                else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Both set when the upgrade dialog is built; the download helper updates them during the
     * download.
     */
    private ProgressBar progressBar;
    private Button upgrade;
    private IPersonalInfoContract.IPersonalInfoPresenter mPersonalInfoPresenter;
    private IVipContract.IVipPresenter mPresenter;
    /**
     * Requested with request code 1 when the upgrade button is tapped without write permission.
     */
    private String[] PERMISSIONS_STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code used when opening the system location settings screen.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 111;
    private IHomeContract.IHomePresenter mIHomePresenter;
    /**
     * Name, cbdjh and cbsbh of the first ship in the last list result, sent as extras to
     * ShipInfoActivity.
     */
    private String mName;
    /**
     * Size of the last ship list; 0 until the first response. tv_se, tv_wz and cl_have_ship all
     * need it above 0.
     */
    private int mShipNum;
    private String mCbdjh;
    private String mCbsbh;

    /**
     * Shows a single home fragment in container resId and hides every other fragment there; throws
     * if resId is 0 or the manager is null. If a tagged instance exists and is already visible, an
     * empty transaction is committed and nothing changes, so calling twice adds once and then
     * returns early. Otherwise the fragment is added or shown, put on the back stack, and each
     * visible non-home fragment is hidden.
     */
    public static void start(int resId, FragmentManager fragmentManager) {
        if (resId == 0 || fragmentManager == null) {
            throw new IllegalArgumentException("params can not be null");
        }
        // The lookup tag must match the tag used in transaction.add below, or a second instance
        // would be added.
        HomepageFragment fragment = (HomepageFragment) fragmentManager.findFragmentByTag("HomepageFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragment == null) {
            fragment = new HomepageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(BaseFragment.KEY_RESID, resId);
            fragment.setArguments(bundle);
            transaction.add(resId, fragment, "HomepageFragment");
        }
        else {
            if (!fragment.isHidden()) {
                transaction.commit();
                return;
            }
            transaction.show(fragment);
        }
        // Lets back navigation undo the add or show together with the hides.
        transaction.addToBackStack(null);
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment f : fragmentList) {
                if (f instanceof HomepageFragment) {
                    continue;
                }
                if (f != null && !f.isHidden()) transaction.hide(f);
            }
        }
        // commitAllowingStateLoss does not throw when called after the activity has saved its
        // state; the hide changes may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Order matters: views are bound before anything touches them, and the home presenter exists
     * before location starts. getUpdate(4) leads to onSuccess(VersionBean), which may open the
     * upgrade dialog.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_copy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy; needed for the homeMsg subscription.
        EventBus.getDefault().register(this);
        mIHomePresenter = new HomePresenter(this);
        mPersonalInfoPresenter = new PersonInfoPresenter(this);
        mPersonalInfoPresenter.getUpdate(4);
        mPresenter = new VipPresenter(this);
        initLocation();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLoginShow();
    }

    /**
     * Reads the stored token to decide the login state. When logged in, it requests ship info,
     * handled in onSuccess(List), and user info, handled in onSuccess(UserBean). When logged out,
     * both cards switch to their placeholders.
     */
    private void refreshLoginShow() {
        boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
        if (isLogin) {
            mPresenter.getVipShipInfo();
            mPersonalInfoPresenter.getUserInfo();
        }
        else {
            showShipView(false);
            showMemberView(false);
        }
        mTvLogin.setText(isLogin ? "我的" : "未登录");
    }

    /**
     * True shows the ship card and hides the placeholder; the ship list callback passes whether
     * the list is non-empty.
     */
    private void showShipView(boolean isLogin) {
        llNoShip.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        clHaveShip.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    private void showMemberView(boolean isLogin) {
        llNoMember.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        clHaveMember.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * A fragment re-shown through start() with transaction.show gets this call rather than
     * onResume, so the login state is refreshed here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshLoginShow();
        }
    }

    /**
     * 判断定位服务是否开启
     * @param context
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Returns true when either the GPS or the network provider is enabled, and false only when
        // both are off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsInit = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean isNetWorkInit = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsInit || isNetWorkInit;
    }

    private void initLocation() {
        // When location services are off, the user is sent to system settings, but the client
        // below is still created and started either way.
        if (!isLocServiceEnable(getActivity())) {
            showToast("请开启定位，否则将无法使用定位功能");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //优先使用GPS定位
        mLocationOption.setGpsFirst(true);
        // Interval between fixes in milliseconds (10 s); each successful fix triggers new water
        // and weather requests.
        mLocationOption.setInterval(10000);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        //开启缓存机制
        mLocationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Dispatches every shortcut tap. Branches that need a login show a toast and open
     * LoginActivity when logged out; ll_no_ship and tv_login open it without a toast.
     */
    @OnClick({R.id.tv_rp, R.id.tv_zs, R.id.tv_dianzi, R.id.ll_no_member, R.id.tv_se, R.id.tv_jingbao, R.id.tv_message,
              R.id.tv_mt, R.id.ll_no_ship, R.id.tv_wz, R.id.tv_water_level, R.id.tv_water_level_name, R.id.tv_login,
              R.id.tv_gf_etc, R.id.tv_gz_etc, R.id.tv_apply, R.id.tv_test, R.id.cl_have_ship})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rp: {
                Intent intent = new Intent(getContext(), ReportWebActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_zs: {
                // Same login test as refreshLoginShow, repeated per branch so each tap reads the
                // current token.
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), ShipCWebActivity.class);
                    startActivity(intent);
                }
                else {
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_dianzi: {
                // Launches the external app through its launch intent only when CommonUtils
                // reports that package installed; otherwise a toast is shown.
                if (CommonUtils.checkAppInstalled(mActivity.getApplicationContext(), "org.maritime.msa.csp")) {
                    startActivity(getActivity().getPackageManager()
                                           .getLaunchIntentForPackage("org.maritime.msa.csp"));
                }
                else {
                    showToast("并未安装电子报告");
                }
            }
            break;
            case R.id.tv_gf_etc: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), ETCGfActivity.class);
                    startActivity(intent);
                }
                else {
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_gz_etc: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), ETCGzActivity.class);
                    startActivity(intent);
                }
                else {
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_se: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    // Needs three things in order: a login, a successful fix, and at least one
                    // bound ship. Each failed check shows its own toast.
                    if (mLatLngS != null) {
                        if (mShipNum > 0) {
                            Intent intent = new Intent(getContext(), SeWebActivity.class);
                            // Converted coordinates are sent as the lat and lng double extras.
                            LatLng latLng = CommonUtils.convertLatLng(mActivity, mLatLngS);
                            intent.putExtra("lat", latLng.latitude);
                            intent.putExtra("lng", latLng.longitude);
                            startActivity(intent);
                        }else{
                            showToast("请绑定船舶");
                        }

                    }
                    else {
                        showToast("尚未定位成功,请稍等");
                    }
                }
                else {
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
            break;
            case R.id.tv_jingbao: {
                Intent intent = new Intent(getContext(), CallActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_apply: {
                Intent intent = new Intent(getContext(), ApplyWebActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_message: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), JGActivity.class);
                    startActivity(intent);
                }
                else {
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_mt: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), MtWebActivity.class);
                    startActivity(intent);
                }
                else {
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.ll_no_ship: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), ShipBindActivity.class);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
            break;
            case R.id.tv_wz: {
                // Opens the first ship's details with wz set to "1"; there is no login check, only
                // mShipNum, which stays 0 until a ship list arrives.
                if(mShipNum > 0){
                    Intent intent = new Intent(getContext(), ShipInfoActivity.class);
                    intent.putExtra("name", mName);
                    intent.putExtra("cbdjh", mCbdjh);
                    intent.putExtra("cbsbh", mCbsbh);
                    intent.putExtra("wz", "1");
                    startActivity(intent);
                }else {
                    showToast("请绑定船舶");
                }

            }
            break;
            // Same behaviour as tv_wz for a tap on the ship card.
            case R.id.cl_have_ship: {
                if(mShipNum > 0){
                    Intent intent = new Intent(getContext(), ShipInfoActivity.class);
                    intent.putExtra("name", mName);
                    intent.putExtra("cbdjh", mCbdjh);
                    intent.putExtra("cbsbh", mCbsbh);
                    intent.putExtra("wz", "1");
                    startActivity(intent);
                }else {
                    showToast("请绑定船舶");
                }

            }
            break;
            case R.id.tv_water_level:
            case R.id.tv_water_level_name:
                // The extra is the trimmed text of mTvLocate, not mCity itself.
                if (mCity != null) {
                    Intent intent = new Intent(getContext(), WaterWebActivity.class);
                    intent.putExtra("city", mTvLocate.getText().toString().trim());
                    startActivity(intent);
                }
                else {
                    showToast("尚未定位成功");
                }
                break;
            case R.id.tv_login: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    // While logged in, this asks the hosting activity to switch to its main ("我的")
                    // page.
                    mActivity.startMain(); //我的
                }
                else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_test: {
                Boolean isLogin = PreferencesUtil.getInstance().getParam("token", "") != "";
                if (isLogin) {
                    Intent intent = new Intent(getContext(), BaseWebActivity.class);
                    // Opens the fixed submission page in BaseWebActivity.
                    intent.putExtra("url", "https://h5.portal.example/#/enterpriseSubmission");
                    startActivity(intent);
                }else{
                    showToast("请登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
            break;
        }
    }

    /**
     * Any HomeMsgBean posted on the default EventBus reloads the ship info and so refreshes the
     * ship card.
     */
    @Subscribe
    public void homeMsg(HomeMsgBean bean) {
        mPresenter.getVipShipInfo();
    }

    /**
     * Releases, in order, the view bindings, the EventBus registration and the location client
     * created in initLocation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mLocationClient.onDestroy();
    }

    /**
     * On success with a live result, the weather line is built from the weather, wind direction,
     * wind power and humidity. For example "晴", "东北", "3" and "60" give "晴   东北风   3级  湿度 60%",
     * and a temperature of 25 shows "25°".
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        //天气查询回调(实时天气)
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            //如果在获取天气结果中有实体类信息返回，执行相关操作
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                //获取实时天气
                LocalWeatherLive localWeatherLive = localWeatherLiveResult.getLiveResult();
                mTvWeather.setText(localWeatherLive.getWeather()
                                       + "   " + localWeatherLive.getWindDirection() + "风"
                                       + "   " + localWeatherLive.getWindPower() + "级  " + "湿度 "
                                       + localWeatherLive.getHumidity() + "%");
                mTvTemp.setText(localWeatherLive.getTemperature() + "°");
            }
            else {
                showToast("无天气结果");
            }
        }
        else {
            // Error codes are only logged; the header keeps its previous text.
            Log.d("HomepageFragment", "i:" + i);
        }
    }

    /**
     * Only the first ship is shown. A list of two shows ship 0 and sets mShipNum to 2. An empty
     * list shows the placeholder and sets mShipNum to 0 while the older name, cbdjh and cbsbh
     * remain.
     */
    @Override
    public void onSuccess(List<MemShipBean> list) {
        showShipView(!list.isEmpty());
        if (list.size() > 0) {
            mName = list.get(0).getShipName();
            mCbdjh = list.get(0).getCbdjh();
            mCbsbh = list.get(0).getCbsbh();
            setShipInfo(list.get(0).getViolation());
        }
        mShipNum = list.size();
    }

    /**
     * The score is always shown as "100". A violation value of 1 means "无违章" and sets the selected
     * state; any other value means "有违章".
     */
    private void setShipInfo(int violation) {
        tvShipName.setText(mName);
        tvShipScore.setText("100");
        tvViolationMark.setText(violation == 1 ? "无违章" : "有违章");
        tvViolationMark.setSelected(violation == 1);
    }

    /**
     * Required by one of the implemented view contracts; the home page ignores this result.
     */
    @Override
    public void onSuccess(double value) {

    }

    @Override
    public void onSuccess(String name, int wharfId, String cbdjh) {

    }

    /**
     * The depth is wrapped as "水位" + depth + "米", so a depth of 2.5 reads 水位2.5米.
     */
    @Override
    public void onSuccess(WaterBean bean) {
        mTvWaterLevel.setText("水位" + bean.getDepth() + "米");
        mTvWaterLevelName.setText(bean.getName());
    }

    @Override
    public void onFailedVip(String msg) {

    }

    @Override
    public void onSuccess(String msg) {

    }

    /**
     * Caches the user's wharfId, tags, whole bean and login name; the photo is saved only when
     * non-null, so a previously stored photo is kept.
     */
    @Override
    public void onSuccess(UserBean bean) {
        PreferencesUtil.getInstance().saveParam("wharfId", bean.getWharfId() + "");
        PreferencesUtil.getInstance().saveParam("tag", bean.getTags());
        PreferencesUtil.getInstance().saveParam("user", bean);
        PreferencesUtil.getInstance().saveParam("loginName", bean.getLoginName());
        if (bean.getPhoto() != null) {
            PreferencesUtil.getInstance().saveParam("photo", bean.getPhoto());
        }
    }

    @Override
    public void onSuccessCode(String msg) {

    }

    @Override
    public void showAuthenticShip(MemShipBean bean) {

    }

    @Override
    public void onSuccess(CargoBean bean) {

    }

    /**
     * Every failure is shown as a toast; only the messages "未登录" and "账号在别处登录" also call loginOut.
     */
    @Override
    public void onFailed(String msg) {
        showToast(msg);
        if (msg.equals("未登录") || msg.equals("账号在别处登录")) {
            loginOut();
        }
    }

    @Override
    public void onSuccessAvatar(String msg) {

    }

    @Override
    public void onSuccessAvatar(String msg, int lengthType) {

    }

    /**
     * Only live weather is queried, so this forecast callback does nothing.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
        //天气查询回调(预测)

    }

    /**
     * Any version code that differs from the installed one, higher or lower, opens the dialog. It
     * cannot be cancelled and the key listener consumes the back key, so only the close icon or
     * the upgrade button dismisses or acts on it.
     */
    @Override
    public void onSuccess(VersionBean versionBean) {
        if (versionBean.getCode() != CommonUtils.getVersionCode(mActivity)) {
            View dialog = LayoutInflater.from(getContext()).inflate(R.layout.update_dialog, null);
            //设置dialog中的内容
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogNoBg);
            builder.setView(dialog);
            builder.setCancelable(false);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;//拦截
                    }
                    else {
                        return false;
                    }
                }
            });

            // Kept in fields so the click listener and DownUtil can reach the button, progress bar
            // and progress text.
            upgrade = dialog.findViewById(R.id.button);
            TextView tv_version = dialog.findViewById(R.id.textView1);
            TextView tv_version2 = dialog.findViewById(R.id.textView2);
            TextView tv_version3 = dialog.findViewById(R.id.textView3);
            textView4 = dialog.findViewById(R.id.textView4);
            final ImageView iv_cancel = dialog.findViewById(R.id.iv_close);
            progressBar = dialog.findViewById(R.id.progressBar);
            progressBar.setMax(100);
            //给dialog的视图控件赋值
            tv_version.setText("是否升级到" + versionBean.getName());
            // textView2 is hidden; textView1 shows the target version name and textView3 the
            // release notes.
            tv_version2.setVisibility(View.GONE);
            tv_version3.setText(versionBean.getContent());
            upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //检测是否有写的权限
                    int permission = ActivityCompat.checkSelfPermission(getActivity(),
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without write permission this tap only requests it; the download starts on a
                    // tap made once permission is granted. With permission the button is hidden
                    // and DownUtil downloads the file from the version URL.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        //没有权限
                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, 1);
                    }
                    else {
                        //有权限
                        upgrade.setVisibility(View.INVISIBLE);
                        DownUtil.down(versionBean.getUrl(), getContext(), progressBar, textView4, upgrade);
                    }
                }
            });
            //创建并显示dialog
            AlertDialog alertDialog = builder.show();
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When forceUpdate is 1 the close icon ends the hosting activity instead of
                    // closing the dialog.
                    if (versionBean.getForceUpdate() == 1) {
                        ((MainActivity) getActivity()).finish();
                    }
                    else {
                        alertDialog.dismiss();//关闭dialog
                    }
                }
            });
        }
    }

}
