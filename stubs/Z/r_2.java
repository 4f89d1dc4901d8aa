// Stand-in for androidx.fragment.app.Fragment's postponed-transition state (N = animation info, j() = host).
package Z;

public class r_2 {
    public Object N;

    public Object j() {
        return this;
    }
}
