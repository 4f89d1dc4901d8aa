// Stand-in for androidx.transition's Transition.TransitionNotification (package-private in the library).
package transitions;

public interface ResultMapper {
    void notifyListener(StateListener listener, StateSource source);
}
