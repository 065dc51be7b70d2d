/* Plain stand-in for the Flutter engine, a host program: b logs the header it is handed. */
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Log;

public final class FlutterJNI {
  public static void b(long nativePtr, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    Log.d("FlutterJNI", "header " + nativePtr + ": " + info.getSize());
  }
}
