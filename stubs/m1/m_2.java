// Stand-in for the ad SDK (an ad service, not rebuilt here): an ad's load error.
package m1;

public class m_2 {
}
