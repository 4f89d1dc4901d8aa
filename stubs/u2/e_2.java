// Stand-in for the shrunk name u2.e_2, an encoder context (output and encoder maps) of a merged library
// role; no job reaches it.
package u2;

import java.io.OutputStream;
import java.util.Map;

public final class e_2 {
    public final OutputStream output;
    public final Map encoders;
    public final Map valueEncoders;
    public final r2.d_2 fallback;

    public e_2(OutputStream output, Map encoders, Map valueEncoders, r2.d_2 fallback) {
        this.output = output;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
