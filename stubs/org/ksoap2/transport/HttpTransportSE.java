// Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE (not on Maven Central): POSTs a SOAP 1.1 request over HttpURLConnection.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {

	/**
	 * Setting debug does nothing in this stub, unlike ksoap2, which then keeps requestDump and
	 * responseDump.
	 */
	public boolean debug;
	private final String url;
	private final int timeout;

	public HttpTransportSE(String url) {
		this(url, 20000);
	}

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	/** Sends envelope.bodyOut with the SOAPAction header as given and sets envelope.bodyIn from the reply. */
	public void call(String soapAction, SoapEnvelope envelope) throws IOException {
		// A plain SoapEnvelope fails this cast, where ksoap2 can send any SoapEnvelope.
		SoapSerializationEnvelope soapEnvelope = (SoapSerializationEnvelope) envelope;
		byte[] request = soapEnvelope.request().getBytes("UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("SOAPAction", soapAction);
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setFixedLengthStreamingMode(request.length);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(request);
			}
			int status = connection.getResponseCode();
			if (status != 200 && status != 500) {
				throw new IOException("HTTP " + status);
			}
			try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
				if (in == null) {
					throw new IOException("HTTP " + status + " without a body");
				}
				soapEnvelope.parseResponse(in);
			}
		} finally {
			connection.disconnect();
		}
	}
}
