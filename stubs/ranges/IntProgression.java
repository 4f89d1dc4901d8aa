// Shim: the shrunk name ranges.IntProgression for kotlin.ranges.IntProgression (first and last as fields).
package ranges;

public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
