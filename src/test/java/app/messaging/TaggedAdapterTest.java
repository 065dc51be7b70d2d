/*
 * Exercises each role of TaggedAdapter under Robolectric: built from a Bundle for notification
 * parameters, from a kind number plus a delegate for forwarding roles, from an int for a state
 * holder, or from size, crop and rotation for a value. The tests feed it real Android objects
 * (shadowed NetworkCapabilities, an ImageReader, a laid-out ViewGroup, a local Binder) or the stub
 * classes and compare what it returns or passes on. The bounds test reuses Example.laidOutChild,
 * so changing that layout changes the expected numbers.
 */
package app.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.ImageReader;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class TaggedAdapterTest {
  /**
   * Arguments come in key/value pairs stored as strings; an odd count makes keysAndValues[i + 1]
   * throw ArrayIndexOutOfBoundsException.
   */
  private static TaggedAdapter params(String... keysAndValues) {
    Bundle bundle = new Bundle();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
    }
    return new TaggedAdapter(bundle);
  }

  @Test
  public void networkTypesNeedInternetAndListEveryTransport() {
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(1);
    // Wi-Fi transport (1) alone gives "none", because capability 12, NET_CAPABILITY_INTERNET, is
    // missing.
    assertEquals(List.of("none"), TaggedAdapter.getNetworkTypes(capabilities));
    shadowOf(capabilities).addCapability(12);
    shadowOf(capabilities).addTransportType(4);
    shadowOf(capabilities).addTransportType(10);
    // Transports 1, 4 and 10 are Wi-Fi, VPN and satellite, and each present transport is listed in
    // this order.
    assertEquals(List.of("wifi", "vpn", "satellite"), TaggedAdapter.getNetworkTypes(capabilities));
    NetworkCapabilities bare = ShadowNetworkCapabilities.newInstance();
    shadowOf(bare).addCapability(12);
    // Internet access with no known transport falls back to "other".
    assertEquals(List.of("other"), TaggedAdapter.getNetworkTypes(bare));
    assertEquals(List.of("none"), TaggedAdapter.getNetworkTypes(null));
  }

  @Test
  public void countChunksCountsFullAndPartialGroups() {
    assertEquals(2, TaggedAdapter.countChunks(4, 2));
    // A partial group counts as one: 5 split by 3 is one full group plus one of 2, giving 2.
    assertEquals(2, TaggedAdapter.countChunks(5, 3));
  }

  @Test
  public void flagsAndNumbersFallBackToLongKeysAndRejectBadInput() {
    TaggedAdapter params = params("gcm.notification.e", "1", "gcm.n.sticky", "TRUE", "gcm.n.priority", "2",
        "gcm.notification.visibility", "high", "gcm.n.count", "", "gcm.n.event_time", "x");
    // isFlagSet finds "1" only under the long key gcm.notification.e.
    assertTrue(TaggedAdapter.isFlagSet((Bundle) params.delegate));
    assertTrue(params.parseBooleanParam("gcm.n.e"));
    // "TRUE" in capitals still reads as true.
    assertTrue(params.parseBooleanParam("gcm.n.sticky"));
    assertFalse(params.parseBooleanParam("gcm.n.missing"));
    assertEquals(Integer.valueOf(2), params.parseIntParam("gcm.n.priority"));
    // The lookup falls back to the long visibility key, but "high" does not parse as an integer,
    // so the result is null.
    assertNull(params.parseIntParam("gcm.n.visibility"));
    // An empty string also gives null rather than 0.
    assertNull(params.parseIntParam("gcm.n.count"));
    assertNull(params.parseEventTime());
    assertEquals(Long.valueOf(5), params("gcm.n.event_time", "5").parseEventTime());
  }

  @Test
  public void jsonParamsValidateTheirShape() {
    // A non-numeric third entry becomes 0 instead of rejecting the array, while the colour string
    // becomes 0xFFFF0000.
    assertArrayEquals(new int[] {0xFFFF0000, 100, 0},
        params("gcm.n.light_settings", "[\"#FF0000\", 100, \"x\"]").parseLightSettings());
    assertNull(params("gcm.n.light_settings", "[\"#FF0000\", 100]").parseLightSettings());
    // Black is rejected, as are a colour that does not parse and JSON that is malformed.
    assertNull(params("gcm.n.light_settings", "[\"#000000\", 1, 2]").parseLightSettings());
    assertNull(params("gcm.n.light_settings", "[\"nocolor\", 1, 2]").parseLightSettings());
    assertNull(params("gcm.n.light_settings", "[").parseLightSettings());
    // Vibrate timings follow the same rule: a bad entry becomes 0, but a one-entry array gives
    // null.
    assertArrayEquals(new long[] {100, 0}, params("gcm.n.vibrate_timings", "[100, \"x\"]").parseVibrateTimings());
    assertNull(params("gcm.n.vibrate_timings", "[100]").parseVibrateTimings());
  }

  @Test
  public void localizedStringsPreferTheDirectValueThenFormatTheResource() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // This is the name of a framework string with two format arguments, so the args "a" and "b"
    // fill it as "a, b".
    String format = "action_bar_home_description_format";
    assertEquals("Hi", params("gcm.n.title", "Hi", "gcm.n.title_loc_key", format)
        .getLocalizedString(resources, "android", "gcm.n.title"));
    assertEquals("a, b", params("gcm.n.title_loc_key", format, "gcm.n.title_loc_args", "[\"a\", \"b\"]")
        .getLocalizedString(resources, "android", "gcm.n.title"));
    // With only one argument the format cannot be filled, and the result is null rather than an
    // exception.
    assertNull(params("gcm.n.title_loc_key", format, "gcm.n.title_loc_args", "[\"a\"]")
        .getLocalizedString(resources, "android", "gcm.n.title"));
    assertNull(params("gcm.n.title_loc_key", "no_such_string").getLocalizedString(resources, "android", "gcm.n.title"));
    assertNull(params().getLocalizedString(resources, "android", "gcm.n.title"));
  }

  @Test
  public void filterGoogleKeysKeepsAnalyticsKeysAndFrom() {
    // Only the analytics key and "from" survive; gcm.n.title is dropped, which leaves a size of 2.
    Bundle filtered = params("google.c.a.e", "1", "from", "me", "gcm.n.title", "t").filterGoogleKeys();
    assertEquals(2, filtered.size());
    assertEquals("me", filtered.getString("from"));
  }

  @Test
  public void providerIsSetOnceAndNeededByGet() {
    TaggedAdapter provider = new TaggedAdapter(0, false);
    assertThrows(IllegalStateException.class, provider::get);
    TaggedAdapter.setDelegate(provider, () -> "value");
    assertEquals("value", provider.get());
    assertThrows(IllegalStateException.class, () -> TaggedAdapter.setDelegate(provider, () -> "other"));
  }

  @Test
  public void updateStateFollowsTheCurrentStateKind() {
    // The int constructor starts at the single o0_2.b instance, whose level is 0.
    TaggedAdapter state = new TaggedAdapter(3);
    assertSame(C0.o0_2.b, state.getCurrentState());
    C0.e_2 level2 = new C0.e_2(2);
    state.updateState(level2);
    // A lower level never replaces a higher one, so level 2 stays after level 1 is offered; level
    // 3 then replaces it.
    state.updateState(new C0.e_2(1));
    assertSame(level2, state.getCurrentState());
    C0.e_2 level3 = new C0.e_2(3);
    state.updateState(level3);
    assertSame(level3, state.getCurrentState());
    // A read-failure state is replaced by a data state, whereas a kept d0_2 state stays and a
    // final c_2 state throws N1.b_2.
    TaggedAdapter failed = new TaggedAdapter(0, V3.L_2.b(new C0.f0_2(5)));
    failed.updateState(level2);
    assertSame(level2, failed.getCurrentState());
    C0.d0_2 kept = new C0.d0_2(1);
    TaggedAdapter keeping = new TaggedAdapter(0, V3.L_2.b(kept));
    keeping.updateState(level3);
    assertSame(kept, keeping.getCurrentState());
    assertThrows(N1.b_2.class, () -> new TaggedAdapter(0, V3.L_2.b(new C0.c_2(1))).updateState(level2));
    assertThrows(NullPointerException.class, () -> state.updateState(null));
  }

  @Test
  public void imageReaderWrapsImagesAndHandsItselfToListeners() {
    assertNull(TaggedAdapter.wrapImageProxy(null));
    TaggedAdapter reader = new TaggedAdapter(0, new A.d_2(ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2)));
    // With no frame posted yet, there is nothing to acquire, so the result is null.
    assertNull(reader.acquireLatestImage());
    Object[] notified = new Object[1];
    reader.r(r -> notified[0] = r, Runnable::run);
    Surface surface = reader.getSurface();
    Canvas canvas = surface.lockCanvas(null);
    surface.unlockCanvasAndPost(canvas);
    // A.d_2 registers with a null Handler, so the callback waits on the main looper until it is
    // idled.
    shadowOf(Looper.getMainLooper()).idle();
    // The listener receives the TaggedAdapter itself, not the A.d_2 inside it.
    assertSame(reader, notified[0]);
    J.e0_2 image = reader.acquireLatestImage();
    assertTrue(image instanceof J.w0_2);
    assertEquals(4, image.getWidth());
    assertEquals(3, image.getHeight());
  }

  @Test
  public void boundsCallbackAddsInsetsMarginsAndPadding() {
    View child = Example.laidOutChild();
    TaggedAdapter bounds = new TaggedAdapter(0, new T0.v_2((ViewGroup) child.getParent()));
    // The child's left edge 10, minus left margin 3, minus left inset 2, gives 5.
    assertEquals(5, bounds.F(child));
    // The child's right edge 40, plus right margin 4, plus right inset 1, gives 45.
    assertEquals(45, bounds.z(child));
    assertSame(child, bounds.s(0));
    // The group width 100 minus right padding 7 gives 93, and v is the left padding 5.
    assertEquals(93, bounds.u());
    assertEquals(5, bounds.v());
  }

  @Test
  public void binderCallIsOneWayAndCompletesOnlyAfterSuccess() {
    int[] call = new int[3];
    Binder binder = new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface("O1.c_2");
        call[0] = code;
        call[1] = flags;
        call[2] = data.readInt();
        if ("fail".equals(data.readString())) {
          throw new RemoteException();
        }
        return true;
      }
    };
    j2.k_2 completion = new j2.k_2();
    new TaggedAdapter(0, new M1.m_2("ok")).L(new O1.f_2(binder), completion);
    // Code 1, flags 1 (IBinder.FLAG_ONEWAY), then an int 1 written ahead of the request string.
    assertArrayEquals(new int[] {1, 1, 1}, call);
    assertTrue(completion.isDone());
    j2.k_2 failed = new j2.k_2();
    // A local Binder calls onTransact directly, so the RemoteException reaches L's caller and the
    // completion is never marked done.
    assertThrows(RemoteException.class, () -> new TaggedAdapter(0, new M1.m_2("fail")).L(new O1.f_2(binder), failed));
    assertFalse(failed.isDone());
  }

  @Test
  public void forwardingRolesHandOnToTheirDelegates() throws Exception {
    TaggedAdapter future = new TaggedAdapter(0, new U.j());
    assertTrue(((String) future.G(new i0.i_2())).startsWith("ListFuture["));
    // A completer can be attached to a U.j only once.
    assertThrows(IllegalStateException.class, () -> future.G(new i0.i_2()));
    assertEquals(4, new TaggedAdapter(0, (q.a_2) input -> (Integer) input * 2).apply(2).get());
    TaggedAdapter store = new TaggedAdapter(0, V3.L_2.b(1));
    // 1 + 2 is stored through W_2's compare-and-set, and getData returns that same W_2, so h reads
    // back 3.
    assertEquals(3, store.Q((value, continuation) -> (Integer) value + 2, null));
    assertEquals(3, ((V3.W_2) store.getData()).h());
    Object[] seen = new Object[3];
    i3.o_2 result = new i3.o_2() {
      @Override public void success(Object value) { seen[0] = value; }
      @Override public void error(String code, String message, Object details) { seen[1] = code; seen[2] = message; }
    };
    new TaggedAdapter(0, result).H(7);
    new TaggedAdapter(0, result).k("no such table", null);
    // H passes 7 to success unchanged, while k reports error with the fixed code "sqlite_error"
    // and the given message.
    assertArrayEquals(new Object[] {7, "sqlite_error", "no such table"}, seen);
  }

  @Test
  public void equalsHashCodeAndToStringDependOnKind() {
    Size size = new Size(4, 3);
    Rect crop = new Rect(0, 0, 4, 3);
    TaggedAdapter value = new TaggedAdapter(size, crop, 90);
    J.g_2 same = new J.g_2(size, crop, 90);
    // Kind 11 matches a J.g_2 record with the same size, crop and rotation in equals, hashCode and
    // toString.
    assertTrue(value.equals(same));
    assertEquals(same.hashCode(), value.hashCode());
    assertEquals(same.toString(), value.toString());
    // Wrapping the record with kind 0 gives an object that is not equal to the record.
    assertNotEquals(new TaggedAdapter(0, same), same);
    P.D_2 result = new P.D_2();
    // Kind 16 prints its value as "[Result: <Value: ...>]".
    assertEquals("[Result: <Value: " + result + ">]", new TaggedAdapter(16, result).toString());
    assertEquals("<abc>", new TaggedAdapter(27, "abc").toString());
  }

  @Test
  public void removeFromListKeepsFlaggedKeys() {
    G.y_2 owner = new G.y_2();
    D.k0_2 key = new D.k0_2();
    D.k0_2 kept = new D.k0_2();
    kept.b = true;
    owner.c.addAll(Arrays.asList(key, kept));
    TaggedAdapter list = new TaggedAdapter(0, owner);
    // An unflagged key is removed, while one whose b is true stays in owner.c.
    list.removeFromList(key);
    list.removeFromList(kept);
    assertEquals(List.of(kept), owner.c);
  }
}
