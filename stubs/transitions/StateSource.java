// Stand-in for androidx.transition.Transition as the source of a transition notification.
package transitions;

public interface StateSource {
}
