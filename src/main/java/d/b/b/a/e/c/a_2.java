/*
 * Pairs a binder with an interface token. La() obtains a parcel that starts with the token; a(i,
 * parcel) sends it as transaction code i and returns the reply for the caller to recycle.
 */
package d.b.b.a.e.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface
{

    public final IBinder a;
    public final String b;

    public a_2(IBinder iBinder,  String s)
    {
        a = iBinder;
        b = s;
    }

    @Override
    public IBinder asBinder()
    {
        return a;
    }

    public final Parcel La()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    public final Parcel a(int i ,  Parcel parcel)
        throws RemoteException
    {
        Parcel parcel1 = Parcel.obtain();
        try
        {
            // Flags 0 makes this a blocking call, and readException rethrows an exception the
            // remote side wrote into the reply.
            a.transact(i, parcel, parcel1, 0);
            parcel1.readException();
        }
        catch(RuntimeException | RemoteException runtimeexception)
        {
            parcel1.recycle();
            throw runtimeexception;
        }
        finally
        {
            // The request parcel is recycled on success and failure alike, so callers must not
            // reuse it.
            parcel.recycle();
        }
        return parcel1;
    }
}
