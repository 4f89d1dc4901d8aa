// Stand-in for Material's BaseTransientBottomBar (callback = its SnackbarManager callback).
package bars;

public class SlidingBar {
    public Object callback;
}
