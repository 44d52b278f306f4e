package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

/** Access to the stored face infos (implemented by FaceInfoDao_Impl in this package). */
public interface FaceInfoDao {
    Completable addFaceInfo(FaceInfo faceInfo);

    Completable setFaceInfos(List<FaceInfo> faceInfos);

    Completable removeFaceInfo(String id);

    Completable deleteFaceInfos();

    Maybe<List<FaceInfo>> getFaceInfos();

    Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId);
}
