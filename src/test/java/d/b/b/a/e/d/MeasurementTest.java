/*
 * Checks f's parcel form: a round trip through writeToParcel and CREATOR keeps every field, and a
 * record built by hand with an extra id still reads back its known fields. It also runs
 * MeasurementExample's scenario.
 */
package d.b.b.a.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import b.b.j.a.C;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    /**
     * Rewinds before reading and then requires the read to end exactly at dataSize, so a reader
     * that stops early or reads too far fails.
     */
    private static f read(Parcel parcel) {
        parcel.setDataPosition(0);
        f read = f.CREATOR.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return read;
    }

    /** Runs the example (i send, e_2 receive) under plain mvn test too, which skips *Example. */
    @Test
    public void sendAndReceive() throws Exception {
        new MeasurementExample().sendAndReceive();
    }

    @Test
    public void fRoundTripsThroughG() {
        Bundle bundle = new Bundle();
        bundle.putInt("n", 5);
        Parcel parcel = Parcel.obtain();
        new f(1L, 2L, true, "d", "e", null, bundle).writeToParcel(parcel, 0);
        f back = read(parcel);
        // The null f field prints as null through string concatenation, so the whole record is
        // checked in one assertion.
        assertEquals("1 2 true d e null 5", back.a + " " + back.b_4 + " " + back.c + " " + back.d
                + " " + back.e + " " + back.f + " " + back.g.getInt("n"));

        // By hand, with an id g does not know (99) between known fields: g skips it.
        parcel.setDataPosition(0);
        // Empties the parcel so the hand-built record starts from nothing.
        parcel.setDataSize(0);
        int start = C.a(parcel);
        C.a(parcel, 1, 10L);
        C.a(parcel, 99, "unknown to g", false);
        C.a(parcel, 3, true);
        C.a(parcel, 6, "f", true);
        C.a(parcel, 7, (Bundle) null, true);
        C.o(parcel, start);
        // read also requires the unknown value's bytes to be consumed, since the position must
        // reach the end.
        back = read(parcel);
        assertEquals(10L, back.a);
        assertTrue(back.c);
        assertEquals("f", back.f);
        assertNull(back.d);
        assertNull(back.g);
        parcel.recycle();
    }
}
