<%@ page contentType="application/json;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="com.opensymphony.xwork2.ActionContext" %>
<%@ page import="com.ibm.commerce.struts.v2.AjaxAction" %>
<%@ page import="java.util.Iterator" %>
<%@ page import="java.util.Map" %>
<%--
  The answer of an Ajax action of the Struts 2 store module (results AJAX_SUCCESS and AJAX_ERROR): the response
  properties of its command or service (or the error properties) as a JSON object; a value of several strings is
  an array.
--%>
<%!
	private static String json(Object value) {
		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;
			StringBuilder sb = new StringBuilder("[");
			for (int i = 0; i < values.length; i++) {
				sb.append(i == 0 ? "" : ",").append(json(values[i]));
			}
			return sb.append("]").toString();
		}
		if (value == null) {
			return "null";
		}
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '"': sb.append("\\\""); break;
				case '\\': sb.append("\\\\"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				case '<': sb.append("\\u003c"); break;
				default:
					if (c < 0x20) {
						sb.append(String.format("\\u%04x", (int) c));
					} else {
						sb.append(c);
					}
			}
		}
		return sb.append("\"").toString();
	}
%>
<%
	Object action = ActionContext.getContext().getActionInvocation().getAction();
	Map properties = action instanceof AjaxAction ? ((AjaxAction) action).getRequestProperties() : null;
	StringBuilder answer = new StringBuilder("{");
	if (properties != null) {
		boolean first = true;
		for (Iterator it = properties.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			answer.append(first ? "" : ",").append(json(entry.getKey())).append(":").append(json(entry.getValue()));
			first = false;
		}
	}
	answer.append("}");
	out.print(answer);
%>
