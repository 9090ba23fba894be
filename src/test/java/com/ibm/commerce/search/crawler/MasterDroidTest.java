/*
 * Each test serves a small in-memory site from a loopback HttpServer, writes a filters file and a
 * droidConfig.xml pointing at it, and runs MasterDroid.main in this JVM. crawl sets the shared
 * field base to the server's real address, then returns the one dated directory the crawl created.
 * The tests then read the manifest of counter directory "1" and compare each saved file with the
 * body that was served.
 */
package com.ibm.commerce.search.crawler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/**
 * The crawler started from its command line: it reads the configuration file given with -cfg,
 * follows the links of a small site from its initial page, saves each page under a dated counter
 * directory and lists it in the manifest of that directory.
 */
class MasterDroidTest {

	/** The address of the site while it is served. */
	private String base;

	/** Serves the site, crawls it from /index.html and answers the dated directory of the crawl. */
	private File crawl(Path dir, Map<String, String> site) throws Exception {
		// Port 0 lets the system choose a free port; base is built from the bound port once the
		// server has started.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] body = site.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", path.endsWith(".txt") ? "text/plain" : "text/html");
			// Unknown paths get 404 with no body; an empty body is sent with length -1, because
			// HttpServer takes 0 to mean a chunked body of unknown length.
			exchange.sendResponseHeaders(site.containsKey(path) ? 200 : 404, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			base = "http://127.0.0.1:" + server.getAddress().getPort();
			Path filters = Files.writeString(dir.resolve("filters.txt"), "+^" + base.replace(".", "\\.") + "/.*\n-.*\n");
			Path out = dir.resolve("out");
			// Depth 3 and a single thread bound the crawl of this three-page site; the output,
			// filters and start URL all live in the temp directory.
			Path config = Files.writeString(dir.resolve("droidConfig.xml"), "<droidConfig><initialURL>" + base + "/index.html</initialURL>"
					+ "<destDir>" + out + "</destDir><filtersLocation>" + filters + "</filtersLocation>"
					+ "<threadMode>single</threadMode><depth>3</depth><sslProtocol>TLS</sslProtocol></droidConfig>");

			MasterDroid.main(new String[] { "-cfg", config.toString() });

			// Exactly one dated directory is expected, since each test crawls into a fresh temp
			// directory.
			File[] dates = out.toFile().listFiles(File::isDirectory);
			assertEquals(1, dates.length);
			return dates[0];
		} finally {
			// The server is stopped even when the crawl or the assertion fails, freeing the port.
			server.stop(0);
		}
	}

	@Test
	void crawlsTheSiteAndSavesEachPageWithItsManifest(@TempDir Path dir) throws Exception {
		Map<String, String> site = Map.of(
				"/index.html", "<html><body><p>Garden tools</p><a href=\"about.html\">About</a> <a href=\"notes.txt\">Notes</a></body></html>",
				"/about.html", "<html><body><p>Founded in 1999</p><a href=\"index.html\">Home</a></body></html>",
				"/notes.txt", "Returns within 30 days");
		File date = crawl(dir, site);
		Path counter = date.toPath().resolve("1");
		List<String> manifest = Files.readAllLines(counter.resolve("manifest.txt"));
		assertEquals(3, manifest.size(), manifest.toString());
		for (String line : manifest) {
			// number,url,file,mime type,charset,A,version
			String[] f = line.split(",");
			String saved = Files.readString(counter.resolve(f[2]));
			assertEquals(site.get(f[1].substring(base.length())), saved, line);
			assertEquals("A", f[5]);
			assertEquals("1", f[6]);
		}
		// The date-level manifest ties the counter directory to the initial URL, followed by ",1".
		assertTrue(Files.readString(date.toPath().resolve("manifest.txt")).contains(counter + "," + base + "/index.html,1"));
	}

	@Test
	void followsTheTargetOfAMetaRefresh(@TempDir Path dir) throws Exception {
		// Fault (row 012): the space after ';' in the refresh content was kept, so the target became "%20URL=about.html".
		Map<String, String> site = Map.of(
				"/index.html", "<html><head><meta http-equiv=\"refresh\" content=\"0; URL=about.html\"></head><body></body></html>",
				"/about.html", "<html><body><p>Founded in 1999</p></body></html>");
		// The index page has no anchor, only the refresh, so about.html can appear in the url
		// column only if the refresh target was followed.
		List<String> manifest = Files.readAllLines(crawl(dir, site).toPath().resolve("1/manifest.txt"));
		assertTrue(manifest.stream().anyMatch(line -> line.split(",")[1].equals(base + "/about.html")), manifest.toString());
	}
}
