<%-- A plain page of the developer tags (268): the beans that dev:useBean loads from the bean files that
     BeanLocation.xml names, and a data bean written out as a bean file by DataBeanToXML (051) --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.io.PrintWriter, java.io.StringWriter, java.util.Map, com.ibm.commerce.databeans.DataBeanToXML, com.ibm.commerce.common.beans.StoreDataBean, com.ibm.commerce.beans.DataBeanManager" %>
<%@ taglib uri="/WEB-INF/tld/dev.tld" prefix="dev" %>
<%!
	private static String html(Object value) {
		String s = value == null ? "" : String.valueOf(value);
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
%>
<%
	// the page name that chooses a bean file of the page (BeanLocation.xml's pagename)
	if (request.getParameter("pagename") != null) {
		request.setAttribute("pagename", request.getParameter("pagename"));
	}
%>
<dev:useBean id="store"/>
<dev:useBean id="order" classname="com.ibm.commerce.order.beans.OrderDataBean" scope="request"/>
<dev:useBean id="order"/>
<%
	Map store = (Map) pageContext.getAttribute("store");
	Map order = (Map) request.getAttribute("order");
	Map pageOrder = (Map) pageContext.getAttribute("order");
%>
<html>
<head><title>Developer beans</title></head>
<body>
<table>
<tr><td>store</td><td id="store"><%= html(store) %></td></tr>
<tr><td>store identifier</td><td id="storeIdentifier"><%= html(store.get("identifier")) %></td></tr>
<tr><td>store languages</td><td id="storeLanguages"><%= html(store.get("languages")) %></td></tr>
<tr><td>order</td><td id="orderId"><%= html(order.get("orderId")) %></td></tr>
<tr><td>order status</td><td id="orderStatus"><%= html(order.get("status")) %></td></tr>
<tr><td>order items</td><td id="orderItems"><%= order.get("items") == null ? "" : ((java.util.List) order.get("items")).size() %></td></tr>
<tr><td>order of the page</td><td id="pageOrderStatus"><%= html(pageOrder.get("status")) %></td></tr>
<tr><td>order comment</td><td id="orderComment"><%= order.containsKey("comment") %></td></tr>
</table>
<%
	// The store's data bean of the request's store, written as a bean file
	if (request.getParameter("storeId") != null) {
		StoreDataBean storeBean = new StoreDataBean();
		storeBean.setStoreId(request.getParameter("storeId"));
		DataBeanManager.activate(storeBean, request);
		StringWriter xml = new StringWriter();
		DataBeanToXML dumper = new DataBeanToXML();
		dumper.setMaxListLength(5);
		boolean printed = dumper.printXML(storeBean, new PrintWriter(xml));
%>
<pre id="storeDataBean" data-printed="<%= printed %>"><%= html(xml) %></pre>
<%
	}
%>
</body>
</html>
