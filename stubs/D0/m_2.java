// Shim: the shrunk name D0.m_2 for merged Kotlin lambdas; kind 6 is SharedSQLiteStatement's lazy statement.
package D0;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0 {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((l0.t_2) target).createNewStatement();
    }
}
