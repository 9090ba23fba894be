// Stand-in for SolrJ's CommonsHttpSolrServer (Solr 1.4 to 3.x): a Solr server reached over HTTP through commons-httpclient 3.
package org.apache.solr.client.solrj.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.solr.client.solrj.ResponseParser;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.request.RequestWriter;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.params.CommonParams;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.ContentStream;
import org.apache.solr.common.util.NamedList;

public class CommonsHttpSolrServer extends SolrServer {

	private static final long serialVersionUID = 1L;

	private final String baseURL;
	private final transient HttpClient httpClient;
	private ResponseParser parser = new XMLResponseParser();
	private RequestWriter requestWriter = new RequestWriter();
	private boolean followRedirects = false;
	private boolean allowCompression = false;

	public CommonsHttpSolrServer(String solrServerUrl) throws MalformedURLException {
		new URL(solrServerUrl);
		this.baseURL = solrServerUrl.endsWith("/")
				? solrServerUrl.substring(0, solrServerUrl.length() - 1) : solrServerUrl;
		this.httpClient = new HttpClient(new MultiThreadedHttpConnectionManager());
	}

	public String getBaseURL() {
		return baseURL;
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public void setParser(ResponseParser parser) {
		this.parser = parser;
	}

	public void setRequestWriter(RequestWriter requestWriter) {
		this.requestWriter = requestWriter;
	}

	public void setSoTimeout(int timeout) {
		httpClient.getHttpConnectionManager().getParams().setSoTimeout(timeout);
	}

	public void setConnectionTimeout(int timeout) {
		httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(timeout);
	}

	public void setConnectionManagerTimeout(long timeout) {
		httpClient.getParams().setConnectionManagerTimeout(timeout);
	}

	public void setDefaultMaxConnectionsPerHost(int max) {
		httpClient.getHttpConnectionManager().getParams().setDefaultMaxConnectionsPerHost(max);
	}

	public void setMaxTotalConnections(int max) {
		httpClient.getHttpConnectionManager().getParams().setMaxTotalConnections(max);
	}

	public void setFollowRedirects(boolean followRedirects) {
		this.followRedirects = followRedirects;
	}

	public void setAllowCompression(boolean allowCompression) {
		this.allowCompression = allowCompression;
	}

	public NamedList<Object> request(SolrRequest request) throws SolrServerException, IOException {
		ResponseParser processor = request.getResponseParser();
		if (processor == null) {
			processor = parser;
		}
		ModifiableSolrParams params = new ModifiableSolrParams(request.getParams());
		params.set(CommonParams.WT, processor.getWriterType());
		params.set(CommonParams.VERSION, processor.getVersion());

		String path = requestWriter.getPath(request);
		if (path == null || !path.startsWith("/")) {
			path = "/select";
		}
		String url = baseURL + path;
		Collection<ContentStream> streams = requestWriter.getContentStreams(request);

		HttpMethod method;
		if (request.getMethod() == SolrRequest.METHOD.GET && streams == null) {
			method = new GetMethod(url + ClientUtils.toQueryString(params, false));
			method.setFollowRedirects(followRedirects);
		} else if (streams == null) {
			// the parameters go in the body as a form
			PostMethod post = new PostMethod(url);
			// The form body goes out in httpclient's default content charset. The SolrJ class sets
			// UTF-8 on these posts, so parameter values outside that default are not encoded as
			// SolrJ would encode them.
			Iterator<String> names = params.getParameterNamesIterator();
			while (names.hasNext()) {
				String name = names.next();
				String[] values = params.getParams(name);
				for (int i = 0; i < values.length; i++) {
					post.addParameter(name, values[i]);
				}
			}
			method = post;
		} else if (streams.size() == 1) {
			PostMethod post = new PostMethod(url + ClientUtils.toQueryString(params, false));
			ContentStream stream = streams.iterator().next();
			post.setRequestEntity(new InputStreamRequestEntity(stream.getStream(), stream.getContentType()));
			method = post;
		} else {
			// The SolrJ class sends the parameters of a multipart post as string parts of the
			// body. This stub puts them in the URL's query string and sends only the content
			// streams as parts.
			PostMethod post = new PostMethod(url + ClientUtils.toQueryString(params, false));
			List<Part> parts = new ArrayList<Part>();
			for (ContentStream stream : streams) {
				String name = stream.getName() == null ? "" : stream.getName();
				parts.add(new FilePart(name, new ByteArrayPartSource(name, readAll(stream.getStream())),
						stream.getContentType(), null));
			}
			post.setRequestEntity(new MultipartRequestEntity(parts.toArray(new Part[parts.size()]), post.getParams()));
			method = post;
		}
		if (allowCompression) {
			method.addRequestHeader("Accept-Encoding", "gzip,deflate");
		}

		try {
			int status = httpClient.executeMethod(method);
			if (status != HttpStatus.SC_OK) {
				throw new SolrException(SolrException.ErrorCode.getErrorCode(status),
						method.getStatusLine().toString() + " request: " + method.getURI());
			}
			InputStream body = method.getResponseBodyAsStream();
			Header encoding = method.getResponseHeader("Content-Encoding");
			if (encoding != null) {
				String value = encoding.getValue().toLowerCase();
				if (value.indexOf("gzip") >= 0) {
					body = new GZIPInputStream(body);
				} else if (value.indexOf("deflate") >= 0) {
					body = new InflaterInputStream(body);
				}
			}
			String charset = null;
			if (method instanceof GetMethod) {
				charset = ((GetMethod) method).getResponseCharSet();
			} else {
				charset = ((PostMethod) method).getResponseCharSet();
			}
			return processor.processResponse(body, charset);
		} catch (IOException e) {
			throw new SolrServerException("IOException occured when talking to server at: " + baseURL, e);
		} finally {
			method.releaseConnection();
		}
	}

	public void shutdown() {
		HttpConnectionManager manager = httpClient.getHttpConnectionManager();
		if (manager instanceof MultiThreadedHttpConnectionManager) {
			((MultiThreadedHttpConnectionManager) manager).shutdown();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
