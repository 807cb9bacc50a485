/*
 * Wraps five SOAP 1.1 operations of one ASMX style web service: sending a user id with a MIME
 * value, downloading pre- and post-inspection data by login name and version, and uploading one
 * beneficiary's XML text for either inspection. Each method builds a request with named
 * properties, sends it synchronously on the calling thread to serviceUrl, and reduces the reply to
 * one string. All five share that string protocol: the named result property's text on success,
 * "Failureerror" when the service answers with a SOAP fault, "Failure1" when anything in the
 * exchange throws, and null when the body is neither. Callers must check for these markers before
 * treating a result as data.
 */
package seldetia.support;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapServiceClient {

	/**
	 * Socket timeout in milliseconds for HttpTransportSE; only downloadPreInspectionData passes
	 * it, so the other four calls use the transport's own default. It is read at call time, so
	 * changing it affects later calls.
	 */
	public  int timeout = 50000;
	public SoapServiceClient(Context context) {
	}


	/**
	 * Sends UserID and MIME as string properties and returns the WS_KSRAC_UserID_MIME_DataResult
	 * text, or one of the class's failure markers.
	 */
	public String getUserMimeData(String userId, String MIME) {
		String versionResult;

		try {

			String SOAP_ACTION = "http://tempuri.org/WS_KSRAC_UserID_MIME_Data";

			String METHOD_NAME = "WS_KSRAC_UserID_MIME_Data ";

			String NAMESPACE = "http://tempuri.org/";

			SoapObject request = null;

			request = new SoapObject(NAMESPACE, METHOD_NAME);

			request.addProperty("UserID",userId);
			request.addProperty("MIME",MIME);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			// ksoap2's .NET mode writes the parameters in the element style an ASMX service reads.
			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			// Lifting the thread's StrictMode checks lets the blocking call below run even on the
			// main thread, where Android would otherwise throw NetworkOnMainThreadException; the
			// relaxed policy stays on that thread after the method returns.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);

			support.net.ConnectionSetup.prepare();
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					serviceUrl);
			androidHttpTransport.debug = true;

			// call blocks until the reply is parsed into envelope.bodyIn or throws; any network,
			// HTTP or XML error lands in the catch and becomes "Failure1".
			androidHttpTransport.call(SOAP_ACTION, envelope);

			System.out.println("androidHttpTransport");
			// A normal reply arrives as a SoapObject; a missing or null result property makes this
			// branch throw, which the catch also turns into "Failure1".
			if (envelope.bodyIn instanceof SoapObject) {


				Object result;
				result = ((SoapObject) envelope.bodyIn).getProperty("WS_KSRAC_UserID_MIME_DataResult");

				versionResult = result.toString();
				System.out.println(versionResult);

			} else if (envelope.bodyIn instanceof  SoapFault) {
				// The fault text is only printed; callers see just the "Failureerror" marker.
				String str = ((SoapFault) envelope.bodyIn).faultstring;
				System.out.println("str      " + str);
				versionResult = "Failureerror";
			} else {
				// Any other body yields null, which callers must tell apart from both markers.
				versionResult = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("calling aa Exception " + e);
			versionResult = "Failure1";

		}
		System.out.println("calling aa Exception version" + versionResult);

		return versionResult;
	}

	/**
	 * Sends loginName and Version, the version written as an integer, and returns the
	 * WS_Download_PostIns_DataResult text; unlike the pre-inspection download it relies on the
	 * transport's default timeout.
	 */
	public String downloadPostInspectionData(String name, int versionNumber) {
		String versionResult;

		try {

			String SOAP_ACTION = "http://tempuri.org/WS_Download_PostIns_Data";

			String METHOD_NAME = "WS_Download_PostIns_Data";

			String NAMESPACE = "http://tempuri.org/";

			SoapObject request = null;

			request = new SoapObject(NAMESPACE, METHOD_NAME);

			request.addProperty("loginName", name);
			request.addProperty("Version",versionNumber);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);


			support.net.ConnectionSetup.prepare();
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					serviceUrl);
			androidHttpTransport.debug = true;

			androidHttpTransport.call(SOAP_ACTION, envelope);

			System.out.println("androidHttpTransport");
			if (envelope.bodyIn instanceof SoapObject) {


				Object result;
				result = ((SoapObject) envelope.bodyIn).getProperty("WS_Download_PostIns_DataResult");

				versionResult = result.toString();


			} else if (envelope.bodyIn instanceof  SoapFault) {
				String str = ((SoapFault) envelope.bodyIn).faultstring;
				versionResult = "Failureerror";
			} else {
				versionResult = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			versionResult = "Failure1";

		}
		System.out.println("calling aa post version  " + versionResult);

		return versionResult;
	}
	/**
	 * Same exchange as the post-inspection download but against WS_Download_PreInspection_Data,
	 * and the only method whose transport takes the timeout field.
	 */
	public String downloadPreInspectionData(String name, int versionNumber) {
		String versionResult;

		try {

			String SOAP_ACTION = "http://tempuri.org/WS_Download_PreInspection_Data";

			String METHOD_NAME = "WS_Download_PreInspection_Data";

			String NAMESPACE = "http://tempuri.org/";

			SoapObject request = null;

			request = new SoapObject(NAMESPACE, METHOD_NAME);

			request.addProperty("loginName", name);
			request.addProperty("Version",versionNumber);
		Log.e("loginName", name);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);


			support.net.ConnectionSetup.prepare();
			// With the default 50000, the transport waits up to 50 seconds on the socket before
			// throwing, after which the method returns "Failure1".
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					serviceUrl, this.timeout);
			androidHttpTransport.debug = true;

			androidHttpTransport.call(SOAP_ACTION, envelope);

			System.out.println("androidHttpTransport");
			if (envelope.bodyIn instanceof SoapObject) {


				Object result;
				result = ((SoapObject) envelope.bodyIn).getProperty("WS_Download_PreInspection_DataResult");

				versionResult = result.toString();
				System.out.println("pre data received");

			} else if (envelope.bodyIn instanceof  SoapFault) {
				String str = ((SoapFault) envelope.bodyIn).faultstring;
				System.out.println("str      " + str);
				versionResult = "Failureerror";
			} else {
				versionResult = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			versionResult = "Failure1";

		}
		System.out.println("calling aa out pre data received");

		return versionResult;
	}
	/**
	 * Uploads one beneficiary's inspection XML as a single string property, so the XML travels as
	 * escaped text inside the SOAP body rather than as nested elements; returns the
	 * WS_Upload_PostInspection_DataResult text or a failure marker.
	 */
	public String uploadPostInspectionData(String beneficiaryId, String inflatedXML) {
		String versionResult;

		try {

			String SOAP_ACTION = "http://tempuri.org/WS_Upload_PostInspection_Data";

			String METHOD_NAME = "WS_Upload_PostInspection_Data ";

			String NAMESPACE = "http://tempuri.org/";

			SoapObject request = null;

			request = new SoapObject(NAMESPACE, METHOD_NAME);

			request.addProperty("BeneficiaryId",beneficiaryId);
			request.addProperty("receivedXML",inflatedXML);
			Log.e("beneficiaryID",beneficiaryId);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);


			// Runs before the transport is built, the same order every method in this class
			// follows.
			support.net.ConnectionSetup.prepare();
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					serviceUrl);
			androidHttpTransport.debug = true;

			androidHttpTransport.call(SOAP_ACTION, envelope);

			System.out.println("androidHttpTransport");
			if (envelope.bodyIn instanceof SoapObject) {


				Object result;
				result = ((SoapObject) envelope.bodyIn).getProperty("WS_Upload_PostInspection_DataResult");

				versionResult = result.toString();
				System.out.println(versionResult);

			} else if (envelope.bodyIn instanceof  SoapFault) {
				String str = ((SoapFault) envelope.bodyIn).faultstring;
				System.out.println("str      " + str);
				versionResult = "Failureerror";
			} else {
				versionResult = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			versionResult = "Failure1";

		}
		System.out.println("calling aa version  post" + versionResult);

		return versionResult;
	}



	/**
	 * Sends the XML text as receivedXML for one beneficiary, with the same element names
	 * uploadPostInspectionData uses.
	 */
	public String uploadPreInspectionData(String beneficiaryId, String inflatedXML) {
		String versionResult;

		try {
			System.out.println("calling aa btn soap proxy");

			String SOAP_ACTION = "http://tempuri.org/WS_Upload_PreInspection_Data";

			String METHOD_NAME = "WS_Upload_PreInspection_Data";

			String NAMESPACE = "http://tempuri.org/";

			SoapObject request = null;

			// Properties are written in the order added, BeneficiaryId first and receivedXML
			// second.
			request = new SoapObject(NAMESPACE, METHOD_NAME);
			request.addProperty("BeneficiaryId",beneficiaryId);
			request.addProperty("receivedXML",inflatedXML);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);


			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);


			support.net.ConnectionSetup.prepare();
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					serviceUrl);
			androidHttpTransport.debug = true;
			// No timeout argument is given here, so a slow upload waits as long as the transport
			// default before failing with "Failure1".
			androidHttpTransport.call(SOAP_ACTION, envelope);

			if (envelope.bodyIn instanceof SoapObject) {


				Object result;
				result = ((SoapObject) envelope.bodyIn).getProperty("WS_Upload_PreInspection_DataResult");


				// The result text is passed back as is; interpreting its content is left to the
				// caller.
				versionResult = result.toString();
				System.out.println(versionResult);

			} else if (envelope.bodyIn instanceof  SoapFault) {
				String str = ((SoapFault) envelope.bodyIn).faultstring;
				System.out.println("str      " + str);
				versionResult = "Failureerror";
			} else {
				versionResult = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			versionResult = "Failure1";

		}
		System.out.println("calling aa  preInspection version " + versionResult);

		return versionResult;
	}


	/**
	 * Although declared last, it is set by its initializer before the constructor body runs; each
	 * method reads it when building its transport, so assigning a new address redirects only later
	 * calls.
	 */
	public String serviceUrl = "https://mobileapp.example/MobileService/WS_data.asmx";




}
