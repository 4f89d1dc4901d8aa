// Stand-in for play-services-base's SignInCoordinator runnable (j = callback, i = onSignInFailed).
package h1;

public class u_2 {
    public Callback j;

    public interface Callback {
        void i(f1.a_2 result);
    }
}
