<%-- A plain page of the store REST tag (252) and the page layout cache tag (250): the answer of a REST resource of
     the REST module at /wcs/resources, called by the rest tag, and the store session helper's cookie setting (257) --%>
<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.commerce.store.foundation.session.StoreSessionHelper" %>
<%@ taglib uri="/WEB-INF/tld/rest.tld" prefix="wcf" %>
<%@ taglib uri="/WEB-INF/tld/pagelayout.tld" prefix="pl" %>
<%!
	private static String html(Object value) {
		String s = value == null ? "" : String.valueOf(value);
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
%>
<pl:pageLayoutCache pageLayoutId="<%= request.getParameter(\"pageLayoutId\") %>" pageId="<%= request.getParameter(\"pageId\") %>" nextTimeLimit="600"/>
<%
	String resource = "http://" + request.getServerName() + ":" + request.getServerPort() + "/wcs/resources/store/"
			+ request.getParameter("storeId") + "/" + request.getParameter("resource");
	String failure = null;
	try {
%>
<wcf:rest url="<%= resource %>" var="answer" scope="request">
<wcf:param name="responseFormat" value="json"/>
</wcf:rest>
<%
	} catch (Exception e) {
		failure = e.toString();
	}
%>
<html>
<head><title>REST tag</title></head>
<body>
<table>
<tr><td>resource</td><td id="resource"><%= html(resource) %></td></tr>
<tr><td>answer</td><td id="answer"><%= html(request.getAttribute("answer")) %></td></tr>
<tr><td>session cookies HTTP only</td><td id="httpOnly"><%= StoreSessionHelper.isHttpOnly() %></td></tr>
<tr><td>failure</td><td id="failure"><%= html(failure) %></td></tr>
</table>
</body>
</html>
