/*
 * Exercises OgcFeatureCollectionTable through its core object. Construction keeps the URL and maps
 * the core back to the same wrapper. Loading and populating run against a temporary folder laid
 * out like a feature service, so no network is used.
 */
package com.esri.arcgisruntime.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.esri.arcgisruntime.loadable.LoadStatus;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OgcFeatureCollectionTableTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void createdFromAUrlAndFoundAgainByItsCore() {
    OgcFeatureCollectionTable table = new OgcFeatureCollectionTable("https://ogc.example/features", "parcels");

    assertEquals("https://ogc.example/features", table.getUrl());
    // assertSame rather than assertEquals: createFromInternal must hand back the existing wrapper
    // for a core it already wraps, not build a new one.
    assertSame(table, OgcFeatureCollectionTable.createFromInternal(table.getInternal()));
    assertEquals("Parameter url must not be null",
        assertThrows(IllegalArgumentException.class, () -> new OgcFeatureCollectionTable(null, "parcels")).getMessage());
    assertEquals("Parameter collectionId must not be null",
        assertThrows(IllegalArgumentException.class, () -> new OgcFeatureCollectionTable("https://ogc.example/features", null)).getMessage());
  }

  @Test
  public void loadAndPopulateRunThroughTheCore() throws Exception {
    File collections = folder.newFolder("collections");
    // Only parcels gets a file under collections, so loading succeeds for that collection id and
    // fails for roads below; a file holding the empty JSON object is enough to load.
    Files.write(new File(collections, "parcels").toPath(), "{}".getBytes("UTF-8"));
    // A directory URI ends with a slash; stripping it gives a URL with no trailing slash, the same
    // form as the service URL in the first test.
    String url = folder.getRoot().toURI().toString().replaceAll("/$", "");
    OgcFeatureCollectionTable table = new OgcFeatureCollectionTable(url, "parcels");

    table.loadAsync();

    // The status is read right after loadAsync returns, so in this setup the load completes before
    // that call returns.
    assertEquals(LoadStatus.LOADED, table.getLoadStatus());
    // The collection file holds no features, so the populated result has nothing to iterate.
    assertFalse(table.populateFromServiceAsync(new QueryParameters(), true, null).get().iterator().hasNext());

    OgcFeatureCollectionTable missing = new OgcFeatureCollectionTable(url, "roads");
    missing.loadAsync();
    assertEquals(LoadStatus.FAILED_TO_LOAD, missing.getLoadStatus());
    assertNotNull(missing.getLoadError());
  }
}
