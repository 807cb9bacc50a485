// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not on Maven Central): the request and reply bodies of a call.
package org.ksoap2;

/**
 * Unlike ksoap2, this stub ignores the constructor's version argument.
 */
public class SoapEnvelope {

	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** The reply: the first Body child as a SoapObject, its text, a SoapFault, or null. */
	public Object bodyIn;
	/** The request SoapObject. */
	public Object bodyOut;

	/** Only SOAP 1.1 (VER11) is written and read. */
	public SoapEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}
}
