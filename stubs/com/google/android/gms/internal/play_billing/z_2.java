// Shim: the shrunk name play_billing.z_2, a merged class; its static k() is AppCompatResources.getDrawable
// and hands on to it. Other merged roles (subclassed elsewhere) add their members here.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class z_2 {
    public z_2() {
    }

    /** AppCompatResources.getDrawable */
    public static Drawable k(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    // The role of androidx.customview.widget.ViewDragHelper.Callback (subclassed by app.swipe):
    // N = tryCaptureView, B = onViewCaptured, C = onViewDragStateChanged, D = onViewPositionChanged,
    // E = onViewReleased, t = getViewHorizontalDragRange, f/g = clampViewPositionHorizontal/Vertical.
    public boolean N(android.view.View child, int pointerId) {
        return false;
    }

    public void B(android.view.View child, int activePointerId) {
    }

    public void C(int state) {
    }

    public void D(android.view.View child, int left, int top) {
    }

    public void E(android.view.View child, float xvel, float yvel) {
    }

    public int t(android.view.View child) {
        return 0;
    }

    public int f(android.view.View child, int left) {
        return 0;
    }

    public int g(android.view.View child, int top) {
        return 0;
    }

    // The role of Gson's ReflectionHelper.RecordHelper (subclassed by app.reflect): w = isRecord,
    // r = getRecordComponentNames, i = getCanonicalRecordConstructor, h = getAccessor.
    public boolean w(Class clazz) {
        return false;
    }

    public String[] r(Class clazz) {
        throw new UnsupportedOperationException();
    }

    public java.lang.reflect.Constructor i(Class clazz) {
        throw new UnsupportedOperationException();
    }

    public java.lang.reflect.Method h(Class clazz, java.lang.reflect.Field field) {
        throw new UnsupportedOperationException();
    }
}
