// Stand-in for androidx.fragment's SpecialEffectsController.Operation (package-private in the library).
package fragmentops;

public class FragmentOperation {
}
