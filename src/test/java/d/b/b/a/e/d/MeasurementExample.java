/*
 * Builds an h client around a Service, runs an i task on it, and checks the context, time and f
 * fields the Service recorded. Then it puts a Bundle into an e.c.a_2 request for an h.a_2 receiver
 * and checks that the receiver returns it. Both halves print what arrived before asserting, so a
 * failing run shows the actual values.
 */
package d.b.b.a.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Example: i sends transaction 1 to an in-process measurement service; a Bundle reaches h.a_2. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementExample {

    /** Stand-in measurement service: I checks the interface token, a(...) reads what i wrote. */
    static final class Service extends I {
        /**
         * Filled by a(...) when code 1 arrives and read by the assertions; they stay null or zero
         * if it never arrives.
         */
        Object context;
        f params;
        long time;

        Service() {
            super(c_2.c);
        }

        @Override
        public boolean a(int code, Parcel in, Parcel out, int flags) {
            // Any other code returns false at once and reads nothing from the parcel.
            if (code != 1) return false;
            // Parcel reads are positional, so the binder, then f, then the long must be read in
            // the order the sending side wrote them.
            context = ((d.b.b.a.c.b_2<?>) in.readStrongBinder()).a;
            params = J.a(in, f.CREATOR);
            time = in.readLong();
            // Writing no exception marks the reply as a normal result.
            out.writeNoException();
            return true;
        }
    }

    @Test
    public void sendAndReceive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A package with versionCode 7 is installed in the shadow package manager; the f that
        // arrives must carry that 7 in b_4.
        PackageInfo module = new PackageInfo();
        module.packageName = "com.google.android.gms.measurement.dynamite";
        module.versionCode = 7;
        shadowOf(context.getPackageManager()).installPackage(module);

        Service service = new Service();
        // The assertions read the Service fields straight after client.a returns, so they rely on
        // the work running on this thread; Runnable::run runs any task at once.
        h client = new h(service, Runnable::run);
        Bundle extras = new Bundle();
        extras.putString("item", "milk");
        i task = new i(client, context, "origin", "name", extras);
        client.a(task);
        f p = service.params;
        System.out.println("service got: context=" + service.context + " time=" + service.time
                + " f{a=" + p.a + " b_4=" + p.b_4 + " c=" + p.c + " d=" + p.d + " e=" + p.e
                + " f=" + p.f + " g={item=" + p.g.getString("item") + "}}");
        assertSame(context, service.context);
        assertEquals(task.a, service.time);
        assertEquals(13001L, p.a);
        assertEquals(7L, p.b_4);
        assertTrue(p.c);
        // The three fields are compared as one joined string, so a mismatch shows all of them:
        // client.b_4, then origin and name.
        assertEquals(client.b_4 + "/origin/name", p.d + "/" + p.e + "/" + p.f);
        assertEquals("milk", p.g.getString("item"));

        h.a_2 receiver = new h.a_2();
        d.b.b.a.e.c.a_2 sender = new d.b.b.a.e.c.a_2(receiver, receiver.getInterfaceDescriptor());
        Parcel request = sender.La();
        Bundle sent = new Bundle();
        sent.putLong("count", 3L);
        J.a(request, sent);
        // The reply parcel is recycled at once, since only the receiver's side is checked.
        sender.a(1, request).recycle();
        Bundle got = receiver.a(1000L);
        System.out.println("receiver got: {count=" + got.getLong("count") + "}");
        assertEquals(3L, got.getLong("count"));
    }
}
