// Stand-in for StaggeredGridLayoutManager's checkForGaps (J0), which is not public in the served library.
package recycler;

public class StaggeredGridLayoutManager {
    /**
     * Fixed false; the library's reports gaps found.
     */
    public boolean J0() {
        return false;
    }
}
