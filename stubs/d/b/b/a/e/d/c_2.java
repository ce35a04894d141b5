// Plain stand-in for unavailable Play services code (measurement service proxy), written from this
// project's calls.
package d.b.b.a.e.d;

import android.os.IBinder;

public final class c_2 extends H
    implements a_2
{

    public static final String c = "com.google.android.gms.measurement.api.internal.IMeasurementService";

    public c_2(IBinder ibinder)
    {
        super(ibinder, c);
    }
}
