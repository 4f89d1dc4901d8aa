// Stand-in for androidx.transition's Transition.TransitionListener, under the names the library copy calls.
package transitions;

public interface StateListener {
    void onStarted(StateSource source);

    void onEnded(StateSource source);

    void onCanceled(StateSource source);

    void onPaused();

    void onResumed();
}
