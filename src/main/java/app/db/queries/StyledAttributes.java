/*
 * Wraps three untyped slots, context, typedArray and extra, whose meaning depends on the
 * constructor or caller that set them. Built through obtain(), it reads themed attributes from a
 * TypedArray. Colours and drawables prefer a nonzero resource id and otherwise use the
 * TypedArray's own value, and recycle() must follow the last read. Other callers use the same
 * slots for other data, such as an AppDatabase with two update statements, a listener list,
 * encoder maps, or three providers read by get().
 */
package app.db.queries;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.gms.internal.play_billing.z_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import m.S_2;

public final class StyledAttributes implements T0.b_2{
    public static StyledAttributes instance;
    /**
     * Each method casts these slots to the type it needs, so a method called on an instance set up
     * for another use throws ClassCastException.
     */
    public Object typedArray, context, extra;

    public StyledAttributes () {
    }

    public StyledAttributes (Object context, Object typedArray, Object extra) {
        this.context = context; this.typedArray = typedArray; this.extra = extra;
    }
    public StyledAttributes(Context context,TypedArray a) {

        this.context = context;
        this.typedArray=a;
    }
    /**
     * The caller owns the returned wrapper and must call recycle() once done reading from it.
     */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return new StyledAttributes(context,a);
    }

    public void addAnimatorListener( int[] statistics, ValueAnimator animator) {
        // Registers the listener held in extra on the animator and appends a new f1.g_2 to the
        // list in context, so both slots must be set beforehand.
        f1.g_2 observer = new f1.g_2(statistics, animator);
        animator.addListener((F2.e_2)extra);
        ((ArrayList) context).add(observer);
    }
    public void encodeTo(U0.a_2 obj,ByteArrayOutputStream b) throws IOException {
        u2.e_2 f_2;
        f_2 = new u2.e_2(b, (Map) context, (Map) typedArray, (r2.d_2) extra);
        Map map = (Map) context;
        Class key = U0.a_2.class;
        // Takes the entry registered for U0.a_2 in the context map. When it is absent, r2.b_2 is
        // thrown naming that class, and sVar.a is never called.
        r2.a_2 sVar = (r2.d_2) map.get(key);
        if (sVar != null) {
            sVar.a(obj, f_2);
        } else {
            throw new r2.b_2("No encoder for " + key);
        }
    }

    public ColorStateList getColorStates(int index) {
        int resourceId;
        TypedArray array = (TypedArray) this.typedArray;

        // The assignment inside the condition runs only when hasValue is true. A resource id of 0,
        // or a null result from a.a_2.j, falls through to getColorStateList.
        if (array.hasValue(index)
                && (resourceId = array.getResourceId(index, 0)) != 0) {
            ColorStateList value = a.a_2.j((Context) context, resourceId);
            if (value != null) {
                return value;
            }
        }
        return array.getColorStateList(index);
    }
    public Drawable getDrawableCompat(int index){
        TypedArray a = (TypedArray) this.typedArray;
        // With no value or a zero resource id, a.getDrawable(index) gives the result.
        if(a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                return z_2.k((Context) context, resourceId);
            }
        }
         return  a.getDrawable(index);
    }
    public Drawable getCachedDrawable(int index){
        TypedArray a;
        // Unlike getDrawableCompat, there is no fallback here: no value or a zero resource id
        // returns null.
        if((a = (TypedArray) typedArray).hasValue(index)){
            Drawable value;
            int resourceId=a.getResourceId(index,0);
            if (resourceId != 0) {
                m.r_2 instance = m.r_2.a();
                Context context = (Context) this.context;
                // The call on instance.a is made while holding the lock on the shared m.r_2
                // instance, so concurrent callers take turns.
                synchronized (instance) {
                    value = instance.a.f(context, resourceId, true);
                }
                return value;
            }
        }
        return null;
    }

    public Typeface getFont(int index, int styleFlags, S_2 textParameters) {
        TypedValue value = (TypedValue) this.extra;
        int fontResourceId = ((TypedArray) this.typedArray).getResourceId(index,0);
        // A zero resource id returns null before extra is touched or the context is checked.
        if (fontResourceId == 0) { return null; }
        // The TypedValue is created once and kept in extra, so later getFont calls on this wrapper
        // pass the same object to C.q_2.b.
        if (value == null) {
            value = new TypedValue ();
            this.extra =value;
        }
        Context context = (Context) this.context;
        // Restricted contexts cannot load font resources
        if (context.isRestricted()) {
            return null;
        }
        // Attempt to load the font
      return   C.q_2.b(context, fontResourceId, value,
        styleFlags, textParameters, true, false);
    }

    @Override
    public     Object get() {
        return new S0.d_2((Context) ((G2.a_2) this.context).get(),
                (a1.b_2) ((G2.a_2) this.typedArray).get(),
                (a1.b_2) ((G2.a_2) this.extra).get()
        );
    }
    /**
     * After this, the TypedArray must not be read again, so this call belongs after the last
     * attribute read.
     */
    public void recycle () {

        ((TypedArray)typedArray).recycle();
        return ;
    }
}
