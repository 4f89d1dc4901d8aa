// Shim: the shrunk name b3.f0_2 for kotlinx.coroutines.SupervisorJobImpl (what SupervisorJob(parent)
// makes): a job whose children fail alone.
package b3;

import kotlinx.coroutines.Job;

public final class f0_2 extends kotlinx.coroutines.JobImpl {
    public f0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
