// Shim: the name result.Failure for kotlin.Result.Failure; the same shim as core.Failure.
package result

typealias Failure = core.Failure
