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
