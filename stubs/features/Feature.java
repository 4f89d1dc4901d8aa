// Shim: the name features.Feature for com.google.android.gms.common.Feature; hands on to it.
package features;

public class Feature extends com.google.android.gms.common.Feature {
    public Feature(String name, long version) {
        super(name, version);
    }
}
