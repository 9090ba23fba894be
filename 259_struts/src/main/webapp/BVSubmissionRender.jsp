<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.ibm.commerce.command.CommandContext" %>
<%@ page import="com.ibm.commerce.datatype.TypedProperty" %>
<%--
  The review submission page (view BVSubmissionRender of SocialCommerceBVController): the user and the
  user authentication token (bvUserToken) that the controller command made for the review site.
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
	Object token = properties == null ? null : properties.get("bvUserToken", null);
%>
<!DOCTYPE html>
<html>
<head><title>Review submission</title></head>
<body>
<h1>Review submission</h1>
<p>User: <span id="userId"><%= html(commandContext == null ? null : commandContext.getUserId()) %></span></p>
<p>Token: <span id="bvUserToken"><%= html(token) %></span></p>
</body>
</html>
