// Stand-in for the Play Games app-shortcuts helper (a = context; e/d = shortcut list conversions).
package R0;

import android.content.Context;

import java.util.List;

public class k_2 {
    public Context a;

    public static C1.E_2 e(List<?> shortcuts) {
        return new C1.E_2(shortcuts);
    }

    public static C1.E_2 d(C1.E_2 shortcuts) {
        return shortcuts;
    }
}
