// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller (e = start time, g = stop time,
// f = last delta time, h = stop value, i = ramp-down duration, d = target velocity, a = value at time).
package R;

public class a_2 {
    public long e;
    public long g;
    public long f;
    public float h;
    public int i;
    public float d;

    /**
     * Always 0, unlike AutoScrollHelper, which ramps the value over time.
     */
    public float a(long currentTime) {
        return 0.0f;
    }
}
