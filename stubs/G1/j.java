// Stand-in for play-services-tasks' on-canceled listener holder (i = lock, j = listener).
package G1;

public class j {
    public final Object i = new Object();
    public Object j;
}
