// Stand-in for the Play Games app-shortcuts remote call (client, connection method, two shortcut lists).
package L0;

public class e_2 {
    public e_2(u1.d_2 client, u1.e_2 method, C1.E_2 dynamicShortcuts, C1.E_2 pinnedShortcuts) {
    }
}
