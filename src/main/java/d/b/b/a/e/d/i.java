/*
 * A task from h that connects to the measurement client and sends it an initial call. a() stores
 * the connection from i.a(e) in i.i, and gives up with a warning if it is null. Otherwise it packs
 * a context wrapper, an f of settings and the inherited long a into a parcel sent as transaction
 * 1. A RemoteException goes to i.a with true and false.
 */
package d.b.b.a.e.d;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

public final class i extends h.b_2
{

    public final h i;
    public final Context e;
    public final String f;
    public final String g;
    public final Bundle h_3;
	
    public i( h o ,  Context context,  String firstParam,  String secondParam,  Bundle params)
    {
		o.super(true);
        i = o;
        e = context;
        f = firstParam;
        g = secondParam;
        h_3 = params;
    }

    @Override
    public final void a()
    {
		try
		{
			new HashMap<>();
			i.i = i.a(e);
			if(i.i == null)
			{
				Log.w(i.b_4, "Failed to connect to measurement client.");
				return;
			}
			String s;
			String s1;
			String s2;
			// Both values are only passed on when h.b accepts them
			if(h.b(f, g))
			{
				s2 = g;
				s1 = f;
				s = i.b_4;
			} else
			{
				s = null;
				s1 = null;
				s2 = null;
			}
			// The larger of j and k is sent, with the flag true only when k < j; for example, j 5
			// and k 3 give 5 and true.
			int j = DynamiteModule.a(e, "com.google.android.gms.measurement.dynamite");
			int k = DynamiteModule.b(e, "com.google.android.gms.measurement.dynamite");
			f params = new f(13001L, Math.max(j, k), k < j, s, s1, s2, h_3);

			a_2 server = i.i;
			d.b.b.a.c.b_2 param0 = new d.b.b.a.c.b_2<>(e);
			long l = a;

			H proxy = (c_2) server;
			Parcel parcel = proxy.a();
            J.a(parcel, param0);
            J.a(parcel, params);
            parcel.writeLong(l);
            proxy.a(1, parcel);
		}
		catch(RemoteException remoteexception)
		{
			i.a(remoteexception, true, false);
		}
    }
}
