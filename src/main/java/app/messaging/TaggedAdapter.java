/*
 * Wraps one delegate object behind many small interfaces, and the integer kind records which role
 * an instance plays. Most methods cast the delegate to the type they expect and forward the call.
 * The notification-parameter helpers read strings from a Bundle delegate through getBundleValue,
 * which falls back from "gcm.n." keys to "gcm.notification." keys. They parse those strings into
 * ints, longs, JSON arrays, light settings, vibrate timings and localized text, and log and return
 * null on bad input. Only equals, hashCode and toString look at kind, so calling a method meant
 * for another role fails with a ClassCastException.
 */
package app.messaging;

import C0.f0_2;
import C0.o0_2;

import D.k0_2;

import G.y_2;

import H3.p_2;

import J.d0_2;
import J.e0_2;

import M1.m_2;

import P.D_2;
import P.O0_2;
import P.U_2;
import P.g0_2;
import P.h0_2;
import P.n0_2;
import P.w0_2;

import T0.O_2;
import T0.v_2;
import T0.w_2;

import V3.L_2;
import V3.W_2;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import i3.o_2;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class TaggedAdapter
   implements w0_2, C0.d_2, C0.j, d0_2, U.c_2, h0_2, L1.k_2, n0_2, Q2.c_2, R2.b_2, O_2, U.a_2, i0.j, e3.a_2 {
  public static volatile TaggedAdapter sharedInstance;
  /**
   * Fixed at construction; equals, hashCode and toString switch on it, and kind 11 makes them
   * defer to the wrapped J.g_2.
   */
  public final int kind;
  /**
   * Its runtime type must match whichever method is called, since each method casts it without
   * checking kind.
   */
  public Object delegate;

  public TaggedAdapter(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Returns null for a null image so callers can pass an empty acquire result straight through;
   * otherwise the wrapper keeps the image and its current width and height.
   */
  public static J.w0_2 wrapImageProxy(e0_2 image) {
    if (image == null) {
      return null;
    }
    return new J.w0_2(
        image, new Size(image.getWidth(), image.getHeight()), new V.b_2(new d0.h_2(null, O0_2.b, image.l().c())));
  }

  /**
   * Returns every matching label, so a network can yield several, such as "wifi" and "vpn"; a null
   * argument, or one lacking the internet capability, yields the single label "none".
   */
  public static ArrayList getNetworkTypes(NetworkCapabilities capabilities) {
    ArrayList networkTypes = new ArrayList();
    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
          || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
        networkTypes.add("wifi");
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        networkTypes.add("ethernet");
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
        networkTypes.add("vpn");
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        networkTypes.add("mobile");
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
        networkTypes.add("bluetooth");
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
          && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
        networkTypes.add("satellite");
      }
      // Reached only when the internet capability is present but none of the transports listed
      // above matched.
      if (networkTypes.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        networkTypes.add("other");
      }
      if (networkTypes.isEmpty()) {
        networkTypes.add("none");
      }
      return networkTypes;
    }
    networkTypes.add("none");
    return networkTypes;
  }

  /**
   * Counts groups of maxFragmentCount fragments, a trailing partial group included; for example, 5
   * fragments with a maximum of 2 give 3.
   */
  public static int countChunks(int fragmentCount, int maxFragmentCount) {
    int current = 0;
    int chunks = 0;
    for (int n = 0; n < fragmentCount; n++) {
      current++;
      if (current == maxFragmentCount) {
        chunks++;
        current = 0;
      } else if (current > maxFragmentCount) {
        chunks++;
        current = 1;
      }
    }
    return current > 0 ? chunks + 1 : chunks;
  }

  /**
   * Accepts the flag under either the short key or its "gcm.notification." form, and only for the
   * exact string "1".
   */
  public static boolean isFlagSet(Bundle bundle) {
    if ("1".equals(bundle.getString("gcm.n.e"))) {
      return true;
    }
    return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
  }

  /**
   * Allows the delegate to be set only once; a second call throws, which keeps what get() returns
   * fixed after setup.
   */
  public static void setDelegate(TaggedAdapter adapter, R2.b_2 delegate) {
    if (adapter.delegate != null) {
      throw new IllegalStateException();
    } else {
      adapter.delegate = delegate;
    }
  }

  /**
   * For example, "gcm.n.title" becomes "title"; keys with the long "gcm.notification." prefix come
   * back unchanged.
   */
  public static String stripGcmPrefix(String key) {
    return key.startsWith("gcm.n.") ? key.substring(6) : key;
  }

  @Override
  public int C() {
    return ((A.d_2) this.delegate).C();
  }

  @Override
  public Object D(C0.c_2 input) {
    return ((s2.a_2) this.delegate).h(input);
  }

  @Override
  public U_2 E() {
    return (U_2) this.delegate;
  }

  @Override
  public int F(View view) {
    w_2 layoutParams = (w_2)view.getLayoutParams();
    ((v_2) this.delegate).getClass();
    // Subtracts both the left inset held in the params' rect and the left margin, giving the outer
    // left edge including decorations.
    return view.getLeft() - layoutParams.a.left - layoutParams.leftMargin;
  }

  @Override
  public Object G(i0.i_2 completer) {
    // A completer can be attached only once; the check with the message guards that a0 is still
    // unset.
    U.j listFuture = (U.j)this.delegate;
    v0.c_2.f("The result can only set once!", listFuture.a0 == null);
    listFuture.a0 = completer;
    return "ListFuture[" + this + "]";
  }

  @Override
  public void H(Serializable serializable) {
    ((o_2) this.delegate).success(serializable);
  }

  @Override
  public e0_2 I() {
    return wrapImageProxy(((A.d_2) this.delegate).I());
  }

  @Override
  public ByteBuffer J() {
    return ((Image.Plane) this.delegate).getBuffer();
  }

  /**
   * Sends the request as one-way binder call code 1, so no reply parcel is read.
   */
  @Override
  public void L(Object client, Object callback) {
    // Checked exceptions from the binder call are rethrown without being declared.
    try {
      X1.a_2 service = (O1.c_2) ((O1.f_2) client).j();
      j2.k_2 completion = (j2.k_2) callback;
      m_2 request = (m_2) this.delegate;
      Parcel parcel = service.d();
      X1.c_2.b(parcel, request);
      try {
        service.f.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
      } finally {
        // Recycles the parcel even when transact throws, so it is never leaked back to the pool in
        // a used state.
        parcel.recycle();
      }
      // Completion is signalled only after a successful transact; any failure skips it and
      // propagates.
      completion.b(null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void M(Object value) {
    ((v0.a_2) this.delegate).accept(value);
  }

  @Override
  public void N(Throwable e) {
    ((e0_2) this.delegate).close();
  }

  @Override
  public void P() {
    ((A.d_2) this.delegate).P();
  }

  @Override
  public Object Q(p_2 transform, z3.h_2 continuation) {
    return ((C0.j) this.delegate).Q(new G0.c_2(transform, null), continuation);
  }

  /**
   * Treats "1" as true; otherwise only a case-insensitive "true" gives true, and a missing value
   * gives false.
   */
  public boolean parseBooleanParam(String name) {
    String val = getBundleValue(name);
    if (!"1".equals(val)) {
      return Boolean.parseBoolean(val);
    }
    return true;
  }

  public C0.n0_2 getCurrentState() {
    return (C0.n0_2) ((W_2) this.delegate).h();
  }

  /**
   * An empty or missing value gives null silently, while a non-numeric value also gives null but
   * logs a warning.
   */
  public Integer parseIntParam(String name) {
    String val = getBundleValue(name);
    if (TextUtils.isEmpty(val)) {
      return null;
    }
    try {
      return Integer.parseInt(val);
    } catch (NumberFormatException e) {
      Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(name) + "(" + val + ") into an int");
      return null;
    }
  }

  /**
   * Callers get null both for an absent key and for malformed JSON, so they cannot tell the two
   * apart.
   */
  public JSONArray parseJsonArrayParam(String name) {
    String arrayStr = getBundleValue(name);
    if (TextUtils.isEmpty(arrayStr)) {
      return null;
    }
    try {
      return new JSONArray(arrayStr);
    } catch (JSONException e) {
      Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(name) + ": " + arrayStr + ", falling back to default");
      return null;
    }
  }

  /**
   * Expects a JSON array of a color string and two ints, for example ["#FF0000", 100, 200], which
   * gives the parsed color followed by 100 and 200.
   */
  public int[] parseLightSettings() {
    JSONArray jsonArray = parseJsonArrayParam("gcm.n.light_settings");
    if (jsonArray == null) {
      return null;
    }
    int[] lightSettings = new int[3];
    try {
      if (jsonArray.length() != 3) {
        throw new JSONException("lightSettings don't have all three fields");
      }
      // Color.parseColor throws IllegalArgumentException for an unrecognized string, which the
      // second catch turns into a logged null.
      int color = Color.parseColor(jsonArray.optString(0));
      if (color == Color.BLACK) {
        throw new IllegalArgumentException("Transparent color is invalid");
      }
      lightSettings[0] = color;
      // optInt yields 0 for a non-numeric entry instead of failing, so only the color is strictly
      // validated.
      lightSettings[1] = jsonArray.optInt(1);
      lightSettings[2] = jsonArray.optInt(2);
      return lightSettings;
    } catch (JSONException e) {
      Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
      return null;
    } catch (IllegalArgumentException e) {
      Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
      return null;
    }
  }

  /**
   * Each entry is converted with optString, so non-string JSON values become their text form.
   */
  public Object[] parseLocArgs(String name) {
    JSONArray jsonArray = parseJsonArrayParam(name.concat("_loc_args"));
    if (jsonArray == null) {
      return null;
    }
    String[] args = new String[jsonArray.length()];
    for (int i = 0; i < args.length; i++) {
      args[i] = jsonArray.optString(i);
    }
    return args;
  }

  public String getLocKey(String name) {
    return getBundleValue(name.concat("_loc_key"));
  }

  /**
   * Same parsing rules as parseIntParam, but reads the fixed event-time key as a long.
   */
  public Long parseEventTime() {
    String val = getBundleValue("gcm.n.event_time");
    if (TextUtils.isEmpty(val)) {
      return null;
    }
    try {
      return Long.parseLong(val);
    } catch (NumberFormatException e) {
      Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + val + ") into a long");
      return null;
    }
  }

  @Override
  public e0_2 acquireLatestImage() {
    return wrapImageProxy(((A.d_2) this.delegate).acquireLatestImage());
  }

  @Override
  public m2.a_2 apply(Object input) {
    return U.f_2.c(((q.a_2) this.delegate).apply_2(input));
  }

  /**
   * Resolution order: a literal value under name, then a string resource named by the "_loc_key"
   * entry, formatted with any "_loc_args" entries; for name "gcm.n.title" those keys are
   * "gcm.n.title_loc_key" and "gcm.n.title_loc_args".
   */
  public String getLocalizedString(Resources resources, String packageName, String name) {
    String directString = getBundleValue(name);
    if (!TextUtils.isEmpty(directString)) {
      return directString;
    }
    String locKey = getLocKey(name);
    if (TextUtils.isEmpty(locKey)) {
      return null;
    }
    // getIdentifier returns 0 when no string resource has that name in the given package.
    int identifier = resources.getIdentifier(locKey, "string", packageName);
    if (identifier == 0) {
      Log.w("NotificationParams", stripGcmPrefix(name.concat("_loc_key")) + " resource not found: " + name + " Default value will be used.");
      return null;
    }
    // Without arguments the resource is returned unformatted; with arguments too few for its
    // placeholders, formatting throws and null is returned.
    Object[] locArgs = parseLocArgs(name);
    if (locArgs == null) {
      return resources.getString(identifier);
    }
    try {
      return resources.getString(identifier, locArgs);
    } catch (MissingFormatArgumentException e) {
      Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(name) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e);
      return null;
    }
  }

  @Override
  public void close() {
    ((A.d_2) this.delegate).close();
  }

  /**
   * When name is absent and has the short prefix, the "gcm.notification." form is tried; if that
   * is absent as well, the final lookup on the original name returns null.
   */
  public String getBundleValue(String name) {
    Bundle bundle = (Bundle) this.delegate;
    if (!bundle.containsKey(name) && name.startsWith("gcm.n.")) {
      name = name.replace("gcm.n.", "gcm.notification.");
      if (bundle.containsKey(name)) {
        return bundle.getString(name);
      }
    }
    return bundle.getString(name);
  }

  /**
   * Requires at least two entries; non-numeric entries become 0 through optLong.
   */
  public long[] parseVibrateTimings() {
    JSONArray jsonArray = parseJsonArrayParam("gcm.n.vibrate_timings");
    if (jsonArray == null) {
      return null;
    }
    try {
      if (jsonArray.length() <= 1) {
        throw new JSONException("vibrateTimings have invalid length");
      }
      int length = jsonArray.length();
      long[] timings = new long[length];
      for (int i = 0; i < length; i++) {
        timings[i] = jsonArray.optLong(i);
      }
      return timings;
    } catch (JSONException | NumberFormatException e) {
      Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
      return null;
    }
  }

  /**
   * Only kind 11 compares by the wrapped value; every other kind uses identity.
   */
  @Override
  public boolean equals(Object object) {
    switch (this.kind) {
      case 11:
        return ((J.g_2) this.delegate).equals(object);
      default:
        return super.equals(object);
    }
  }

  /**
   * Keys whose b flag is set are left in the list.
   */
  public void removeFromList(k0_2 key) {
    if (key.b) {
      return;
    } else {
      y_2 owner = (y_2) this.delegate;
      // Locks on the owner's list itself, so other code that syncs on the same list sees removals
      // atomically.
      synchronized ((ArrayList) owner.c) {
        ((ArrayList) owner.c).remove(key);
        return;
      }
    }
  }

  /**
   * Fails until setDelegate has supplied a provider; each call forwards to it.
   */
  @Override
  public Object get() {
    s3.a_2 provider = (R2.b_2) this.delegate;
    if (provider == null) {
      throw new IllegalStateException();
    } else {
      return provider.get();
    }
  }

  @Override
  public V3.g_2 getData() {
    return ((C0.j) this.delegate).getData();
  }

  @Override
  public int getHeight() {
    return ((A.d_2) this.delegate).getHeight();
  }

  @Override
  public Surface getSurface() {
    return ((A.d_2) this.delegate).getSurface();
  }

  @Override
  public int getWidth() {
    return ((A.d_2) this.delegate).getWidth();
  }

  /**
   * Returns a copy keeping only keys with the "google.c.a." prefix plus "from"; iterating the
   * original while removing from the copy avoids modifying the set being walked.
   */
  public Bundle filterGoogleKeys() {
    Bundle outBundle = new Bundle((Bundle) this.delegate);
    for (String key : ((Bundle) this.delegate).keySet()) {
      if (!key.startsWith("google.c.a.")) {
        if (!key.equals("from")) {
          outBundle.remove(key);
        }
      }
    }
    return outBundle;
  }

  @Override
  public int hashCode() {
    switch (this.kind) {
      case 11:
        return ((J.g_2) this.delegate).hashCode();
      default:
        return super.hashCode();
    }
  }

  @Override
  public void i(Object result) {
    // The result is not used.
  }

  /**
   * Compare-and-set loop: reads the holder's value, chooses the next state, and retries until
   * holder.k accepts the swap from the value it read.
   */
  public void updateState(C0.n0_2 newState) {
    I3.h_2.e("newState", newState);
    W_2 holder;
    Object current;
    Object next;
    do {
      holder = (W_2) this.delegate;
      current = holder.h();
      C0.n0_2 state = (C0.n0_2) current;
      next = state;
      // An f0_2 or the o0_2.b state is always replaced; an e_2 is replaced only by a higher level;
      // a d0_2 is kept; any other state throws.
      if (next instanceof f0_2 ? false : !I3.h_2.a(next, o0_2.b)) {
        if (!(next instanceof C0.e_2)) {
          if (!(next instanceof C0.d0_2)) {
            throw new N1.b_2();
          }
        } else {
          // For example, a current level of 1 and a new level of 2 switch to the new state, while
          // a new level of 1 keeps the current one.
          if (newState.a > state.a) {
            next = newState;
          }
        }
      } else {
        next = newState;
      }
      // Nulls are stored as a marker object.
      TaggedAdapter nullMarker = W3.c_2.b;
      if (current == null) {
        current = nullMarker;
      }
      if (next == null) {
        next = nullMarker;
      }
    } while (!holder.k(current, next));
  }

  @Override
  public void k(String message, HashMap details) {
    ((o_2) this.delegate).error("sqlite_error", message, details);
  }

  @Override
  public void r(g0_2 listener, Executor executor) {
    B.e_2 wrapped = new B.e_2(this, 12, listener);
    ((A.d_2) this.delegate).r(wrapped, executor);
  }

  @Override
  public View s(int index) {
    return ((v_2) this.delegate).o(index);
  }

  @Override
  public int t() {
    return ((Image.Plane) this.delegate).getRowStride();
  }

  /**
   * Kind 16 prints the wrapped value and kind 27 prints the string in angle brackets, for example
   * "<abc>".
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 11:
        return ((J.g_2) this.delegate).toString();
      case 16:
        return "[Result: <" + ("Value: " + ((D_2) this.delegate)) + ">]";
      case 27:
        return "<" + ((String) this.delegate) + ">";
      default:
        return super.toString();
    }
  }

  @Override
  public int u() {
    // Gives the space left after the end padding, as field f minus t().
    return ((v_2) this.delegate).f - ((v_2) this.delegate).t();
  }

  @Override
  public int v() {
    return ((v_2) this.delegate).s();
  }

  @Override
  public int w() {
    return ((Image.Plane) this.delegate).getPixelStride();
  }

  @Override
  public void x(Throwable e) {
    b2.W_2.c("ObserverToConsumerAdapter", "Unexpected error in Observable", e);
  }

  @Override
  public int y() {
    return ((A.d_2) this.delegate).y();
  }

  @Override
  public int z(View view) {
    w_2 layoutParams = (w_2)view.getLayoutParams();
    ((v_2) this.delegate).getClass();
    // Mirror of F: adds the right inset and right margin to get the outer right edge.
    return view.getRight() + layoutParams.a.right + layoutParams.rightMargin;
  }

  /**
   * Kind 11 holds a J.g_2 built from the size, crop and rotation, and equality and hashing defer
   * to it.
   */
  public TaggedAdapter(Size size, Rect crop, int rotationDegrees) {
    kind = 11;
    this.delegate = new J.g_2(size, crop, rotationDegrees);
  }

  public TaggedAdapter(L1.o_2 future) {
    kind = 13;
    Objects.requireNonNull(future);
    this.delegate = future;
  }

  public TaggedAdapter(U_2 config) {
    kind = 1;
    I3.h_2.e("config", config);
    this.delegate = config;
  }

  public TaggedAdapter(EditText editText) {
    kind = 12;
    this.delegate = new C.w_2(editText);
  }

  public TaggedAdapter(Bundle data) {
    kind = 8;
    if (data == null) {
      throw new NullPointerException("data");
    } else {
      // Copies the bundle so later changes to the caller's bundle do not affect the parsed
      // parameters.
      this.delegate = new Bundle(data);
    }
  }

  /**
   * Kinds 2, 3 and 21 get their own starting containers; every other kind starts with an empty
   * HashMap.
   */
  public TaggedAdapter(int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        this.delegate = new AtomicInteger(0);
        return;
      case 3:
        this.delegate = L_2.b(o0_2.b);
        return;
      case 21:
        this.delegate = new SparseIntArray();
        return;
      default:
        this.delegate = new HashMap();
        return;
    }
  }

  /**
   * Leaves the delegate null, so methods that need one must not be called until it is set.
   */
  public TaggedAdapter(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Lets L rethrow checked exceptions without declaring them; the returned type only lets callers
   * write "throw".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
