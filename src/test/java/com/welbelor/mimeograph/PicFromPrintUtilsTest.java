/*
 * Checks the raster bytes draw2PxPoint192 builds from two 192-dot-wide bitmaps placed side by
 * side. The output must be one band of 384 columns. The header, width bytes, column data, line
 * feed and trailer must each sit at their expected offsets.
 */
package com.welbelor.mimeograph;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicFromPrintUtilsTest {

    /**
     * Two 192-dot images side by side: one raster line 384 dots wide, dark dots set and the rows
     * below the 20-row images left blank.
     */
    @Test
    public void imagesSideBySideMakeOneRasterLine() {
        Bitmap black = Bitmap.createBitmap(192, 20, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        Bitmap white = Bitmap.createBitmap(192, 20, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);

        byte[] data = PicFromPrintUtils.draw2PxPoint192(black, white);

        // ESC 3 0, ESC * 33 nL nH, 384 columns of 3 bytes, LF, ESC 2
        assertEquals(3 + 5 + 384 * 3 + 1 + 2, data.length);
        // The length is 3 + 5 + 1152 + 1 + 2 = 1163 bytes, and byte 4 is the asterisk of ESC *.
        assertEquals(0x2A, data[4]);
        // nL and nH are little-endian: 384 = 0x80 + 0x01 × 256.
        assertEquals(384, (data[6] & 0xFF) | (data[7] & 0xFF) << 8);
        int first = 8;
        assertEquals((byte) 0xFF, data[first]);
        assertEquals((byte) 0xFF, data[first + 1]);
        // Each column holds 24 vertical dots in three bytes; the black image fills rows 0 to 19,
        // so 20 set bits followed by four clear ones give FF FF F0.
        assertEquals((byte) 0xF0, data[first + 2]);
        // Column 192 is the first column of the white image, so its bytes are 0.
        assertEquals(0, data[first + 192 * 3]);
        // The line feed follows the last of the 384 columns, at offset 8 + 1152.
        assertEquals(0x0A, data[first + 384 * 3]);
    }
}
