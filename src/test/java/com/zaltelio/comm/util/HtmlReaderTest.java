/*
 * Serves a page from a local JDK HttpServer and checks two results of HtmlReader.callValue. It
 * returns the body with line breaks and outer spaces removed, and an empty string for a path with
 * no context.
 */
package com.zaltelio.comm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class HtmlReaderTest {

	@Test
	void readsThePageOfAUrl() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/page", exchange -> {
			byte[] body = "  <html>\n<body>hi</body>\r\n</html>  \n".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			assertEquals("<html><body>hi</body></html>", HtmlReader.callValue(base + "/page"));
			assertEquals("", HtmlReader.callValue(base + "/missing"));
		} finally {
			// stop(0) closes the server at once without waiting for open exchanges.
			server.stop(0);
		}
	}
}
