<%@ page contentType="text/xml;charset=UTF-8" session="false" %><%--
  The sitemap index view (SitemapIndexView of SitemapGenerate): when a store's sitemap takes more than one file, a
  <sitemap> per file (indexFile: the files' names, comma separated), each the compressed file that the command adds
  to the store module's root, on the host hostName (else the host of the request).
--%><%!
	private static String xml(Object value) {
		String s = value == null ? "" : String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String value(HttpServletRequest request, String name) {
		Object value = request.getAttribute(name);
		if (value == null) {
			value = request.getParameter(name);
		}
		return value == null ? null : String.valueOf(value);
	}
%><%
	String host = value(request, "hostName");
	if (host == null || host.length() == 0) {
		host = request.getServerName() + (request.getServerPort() == 80 ? "" : ":" + request.getServerPort());
	}
	String files = value(request, "indexFile");
	StringBuilder sitemaps = new StringBuilder();
	if (files != null && files.length() > 0) {
		String[] names = files.split(",");
		for (int i = 0; i < names.length; i++) {
			sitemaps.append("<sitemap><loc>").append(xml("http://" + host + "/webapp/wcs/stores/" + names[i].trim() + ".gz"))
					.append("</loc></sitemap>\n");
		}
	}
%><?xml version="1.0" encoding="UTF-8"?>
<sitemapindex xmlns="http://www.sitemaps.org/schemas/sitemap/0.9">
<%= sitemaps %></sitemapindex>
