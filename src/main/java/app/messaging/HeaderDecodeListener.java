/*
 * Passes each decoded image header, with its decoder, info and source, to native code together
 * with the stored native pointer.
 */
package app.messaging;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
  public final long nativeResizerPtr;
  
  public HeaderDecodeListener(long nativeResizerPtr) {
      this.nativeResizerPtr = nativeResizerPtr;
  }
  
  @Override
  public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      // Lets native code configure the decoder for this image.
      FlutterJNI.b(this.nativeResizerPtr, decoder, info, source);
  }
}
