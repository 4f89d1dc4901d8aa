// Stand-in for the shared step of schema migrations 2->3 and 3->4 (an outlined helper whose body is not
// in the first commit). Those versions changed nothing in the five menu tables, so it has nothing to run.
package e2;

import q0.c_2;

public final class e_2 {
    private e_2() {
    }

    public static void h(c_2 db) {
    }
}
