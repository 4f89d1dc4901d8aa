// Stand-in for the shrunk name a1.b_2, a clock of a merged library role; no job reaches it.
package a1;

public interface b_2 {
    long a();
}
