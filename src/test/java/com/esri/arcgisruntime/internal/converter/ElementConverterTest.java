/*
 * Checks that ElementConverter turns values into core elements and back without change. The values
 * cover a string, an integer, a double, a Calendar and a table wrapper. It also checks that a
 * string map survives a trip through a CoreDictionary, and that the dictionary conversion refuses
 * null inputs.
 */
package com.esri.arcgisruntime.internal.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ElementConverterTest {

  @Test
  public void valuesComeBackFromTheirCoreElements() {
    Calendar date = Calendar.getInstance();
    date.setTimeInMillis(1600000000000L);
    OgcFeatureCollectionTable table = new OgcFeatureCollectionTable("https://ogc.example/features", "parcels");

    // The table comes back as the very same wrapper, through getInternal and createFromInternal.
    for (Object value : new Object[] {"45", 45, 4.5, date, table}) {
      // "45" and 45 are both included, so a round trip that turned a string into a number, or the
      // reverse, would fail this equality check.
      assertEquals(value, ElementConverter.fromCoreElement(ElementConverter.toCoreElement(value)));
    }
  }

  @Test
  public void dictionaryHoldsTheMapEntries() {
    Map<String, String> map = new HashMap<>();
    map.put("surveyno", "45");
    map.put("village", "Hosahalli");

    CoreDictionary dictionary = ElementConverter.toCoreDictionary(map, String.class, String.class);

    // HashMap equality ignores order, so the dictionary may return the entries in any order.
    assertEquals(map, ElementConverter.toStringMap(dictionary));
  }

  @Test
  public void dictionaryRefusesANullMapKeyTypeOrValueType() {
    Map<String, String> map = new HashMap<>();
    // All three null checks share one message, so the message does not tell which argument was
    // null.
    String message = "Parameter map, key, or value must not be null";

    assertEquals(message, assertThrows(IllegalArgumentException.class,
        () -> ElementConverter.toCoreDictionary(null, String.class, String.class)).getMessage());
    assertEquals(message, assertThrows(IllegalArgumentException.class,
        () -> ElementConverter.toCoreDictionary(map, null, String.class)).getMessage());
    assertEquals(message, assertThrows(IllegalArgumentException.class,
        () -> ElementConverter.toCoreDictionary(map, String.class, null)).getMessage());
  }
}
