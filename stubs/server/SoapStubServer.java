// Stand-in for the department's SOAP web service (WS_data.asmx and DataService.asmx): its eight operations over TLS on 127.0.0.1:443, from stubs/server/data.json.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Answers SOAP calls over HTTPS from a Data object that Gson loads from a JSON file, and the calls
 * read and change that object, so handle is synchronized. handle parses the envelope
 * namespace-aware, takes the first element in Body as the operation and that element's child
 * elements as parameters, and wraps the text from answer in an operation Response element. A
 * thrown exception becomes a status-500 SOAP fault, and an operation listed in emptyReplies gets
 * an empty Body. answer returns any canned reply first, and otherwise routes activation, password
 * checks, pre and post downloads, uploads and status queries to helpers. An upload is stored only
 * if the key it joins from eleven record fields equals key() for one of the beneficiary's lands;
 * downloads and the status checks read those stores back. A status check is Y when every land has
 * an upload or one upload has its close flag set to Y. sentPre and sentPost let each beneficiary
 * be downloaded at most once per login and stage.
 */
public class SoapStubServer implements HttpHandler {

	public static final String KEY_STORE = "stubs/server.p12";
	public static final String PASSWORD = "changeit";
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String[] LAND_KEY = {"BeneficiaryID", "dist", "taluk", "hobli", "village", "landcode", "Survey_no",
			"surnoc", "hissa_no", "Owener_no", "MainOwenerNo"};
	private static final String[] CORNERS = {"PreCorner1lat", "PreCorner1log", "PreCorner2lat", "PreCorner2log", "PreCorner3lat",
			"PreCorner3log", "PreCorner4lat", "PreCorner4log", "PreCenterlat", "PreCenterlog"};

	/** What the server holds: read from the data file, changed by the calls. */
	public static class Data {
		/** Downloads from a lower app versionCode get the MobileVersionIssue reply. */
		public int minVersion;
		public List<User> users = new ArrayList<>();
		public List<Beneficiary> beneficiaries = new ArrayList<>();
		/** Post downloads give every due beneficiary in the JSON array of one Table, under the first one's BeneficiaryID. */
		public boolean postInOneTable;
		/** Uploaded receivedXML elements (name to text) by land key: the LAND_KEY values joined with '|'. */
		public Map<String, Map<String, String>> preUploads = new LinkedHashMap<>();
		public Map<String, Map<String, String>> postUploads = new LinkedHashMap<>();
		/** "login|BeneficiaryID" pairs already downloaded. */
		public Set<String> sentPre = new HashSet<>();
		public Set<String> sentPost = new HashSet<>();
		/** Operations answered with an empty SOAP Body, a reply that holds neither a result nor a fault. */
		public Set<String> emptyReplies = new HashSet<>();
		/** A Result text given here for an operation is sent as it stands instead of the computed one. */
		public Map<String, String> replies = new HashMap<>();
	}

	public static class User {
		public String id, district, taluk, hobli, device;
		public boolean activated;
	}

	public static class Beneficiary {
		/** stage: Pre-Inspection or Post-Inspection; unitId 1 to 5. */
		public String id, login, stage, name, fatherName, scheme, componentType, component, subcomponent, mobile, unitName;
		public int unitId;
		public List<Land> lands = new ArrayList<>();
	}

	public static class Land {
		public String dist, taluk, hobli, village, villageName, survey, surnoc, hissa, landCode, lgVillage, owner, mainOwner,
				acre, gunta, fgunta;
	}

	public final Data data;
	private final HttpsServer server;
	private final Gson gson = new Gson();

	private SoapStubServer(Data data, HttpsServer server) {
		this.data = data;
		this.server = server;
	}

	public static SoapStubServer start() throws Exception {
		return start("stubs/server/data.json");
	}

	/** Serves both service paths with the data of that file; stop() frees the port. */
	public static SoapStubServer start(String dataFile) throws Exception {
		Data data;
		try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), "UTF-8")) {
			data = new Gson().fromJson(reader, Data.class);
		}
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEY_STORE)) {
			keyStore.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, PASSWORD.toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keys.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		SoapStubServer stub = new SoapStubServer(data, https);
		https.createContext("/MobileService/WS_data.asmx", stub);
		https.createContext("/soap/DataService.asmx", stub);
		https.start();
		return stub;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String reply;
		int status = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Node body = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS(ENV, "Body").item(0);
			Element call = elements(body).get(0);
			String op = call.getLocalName().trim();
			Map<String, String> params = new HashMap<>();
			for (Element e : elements(call)) {
				params.put(e.getLocalName(), e.getTextContent());
			}
			reply = "<" + op + "Response xmlns=\"http://tempuri.org/\">" + tag(op + "Result", answer(op, params)) + "</" + op + "Response>";
			if (data.emptyReplies.contains(op)) {
				reply = "";
			}
		} catch (Exception e) {
			status = 500;
			reply = "<soap:Fault><faultcode>soap:Server</faultcode>" + tag("faultstring", String.valueOf(e)) + "</soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>" + reply
				+ "</soap:Body></soap:Envelope>").getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The Result text of one operation; "" is the empty result. */
	private String answer(String op, Map<String, String> p) throws Exception {
		if (data.replies.containsKey(op)) {
			return data.replies.get(op);
		}
		switch (op) {
			case "WS_KSRAC_UserID_MIME_Data":
				return activate(p.get("UserID"), p.get("MIME"));
			case "WS_MobileApp_pwd_Updated":
				User user = user(p.get("UserID"));
				boolean known = user != null && user.activated && p.get("MIME").equals(user.device);
				return "<NewDataSet><Table>" + tag("status", known ? "1" : "0") + "</Table></NewDataSet>";
			case "WS_Download_PreInspection_Data":
				return download(p.get("loginName"), Integer.parseInt(p.get("Version")), false);
			case "WS_Download_PostIns_Data":
				return download(p.get("loginName"), Integer.parseInt(p.get("Version")), true);
			case "WS_Upload_PreInspection_Data":
				return upload(p.get("BeneficiaryId"), p.get("receivedXML"), false);
			case "WS_Upload_PostInspection_Data":
				return upload(p.get("BeneficiaryId"), p.get("receivedXML"), true);
			case "GetPreInspectionStatus":
				return inspected(beneficiary(p.get("BeneficiaryID")), false) ? "Y" : "N";
			case "GetPostInspectionStatus":
				return inspected(beneficiary(p.get("BeneficiaryID")), true) ? "Y" : "N";
			default:
				throw new IllegalArgumentException("no operation " + op);
		}
	}

	/** AVAILABLE binds a user not yet activated (or activated on this device) to the device; ACTIVATED on another. */
	private String activate(String id, String device) {
		User user = user(id);
		String returned = "NOTEXIST";
		if (user != null && (!user.activated || device.equals(user.device))) {
			user.activated = true;
			user.device = device;
			returned = "AVAILABLE";
		} else if (user != null) {
			returned = "ACTIVATED";
		}
		return "<NewDataSet><Table>" + tag("Returned", returned) + tag("DistrictID", user == null ? "" : user.district)
				+ tag("TalukID", user == null ? "" : user.taluk) + tag("Hobli", user == null ? "" : user.hobli) + "</Table></NewDataSet>";
	}

	/** One Table per beneficiary of that login not yet sent to it (or one for all, see postInOneTable); post also takes those whose pre-inspection is done. */
	private String download(String login, int version, boolean post) {
		if (version < data.minVersion) {
			return "<NewDataSet><Table><Error>MobileVersionIssue</Error></Table></NewDataSet>";
		}
		StringBuilder tables = new StringBuilder();
		List<Map<String, String>> oneTable = new ArrayList<>();
		for (Beneficiary b : data.beneficiaries) {
			boolean due = post ? "Post-Inspection".equals(b.stage) || inspected(b, false) : "Pre-Inspection".equals(b.stage);
			if (!b.login.equalsIgnoreCase(login) || !due || !(post ? data.sentPost : data.sentPre).add(b.login + "|" + b.id)) {
				continue;
			}
			List<Map<String, String>> rtc = new ArrayList<>();
			boolean preInspected = false;
			for (Land l : b.lands) {
				Map<String, String> r = new LinkedHashMap<>();
				r.put("Dist_Code", l.dist);
				r.put("Taluk_Code", l.taluk);
				r.put("Hobli_Code", l.hobli);
				r.put("Village_Code", l.village);
				r.put("Village_Name", l.villageName);
				r.put("Survey_NO", l.survey);
				r.put("Surnoc", l.surnoc);
				r.put("Hissa_no", l.hissa);
				r.put("land_code", l.landCode);
				r.put("LGVillage_Code", l.lgVillage);
				r.put("Owener_no", l.owner);
				r.put("MainOwenerNo", l.mainOwner);
				r.put("Ext_Acre", l.acre);
				r.put("Ext_Gunta", l.gunta);
				r.put("EXT_FGUNTA", l.fgunta);
				if (post) {
					Map<String, String> pre = data.preUploads.get(key(b, l));
					preInspected |= pre != null;
					for (String corner : CORNERS) {
						r.put(corner, pre == null ? "0.0" : pre.get(corner));
					}
					r.put("DevlopAreaInAcre", l.acre);
					r.put("DevlopAreaInGunta", l.gunta);
					r.put("DevlopAreaInFgunta", l.fgunta);
					r.put("unit", b.unitName);
				}
				rtc.add(r);
			}
			Map<String, String> o = new LinkedHashMap<>();
			o.put("BeneficiaryId", b.id);
			o.put("Name", b.name);
			o.put("FatherName", b.fatherName);
			o.put("Application_Stage", post ? "Post-Inspection" : b.stage);
			o.put("Scheme", b.scheme);
			o.put("ComponentType", b.componentType);
			o.put("Component", b.component);
			o.put("Subcomponent", b.subcomponent);
			o.put("LoginName", b.login);
			if (post) {
				o.put("PreInspection", preInspected ? "Y" : "N");
				o.put("UnitID", String.valueOf(b.unitId));
				o.put("UnitName", b.unitName);
			}
			o.put("Token", "TK-" + b.id);
			o.put("MobileNo", b.mobile);
			o.put("RTC_Details", gson.toJson(rtc));
			if (post && data.postInOneTable) {
				oneTable.add(o);
				continue;
			}
			tables.append(table(b.id, b.login, Collections.singletonList(o)));
		}
		if (!oneTable.isEmpty()) {
			tables.append(table(oneTable.get(0).get("BeneficiaryId"), login, oneTable));
		}
		return tables.length() == 0 ? "" : "<NewDataSet>" + tables + "</NewDataSet>";
	}

	/** A download Table: its BeneficiaryID, LoginName and today's date, and the records as its JSONDataString. */
	private String table(String id, String login, List<Map<String, String>> records) {
		return "<Table>" + tag("BeneficiaryID", id) + tag("LoginName", login)
				+ tag("CurrentDate", new SimpleDateFormat("dd/MM/yyyy").format(new Date()))
				+ tag("JSONDataString", gson.toJson(records)) + "</Table>";
	}

	/** Stores a record that matches a land row of a beneficiary of its AHO_Name (and, for post, its unit or 0). */
	private String upload(String id, String receivedXml, boolean post) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(receivedXml))).getDocumentElement();
		Map<String, String> record = new LinkedHashMap<>();
		for (Element e : elements(root)) {
			record.put(e.getTagName(), e.getTextContent());
		}
		List<String> values = new ArrayList<>();
		for (String name : LAND_KEY) {
			values.add(record.get(name));
		}
		String key = String.join("|", values);
		Beneficiary b = beneficiary(id);
		boolean stored = false;
		if (b != null && id.equals(record.get("BeneficiaryID")) && b.login.equalsIgnoreCase(record.get("AHO_Name"))
				&& (!post || "0".equals(record.get("UnitID")) || String.valueOf(b.unitId).equals(record.get("UnitID")))) {
			for (Land l : b.lands) {
				stored |= key(b, l).equals(key);
			}
		}
		if (stored) {
			(post ? data.postUploads : data.preUploads).put(key, record);
		}
		return "<NewDataSet><Table>" + tag("Status", stored ? "Success" : "Failure") + "</Table></NewDataSet>";
	}

	/** Every land row uploaded for that inspection, or one uploaded with the close flag Y. */
	private boolean inspected(Beneficiary b, boolean post) {
		if (b == null) {
			return false;
		}
		boolean all = true;
		for (Land l : b.lands) {
			Map<String, String> record = (post ? data.postUploads : data.preUploads).get(key(b, l));
			if (record != null && "Y".equals(record.get(post ? "PostIns_close" : "PreIns_close"))) {
				return true;
			}
			all &= record != null;
		}
		return all;
	}

	private String key(Beneficiary b, Land l) {
		return String.join("|", b.id, l.dist, l.taluk, l.hobli, l.village, l.landCode, l.survey, l.surnoc, l.hissa, l.owner, l.mainOwner);
	}

	private User user(String id) {
		for (User u : data.users) {
			if (u.id.equalsIgnoreCase(id)) {
				return u;
			}
		}
		return null;
	}

	private Beneficiary beneficiary(String id) {
		for (Beneficiary b : data.beneficiaries) {
			if (b.id.equals(id)) {
				return b;
			}
		}
		return null;
	}

	private static String tag(String name, String text) {
		return "<" + name + ">" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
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
