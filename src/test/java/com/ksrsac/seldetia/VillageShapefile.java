/*
 * Writes a minimal polygon shapefile for one village code: the .shp geometry, its .shx index and a
 * .dbf table with one text field. Tests use it to load real parcels from external storage. Every
 * buffer is allocated at its exact final size and filled completely, because save writes the whole
 * backing array regardless of position.
 */
package com.ksrsac.seldetia;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Test data: <external storage>/SELDETIA/<code>.shp/.shx/.dbf with two square parcels side by side,
 * SurveyNumb 45 (lon 77.50-77.51) and 46 (lon 77.51-77.52), both lat 13.00-13.01.
 */
public class VillageShapefile {

    /**
     * Midpoint of the parcel numbered 45.
     */
    public static final double[] INSIDE_45 = {77.505, 13.005}; // lon, lat
    /**
     * Lies east and north of both parcels, so neither contains it.
     */
    public static final double[] OUTSIDE = {77.60, 13.10};

    /**
     * Each box is minimum lon, minimum lat, maximum lon, maximum lat, the order written into the
     * record's bounding box; index i pairs with SURVEY_NUMBERS[i].
     */
    private static final double[][] BOXES = {{77.50, 13.00, 77.51, 13.01}, {77.51, 13.00, 77.52, 13.01}};
    private static final String[] SURVEY_NUMBERS = {"45", "46"};

    public static File write(String villageCode) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "SELDETIA");
        dir.mkdirs();
        // 8 + 44 + 4 + 80 = 136 bytes per record, so the .shp is 100 + 2 * 136 = 372 bytes.
        int recordBytes = 8 + 44 + 4 + 5 * 16; // record header, shape header, one part, five points
        ByteBuffer shp = header(100 + 2 * recordBytes);
        ByteBuffer shx = header(100 + 2 * 8);
        for (int i = 0; i < 2; i++) {
            double[] b = BOXES[i];
            // Index offsets and lengths count 16-bit words. Record 0 starts at 100 / 2 = 50 and
            // record 1 at (100 + 136) / 2 = 118. Each record's content, without its 8-byte header,
            // is (136 - 8) / 2 = 64 words.
            shx.order(ByteOrder.BIG_ENDIAN).putInt((100 + i * recordBytes) / 2).putInt((recordBytes - 8) / 2);
            // Record numbers start at 1. The record header is big-endian and the content after it
            // little-endian, so the byte order is switched on every pass.
            shp.order(ByteOrder.BIG_ENDIAN).putInt(i + 1).putInt((recordBytes - 8) / 2);
            // The content opens with a leading value, then the bounding box, the part count 1, the
            // point count 5 and the part's start index 0, followed by the ring.
            shp.order(ByteOrder.LITTLE_ENDIAN).putInt(5).putDouble(b[0]).putDouble(b[1]).putDouble(b[2]).putDouble(b[3])
                    .putInt(1).putInt(5).putInt(0);
            // outer ring, clockwise, closed
            double[] ring = {b[0], b[1], b[0], b[3], b[2], b[3], b[2], b[1], b[0], b[1]};
            for (double v : ring) {
                shp.putDouble(v);
            }
        }
        // The .dbf takes a 32-byte header, one 32-byte field descriptor, one terminator byte, two
        // 11-byte records and one closing byte: 88 bytes in all.
        ByteBuffer dbf = ByteBuffer.allocate(32 + 32 + 1 + 2 * 11 + 1).order(ByteOrder.LITTLE_ENDIAN);
        // After the four leading bytes come the record count 2, the header length 65 (32 + 32 + 1)
        // and the record length 11, which is one flag byte plus the 10-character field.
        dbf.put((byte) 3).put((byte) 126).put((byte) 1).put((byte) 1).putInt(2).putShort((short) 65).putShort((short) 11);
        dbf.position(32);
        // The field name is followed by a zero byte and the field type; the field's length byte
        // sits 16 bytes into the descriptor.
        dbf.put("SurveyNumb".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) 'C');
        dbf.position(32 + 16);
        dbf.put((byte) 10);
        dbf.position(64);
        // This byte ends the field list at offset 64, which is why the header length written above
        // is 65.
        dbf.put((byte) 0x0D);
        for (String number : SURVEY_NUMBERS) {
            // Each record starts with a space as its flag byte, then the number left-aligned and
            // padded to 10 characters, for example "45" plus eight spaces.
            dbf.put((byte) ' ').put(String.format("%-10s", number).getBytes(StandardCharsets.US_ASCII));
        }
        dbf.put((byte) 0x1A);
        save(new File(dir, villageCode + ".shp"), shp);
        save(new File(dir, villageCode + ".shx"), shx);
        save(new File(dir, villageCode + ".dbf"), dbf);
        return dir;
    }

    private static ByteBuffer header(int length) {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // Bytes 0 to 3 and 28 to 35 hold fixed header values. Offset 24 holds the file length in
        // 16-bit words: 372 / 2 = 186 for the .shp and 116 / 2 = 58 for the .shx. The box written
        // after them spans both parcels.
        buffer.order(ByteOrder.BIG_ENDIAN).putInt(9994).position(24);
        buffer.putInt(length / 2);
        buffer.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(5)
                .putDouble(77.50).putDouble(13.00).putDouble(77.52).putDouble(13.01);
        // The buffer is left positioned at 100, where the first record or index entry is written.
        buffer.position(100);
        return buffer;
    }

    /**
     * This writes the backing array rather than the bytes between position and limit, so the
     * buffer must be filled to its full capacity.
     */
    private static void save(File file, ByteBuffer buffer) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buffer.array());
        }
    }
}
