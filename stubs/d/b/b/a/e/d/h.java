// Plain stand-in for unavailable Play services code (measurement client), written from this
// project's calls. It connects through the service binder it is given and runs tasks (b_2) on
// the executor it is given.
package d.b.b.a.e.d;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class h
{

    public final String b_4 = "Measurement";
    public d.b.b.a.e.d.a_2 i;
    public final IBinder c;
    public final Executor d;

    public h(IBinder ibinder, Executor executor)
    {
        c = ibinder;
        d = executor;
    }

    public static boolean b(String s, String s1)
    {
        return s != null && s1 != null && !s.isEmpty() && !s1.isEmpty();
    }

    // Null when there is no live service to connect to.
    public d.b.b.a.e.d.a_2 a(Context context)
    {
        if(c == null || !c.isBinderAlive())
            return null;
        return new c_2(c);
    }

    // flag: forget the connection so the next task reconnects; flag1: rethrow as unchecked.
    public void a(Exception exception, boolean flag, boolean flag1)
    {
        Log.w(b_4, "Measurement call failed", exception);
        if(flag)
            i = null;
        if(flag1)
            throw new IllegalStateException(exception);
    }

    public void a(final b_2 b2)
    {
        d.execute(new Runnable() {

            @Override
            public void run()
            {
                try
                {
                    b2.a();
                }
                catch(RuntimeException runtimeexception)
                {
                    a(runtimeexception, false, b2.b);
                }
            }
        });
    }

    public abstract class b_2
    {

        public final long a;
        public final boolean b;

        // flag: a failure escaping a() is rethrown to the executor.
        public b_2(boolean flag)
        {
            a = System.currentTimeMillis();
            b = flag;
        }

        public abstract void a();
    }

    // Receives one Bundle through e_2's transaction 1; a(long) waits for it.
    public static class a_2 extends e_2
    {

        private final CountDownLatch a = new CountDownLatch(1);
        private volatile Bundle b;

        public void b(Bundle bundle)
        {
            b = bundle;
            a.countDown();
        }

        public Bundle a(long l)
            throws InterruptedException
        {
            a.await(l, TimeUnit.MILLISECONDS);
            return b;
        }
    }
}
