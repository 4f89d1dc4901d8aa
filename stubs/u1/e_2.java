// Stand-in for the Play Games headless connection method (i = its version).
package u1;

public class e_2 {
    public int i;
}
