// Plain stand-in for unavailable Play services code (bundle receiver interface), written from this
// project's calls.
package d.b.b.a.e.d;

import android.os.IInterface;

public interface d_2 extends IInterface
{
}
