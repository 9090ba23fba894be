<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The collaborative workspace's answer to a URL that its view registry does not name --%>
<!DOCTYPE html>
<html>
<head><title>No such page</title></head>
<body>
<h1 id="pagename">error.jsp</h1>
<p>The view registry names no page for <span id="uri"><%= String.valueOf(request.getAttribute("javax.servlet.forward.request_uri")).replace("&", "&amp;").replace("<", "&lt;") %></span>.</p>
</body>
</html>
