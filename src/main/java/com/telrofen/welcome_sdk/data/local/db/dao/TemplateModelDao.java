package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.List;

/** Access to the stored face templates. */
public interface TemplateModelDao {
    Completable insert(TemplateModel model);

    Completable deleteAll();

    List<TemplateModel> getAll();

    TemplateModel getTemplate();
}
