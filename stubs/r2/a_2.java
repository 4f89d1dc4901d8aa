// Stand-in for the shrunk name r2.a_2, an object encoder of a merged library role; no job reaches it.
package r2;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
