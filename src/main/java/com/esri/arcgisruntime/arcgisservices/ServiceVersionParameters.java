package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionParameters;
import com.esri.arcgisruntime.internal.converter.f;
import com.esri.arcgisruntime.internal.converter.j;

/**
 * Represents user-defined information for a new service version, including name, description and access for the new
 * version.
 */
public final class ServiceVersionParameters {
  /**
   * Every getter and setter goes through this one object, and getInternal returns it as is, so
   * changes made through either side are seen by the other.
   */
  public final CoreServiceVersionParameters mCoreServiceVersionParameters;

  /**
   * Creates a default ServiceVersionParameters instance.
   */
  public ServiceVersionParameters() {
    mCoreServiceVersionParameters = new CoreServiceVersionParameters();
  }

  /**
   * Returns the access of the new version when created.
   *
   * @return Access of the new version.
   */
  public VersionAccess getAccess() {
    return j.a(mCoreServiceVersionParameters.b());
  }

  /**
   * Returns the description text of the new version.
   *
   * @return Description text of the new version.
   */
  public String getDescription() {
    return mCoreServiceVersionParameters.c();
  }

  /**
   * Returns a reference to the internal CoreServiceVersionParameters object.
   *
   * @return Internal CoreServiceVersionParameters object.
   */
  public CoreServiceVersionParameters getInternal() {
    return mCoreServiceVersionParameters;
  }

  /**
   * Returns the name of the new version.
   *
   * @return The name of the new version.
   */
  public String getName() {
    return mCoreServiceVersionParameters.d();
  }

  /**
   * Sets the access of the new version.
   *
   * @param versionAccess the new version access.
   */
  public void setAccess(VersionAccess versionAccess) {
    f.a(versionAccess, "versionAccess");

    // Access is converted with j.a in both directions, so the value getAccess returns comes back
    // through the reverse conversion of what was stored here.
    mCoreServiceVersionParameters.a(j.a(versionAccess));
  }

  /**
   * Sets the description text of the new version.
   *
   * @param description the new version description
   */
  public void setDescription(String description) {
    // The cast to Object fixes which overload of f.a is called for this String argument; setName
    // does the same.
    f.a((Object) description, "description");
    mCoreServiceVersionParameters.a(description);
  }

  /**
   * Sets the name of the new version.
   *
   * @param name the name of the new version.
   */
  public void setName(String name) {
    f.a((Object) name, "name");

    mCoreServiceVersionParameters.b(name);
  }
}
