// Shim: kotlin.Result.Failure (internal in the Kotlin library); holds the exception, and value is the
// real failed-Result object that resumeWith expects.
package core;

public final class Failure {
    public final Throwable exception;
    public final Object value;

    public Failure(Throwable exception) {
        this.exception = exception;
        this.value = kotlin.ResultKt.createFailure(exception);
    }
}
