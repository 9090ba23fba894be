<%@ page contentType="text/xml;charset=UTF-8" session="false" %><%@ page import="com.ibm.commerce.beans.DataBeanManager" %><%@ page import="com.ibm.commerce.catalog.objects.CatalogAccessBean" %><%@ page import="com.ibm.commerce.command.CommandContext" %><%@ page import="com.ibm.commerce.registry.StoreRegistry" %><%@ page import="com.ibm.commerce.seo.beans.CatalogNodeDataBean" %><%@ page import="com.ibm.commerce.seo.beans.CatalogNodeListDataBean" %><%@ page import="java.util.ArrayList" %><%@ page import="java.util.Enumeration" %><%@ page import="java.util.Iterator" %><%@ page import="java.util.List" %><%--
  The store's sitemap view (DefaultSitemapView of SitemapGenerate): one sitemap file of the store's catalog tree in the
  sitemap protocol's form, a <url> per category (CategoryDisplay) and per catalog entry (ProductDisplay). The command
  composes it page by page: numberUrlsToGenerate URLs at most per page, from the catalog tree bean that it hands in
  (catalogTreeDB), which keeps its place between the pages; catalogIds (comma separated) are the catalogs of the tree,
  else the store's catalogs. The host is HostName, else the host of the request.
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
	String storeId = value(request, "storeId");
	int max = value(request, "numberUrlsToGenerate") == null ? 50000 : Integer.parseInt(value(request, "numberUrlsToGenerate"));
	String host = value(request, "HostName");
	if (host == null || host.length() == 0) {
		host = request.getServerName() + (request.getServerPort() == 80 ? "" : ":" + request.getServerPort());
	}
	String base = "http://" + host + "/webapp/wcs/stores/servlet/";
	List catalogIds = new ArrayList();
	String ids = value(request, "catalogIds");
	if (ids != null && ids.trim().length() > 0) {
		String[] parts = ids.split(",");
		for (int i = 0; i < parts.length; i++) {
			catalogIds.add(parts[i].trim());
		}
	} else {
		Enumeration catalogs = new CatalogAccessBean().findByStoreId(Integer.valueOf(storeId));
		while (catalogs.hasMoreElements()) {
			catalogIds.add(((CatalogAccessBean) catalogs.nextElement()).getCatalogReferenceNumber());
		}
	}
	CatalogNodeListDataBean tree = (CatalogNodeListDataBean) request.getAttribute("catalogTreeDB");
	if (tree == null) {
		tree = new CatalogNodeListDataBean();
	}
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	// the catalog that the tree walks: the first one on a new tree, the next one when its walk is over
	int current = catalogIds.indexOf(tree.getCatalogId());
	Iterator nodes = tree.getIterator();
	StringBuilder urls = new StringBuilder();
	int count = 0;
	while (count < max) {
		if (!nodes.hasNext()) {
			if (current + 1 >= catalogIds.size()) {
				break;
			}
			current++;
			tree.setCatalogId((String) catalogIds.get(current));
			tree.setStoreId(storeId);
			DataBeanManager.activate(tree, commandContext);
			nodes = tree.getIterator();
			continue;
		}
		CatalogNodeDataBean node = (CatalogNodeDataBean) nodes.next();
		String loc;
		if (CatalogNodeDataBean.CATEGORY_TYPE.equals(node.getType())) {
			loc = base + "CategoryDisplay?catalogId=" + tree.getCatalogId() + "&categoryId=" + node.getCategory().getCategoryId()
					+ "&storeId=" + storeId;
		} else {
			loc = base + "ProductDisplay?catalogId=" + tree.getCatalogId() + "&productId=" + node.getCatalogEntryId()
					+ "&storeId=" + storeId;
		}
		urls.append("<url><loc>").append(xml(loc)).append("</loc>");
		String lastModified = node.getLastModifiedDate();
		if (lastModified != null && lastModified.length() >= 10) {
			urls.append("<lastmod>").append(lastModified.substring(0, 10)).append("</lastmod>");
		}
		urls.append("</url>\n");
		count++;
	}
%><?xml version="1.0" encoding="UTF-8"?>
<urlset xmlns="http://www.sitemaps.org/schemas/sitemap/0.9">
<%= urls %></urlset>
