/*
 * Immutable Parcelable holding two longs, a flag, three strings and a Bundle, rebuilt by its
 * CREATOR g.
 */
package d.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class f extends d.b.b.a.b.b.a.a_2
{

    public final long a;
    public final long b_4;
    public final boolean c;
    public final String d;
    public final String e;
    public final String f;
    public final Bundle g;
    public static final Parcelable.Creator<f> CREATOR = new g();

    public f(long l, long l1, boolean flag, String s, String s1, String s2, 
            Bundle bundle)
    {
        a = l;
        b_4 = l1;
        c = flag;
        d = s;
        e = s1;
        f = s2;
        g = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // Fields are written under ids 1 to 7 between the value j from C.a and the closing
        // C.o(parcel, j). g reads the same ids, so changing one here needs the same change there.
        int j = b.b.j.a.C.a(parcel);
        b.b.j.a.C.a(parcel, 1, a);
        b.b.j.a.C.a(parcel, 2, b_4);
        b.b.j.a.C.a(parcel, 3, c);
        b.b.j.a.C.a(parcel, 4, d, false);
        b.b.j.a.C.a(parcel, 5, e, false);
        b.b.j.a.C.a(parcel, 6, f, false);
        b.b.j.a.C.a(parcel, 7, g, false);
        b.b.j.a.C.o(parcel, j);
    }
}
