/*
 * Runs an Rx source's work on the io scheduler and delivers its results on the Android main
 * thread. Each overload returns the Disposable so the caller can cancel the subscription. The
 * Observable, Single, Maybe and Flowable overloads pass each value to result and any error to
 * error, while the Completable overload reports only completion.
 */
package com.obderia.sdk.core_banking.utils.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * result runs once per emitted item; normal completion calls neither callback.
 */
fun <T> Observable<T>.request(result: (T) -> Unit, error:(Throwable) -> Unit) : Disposable{
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
        result(it)
    },{
        error(it)
    })
}

fun <T> Single<T>.request(result: (T) -> Unit, error:(Throwable) -> Unit) : Disposable{
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
        result(it)
    },{
        error(it)
    })
}

/**
 * A Maybe that completes without a value calls neither result nor error.
 */
fun <T> Maybe<T>.request(result: (T) -> Unit, error:(Throwable) -> Unit) : Disposable{
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
       result(it)
    },{
        error(it)
    })
}

fun <T> Flowable<T>.request(result: (T) -> Unit, error:(Throwable) -> Unit) : Disposable{
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
       result(it)
    },{
        error(it)
    })
}

fun Completable.request(
    complete : () -> Unit
) : Disposable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
        complete()
    }
}
