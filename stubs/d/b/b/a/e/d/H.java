// Plain stand-in for unavailable Play services code (proxy base: a() starts a request parcel with
// the interface token, a(int, Parcel) sends it), written from this project's calls.
package d.b.b.a.e.d;

import android.os.IBinder;
import android.os.Parcel;

public abstract class H extends d.b.b.a.e.c.a_2
{

    public H(IBinder ibinder, String s)
    {
        super(ibinder, s);
    }

    public final Parcel a()
    {
        return La();
    }
}
