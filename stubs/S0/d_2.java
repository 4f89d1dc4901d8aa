// Stand-in for the shrunk name S0.d_2, a creation context (a context and two clocks) built by a merged
// library role of StyledAttributes; no job reaches it.
package S0;

import android.content.Context;

public final class d_2 {
    public final Context context;
    public final a1.b_2 wallClock;
    public final a1.b_2 monotonicClock;

    public d_2(Context context, a1.b_2 wallClock, a1.b_2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
