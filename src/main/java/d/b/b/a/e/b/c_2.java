/*
 * a writes the int 1 to a Parcel, and a_5 reads an int back as true when it is nonzero.
 */
package d.b.b.a.e.b;

import android.os.Parcel;

public class c_2
{

    static
    {
        c_2.class.getClassLoader();
    }

    public static void a(Parcel parcel)
    {
        parcel.writeInt(1);
    }
	
	public static boolean a_5(Parcel parcel)
	{
		return parcel.readInt()!=0;
	}
}
