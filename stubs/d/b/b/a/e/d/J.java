// Plain stand-in for unavailable Play services code (parcel helpers: a presence flag then the
// object, or a strong binder), written from this project's calls.
package d.b.b.a.e.d;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class J
{

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator)
    {
        return d.b.b.a.e.b.c_2.a_5(parcel) ? creator.createFromParcel(parcel) : null;
    }

    public static void a(Parcel parcel, Parcelable parcelable)
    {
        if(parcelable == null)
        {
            parcel.writeInt(0);
            return;
        }
        d.b.b.a.e.b.c_2.a(parcel);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void a(Parcel parcel, IInterface iinterface)
    {
        parcel.writeStrongBinder(iinterface == null ? null : iinterface.asBinder());
    }
}
