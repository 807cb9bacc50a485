// Stand-in for ksoap2-android's org.ksoap2.SoapFault (not on Maven Central): a SOAP 1.1 Fault reply.
package org.ksoap2;

import java.io.IOException;

/**
 * Unlike ksoap2, only faultstring is kept.
 */
public class SoapFault extends IOException {

	public String faultstring;

	public SoapFault(String faultstring) {
		super(faultstring);
		this.faultstring = faultstring;
	}
}
