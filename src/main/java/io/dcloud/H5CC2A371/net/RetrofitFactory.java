/*
 * Builds the single ApiService on the first getInstance, over an OkHttp client with a 15 s connect
 * timeout and a 30 s read timeout. Its interceptor rereads the token from PreferencesUtil on each
 * request. A token saved at login or removed at logout therefore takes effect on the next call
 * without rebuilding anything.
 */
package io.dcloud.H5CC2A371.net;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseApplication;
import io.dcloud.H5CC2A371.base.PreferencesUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's server (base_url); the stored token goes with every request.
 */
public class RetrofitFactory {
    private static RetrofitFactory sInstance;
    private final ApiService mApiService;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // When no token is stored, getParam returns "", so the header is still sent,
                    // but empty.
                    Request request = chain.request().newBuilder()
                            .header("token", (String) PreferencesUtil.getInstance().getParam("token", ""))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // Needs BaseApplication.onCreate to have run, and Retrofit requires this base URL to end
        // with "/".
        mApiService = new Retrofit.Builder()
                .baseUrl(BaseApplication.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitFactory getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitFactory();
        }
        return sInstance;
    }

    public ApiService API() {
        return mApiService;
    }
}
