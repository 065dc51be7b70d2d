/*
 * Runs each job of TaggedAdapter and HeaderDecodeListener once under Robolectric and prints one
 * labelled line per call: mvn -q test-compile exec:java
 */
package app.messaging;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Runs under RobolectricTestRunner so that Android classes such as Bundle, ImageReader, ViewGroup
 * and Binder have working shadow implementations when run() calls into TaggedAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  /**
   * Runs the single test method through JUnitCore rather than a build's test task, prints each
   * failure's stack trace, and exits with 0 only when every test passed, so a shell can check the
   * result.
   */
  public static void main(String[] args) {
    // Must be set before runClasses creates the Robolectric runner; false makes Robolectric
    // instrument the Android jars itself instead of using preinstrumented ones.
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = JUnitCore.runClasses(Example.class);
    result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * String concatenation turns a null value into "null" and an array into its identity string,
   * which is why callers pass arrays through Arrays.toString first.
   */
  private static void print(String label, Object value) {
    System.out.println(label + ": " + value);
  }

  /** A child at 10..40 with margins 3 and 4 and insets 2 and 1, in a 100-wide group padded 5 and 7. */
  static View laidOutChild() {
    // ViewGroup is abstract, and its onLayout is left empty, so the child keeps exactly the
    // position given by child.layout below.
    ViewGroup group = new ViewGroup(RuntimeEnvironment.getApplication()) {
      @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
    };
    group.setPadding(5, 0, 7, 0);
    View child = new View(RuntimeEnvironment.getApplication());
    // The T0.w_2 params carry both the margins and the decoration-inset Rect a; set(2, 0, 1, 0)
    // puts 2 on the left and 1 on the right.
    T0.w_2 layoutParams = new T0.w_2(30, 10);
    layoutParams.leftMargin = 3;
    layoutParams.rightMargin = 4;
    layoutParams.a.set(2, 0, 1, 0);
    group.addView(child, layoutParams);
    // Laying the group out at width 100 must come before any T0.v_2 is built, because that
    // constructor reads getWidth into f.
    group.layout(0, 0, 100, 50);
    child.layout(10, 0, 40, 10);
    return child;
  }

  @Test
  public void run() throws Exception {
    // On Android, capability 12 is NET_CAPABILITY_INTERNET and transports 1 and 4 are
    // TRANSPORT_WIFI and TRANSPORT_VPN, so this models a VPN running over Wi-Fi with internet
    // access.
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addCapability(12);
    shadowOf(capabilities).addTransportType(1);
    shadowOf(capabilities).addTransportType(4);
    print("getNetworkTypes(wifi+vpn)", TaggedAdapter.getNetworkTypes(capabilities));
    print("getNetworkTypes(null)", TaggedAdapter.getNetworkTypes(null));
    print("countChunks(5, 2)", TaggedAdapter.countChunks(5, 2));

    // Some keys use the short gcm.n. prefix and some the long gcm.notification. prefix, so the
    // lookups below show the fallback from one to the other.
    Bundle bundle = new Bundle();
    bundle.putString("gcm.n.e", "1");
    bundle.putString("gcm.notification.local_only", "true");
    bundle.putString("gcm.n.priority", "2");
    bundle.putString("gcm.n.visibility", "high");
    bundle.putString("gcm.n.event_time", "1700000000");
    // The array holds a colour string and two numbers; TaggedAdapterTest shows that a two-entry
    // array or black as the colour gives null.
    bundle.putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
    bundle.putString("gcm.n.vibrate_timings", "[100, 200, 300]");
    bundle.putString("gcm.n.title", "Hello");
    bundle.putString("gcm.n.body_loc_key", "ok");
    bundle.putString("google.c.a.e", "1");
    bundle.putString("from", "sender");
    TaggedAdapter params = new TaggedAdapter(bundle);
    print("isFlagSet", TaggedAdapter.isFlagSet(bundle));
    // Only the long gcm.notification.local_only key is stored, so a true result here comes from
    // the fallback lookup.
    print("parseBooleanParam(gcm.n.local_only)", params.parseBooleanParam("gcm.n.local_only"));
    print("parseIntParam(gcm.n.priority)", params.parseIntParam("gcm.n.priority"));
    // "high" is not an integer, so TaggedAdapterTest expects null here rather than a number.
    print("parseIntParam(gcm.n.visibility)", params.parseIntParam("gcm.n.visibility"));
    print("parseEventTime", params.parseEventTime());
    // "#FF0000" becomes the opaque int 0xFFFF0000, which Arrays.toString prints as the signed
    // value -65536.
    print("parseLightSettings", java.util.Arrays.toString(params.parseLightSettings()));
    print("parseVibrateTimings", java.util.Arrays.toString(params.parseVibrateTimings()));
    android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
    print("getLocalizedString(gcm.n.title)", params.getLocalizedString(resources, "android", "gcm.n.title"));
    // Only body_loc_key is set, so the text has to come from the framework string named ok in
    // package android.
    print("getLocalizedString(gcm.n.body)", params.getLocalizedString(resources, "android", "gcm.n.body"));
    // The key set is copied into a TreeSet so that the printed order is sorted, not Bundle's hash
    // order.
    print("filterGoogleKeys", new java.util.TreeSet<>(params.filterGoogleKeys().keySet()));

    // This two-argument form with false is the provider role; get throws IllegalStateException
    // until setDelegate has been called, and a second setDelegate also throws.
    TaggedAdapter provider = new TaggedAdapter(0, false);
    TaggedAdapter.setDelegate(provider, () -> "provided");
    print("setDelegate + get", provider.get());

    TaggedAdapter state = new TaggedAdapter(3);
    // The state is compared by identity because o0_2 has a single instance and no toString.
    print("getCurrentState", state.getCurrentState() == C0.o0_2.b ? "o0_2.b" : state.getCurrentState());
    state.updateState(new C0.e_2(1));
    // o0_2.b has level 0, so a data state at level 1 replaces it and this line prints 1; the next
    // update, to level 2, prints 2.
    print("updateState(e_2 level 1) from o0_2.b", state.getCurrentState().a);
    state.updateState(new C0.e_2(2));
    print("updateState(e_2 level 2) from level 1", state.getCurrentState().a);
    TaggedAdapter store = new TaggedAdapter(0, V3.L_2.b(1));
    // Q goes through W_2's compare-and-set loop: it reads 1, the transform returns 2, 2 is stored,
    // and 2 is returned; the null continuation is never used by the lambda.
    print("Q(+1) on 1", store.Q((value, continuation) -> (Integer) value + 1, null));

    ImageReader imageReader = ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2);
    TaggedAdapter reader = new TaggedAdapter(0, new A.d_2(imageReader));
    // Runnable::run runs the listener on whichever thread delivers the ImageReader callback; A.d_2
    // registers with a null Handler, so that is the test thread's looper.
    reader.r(r -> print("r listener gets the wrapper", r == reader), Runnable::run);
    Surface surface = reader.getSurface();
    // Locking and then posting the canvas queues one frame into the 4x3 reader.
    Canvas canvas = surface.lockCanvas(null);
    surface.unlockCanvasAndPost(canvas);
    // The image-available callback is posted to the main looper, so it has to be idled before the
    // listener prints and before acquireLatestImage runs.
    shadowOf(Looper.getMainLooper()).idle();
    J.e0_2 image = reader.acquireLatestImage();
    // l().c() is the timestamp that A.d_2 copied from the underlying Image.
    print("acquireLatestImage", image.getClass().getSimpleName() + " " + image.getWidth() + "x" + image.getHeight() + " at " + image.l().c());

    // A row stride of 16 is 4 pixels times a pixel stride of 4, and the 48-byte buffer is 16 bytes
    // times 3 rows.
    Image.Plane plane = new Image.Plane() {
      @Override public int getRowStride() { return 16; }
      @Override public int getPixelStride() { return 4; }
      @Override public ByteBuffer getBuffer() { return ByteBuffer.allocate(48); }
    };
    TaggedAdapter planeView = new TaggedAdapter(0, plane);
    print("plane J, t, w", planeView.J().capacity() + ", " + planeView.t() + ", " + planeView.w());

    View child = laidOutChild();
    // This is built only after laidOutChild, so the width 100 is already available when v_2 reads
    // it.
    TaggedAdapter bounds = new TaggedAdapter(0, new T0.v_2((ViewGroup) child.getParent()));
    print("bounds F, z, s(0), u, v", bounds.F(child) + ", " + bounds.z(child) + ", " + (bounds.s(0) == child) + ", " + bounds.u() + ", " + bounds.v());

    Binder binder = new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // enforceInterface checks the token "O1.c_2", the descriptor that O1.c_2 passes to its
        // base class; a local Binder runs onTransact inside the L call itself.
        data.enforceInterface("O1.c_2");
        print("onTransact code, flags, request", code + ", " + flags + ", " + data.readInt() + " " + data.readString());
        return true;
      }
    };
    j2.k_2 completion = new j2.k_2();
    new TaggedAdapter(0, new M1.m_2("request")).L(new O1.f_2(binder), completion);
    // The completion is done only because the transaction returned normally; TaggedAdapterTest
    // shows that it stays undone when onTransact throws.
    print("L completion done", completion.isDone());

    TaggedAdapter channel = new TaggedAdapter(0, new i3.o_2() {
      @Override public void success(Object result) { print("success", result); }
      @Override public void error(String code, String message, Object details) { print("error", code + " " + message + " " + details); }
    });
    channel.H((Serializable) 7);
    HashMap details = new HashMap();
    details.put("sql", "SELECT 1");
    // Through k, the message reaches error together with the details map; TaggedAdapterTest shows
    // the code passed is "sqlite_error".
    channel.k("no such table", details);

    // G attaches a completer to the fresh U.j and returns a description starting "ListFuture["; a
    // second G on the same future throws IllegalStateException.
    print("G", new TaggedAdapter(0, new U.j()).G(new i0.i_2()));
    G.y_2 owner = new G.y_2();
    D.k0_2 key = new D.k0_2();
    D.k0_2 kept = new D.k0_2();
    kept.b = true;
    owner.c.add(key);
    owner.c.add(kept);
    TaggedAdapter list = new TaggedAdapter(0, owner);
    list.removeFromList(key);
    list.removeFromList(kept);
    print("removeFromList leaves the flagged key", owner.c.size() == 1 && owner.c.get(0) == kept);

    TaggedAdapter value = new TaggedAdapter(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
    print("kind 11 toString", value);
    print("kind 11 equals", value.equals(new J.g_2(new Size(4, 3), new Rect(0, 0, 4, 3), 90)));
    // Only the prefix is checked, because the value's default toString includes an identity hash
    // that changes from run to run.
    print("kind 16 toString", new TaggedAdapter(16, new P.D_2()).toString().startsWith("[Result: <Value: P.D_2@"));
    // Kind 27 wraps its value in angle brackets; W3.c_2.b is also kind 27 and serves as W_2's
    // marker for a stored null.
    print("kind 27 toString", new TaggedAdapter(27, "abc"));

    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // PNG is lossless, so the quality of 100 is ignored and the decoder sees a 2x2 header.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new HeaderDecodeListener(42));
    // ShadowLog captures android.util.Log calls, and the listener writes to the FlutterJNI tag,
    // giving "header 42: 2x2".
    print("onHeaderDecoded", ShadowLog.getLogsForTag("FlutterJNI").get(0).msg);
  }
}
