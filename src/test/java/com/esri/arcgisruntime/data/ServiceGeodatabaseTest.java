/*
 * Exercises ServiceGeodatabase against a local JSON file instead of a service. It covers
 * construction with a URL and version name, the mapping between the wrapper and its
 * CoreServiceGeodatabase, loading with a done listener, and the create, fetch and switch version
 * requests. Version ownership depends on the credential, so setCredential must be called before
 * createVersionAsync.
 */
package com.esri.arcgisruntime.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionParameters;
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;
import com.esri.arcgisruntime.loadable.LoadStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServiceGeodatabaseTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void createdFromAUrlAndVersionAndFoundAgainByItsCore() {
    ServiceGeodatabase geodatabase = new ServiceGeodatabase("https://service.example/FeatureServer", "editor1.branchA");

    assertEquals("https://service.example/FeatureServer", geodatabase.getUri());
    assertEquals("editor1.branchA", geodatabase.getVersionName());
    // The wrapper's own core maps back to that same wrapper object.
    assertSame(geodatabase, ServiceGeodatabase.createFromInternal(geodatabase.mCoreServiceGeodatabase));

    CoreServiceGeodatabase unwrapped = new CoreServiceGeodatabase("https://service.example/FeatureServer");
    // A core built without a wrapper gets one on the first createFromInternal call; the second
    // call returns that same wrapper rather than a new one.
    assertSame(ServiceGeodatabase.createFromInternal(unwrapped), ServiceGeodatabase.createFromInternal(unwrapped));

    assertEquals("Parameter serviceUrl must not be null",
        assertThrows(IllegalArgumentException.class, () -> new ServiceGeodatabase(null)).getMessage());
  }

  @Test
  public void loadAndVersionRequestsRunThroughTheCore() throws Exception {
    File service = folder.newFile("FeatureServer.json");
    Files.write(service.toPath(), "{\"layers\":[]}".getBytes(StandardCharsets.UTF_8));
    ServiceGeodatabase geodatabase = new ServiceGeodatabase(service.toURI().toString());
    // A one-element array lets the lambda record the callback, since a captured local boolean
    // could not be assigned inside it.
    boolean[] done = new boolean[1];
    geodatabase.addDoneLoadingListener(() -> done[0] = true);

    geodatabase.loadAsync();

    // These are checked straight after loadAsync, so both the listener call and the LOADED status
    // must happen before loadAsync returns.
    assertTrue(done[0]);
    assertEquals(LoadStatus.LOADED, geodatabase.getLoadStatus());
    assertNotNull(geodatabase.getServiceInfo());

    // The owner flag follows the credential's user name against the first part of the version name.
    geodatabase.setCredential(() -> "editor1");
    assertTrue(geodatabase.createVersionAsync(version("editor1.branchA")).get().isOwner());
    geodatabase.createVersionAsync(version("other.branchB")).get();
    List<ServiceVersionInfo> versions = geodatabase.fetchVersionsAsync().get();
    // The fetched list holds both created versions with other.branchB second; its owner flag is
    // false because its name does not start with editor1.
    assertEquals("other.branchB", versions.get(1).getName());
    assertEquals(false, versions.get(1).isOwner());

    // Once the switch future has completed, getVersionName reports the new version.
    geodatabase.switchVersionAsync("other.branchB").get();
    assertEquals("other.branchB", geodatabase.getVersionName());

    // none.json is never written, so this load fails and records an error; the test goes on to
    // read it, so loadAsync does not throw.
    ServiceGeodatabase missing = new ServiceGeodatabase(new File(folder.getRoot(), "none.json").toURI().toString());
    missing.loadAsync();
    assertEquals(LoadStatus.FAILED_TO_LOAD, missing.getLoadStatus());
    assertNotNull(missing.getLoadError());
  }

  /**
   * Sets only the name; description and access keep whatever defaults ServiceVersionParameters
   * starts with.
   */
  private static ServiceVersionParameters version(String name) {
    ServiceVersionParameters parameters = new ServiceVersionParameters();
    parameters.setName(name);
    return parameters;
  }
}
