/*
 * Coroutine body run once game data has loaded for an ArHeiroLessons screen: it logs the event and
 * subscribes a new ArHeiroDataObserver to the view model's gameData.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.ArHeiroLessons;

import app.paging.grid.PageGridViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadGameDataCoroutine extends SuspendLambda implements Function2 {
    public final ArHeiroLessons lessons;

    public LoadGameDataCoroutine(ArHeiroLessons lessons, Continuation continuation) {
        super(continuation);
        this.lessons = lessons;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadGameDataCoroutine(lessons, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadGameDataCoroutine loadGameDataCoroutine = (LoadGameDataCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        loadGameDataCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.d("myTag", "LessonsPageBaseAct:LoadGameData: Game Data loaded");
        ArHeiroLessons lessons = this.lessons;
        // Throws NullPointerException if lessons is null, before any observer is made.
        lessons.getClass();
        // The view model must be a PageGridViewModel or the cast throws. Observing with lessons as
        // the lifecycle owner means updates arrive only while that screen is active, and they stop
        // when it is destroyed.
        ArHeiroDataObserver arHeiroDataObserver = new ArHeiroDataObserver(lessons, 1);
        ((PageGridViewModel) lessons.getViewModel()).gameData.observe(lessons, arHeiroDataObserver);


        return Unit.INSTANCE;
    }
}
