// Stand-in for the application server's web container CacheManager, the servlet cache: a filter on the store servlet that caches its pages by the rules of the module's WEB-INF/cachespec.xml.
package com.ibm.ws.webcontainer.cache;

import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The servlet cache. Each cache-entry of WEB-INF/cachespec.xml names a page by its path in the
 * module (servlet path and path info, e.g. /servlet/StoreView); its cache-id lists the request
 * parameters and attributes (the DC_ attributes that the commerce cache filter sets before this
 * one) whose values make the page's cache id, and a timeout in seconds; each dependency-id a base
 * name and components whose values make an invalidation id ("storeId:10001"). A page that
 * answers 200 is kept in the dynamic cache (baseCache) under its cache id, with its dependency ids
 * and its template (the entry's name); the same cache id is answered from there until the entry
 * times out or an invalidation of one of those ids drops it. A request that lacks a required
 * component is not cached.
 */
public class CacheManager implements Filter {

	/** Whether servlet caching is on: it is once the module's cache rules are read. */
	public static boolean cacheEnabled = false;

	private static final String CACHE_SPEC = "/WEB-INF/cachespec.xml";

	private static final class Component {
		String id;
		boolean attribute;
		boolean required;
	}

	private static final class Rule {
		String name;
		int timeout;
		List<Component> cacheId = new ArrayList<>();
		List<String> dependencyNames = new ArrayList<>();
		List<List<Component>> dependencyIds = new ArrayList<>();
	}

	private static final class Page implements java.io.Serializable {
		/** The servlet cache of the web module that made the page: a module started anew starts with none. */
		transient CacheManager owner;
		String contentType;
		byte[] body;
	}

	private final List<Rule> rules = new ArrayList<>();

	private javax.servlet.ServletContext context;

	public CacheManager() {
	}

	public void init(FilterConfig config) throws ServletException {
		context = config.getServletContext();
		try (InputStream in = config.getServletContext().getResourceAsStream(CACHE_SPEC)) {
			if (in == null) {
				return;
			}
			NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("cache-entry");
			for (int i = 0; i < entries.getLength(); i++) {
				Element entry = (Element) entries.item(i);
				Rule rule = new Rule();
				// Every cache-entry is read as a page rule, whatever its class element names, and
				// its property, value and not-value settings are not read, unlike the server's
				// servlet cache, which keeps only servlet-class entries and applies those
				// settings.
				rule.name = text(entry, "name");
				Element cacheId = (Element) entry.getElementsByTagName("cache-id").item(0);
				rule.cacheId = components(cacheId);
				String timeout = text(cacheId, "timeout");
				rule.timeout = timeout == null ? 0 : Integer.parseInt(timeout);
				NodeList dependencies = entry.getElementsByTagName("dependency-id");
				for (int d = 0; d < dependencies.getLength(); d++) {
					Element dependency = (Element) dependencies.item(d);
					Node base = dependency.getFirstChild();
					rule.dependencyNames.add(base != null && base.getNodeType() == Node.TEXT_NODE ? base.getNodeValue().trim() : "");
					rule.dependencyIds.add(components(dependency));
				}
				rules.add(rule);
			}
			cacheEnabled = true;
			config.getServletContext().log("servlet cache: " + rules.size() + " cache entries from " + CACHE_SPEC);
		} catch (Exception e) {
			throw new ServletException(CACHE_SPEC, e);
		}
	}

	private static String text(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
	}

	private static List<Component> components(Element parent) {
		List<Component> components = new ArrayList<>();
		NodeList nodes = parent.getElementsByTagName("component");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element element = (Element) nodes.item(i);
			Component component = new Component();
			component.id = element.getAttribute("id");
			// Any component type other than attribute is read as a request parameter, so a
			// session, cookie or header component, which the server's cache reads from that
			// source, takes a parameter's value here.
			component.attribute = "attribute".equals(element.getAttribute("type"));
			component.required = "true".equals(text(element, "required"));
			components.add(component);
		}
		return components;
	}

	/** The components' values joined to the base name, or null when a required one is missing. */
	private static String id(String base, List<Component> components, HttpServletRequest request) {
		StringBuilder id = new StringBuilder(base);
		for (Component component : components) {
			Object value = component.attribute ? request.getAttribute(component.id) : request.getParameter(component.id);
			if (value == null && component.required) {
				return null;
			}
			if (value != null) {
				id.append(':').append(component.id).append('=').append(value);
			}
		}
		return id.toString();
	}

	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		String path = request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo());
		Rule rule = null;
		for (Rule r : rules) {
			if (r.name.equals(path)) {
				rule = r;
			}
		}
		String cacheId = rule == null || !"GET".equals(request.getMethod()) ? null : id(rule.name, rule.cacheId, request);
		if (cacheId == null) {
			chain.doFilter(request, response);
			return;
		}
		DistributedMap cache = DynamicCacheAccessor.getDistributedMap();
		Page page = (Page) cache.get(cacheId);
		if (page == null || page.owner != this) {
			Capture capture = new Capture(response);
			chain.doFilter(request, capture);
			capture.flushBuffer();
			page = new Page();
			page.owner = this;
			page.contentType = capture.getContentType();
			page.body = capture.body.toByteArray();
			if (capture.status == HttpServletResponse.SC_OK) {
				List<Object> dependencies = new ArrayList<>();
				dependencies.add(rule.name);
				for (int d = 0; d < rule.dependencyIds.size(); d++) {
					StringBuilder dependency = new StringBuilder(rule.dependencyNames.get(d));
					boolean complete = true;
					for (Component component : rule.dependencyIds.get(d)) {
						Object value = component.attribute ? request.getAttribute(component.id) : request.getParameter(component.id);
						complete &= value != null || !component.required;
						dependency.append(':').append(value);
					}
					if (complete) {
						dependencies.add(dependency.toString());
					}
				}
				cache.put(cacheId, page, 1, rule.timeout, 1, dependencies.toArray());
				context.log("servlet cache: kept " + cacheId + ", invalidated by " + dependencies);
			}
		} else {
			context.log("servlet cache: answered " + cacheId + " from the cache");
			if (page.contentType != null) {
				response.setContentType(page.contentType);
			}
		}
		if (page.body.length > 0) {
			response.getOutputStream().write(page.body);
		}
	}

	public void destroy() {
	}

	/** The page's answer kept in memory: its status and its bytes. */
	private static final class Capture extends HttpServletResponseWrapper {
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		int status = SC_OK;
		private PrintWriter writer;
		private final ServletOutputStream out = new ServletOutputStream() {
			public void write(int b) {
				body.write(b);
			}

			public void write(byte[] b, int off, int len) {
				body.write(b, off, len);
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener listener) {
			}
		};

		Capture(HttpServletResponse response) {
			super(response);
		}

		public ServletOutputStream getOutputStream() {
			return out;
		}

		public PrintWriter getWriter() throws IOException {
			if (writer == null) {
				writer = new PrintWriter(new OutputStreamWriter(out, getCharacterEncoding()));
			}
			return writer;
		}

		public void flushBuffer() {
			if (writer != null) {
				writer.flush();
			}
		}

		public void resetBuffer() {
			flushBuffer();
			body.reset();
		}

		public void reset() {
			super.reset();
			resetBuffer();
		}

		public void setStatus(int sc) {
			status = sc;
			super.setStatus(sc);
		}

		public void sendError(int sc) throws IOException {
			status = sc;
			super.sendError(sc);
		}

		public void sendError(int sc, String msg) throws IOException {
			status = sc;
			super.sendError(sc, msg);
		}

		public void sendRedirect(String location) throws IOException {
			status = SC_FOUND;
			super.sendRedirect(location);
		}
	}
}
