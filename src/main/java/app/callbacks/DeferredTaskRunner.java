/*
 * Bundles many small deferred actions into one Runnable. The constructor stores an integer kind
 * and a target object, and run() switches on kind, casts target to the type that branch expects
 * and acts on it, so a kind paired with the wrong target throws ClassCastException at the cast.
 * Most branches act once and return. Kind 4 reposts itself each animation frame until its scroll
 * loop ends. Kind 19 holds a read lock, calls queryInvalidatedIds() inside a transaction, and
 * passes any ids found to the target's observers. Any kind outside 0 to 23 reaches the default
 * branch.
 */
package app.callbacks;

import C1.E_2;
import C1.F_2;

import L.T_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import toolbar.ActionMenuView;
import toolbar.Toolbar;
import recycler.StaggeredGridLayoutManager;

import progressbar.TextRoundCornerProgressBar;
import progressbar.BaseRoundCornerProgressBar;
import com.rallanix.nilelangu.MainActivity;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import bottomsheet.BottomSheetBehavior;
import textfield.TextInputLayout;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import app.lessons.SharedPreferencesHandler;

import m.s0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import com.google.android.datatransport.runtime.logging.Logging;
import kotlin.collections.SetsKt;

public final class DeferredTaskRunner implements Runnable {
    // Selects which deferred action run() performs on target
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch chosen by kind.
     */
    public final Object target;

    public DeferredTaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Collects column 0 of every row flagged invalidated = 1, using closeFinally so the cursor is
     * closed on both normal exit and exception. If the set returned by a_2.c is non-empty, it
     * calls a() on the target's field h, throwing when h is null. Kind 19 calls this between the
     * database's b() and l(), so the read and that call share one transaction.
     */
    public J2.i queryInvalidatedIds() {
        l0.n_2 tracker = (l0.n_2) target;
        J2.i ids = new J2.i();
        Cursor cursor = ((l0.n_2) target).a.o(new C1.r_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 5), null);
        while (true) {
            try {
                if (!cursor.moveToNext()) {
                    break;
                }
                ids.add(Integer.valueOf(cursor.getInt(0)));
            } catch (Throwable throwable) {
                // Closes the cursor with the exception attached, then rethrows it so the caller
                // still sees the original failure.
                CloseableKt.closeFinally(cursor, throwable);
                throw throwable;
            }
        }
        CloseableKt.closeFinally(cursor, (Throwable) null);
        J2.i result = android.support.v4.media.session.a_2.c(ids);
        // With no invalidated rows, statement.a() is skipped and an empty set is returned.
        if (!result.g.isEmpty()) {
            if (tracker.h == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            q0.j statement = tracker.h;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.a();
        }
        return result;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Resets signInPromptShown to false. apply() writes asynchronously, so the value
                // may not be on disk when run() returns. An unset handler throws the Kotlin
                // uninitialized-property exception, which means the throw null after it is never
                // reached.
                SharedPreferencesHandler sharedPreferencesHandler = ((MainActivity) target).sharedPreferencesHandler;
                if (sharedPreferencesHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHandler");
                    throw null;
                }
                sharedPreferencesHandler.preferences.edit().putBoolean("signInPromptShown", false).apply();
                return;
            case 1:
                F2.g_2 snackbarManager = (F2.g_2) target;
                // Popup h is shown only while view t is on screen. The offsets are t's width and
                // height, so a 300x120 view places it at (300, 120) with gravity 0.
                if (snackbarManager.t.isShown()) {
                    snackbarManager.h.showAtLocation(snackbarManager.t, 0, snackbarManager.t.getWidth(), snackbarManager.t.getHeight());
                } else {
                    Log.e("g", "Tooltip cannot be shown, root view is invalid or has been closed.");
                }
                return;
            case 2:
                // Reads j while holding lock i, so other code that synchronizes on i cannot swap
                // the listener mid-call. A null listener makes this a no-op.
                synchronized (((G1.j) target).i) {
                    G1.i listener = (G1.i) ((G1.j) target).j;
                    if (listener != null) {
                        listener.j.i();
                    }
                }
                return;
            case 3:
                M1.f bottomSheetBehavior = (M1.f) target;
                // Clears c first. It continues settling through c(b) while drag helper M_3 reports
                // f() true. With no helper, or once f() is false, it calls D(b) only when L_3 is
                // 2.
                bottomSheetBehavior.c = false;
                BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) bottomSheetBehavior.e;
                U.e_2 dragHelper = bottomSheetBehavior2.M_3;
                if (dragHelper == null || !dragHelper.f()) {
                    int settleState = bottomSheetBehavior2.L_3;
                    if (settleState == 2) {
                        bottomSheetBehavior2.D(bottomSheetBehavior.b);
                    }
                } else {
                    bottomSheetBehavior.c(bottomSheetBehavior.b);
                }
                return;
            case 4:
                R.g_2 cardStackLayoutManager = (R.g_2) target;
                // Everything depends on flag u. Each pass either scrolls and reposts itself or
                // clears u, and once u is false later posts do nothing.
                if (cardStackLayoutManager.u) {
                    boolean needsReset = cardStackLayoutManager.s;
                    R.a_2 scroller = cardStackLayoutManager.g;
                    if (needsReset) {
                        // Restart the scroller's timing
                        cardStackLayoutManager.s = false;
                        scroller.getClass();
                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5F;
                    }
                    // Keeps going while no stop time is set (g <= 0), or the stop time plus i has
                    // not passed, and e() is true. Otherwise u is cleared and the loop ends.
                    if ((scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) && cardStackLayoutManager.e()) {
                        boolean needsCancel = cardStackLayoutManager.t;
                        View view = cardStackLayoutManager.i;
                        // While flag t is set, one synthetic ACTION_CANCEL at (0, 0) goes to view
                        // i, then t is cleared. The event is recycled immediately after delivery.
                        if (needsCancel) {
                            cardStackLayoutManager.t = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.f;
                        scroller.f = currentAnimationTimeMillis;
                        // The factor -4v²+4v is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, v = 0.5, 16 ms elapsed and d = 2 give (int)(1 × 16 × 2) =
                        // 32 pixels. The int cast truncates toward zero.
                        int delta = (int) ((-4.0f * value * value + (value * 4.0f)) * ((float) elapsed) * scroller.d);
                        cardStackLayoutManager.w.scrollListBy(delta);
                        WeakHashMap weakHashMap = T_2.a;
                        // Reposting this same runner drives the next frame. That is how the scroll
                        // continues without a separate loop.
                        view.postOnAnimation(this);
                    } else {
                        cardStackLayoutManager.u = false;
                    }
                }
                return;
            case 5:
                // An Exception from the wrapped Runnable is logged and swallowed, so it does not
                // escape run(). Errors are not caught.
                try {
                    ((Runnable) target).run();
                } catch (Exception exception) {
                    Logging.e("Executor", "Background execution failure.", exception);
                }
                return;
            case 6:
                ((U.e_2) target).n(0);
                return;
            case 7:
                Z.n_2 dialogFragment = (Z.n_2) target;
                dialogFragment.c0.onDismiss(dialogFragment.k0);
                return;
            case 8:
                Z.r_2 verifyLicenseActivity = (Z.r_2) target;
                if (verifyLicenseActivity.N != null) {
                    verifyLicenseActivity.j().getClass();
                }
                return;
            case 9:
                ((Z.J_2) target).x(true);
                return;
            case 10:
                androidx.lifecycle.J_2 liveData = (androidx.lifecycle.J_2) target;
                Object lock = liveData.a;
                Object pendingValue;
                // Takes pending value f and resets it to the sentinel k under lock a. A value set
                // concurrently is either taken here or left for the next run. g(pendingValue) runs
                // after the lock is released.
                synchronized (lock) {
                    pendingValue = ((androidx.lifecycle.J_2) target).f;
                    ((androidx.lifecycle.J_2) target).f = androidx.lifecycle.J_2.k;
                }
                ((androidx.lifecycle.J_2) target).g(pendingValue);
                return;
            case 11:
                ((TextRoundCornerProgressBar) target).drawTextProgressPosition();
                return;
            case 12:
                BaseRoundCornerProgressBar baseRoundCornerProgressBar = (BaseRoundCornerProgressBar) target;
                baseRoundCornerProgressBar.drawPrimaryProgress();
                baseRoundCornerProgressBar.drawSecondaryProgress();
                return;
            case 13:
                h1.l_2 connected = (h1.l_2) target;
                connected.e();
                return;
            case 14:
                // The disconnect reason starts with the connection's fully qualified class name,
                // e.g. x.Foo gives "x.Foo disconnecting because it was signed out."
                h1.l_2 client = (h1.l_2) ((g2.h_2) target).h;
                g1.c_2 connection = client.e;
                connection.j(connection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 15:
                ((h1.u_2) target).j.i(new f1.a_2(4));
                return;
            case 16:
                // Clicks view m, then jumps its drawables to their current state so any transition
                // the click starts is skipped.
                View view2 = ((TextInputLayout) target).i.m;
                view2.performClick();
                view2.jumpDrawablesToCurrentState();
                return;
            case 17:
                k0.s_2 swipeRefreshLayout = (k0.s_2) target;
                int animationState = swipeRefreshLayout.A;
                ValueAnimator valueAnimator = swipeRefreshLayout.z;
                // State 1 cancels the running animator first, and state 2 goes straight on. Any
                // other state returns unchanged. Both proceed to set A to 3 and animate from the
                // current animated value down to 0 over 500 ms.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                swipeRefreshLayout.A = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 18:
                ((StaggeredGridLayoutManager) target).J0();
                return;
            case 19:
                l0.n_2 multiInstanceInvalidationClient = (l0.n_2) target;
                // The lock is released in the finally below on every path, including the early
                // return inside the try.
                Lock readLock = ((l0.n_2) target).a.i.readLock();
                Intrinsics.checkNotNullExpressionValue(readLock, "readWriteLock.readLock()");
                readLock.lock();
                Set invalidatedIds;
                try {
                    // Continues only when b() is true, f_2 flips from true to false, and the
                    // database's f() is false. Because of compareAndSet, only one concurrent run
                    // passes each time f_2 is set.
                    if (!(((l0.n_2) target).b() && ((l0.n_2) target).f_2.compareAndSet(true, false) && !((l0.n_2) target).a.i().X().f())) {
                        return;
                    }
                    q0.c_2 database = ((l0.n_2) target).a.i().X();
                    // d() sits in a finally, so the transaction is ended even when
                    // queryInvalidatedIds throws and l() is skipped.
                    database.b();
                    try {
                        invalidatedIds = queryInvalidatedIds();
                        database.l();
                    } finally {
                        database.d();
                    }
                } catch (IllegalStateException exception) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                    // When the database is closed or failing, this falls back to an empty set, so
                    // observers are skipped.
                    invalidatedIds = SetsKt.emptySet();
                } catch (SQLiteException exception) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                    invalidatedIds = SetsKt.emptySet();
                } finally {
                    readLock.unlock();
                    ((l0.n_2) target).getClass();
                }
                // Observers are notified after the read lock is released
                if (!invalidatedIds.isEmpty()) {
                    // The loop runs under j's monitor, so code that also synchronizes on j cannot
                    // change the map mid-iteration. Every observer receives the same set.
                    synchronized (multiInstanceInvalidationClient.j) {
                        Iterator iterator = multiInstanceInvalidationClient.j.iterator();
                        while (((o.b_2) iterator).hasNext()) {
                            ((l0.m_2) ((Map.Entry) iterator.next()).getValue()).a(invalidatedIds);
                        }
                    }
                }
                return;
            case 20:
                s0_2 drawableView = (s0_2) target;
                drawableView.r = null;
                drawableView.drawableStateChanged();
                return;
            case 21:
                ActionMenuView actionMenuView = ((Toolbar) target).g_3;
                if (actionMenuView != null) {
                    m.i presenter = actionMenuView.z;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                return;
            case 22:
                PlayGamesAppShortcutsActivity shortcutsActivity = (PlayGamesAppShortcutsActivity) target;
                // Starts intent g for a result, finishes the activity, then ends the process with
                // status 0. The return after System.exit is not reached.
                shortcutsActivity.startActivityForResult(shortcutsActivity.g, 1005000001);
                shortcutsActivity.finish();
                System.exit(0);
                return;
            case 23:
                R0.k_2 shortcutHelper = (R0.k_2) target;
                ShortcutManager shortcutManager = shortcutHelper.a.getSystemService(ShortcutManager.class);
                if (shortcutManager != null) {
                    u1.e_2 baseHeadlessConnectionMethod = android.support.v4.media.session.a_2.D(shortcutHelper.a);
                    E_2 dynamicShortcuts = R0.k_2.e(shortcutManager.getDynamicShortcuts());
                    E_2 pinnedShortcuts = R0.k_2.e(shortcutManager.getPinnedShortcuts());
                    F_2 executor = F_2.INSTANCE;
                    G1.o_2 task;
                    // With no connection method, or one whose i is not positive, the task is built
                    // directly from d() subsets of the dynamic and pinned shortcuts, with the
                    // other two slots empty. Otherwise a call goes through a new client, and
                    // continuation maps its result into completedTask on executor.
                    if (baseHeadlessConnectionMethod == null || baseHeadlessConnectionMethod.i <= 0) {
                        E_2 dynamicSubset = R0.k_2.d(dynamicShortcuts);
                        E_2 emptyShortcuts = E_2.k;
                        E_2 pinnedSubset = R0.k_2.d(pinnedShortcuts);
                        task = o1.a_2.l(new u1.a_2(dynamicSubset, emptyShortcuts, pinnedSubset, E_2.k));
                    } else {
                        g1.a_2 api = g1.b_2.a;
                        g1.e_2 settings = g1.e_2.b;
                        Context applicationContext = shortcutHelper.a;
                        u1.d_2 gamesClient = new u1.d_2(applicationContext, null, u1.d_2.i, api, settings);
                        M1.f callBuilder = M1.f.b();
                        callBuilder.b = 6744;
                        callBuilder.e = new f1.c_2[]{r1.p_2.a};
                        callBuilder.c = false;
                        callBuilder.d = new L0.e_2(gamesClient, baseHeadlessConnectionMethod, dynamicShortcuts, pinnedShortcuts);
                        G1.o_2 callTask = gamesClient.b(0, callBuilder.a());
                        n2.k_2 continuation = new n2.k_2(dynamicShortcuts, 2, pinnedShortcuts);
                        callTask.getClass();
                        G1.o_2 completedTask = new G1.o_2();
                        callTask.b.g(new G1.i(executor, continuation, completedTask));
                        callTask.k();
                        task = completedTask;
                    }
                    // Both branches end here, handing the task's completion to a g2.h_2 of kind 17
                    // holding the shortcut manager.
                    task.c(executor, new g2.h_2(17, shortcutManager));
                }
                return;
            default:
                // Resets c.a to 0 and clears c.g before reporting. The same billingResult goes
                // first to c.g, wrapped by o_2.a(24, 6, ...), then to a().
                y0.n_2 serviceConnection = (y0.n_2) target;
                serviceConnection.c.a = 0;
                serviceConnection.c.g = null;
                y0.d_2 billingResult = y0.q_2.k;
                serviceConnection.c.g(y0.o_2.a(24, 6, billingResult));
                serviceConnection.a(billingResult);
                return;
        }
    }
}
