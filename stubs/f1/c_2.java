// Stand-in for play-services-base's Feature (name and version).
package f1;

public class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
