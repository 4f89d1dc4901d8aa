// Stand-in for play-services-base's Api.ApiOptions.
package g1;

public class a_2 {
}
