// Stand-in for the Play Games app-shortcuts continuation (two shortcut lists and a kind).
package n2;

public class k_2 {
    public k_2(C1.E_2 dynamicShortcuts, int kind, C1.E_2 pinnedShortcuts) {
    }
}
