/*
 * Abstract Room database whose two abstract accessors hand out the face-info DAO and the
 * template-model DAO.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

public abstract class WelcomeDatabase extends RoomDatabase {

    public abstract FaceInfoDao faceInfoDao();

    public abstract TemplateModelDao templateModelDao();

}
