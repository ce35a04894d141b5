/*
 * Rebuilds an f from a Parcel by reading tagged fields until the parcel position reaches the limit
 * returned by C.b, then passing what was found to f's constructor.
 */
package d.b.b.a.e.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class g
    implements Parcelable.Creator
{

    public g()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = b.b.j.a.C.b(parcel);
        // When a field is absent, its default stays: 0, false or null.
        long l = 0L;
        long l1 = 0L;
        boolean flag = false;
        String s = null;
        String s1 = null;
        String s2 = null;
        Bundle bundle = null;
        do
        {
            if(parcel.dataPosition() < i)
            {
                int j = parcel.readInt();
                // The low 16 bits of each header select the field, so a header of 0x00080003 goes
                // to case 3 and sets flag.
                switch(0xffff & j)
                {
                case 1: // '\001'
                    l = b.b.j.a.C.k(parcel, j);
                    break;
                case 2: // '\002'
                    l1 = b.b.j.a.C.k(parcel, j);
                    break;
                case 3: // '\003'
                    flag = b.b.j.a.C.g(parcel, j);
                    break;
                case 4: // '\004'
                    s = b.b.j.a.C.c(parcel, j);
                    break;
                case 5: // '\005'
                    s1 = b.b.j.a.C.c(parcel, j);
                    break;
                case 6: // '\006'
                    s2 = b.b.j.a.C.c(parcel, j);
                    break;
                case 7: // '\007'
                    bundle = b.b.j.a.C.a(parcel, j);
                    break;
                // Unknown ids go to C.m instead of being assigned to any field.
                default:
                    b.b.j.a.C.m(parcel, j);
                    break;
                }
            } else
            {
                // Once the limit is reached, C.f runs with it and the collected values become a
                // new f, with ids matching writeToParcel's 1 to 7.
                b.b.j.a.C.f(parcel, i);
                return new f(l, l1, flag, s, s1, s2, bundle);
            }
        } while(true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new f[i];
    }
}
