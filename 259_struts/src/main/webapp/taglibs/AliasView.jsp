<%-- A plain page of the alias tags (087): the store's data bean that the alias StoreDataBean names, made and
     activated by aliasBean, and the answers of the aliases WebModule and HexFormat --%>
<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.commerce.common.beans.StoreDataBean" %>
<%@ taglib uri="/WEB-INF/tld/alias.tld" prefix="wcf" %>
<%!
	private static String html(Object value) {
		String s = value == null ? "" : String.valueOf(value);
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
%>
<wcf:aliasBean id="storeBean" name="StoreDataBean" scope="request">
<% ((StoreDataBean) request.getAttribute("storeBean")).setStoreId(request.getParameter("storeId")); %>
</wcf:aliasBean>
<wcf:alias name="WebModule" var="storesModule" stringVar="aliasClass">
<wcf:param name="parameter" value="Stores"/>
</wcf:alias>
<wcf:alias name="HexFormat" var="hex">
<wcf:param name="parameter" value="<%= request.getParameter(\"text\") %>"/>
</wcf:alias>
<%
	StoreDataBean store = (StoreDataBean) request.getAttribute("storeBean");
%>
<html>
<head><title>Alias tags</title></head>
<body>
<table>
<tr><td>store bean</td><td id="storeBeanClass"><%= html(store.getClass().getName()) %></td></tr>
<tr><td>store identifier</td><td id="storeIdentifier"><%= html(store.getIdentifier()) %></td></tr>
<tr><td>store directory</td><td id="storeDirectory"><%= html(store.getDirectory()) %></td></tr>
<tr><td>alias class</td><td id="aliasClass"><%= html(pageContext.getAttribute("aliasClass")) %></td></tr>
<tr><td>store module context path</td><td id="storesContextPath">${storesModule.contextPath}</td></tr>
<tr><td>text in hexadecimal</td><td id="hex"><%= html(pageContext.getAttribute("hex")) %></td></tr>
</table>
</body>
</html>
