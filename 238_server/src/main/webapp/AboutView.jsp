<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="java.util.Map, java.util.TreeMap" %>
<%-- The store's about page in the collaborative workspace: the page the view registry named, the request's
     parameters (WCParam) and the command context bean that the flow servlet gives it --%>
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
%>
<%
	Map parameters = (Map) request.getAttribute("WCParam");
	Map commandContext = (Map) request.getAttribute("CommandContext");
%>
<!DOCTYPE html>
<html>
<head><title>About the store</title></head>
<body>
<h1 id="pagename"><%= html(request.getAttribute("pagename")) %></h1>
<h2>Parameters</h2>
<table border="1">
<% for (Object entry : new TreeMap(parameters).entrySet()) { Map.Entry e = (Map.Entry) entry; %>
	<tr><th><%= html(e.getKey()) %></th><td id="param-<%= html(e.getKey()) %>"><%= html(e.getValue()) %></td></tr>
<% } %>
</table>
<h2>Command context</h2>
<table border="1">
<% if (commandContext != null) for (Object entry : new TreeMap(commandContext).entrySet()) { Map.Entry e = (Map.Entry) entry; %>
	<tr><th><%= html(e.getKey()) %></th><td id="context-<%= html(e.getKey()) %>"><%= html(e.getValue()) %></td></tr>
<% } %>
</table>
</body>
</html>
