<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The simulator's error page: the message the gateway or the callback left --%>
<!DOCTYPE html>
<html>
<head><title>Payment error</title></head>
<body>
<h1>Payment error</h1>
<p id="errorMessage"><%= request.getAttribute("ErrorMessage") == null ? "" : String.valueOf(request.getAttribute("ErrorMessage")).replace("&", "&amp;").replace("<", "&lt;") %></p>
</body>
</html>
