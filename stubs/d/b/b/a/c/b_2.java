// Plain stand-in for unavailable Play services code (object wrapper: a local Binder that carries
// an object to the other side of a transaction), written from this project's calls.
package d.b.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class b_2<T> extends Binder
    implements IInterface
{

    public final T a;

    public b_2(T obj)
    {
        a = obj;
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }
}
