// Stand-in for the ad SDK (an ad service, not rebuilt here): a full-screen ad's error.
package m1;

public class a_2 {
}
