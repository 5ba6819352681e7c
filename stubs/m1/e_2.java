// Stand-in for the ad SDK (an ad service, not rebuilt here): an ad request, built from its builder.
package m1;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
