// Stand-in for the shrunk name G2.a_2, a value provider of a merged library role; no job reaches it.
package G2;

public interface a_2 {
    Object get();
}
