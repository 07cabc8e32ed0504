package io.dcloud.H5CC2A371.net;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Splits a response three ways: code 200 goes to onSuccess, any other code to onCodeError, and a
 * failed request to onFailure, flagged as a network error when it is an IOException.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private static final String TAG = "BaseObserver";
    private static final int SUCCESS_CODE = 200;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        try {
            if (entity.getCode() == SUCCESS_CODE) {
                onSuccess(entity);
            } else {
                onCodeError(entity);
            }
        } catch (Exception e) {
            Log.e(TAG, "onNext", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception ex) {
            Log.e(TAG, "onError", ex);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseEntity<T> entity) throws Exception;

    protected abstract void onCodeError(BaseEntity<T> entity) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
