// Plain stand-in for unavailable Play services code (Binder stub base: checks the interface token,
// then hands the call to a(...)), written from this project's calls.
package d.b.b.a.e.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class I extends Binder
    implements IInterface
{

    public I(String s)
    {
        attachInterface(this, s);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    protected boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        if(i > LAST_CALL_TRANSACTION)
            return super.onTransact(i, parcel, parcel1, j);
        parcel.enforceInterface(getInterfaceDescriptor());
        return a(i, parcel, parcel1, j);
    }

    public abstract boolean a(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException;
}
