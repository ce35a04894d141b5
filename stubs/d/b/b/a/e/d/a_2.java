// Plain stand-in for unavailable Play services code (measurement service interface), written from
// this project's calls.
package d.b.b.a.e.d;

import android.os.IInterface;

public interface a_2 extends IInterface
{
}
