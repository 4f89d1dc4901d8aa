// Stand-in for the shrunk name T0.b_2, a provider interface (javax.inject.Provider style) of a library role
// merged into StyledAttributes; no job of the app reaches that role.
package T0;

public interface b_2 {
    Object get();
}
