<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.ibm.commerce.beans.DataBeanManager" %>
<%@ page import="com.ibm.commerce.beans.ErrorDataBean" %>
<%@ page import="com.ibm.commerce.command.CommandContext" %>
<%@ page import="com.ibm.commerce.datatype.TypedProperty" %>
<%--
  The logon form (view LogonForm): the form that runs the Logon URL command, and, when a logon
  failed and came back here (the logon command's reLogonURL), its error code and message.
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
%>
<%
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	TypedProperty properties = (TypedProperty) request.getAttribute("RequestProperties");
	Object storeId = commandContext != null && commandContext.getStoreId() != null ? commandContext.getStoreId()
			: request.getParameter("storeId");
	Object errorCode = properties == null ? null : properties.getString("ErrorCode", null);
	String message = null;
	if (errorCode != null) {
		ErrorDataBean error = new ErrorDataBean();
		DataBeanManager.activate(error, request);
		message = error.getMessage();
	}
%>
<!DOCTYPE html>
<html>
<head><title>Logon</title></head>
<body>
<h1>Logon</h1>
<% if (errorCode != null) { %>
<p>Error code <span id="errorCode"><%= html(errorCode) %></span>: <span id="message"><%= html(message) %></span></p>
<% } %>
<form method="post" action="Logon">
	<input type="hidden" name="storeId" value="<%= html(storeId) %>"/>
	<input type="hidden" name="reLogonURL" value="LogonForm"/>
	<input type="hidden" name="URL" value="StoreView"/>
	<label>Logon ID <input type="text" name="logonId" value="<%= html(request.getParameter("logonId")) %>"/></label>
	<label>Password <input type="password" name="logonPassword"/></label>
	<input type="submit" value="Log on"/>
</form>
<p>User: <span id="userId"><%= html(commandContext == null ? null : commandContext.getUserId()) %></span></p>
</body>
</html>
