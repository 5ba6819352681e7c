// Stand-in for the ad SDK (an ad service, not rebuilt here): a full-screen ad's callback. a() hears
// that the ad closed, b(a_2) that it failed to show and c() that it was shown.
package m1;

public abstract class k_2 {
    public k_2(int kind) {
    }

    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
