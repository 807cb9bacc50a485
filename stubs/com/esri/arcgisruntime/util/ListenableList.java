// Stand-in for the map SDK's ListenableList (the SDK can't be had here).
package com.esri.arcgisruntime.util;

import java.util.List;

/**
 * Unlike the SDK's, this has no list-changed listener methods.
 */
public interface ListenableList<E> extends List<E> {}
