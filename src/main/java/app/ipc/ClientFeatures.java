/*
 * Declares the CLIENT_TELEMETRY feature with value 1, and the array that lists it.
 */
package app.ipc;

import features.Feature;

public abstract class ClientFeatures {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] features = {ClientFeatures.clientTelemetry};
}
