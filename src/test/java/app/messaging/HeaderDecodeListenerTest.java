/*
 * Encodes a 3x2 bitmap as PNG and decodes it through ImageDecoder with HeaderDecodeListener(42);
 * the check is that the listener logs "header 42: 3x2" under the FlutterJNI tag, which ShadowLog
 * records.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HeaderDecodeListenerTest {
  @Test
  public void decodingHandsThePointerAndHeaderOn() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new HeaderDecodeListener(42));
    assertEquals("header 42: 3x2", ShadowLog.getLogsForTag("FlutterJNI").get(0).msg);
  }
}
