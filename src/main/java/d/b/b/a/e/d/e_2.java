/*
 * Abstract binder stub under the IBundleReceiver descriptor. Transaction 1 takes a Bundle from
 * J.a, passes it to b on this object as h.a_2, writes no exception and returns true; every other
 * code returns false.
 */
package d.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;

public abstract class e_2 extends I
	implements d_2
{

    public e_2()
    {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

	@Override
    public final boolean a(int i, Parcel parcel, Parcel parcel1, int j)
    {
        switch(i){
		case 1:
            final Bundle bundle = J.a(parcel, Bundle.CREATOR);
            ((h.a_2) this).b(bundle);
            parcel1.writeNoException();
            return true;
		default:
			return false;
		}
	}
}
