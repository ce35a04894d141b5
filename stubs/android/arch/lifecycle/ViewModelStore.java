// Stand-in for the lifecycle library (its 1.1 artifacts are not served), written from the Support Library's calls.
package android.arch.lifecycle;

/**
 * Stand-in for the lifecycle library's ViewModelStore, whose 1.1 artifacts are not served. The app
 * keeps no view models, so the store holds nothing and clear() has nothing to release.
 */
public class ViewModelStore {
    public ViewModelStore() {
    }

    public final void clear() {
    }
}
