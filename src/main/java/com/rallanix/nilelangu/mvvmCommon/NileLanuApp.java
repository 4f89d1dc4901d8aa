package com.rallanix.nilelangu.mvvmCommon;

import dao.ComponentFactory;

import android.app.Application;

import b3.f0_2;
import b3.v_2;

import g3.e_2;

/**
 * Application object that owns a coroutine scope and lazily built database and repositories, so
 * each is made once per process.
 */
public final class NileLanuApp extends Application {
    public static final int DEFAULT_FLAG = 0;
    public final e_2 applicationScope = v_2.a(new f0_2(null));
    public final H2.e_2 database;
    public final H2.e_2 lessonRepository;
    public final H2.e_2 dictionaryRepository;
    public final H2.e_2 settingsRepository;
    public final H2.e_2 registryRepository;
    public final H2.e_2 metadataRepository;

    public NileLanuApp() {
        // Each component is created lazily by the factory entry with the given index
        database = new H2.e_2(new ComponentFactory(this, 2));
        lessonRepository = new H2.e_2(new ComponentFactory(this, 5));
        dictionaryRepository = new H2.e_2(new ComponentFactory(this, 4));
        settingsRepository = new H2.e_2(new ComponentFactory(this, 3));
        registryRepository = new H2.e_2(new ComponentFactory(this, 1));
        metadataRepository = new H2.e_2(new ComponentFactory(this, 0));
    }

    public lessondata.ArCoptRepository getArCoptRepository() {
        return (lessondata.ArCoptRepository) metadataRepository.getValue();
    }

    public arheiro.ArHeiroRepository getArHeiroRepository() {
        return (arheiro.ArHeiroRepository) dictionaryRepository.getValue();
    }

    public egyar.EgyArRepository getEgyArRepository() {
        return (egyar.EgyArRepository) settingsRepository.getValue();
    }

    public heiro.HeiroRepository getHeiroRepository() {
        return (heiro.HeiroRepository) lessonRepository.getValue();
    }

    public H2.e_2 getLazyContent() {
        return registryRepository;
    }
}
