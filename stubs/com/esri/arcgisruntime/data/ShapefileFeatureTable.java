// Stand-in for the map SDK's ShapefileFeatureTable (the SDK can't be had here): loads the polygons of a .shp file
// and the rows of the dBASE III .dbf table beside it.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ShapefileFeatureTable extends FeatureTable {
  private final String mPath;

  public ShapefileFeatureTable(String path) { mPath = path; }

  @Override void load(Consumer<CoreRequest> requests, Consumer<Exception> done) {
    try {
      read();
    } catch (IOException | RuntimeException e) {
      done.accept(e);
      return;
    }
    done.accept(null);
  }

  private void read() throws IOException {
    // No .prj file is read, so features carry no spatial reference, while the SDK takes it from
    // the .prj beside the .shp.
    ByteBuffer shp = ByteBuffer.wrap(Files.readAllBytes(Paths.get(mPath))).order(ByteOrder.LITTLE_ENDIAN);
    byte[] dbfBytes = Files.readAllBytes(Paths.get(mPath.substring(0, mPath.length() - 4) + ".dbf"));
    ByteBuffer dbf = ByteBuffer.wrap(dbfBytes).order(ByteOrder.LITTLE_ENDIAN);

    // dBASE III: field descriptors of 32 bytes from offset 32 up to 0x0D, then fixed-length rows with a deletion flag.
    List<String> names = new ArrayList<>();
    List<int[]> fields = new ArrayList<>(); // type, offset in row, length, decimals
    for (int p = 32, offset = 1; dbf.get(p) != 0x0D; offset += dbf.get(p + 16) & 0xFF, p += 32) {
      names.add(new String(dbfBytes, p, 11, StandardCharsets.ISO_8859_1).trim());
      fields.add(new int[] {dbf.get(p + 11), offset, dbf.get(p + 16) & 0xFF, dbf.get(p + 17) & 0xFF});
    }
    int rows = dbf.getInt(4), headerLength = dbf.getShort(8) & 0xFFFF, rowLength = dbf.getShort(10) & 0xFFFF;

    List<Feature> features = new ArrayList<>();
    // .shp: 100-byte header, then records of an 8-byte big-endian header and little-endian content.
    for (int row = 0, pos = 100; row < rows && pos < shp.limit(); row++, pos += 8 + 2 * Integer.reverseBytes(shp.getInt(pos + 4))) {
      int rowStart = headerLength + row * rowLength;
      if (dbfBytes[rowStart] == '*') continue;
      CoreFeature feature = new CoreFeature();
      feature.geometry = polygon(shp, pos + 8);
      for (int f = 0; f < fields.size(); f++) {
        int[] field = fields.get(f);
        String text = new String(dbfBytes, rowStart + field[1], field[2], StandardCharsets.ISO_8859_1).trim();
        Object value = text;
        if (field[0] == 'N' || field[0] == 'F') value = text.isEmpty() ? null : field[0] == 'N' && field[3] == 0 ? (Object) Long.valueOf(text) : Double.valueOf(text);
        feature.attributes.put(names.get(f), value);
      }
      features.add(new Feature(feature));
    }
    mFeatures.clear();
    mFeatures.addAll(features);
    mExtent = new Envelope(shp.getDouble(36), shp.getDouble(44), shp.getDouble(52), shp.getDouble(60));
  }

  /** A polygon record (shape type 5; 15 and 25 carry the same x,y part first), or null for any other shape. */
  private static Polygon polygon(ByteBuffer shp, int at) {
    // Only polygon shapes give a geometry, and point, multipoint and polyline records get null,
    // while the SDK reads all of these shape types.
    if (shp.getInt(at) % 10 != 5) return null;
    int parts = shp.getInt(at + 36), points = shp.getInt(at + 40), xy = at + 44 + 4 * parts;
    List<double[]> rings = new ArrayList<>();
    for (int part = 0; part < parts; part++) {
      int first = shp.getInt(at + 44 + 4 * part), end = part + 1 < parts ? shp.getInt(at + 48 + 4 * part) : points;
      double[] ring = new double[2 * (end - first)];
      for (int k = 0; k < ring.length; k++) ring[k] = shp.getDouble(xy + 8 * (2 * first + k));
      rings.add(ring);
    }
    return new Polygon(rings);
  }
}
