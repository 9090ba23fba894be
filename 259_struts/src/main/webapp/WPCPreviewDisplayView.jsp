<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.ibm.commerce.datatype.TypedProperty" %>
<%@ page import="com.ibm.commerce.catalog.objects.CatalogEntryAccessBean" %>
<%@ page import="com.ibm.commerce.catalog.objects.CatalogGroupAccessBean" %>
<%@ page import="com.ibm.commerce.integration.wpc.CommDataHashBucket" %>
<%@ page import="com.ibm.commerce.integration.wpc.MappingConstants" %>
<%@ page import="com.ibm.commerce.integration.wpc.WPCCommerceMapDataStructure" %>
<%@ page import="java.util.Iterator" %>
<%@ page import="java.util.Map" %>
<%--
  The product center's preview view (WPCPreviewDisplayView of WPCPreview): the preview it names (PreviewBeanId, kept
  by CommDataHashBucket) and the catalog, category or product the preview shows, with the preview beans that the
  parsed catalog data made (catalogs, categories, catalog entries; negative ids for objects not in the database).
--%>
<%!
	private static String html(Object value) {
		String s = value == null ? "" : String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String describe(Object bean) {
		try {
			if (bean instanceof CatalogEntryAccessBean) {
				return ((CatalogEntryAccessBean) bean).getPartNumber();
			}
			if (bean instanceof CatalogGroupAccessBean) {
				return ((CatalogGroupAccessBean) bean).getIdentifier();
			}
		} catch (Exception e) {
			return e.toString();
		}
		return "";
	}
%>
<%
	TypedProperty properties = (TypedProperty) request.getAttribute("RequestProperties");
	String previewBeanId = properties == null ? null : properties.getString("PreviewBeanId", null);
	WPCCommerceMapDataStructure preview = previewBeanId == null ? null
			: CommDataHashBucket.getCommDataHashBucket().getComDataStructure(previewBeanId);
%>
<!DOCTYPE html>
<html>
<head><title>Catalog preview</title></head>
<body>
<h1>Catalog preview</h1>
<p>Preview: <span id="PreviewBeanId"><%= html(previewBeanId) %></span></p>
<p>Catalog: <span id="catalogId"><%= html(properties == null ? null : properties.getString("catalogId", null)) %></span></p>
<p>Category: <span id="categoryId"><%= html(properties == null ? null : properties.getString("categoryId", null)) %></span></p>
<p>Product: <span id="productId"><%= html(properties == null ? null : properties.getString("productId", null)) %></span></p>
<p>Parent category: <span id="parent_category_rn"><%= html(properties == null ? null : properties.getString("parent_category_rn", null)) %></span></p>
<% if (preview != null) {
	Integer[] kinds = { MappingConstants.CATALOG_BEAN, MappingConstants.CATEGORY_BEAN, MappingConstants.PRODUCT_BEAN };
	String[] names = { "catalogs", "categories", "entries" };
	for (int k = 0; k < kinds.length; k++) {
		Map beans = (Map) preview.getCatalogObjectsMap().get(kinds[k]);
%>
<h2><%= names[k] %></h2>
<table id="<%= names[k] %>">
<% if (beans != null) for (Iterator it = beans.entrySet().iterator(); it.hasNext();) {
		Map.Entry entry = (Map.Entry) it.next(); %>
<tr><td><%= html(entry.getKey()) %></td><td><%= html(entry.getValue().getClass().getSimpleName()) %></td><td><%= html(describe(entry.getValue())) %></td></tr>
<% } %>
</table>
<% } } %>
</body>
</html>
