// Stand-in for the lifecycle library (its 1.1 artifacts are not served), written from the Support Library's calls.
package android.arch.lifecycle;

/**
 * Stand-in for the lifecycle library's ViewModelStoreOwner, whose 1.1 artifacts are not served:
 * just the member that the Support Library's FragmentActivity uses.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
