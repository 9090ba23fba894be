<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The simulator's payment page: the merchant and the amount of the payment that the gateway took
     (in the session), and the form that sends the shopper's account to the callback --%>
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
<!DOCTYPE html>
<html>
<head><title>Payment</title></head>
<body>
<h1>Payment to <span id="merchantName"><%= html(session.getAttribute("merchantName")) %></span></h1>
<p>Transaction <span id="tranId"><%= html(session.getAttribute("tran_id")) %></span>,
amount <span id="price"><%= html(session.getAttribute("price")) %></span></p>
<form method="post" action="Callback">
	<label>Account <input type="text" name="account"/></label>
	<label>Password <input type="password" name="password"/></label>
	<input type="submit" value="Pay"/>
</form>
</body>
</html>
