// Plain stand-in for unavailable Play services code (SafeParcel writer/reader), written from this
// project's calls. Format: each field is an int header (low 16 bits id, high 16 bits size, or
// 0xffff there and then an int size) followed by the payload; an object is a field with id 0x4f45.
package b.b.j.a;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

public class C
{

    public static final int a_1 = 0x4f45;

    // Begins a field whose size is not known yet; returns the position its payload starts at.
    private static int e(Parcel parcel, int i)
    {
        parcel.writeInt(0xffff0000 | i);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the size of the field begun by e(...).
    public static void o(Parcel parcel, int i)
    {
        int j = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(j - i);
        parcel.setDataPosition(j);
    }

    public static int a(Parcel parcel)
    {
        return e(parcel, a_1);
    }

    public static void a(Parcel parcel, int i, long l)
    {
        parcel.writeInt(8 << 16 | i);
        parcel.writeLong(l);
    }

    public static void a(Parcel parcel, int i, boolean flag)
    {
        parcel.writeInt(4 << 16 | i);
        parcel.writeInt(flag ? 1 : 0);
    }

    // A null value is written as an empty field when flag is set, otherwise left out.
    public static void a(Parcel parcel, int i, String s, boolean flag)
    {
        if(s == null)
        {
            if(flag)
                parcel.writeInt(i);
            return;
        }
        int j = e(parcel, i);
        parcel.writeString(s);
        o(parcel, j);
    }

    public static void a(Parcel parcel, int i, Bundle bundle, boolean flag)
    {
        if(bundle == null)
        {
            if(flag)
                parcel.writeInt(i);
            return;
        }
        int j = e(parcel, i);
        parcel.writeBundle(bundle);
        o(parcel, j);
    }

    // Size of the field with header i; reads the extra int when the header holds 0xffff.
    private static int n(Parcel parcel, int i)
    {
        if((i & 0xffff0000) == 0xffff0000)
            return parcel.readInt();
        return i >>> 16;
    }

    public static int b(Parcel parcel)
    {
        int i = parcel.readInt();
        int j = n(parcel, i);
        int k = parcel.dataPosition();
        // Bad data throws Android's BadParcelableException here, whereas the Play services reader
        // throws its own SafeParcelReader.ParseException.
        if((i & 0xffff) != a_1)
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(i));
        if(j < 0 || k + j > parcel.dataSize())
            throw new BadParcelableException("Size " + j + " out of range at " + k);
        return k + j;
    }

    private static void p(Parcel parcel, int i, int j)
    {
        int k = n(parcel, i);
        if(k != j)
            throw new BadParcelableException("Field 0x" + Integer.toHexString(i & 0xffff) + " has size " + k + ", expected " + j);
    }

    public static long k(Parcel parcel, int i)
    {
        p(parcel, i, 8);
        return parcel.readLong();
    }

    public static boolean g(Parcel parcel, int i)
    {
        p(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    public static String c(Parcel parcel, int i)
    {
        int j = n(parcel, i);
        int k = parcel.dataPosition();
        if(j == 0)
            return null;
        String s = parcel.readString();
        parcel.setDataPosition(k + j);
        return s;
    }

    public static Bundle a(Parcel parcel, int i)
    {
        int j = n(parcel, i);
        int k = parcel.dataPosition();
        if(j == 0)
            return null;
        Bundle bundle = parcel.readBundle(C.class.getClassLoader());
        parcel.setDataPosition(k + j);
        return bundle;
    }

    public static void m(Parcel parcel, int i)
    {
        int j = n(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + j);
    }

    public static void f(Parcel parcel, int i)
    {
        if(parcel.dataPosition() != i)
            throw new BadParcelableException("Read ended at " + parcel.dataPosition() + ", expected " + i);
    }
}
