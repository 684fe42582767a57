package com.eldero.android.http.observer;

import com.eldero.android.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each item to onSuccess and any error, as an ApiException with code -1,
 * to onFail.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFail(ApiException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e instanceof ApiException ? (ApiException) e : new ApiException(e, -1));
    }

    @Override
    public void onComplete() {
    }
}
