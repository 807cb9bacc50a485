/*
 * Sets a process-wide system property, so it affects every later HTTP connection in the process,
 * not only SOAP calls.
 */
package support.net;

/** Connection settings applied before each web service call. */
public class ConnectionSetup {

    /** Each SOAP call opens a fresh connection: a kept-alive one may be closed by the server between calls. */
    public static void prepare() {
        System.setProperty("http.keepAlive", "false");
    }
}
