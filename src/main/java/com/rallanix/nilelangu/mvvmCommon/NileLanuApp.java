/*
 * Application that owns one app-wide coroutine scope and lazily created database and repository
 * objects, each built by a ComponentFactory entry the first time its value is read; the typed
 * getters cast those values.
 */
package com.rallanix.nilelangu.mvvmCommon;

import dao.ComponentFactory;

import android.app.Application;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class NileLanuApp extends Application {
    public static final int DEFAULT_FLAG = 0;
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope or its other
     * children.
     */
    public final CoroutineScope applicationScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    public final Lazy database;
    public final Lazy lessonRepository;
    public final Lazy dictionaryRepository;
    public final Lazy settingsRepository;
    public final Lazy registryRepository;
    public final Lazy metadataRepository;

    public NileLanuApp() {
        // Each component is created lazily by the factory entry with the given index
        database = LazyKt.lazy(new ComponentFactory(this, 2));
        // Kotlin's lazy is synchronized by default, so each value is computed once even when
        // several threads read it first.
        lessonRepository = LazyKt.lazy(new ComponentFactory(this, 5));
        dictionaryRepository = LazyKt.lazy(new ComponentFactory(this, 4));
        settingsRepository = LazyKt.lazy(new ComponentFactory(this, 3));
        registryRepository = LazyKt.lazy(new ComponentFactory(this, 1));
        metadataRepository = LazyKt.lazy(new ComponentFactory(this, 0));
    }

    /**
     * Casts the value of metadataRepository, and the cast throws ClassCastException if that
     * factory entry yields another type.
     */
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

    /**
     * Returns the Lazy itself rather than its value, so the caller chooses when the registry
     * repository is created.
     */
    public Lazy getLazyContent() {
        return registryRepository;
    }
}
