<%-- A plain page of the page-configuration tags (209): the title, form, inputs, buttons and messages
     that pageconfig/AddressPage.xml describes for the request's task --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.HashMap, java.util.Map, java.util.Enumeration" %>
<%@ taglib uri="/WEB-INF/tld/pageconfig.tld" prefix="pc" %>
<%
	// The store servlet hands a view its request parameters as WCParam; a page reached directly
	// gets them here
	if (request.getAttribute("WCParam") == null) {
		Map params = new HashMap();
		for (Enumeration names = request.getParameterNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			params.put(name, request.getParameter(name));
		}
		request.setAttribute("WCParam", params);
	}
%>
<pc:usePageConfig name="pageconfig/AddressPage.xml">
<html>
<head><title><pc:title/></title></head>
<body>
<h1 id="title"><pc:title/></h1>
<ul id="messages">
<pc:forEachMessage group="info" var="message"><li><pc:message var="message"/></li>
</pc:forEachMessage></ul>
<pc:form name="address" method="post">
<pc:repeatParams type="input"/>
<table>
<pc:forEachInput group="address" var="input"><tr><td><pc:inputLabel var="input"/></td><td><pc:input var="input" styleClass="field"/></td></tr>
</pc:forEachInput></table>
<pc:forEachButton group="actions" var="button"><pc:button var="button" styleClass="button"/>
</pc:forEachButton>
<p id="again">Link: <a href="AddressPage.jsp?<pc:repeatParams type="url"/>">again</a></p>
</pc:form>
</body>
</html>
</pc:usePageConfig>
