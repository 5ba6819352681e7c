// Stand-in for the ad SDK (an ad service, not rebuilt here): an ad's listener. e() hears that the
// ad closed and o(m_2) that it failed to load; the others are there to be overridden.
package m1;

public abstract class b_2 {
    public void B() {
    }

    public void E() {
    }

    public void g() {
    }

    public void z() {
    }

    public void e() {
    }

    public void o(m_2 error) {
    }
}
