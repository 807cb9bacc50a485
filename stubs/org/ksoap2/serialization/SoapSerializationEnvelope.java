// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not on Maven Central): writes the request, reads the reply.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * request() and parseResponse(InputStream) stand in for ksoap2's write(XmlSerializer) and
 * parse(XmlPullParser).
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/** Properties are written in the request's namespace, as an ASMX service expects. */
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	/** bodyOut as a SOAP 1.1 request on one line. */
	public String request() {
		SoapObject o = (SoapObject) bodyOut;
		StringBuilder b = new StringBuilder("<v:Envelope xmlns:i=\"" + XSI + "\" xmlns:d=\"http://www.w3.org/2001/XMLSchema\""
				+ " xmlns:c=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:v=\"" + ENV + "\"><v:Header /><v:Body>");
		b.append('<').append(o.name).append(" xmlns=\"").append(o.namespace).append("\" id=\"o0\" c:root=\"1\">");
		for (int i = 0; i < o.names.size(); i++) {
			String name = o.names.get(i);
			Object value = o.values.get(i);
			b.append('<').append(name).append(dotNet ? "" : " xmlns=\"\"");
			if (value == null) {
				b.append(" i:null=\"true\" />");
			} else {
				// Any value that is not an Integer is typed d:string here, where ksoap2 writes
				// d:long or d:boolean for a Long or Boolean.
				b.append(" i:type=\"d:").append(value instanceof Integer ? "int" : "string").append("\">")
						.append(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
						.append("</").append(name).append('>');
			}
		}
		return b.append("</").append(o.name).append("></v:Body></v:Envelope>\r\n").toString();
	}

	/** Sets bodyIn from a SOAP 1.1 reply; anything else is an IOException. */
	public void parseResponse(InputStream in) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
			if (!ENV.equals(envelope.getNamespaceURI()) || !"Envelope".equals(envelope.getLocalName())) {
				throw new IOException("not a SOAP 1.1 envelope: " + envelope.getTagName());
			}
			Element body = null;
			for (Element e : elements(envelope)) {
				if ("Body".equals(e.getLocalName())) {
					body = e;
				}
			}
			if (body == null) {
				throw new IOException("no SOAP Body");
			}
			List<Element> parts = elements(body);
			bodyIn = null;
			if (parts.isEmpty()) {
				return;
			}
			Element first = parts.get(0);
			if (ENV.equals(first.getNamespaceURI()) && "Fault".equals(first.getLocalName())) {
				String faultstring = null;
				for (Element e : elements(first)) {
					if ("faultstring".equals(e.getLocalName())) {
						faultstring = e.getTextContent();
					}
				}
				bodyIn = new SoapFault(faultstring);
			} else {
				bodyIn = read(first, first.getLocalName());
			}
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(e);
		}
	}

	/** An element with text is that text; one with children or nothing is a SoapObject; xsi:nil is null. */
	private static Object read(Element e, String name) {
		List<Element> children = elements(e);
		// Only xsi:nil is read as null here; ksoap2 also accepts xsi:null.
		if ("true".equals(e.getAttributeNS(XSI, "nil"))) {
			return null;
		}
		if (children.isEmpty() && !e.getTextContent().isEmpty()) {
			// A text-only element becomes a plain String here, where ksoap2 gives a SoapPrimitive.
			return e.getTextContent();
		}
		SoapObject o = new SoapObject(e.getNamespaceURI(), name);
		for (Element child : children) {
			o.addProperty(child.getLocalName(), read(child, "anyType"));
		}
		return o;
	}

	private static List<Element> elements(Node parent) {
		List<Element> list = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				list.add((Element) n);
			}
		}
		return list;
	}
}
