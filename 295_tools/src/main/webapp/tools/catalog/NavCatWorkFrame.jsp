<%-- The catalog tool's work frame after a catalog navigation command: the command's result and its message key --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p id="SubmitFinishMessage"><%= request.getAttribute("SubmitFinishMessage") %></p>
<p id="resultString"><%= request.getAttribute("resultString") %></p>
</body></html>
