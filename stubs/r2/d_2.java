// Stand-in for the shrunk name r2.d_2, an object encoder of a merged library role; no job reaches it.
package r2;

public interface d_2 extends a_2 {
}
