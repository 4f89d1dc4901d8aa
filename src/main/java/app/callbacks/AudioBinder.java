/*
 * An empty Binder subclass that adds no members or behaviour.
 */
package app.callbacks;

import android.os.Binder;

public final class AudioBinder extends Binder { }
