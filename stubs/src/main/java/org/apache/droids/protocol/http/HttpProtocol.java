// Stand-in for the Droids crawler framework's HTTP protocol: checks a host's robots.txt and loads a URI with an HTTP GET.
package org.apache.droids.protocol.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.droids.api.ManagedContentEntity;
import org.apache.droids.api.Parse;
import org.apache.droids.api.Protocol;
import org.apache.droids.helper.Loggable;
import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class HttpProtocol extends Loggable implements Protocol {

	private final HttpClient httpclient;
	private boolean forceAllow;
	// Disallowed path prefixes of robots.txt for all user agents, by scheme, host and port.
	private final Map<String, List<String>> disallowed = new HashMap<String, List<String>>();

	public HttpProtocol() {
		this(new DroidsHttpClient());
	}

	public HttpProtocol(HttpClient httpclient) {
		this.httpclient = httpclient;
	}

	public void setForceAllow(boolean forceAllow) {
		this.forceAllow = forceAllow;
	}

	public boolean isAllowed(URI uri) throws IOException {
		if (forceAllow) {
			return true;
		}
		String site = uri.getScheme() + "://" + uri.getAuthority();
		List<String> rules;
		synchronized (disallowed) {
			rules = disallowed.get(site);
			if (rules == null) {
				rules = readRobotsTxt(URI.create(site + "/robots.txt"));
				disallowed.put(site, rules);
			}
		}
		String path = uri.getRawPath() == null || uri.getRawPath().length() == 0 ? "/" : uri.getRawPath();
		for (String prefix : rules) {
			if (path.startsWith(prefix)) {
				return false;
			}
		}
		return true;
	}

	private List<String> readRobotsTxt(URI robots) throws IOException {
		List<String> rules = new ArrayList<String>();
		HttpResponse response = httpclient.execute(new HttpGet(robots));
		HttpEntity entity = response.getEntity();
		try {
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK || entity == null) {
				return rules;
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"));
			boolean forAll = false;
			boolean inAgents = false;
			String line;
			while ((line = in.readLine()) != null) {
				int hash = line.indexOf('#');
				if (hash >= 0) {
					line = line.substring(0, hash);
				}
				int colon = line.indexOf(':');
				if (colon < 0) {
					continue;
				}
				String field = line.substring(0, colon).trim().toLowerCase();
				String value = line.substring(colon + 1).trim();
				if (field.equals("user-agent")) {
					// A new group starts with the first User-agent line after its rules.
					if (!inAgents) {
						forAll = false;
					}
					inAgents = true;
					forAll |= value.equals("*");
				} else {
					inAgents = false;
					if (forAll && field.equals("disallow") && value.length() > 0) {
						rules.add(value);
					}
				}
			}
			return rules;
		} finally {
			EntityUtils.consume(entity);
		}
	}

	public ManagedContentEntity load(URI uri) throws IOException {
		HttpGet httpget = new HttpGet(uri);
		HttpResponse response = httpclient.execute(httpget);
		StatusLine statusline = response.getStatusLine();
		if (statusline.getStatusCode() >= HttpStatus.SC_BAD_REQUEST) {
			httpget.abort();
			throw new HttpResponseException(statusline.getStatusCode(), statusline.getReasonPhrase());
		}
		HttpEntity entity = response.getEntity();
		if (entity == null) {
			throw new ClientProtocolException("Empty entity");
		}
		int limit = httpclient instanceof DroidsHttpClient ? ((DroidsHttpClient) httpclient).getContentLimit() : 0;
		return new HttpContentEntity(entity, limit);
	}

	private static final class HttpContentEntity implements ManagedContentEntity {

		private final HttpEntity entity;
		private final int limit;
		private final String mimeType;
		private final String charset;
		private Parse parse;
		private byte[] buffer;

		HttpContentEntity(HttpEntity entity, int limit) {
			this.entity = entity;
			this.limit = limit;
			String type = null;
			String set = null;
			Header header = entity.getContentType();
			if (header != null) {
				HeaderElement[] elements = header.getElements();
				if (elements.length > 0) {
					type = elements[0].getName().toLowerCase();
					NameValuePair param = elements[0].getParameterByName("charset");
					set = param == null ? null : param.getValue();
				}
			}
			this.mimeType = type;
			this.charset = set;
		}

		// The content is read once and kept, so a parser and then the handlers can each read it.
		public InputStream obtainContent() throws IOException {
			if (buffer == null) {
				InputStream content = readContent();
				try {
					buffer = IOUtils.toByteArray(content);
				} finally {
					content.close();
				}
			}
			return new ByteArrayInputStream(buffer);
		}

		private InputStream readContent() throws IOException {
			InputStream content = entity.getContent();
			if (limit <= 0) {
				return content;
			}
			// Content past the configured maximum length is not read.
			return new FilterInputStream(content) {
				private long left = limit;

				public int read() throws IOException {
					if (left <= 0) {
						return -1;
					}
					int b = super.read();
					if (b >= 0) {
						left--;
					}
					return b;
				}

				public int read(byte[] b, int off, int len) throws IOException {
					if (left <= 0) {
						return -1;
					}
					int n = super.read(b, off, (int) Math.min(len, left));
					if (n > 0) {
						left -= n;
					}
					return n;
				}
			};
		}

		public String getMimeType() {
			return mimeType;
		}

		public String getCharset() {
			return charset;
		}

		public void setParse(Parse parse) {
			this.parse = parse;
		}

		public void finish() {
			try {
				EntityUtils.consume(entity);
			} catch (IOException e) {
				// The connection is released either way.
			}
		}
	}
}
