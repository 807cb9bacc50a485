// Stand-in for the map SDK's internal DictionaryEntrySetView (the SDK can't be had here): a Map view of a core
// dictionary; entries added to its entry set are converted and written into the dictionary.
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DictionaryEntrySetView<K, V> extends AbstractMap<K, V> {
  private final CoreDictionary mDictionary;
  public DictionaryEntrySetView(CoreDictionary dictionary) { mDictionary = dictionary; }

  @Override public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override public int size() { return (int) mDictionary.c().b(); }
      @Override public Iterator<Map.Entry<K, V>> iterator() {
        CoreArray keys = mDictionary.c();
        List<Map.Entry<K, V>> entries = new ArrayList<>();
        for (long i = 0; i < keys.b(); i++) {
          CoreElement key = keys.c(i);
          entries.add(new SimpleImmutableEntry<K, V>(ElementConverter.fromCoreElement(key), ElementConverter.fromCoreElement(mDictionary.a(key))));
        }
        return entries.iterator();
      }
      @Override public boolean add(Map.Entry<K, V> entry) {
        mDictionary.a(ElementConverter.toCoreElement(entry.getKey(), mDictionary.d()), ElementConverter.toCoreElement(entry.getValue(), mDictionary.e()));
        return true;
      }
    };
  }
}
