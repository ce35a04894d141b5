// Plain stand-in for unavailable Play services code (SafeParcelable base), written from this
// project's calls.
package d.b.b.a.b.b.a;

import android.os.Parcelable;

public abstract class a_2
    implements Parcelable
{

    @Override
    public int describeContents()
    {
        return 0;
    }
}
