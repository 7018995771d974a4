/*
 * Checks the parcelable g0 by writing it and reading it back through its CREATOR. Then it runs a_2
 * against h0 with a recording h0.b_2 service and inspects what that service kept, what was logged
 * under the client's tag, or what reached the client's error hook c. Robolectric supplies Parcel,
 * Bundle, the application context and the log.
 */
package c.b.b.a.e.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static Bundle extras() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        return extras;
    }

    private static g0 readBack(Parcel parcel) {
        // Writing leaves the position at the end, so it is rewound to 0 before CREATOR reads.
        parcel.setDataPosition(0);
        return g0.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void initParametersRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new g0(18202L, 7L, true, "tag", "app", "origin", extras()).writeToParcel(parcel, 0);
        g0 copy = readBack(parcel);
        assertEquals(18202L, copy.b_4);
        assertEquals(7L, copy.c);
        assertTrue(copy.d);
        assertEquals("tag", copy.e);
        assertEquals("app", copy.f);
        assertEquals("origin", copy.g);
        assertEquals("value", copy.h.getString("key"));
        // Reading must stop exactly where the written data ends, with nothing left over.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // A hand-built object holds only ids 9 and 5. The expected b_4 of 0, not -1, shows that
        // the long under id 9 is skipped, and e, which was never written, stays null.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 9, -1L);
        SafeParcelWriter.writeString(parcel, 5, "app", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        g0 copy = readBack(parcel);
        assertEquals(0L, copy.b_4);
        assertEquals("app", copy.f);
        assertNull(copy.e);
    }

    @Test
    public void startSendsInitParametersToService() {
        h0.b_2 service = new h0.b_2();
        h0 client = new h0("measurement", service);
        Bundle extras = extras();
        a_2 start = new a_2(client, "app", "origin", app, extras);
        start.a();
        g0 sent = service.parameters;
        // 18202L is expected although no argument carries it. c and d are expected at 0 and false,
        // and e takes the client's tag, measurement.
        assertEquals(18202L, sent.b_4);
        assertEquals(0L, sent.c);
        assertFalse(sent.d);
        assertEquals("measurement", sent.e);
        assertEquals("app", sent.f);
        assertEquals("origin", sent.g);
        // assertSame requires the same Bundle object, not a copy, and the wrapper must hold the
        // application context.
        assertSame(extras, sent.h);
        assertSame(app, ObjectWrapper.unwrap(service.wrapper));
        // The time sent must equal b, the time kept by the call.
        assertEquals(start.b, service.time);
    }

    @Test
    public void identifiersAreLeftOutUnlessBothAreGiven() {
        h0.b_2 service = new h0.b_2();
        // With origin null and an app id given, all three identifiers are still expected to be
        // null.
        new a_2(new h0("measurement", service), "app", null, app, null).a();
        assertNull(service.parameters.e);
        assertNull(service.parameters.f);
        assertNull(service.parameters.g);
    }

    @Test
    public void noServiceWarnsAndSendsNothing() {
        // A null service makes h0.b return null, and a() is expected to warn once under the tag
        // and leave h null.
        h0 client = new h0("measurement", null);
        new a_2(client, "app", "origin", app, null).a();
        assertNull(client.h);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("measurement");
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("Failed to connect to measurement client.", logs.get(0).msg);
    }

    @Test
    public void remoteExceptionGoesToClient() {
        RemoteException failure = new RemoteException("gone");
        List<Object> errors = new ArrayList<>();
        // N3 throws, as a failed remote call would.
        h0.b_2 service = new h0.b_2() {
            @Override
            public void N3(IObjectWrapper wrapper, g0 parameters, long time) throws RemoteException {
                throw failure;
            }
        };
        h0 client = new h0("measurement", service) {
            @Override
            public void c(Exception error, boolean logged, boolean lost) {
                errors.add(error);
                errors.add(logged);
                errors.add(lost);
            }
        };
        new a_2(client, "app", "origin", app, null).a();
        // The failure must reach c unchanged, with logged true and lost false.
        assertEquals(List.of(failure, true, false), errors);
    }
}
