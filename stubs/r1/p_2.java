/*
 * Shim: the shrunk name r1.p_2 for Google Play Games v2's PlayGames, as DeferredTaskRunner's
 * app-shortcuts branch names it: the Play Games API feature (f1.c_2 = Feature).
 */
package r1;

public final class p_2 {
    private p_2() {
    }

    public static final f1.c_2 a = new f1.c_2("games", 1L);
}
