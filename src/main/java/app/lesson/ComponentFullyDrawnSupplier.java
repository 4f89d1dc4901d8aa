/*
 * Supplies a value for a HostActivity chosen by method_id. Ids 0 to 9 return the activity's store
 * or factory, and id 10 reports the activity fully drawn. Id 11 wraps an id-10 supplier in a
 * DrawnReporter with the activity's executor. Any other id builds a BackDispatcher around an
 * ActivityTask in mode 1.
 */
package app.lesson;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import activity.ActivityTask;
import activity.BackDispatcher;
import activity.BackDispatcherObserver;
import activity.DrawnReporter;
import activity.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runnables.MainThreadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentFullyDrawnSupplier extends Lambda implements Function0 {
	public final int method_id;
	public final HostActivity component;

	public ComponentFullyDrawnSupplier(HostActivity component, int method_id){
		super(0);
		this.method_id = method_id;
		this.component = component;
	}

	@Override
    public final Object invoke() {
		int id = this.method_id;
		HostActivity klass = this.component;
		// Even ids from 0 to 8 return getStore, and odd ids from 1 to 9 return getFactory.
		switch(id) {
			case 0:
				return klass.getStore();
			case 1:
				return klass.getFactory();
			case 2:
				return klass.getStore();
			case 3:
				return klass.getFactory();
			case 4:
				return klass.getStore();
			case 5:
				return klass.getFactory();
			case 6:
				return klass.getStore();
			case 7:
				return klass.getFactory();				
			case 8:
				return klass.getStore();
			case 9:
				return klass.getFactory();
			case 10:
				klass.reportFullyDrawn();
				return Unit.INSTANCE;
			case 11:
				HostActivity component2 = this.component;
				// The nested supplier has id 10, whose invoke calls reportFullyDrawn.
				DrawnReporter onBackPressedCallback2 = new DrawnReporter(this.component.fullyDrawnExecutor, new ComponentFullyDrawnSupplier(component2, 10)); 
				return onBackPressedCallback2;
		}
		final HostActivity component = this.component;
		final ActivityTask fullyDrawnRunnable = new ActivityTask(component, 1);
		BackDispatcher future = new BackDispatcher(fullyDrawnRunnable);
		// Below API 33 no observer is added, and the dispatcher is returned as built.
		if (Build.VERSION.SDK_INT >= 33) {
			// off the main thread the registration is posted to the main looper
			if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
				// Posting means this call returns before the posted task runs, so the caller can
				// receive the dispatcher first.
				new Handler(Looper.getMainLooper()).post(new MainThreadTask(component, 2, future));
			} else {
				component.getClass();
				BackDispatcherObserver listener = new BackDispatcherObserver(future, component);
				// LifecycleRegistry.addObserver must be called on the main thread, which is why
				// only this branch adds the observer directly.
				component.lifecycleRegistry.addObserver(listener);
			}
		}
		return future;
	}
}
