// Stand-in for play-services-base's Api.Client (j = disconnect with a reason).
package g1;

public class c_2 {
    /**
     * Disconnects nothing, unlike Api.Client.disconnect(String).
     */
    public void j(String reason) {
    }
}
