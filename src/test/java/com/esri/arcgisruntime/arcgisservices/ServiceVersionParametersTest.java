/*
 * Checks ServiceVersionParameters as a thin wrapper. Each setter writes through to the core object
 * returned by getInternal, and each getter reads the same value back. Each setter also rejects
 * null with an IllegalArgumentException that names its parameter.
 */
package com.esri.arcgisruntime.arcgisservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionParameters;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;

import org.junit.Test;

public class ServiceVersionParametersTest {

  @Test
  public void valuesAreKeptByTheCoreObject() {
    ServiceVersionParameters parameters = new ServiceVersionParameters();
    parameters.setName("editor1.branchA");
    parameters.setDescription("Survey corrections");
    parameters.setAccess(VersionAccess.PROTECTED);

    // The core object is read after the setters have run, so these asserts show the values were
    // stored in it and not only in the wrapper; the access value comes back as the matching
    // CoreVersionAccess constant.
    CoreServiceVersionParameters core = parameters.getInternal();
    assertEquals("editor1.branchA", core.d());
    assertEquals("Survey corrections", core.c());
    assertEquals(CoreVersionAccess.PROTECTED, core.b());
    assertEquals("editor1.branchA", parameters.getName());
    assertEquals("Survey corrections", parameters.getDescription());
    assertEquals(VersionAccess.PROTECTED, parameters.getAccess());
  }

  @Test
  public void nullValuesAreRefused() {
    ServiceVersionParameters parameters = new ServiceVersionParameters();

    // Each message names the setter's parameter, and setAccess reports its parameter as
    // versionAccess.
    assertEquals("Parameter name must not be null",
        assertThrows(IllegalArgumentException.class, () -> parameters.setName(null)).getMessage());
    assertEquals("Parameter description must not be null",
        assertThrows(IllegalArgumentException.class, () -> parameters.setDescription(null)).getMessage());
    assertEquals("Parameter versionAccess must not be null",
        assertThrows(IllegalArgumentException.class, () -> parameters.setAccess(null)).getMessage());
  }
}
