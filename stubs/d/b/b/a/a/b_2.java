// Stand-in for the ads SDK (not served), written from this project's calls; it loads no ad from any server.
package d.b.b.a.a;

/**
 * Stand-in for the ads SDK's ad listener, under the name the app's files call: a(int) is told the
 * error code when loading fails, d() that the ad has loaded.
 */
public abstract class b_2 {
    public void a(int errorCode) {
    }

    public void d() {
    }
}
