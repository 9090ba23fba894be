<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The simulator's page once the merchant store has taken the payment's result (it answered DONE) --%>
<!DOCTYPE html>
<html>
<head><title>Payment done</title></head>
<body>
<h1>Payment done</h1>
<p>The merchant store has taken the result of transaction <span id="tranId"><%= session.getAttribute("tran_id") == null ? "" : String.valueOf(session.getAttribute("tran_id")).replace("&", "&amp;").replace("<", "&lt;") %></span>.</p>
</body>
</html>
