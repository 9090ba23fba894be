<%@ page contentType="text/plain; charset=UTF-8" import="java.util.*,com.ibm.commerce.oagis9.datatypes.*" %><%--
  The view of the store's business object document actions (the content service's attachment and managed directory
  actions): the response's values (result: the request parameters and the response noun's values) as NAME=VALUE lines,
  or, when the service refused the request (a change status in the response verb, or an exception), error lines
  with HTTP 400.
--%><%
	List errors = new ArrayList();
	Object verb = request.getAttribute("responseVerb");
	if (verb instanceof ResponseVerbType) {
		for (Iterator it = ((ResponseVerbType) verb).getResponseCriteria().iterator(); it.hasNext();) {
			ChangeStatusType status = ((ResponseActionCriteriaType) it.next()).getChangeStatus();
			if (status != null && status.getReasonCode() != null) {
				errors.add(status.getReasonCode().getValue());
			}
		}
	}
	if (request.getAttribute("exception") != null) {
		errors.add(String.valueOf(((Throwable) request.getAttribute("exception")).getMessage()));
	}
	if (!errors.isEmpty()) {
		response.setStatus(400);
		for (Iterator it = errors.iterator(); it.hasNext();) {
			out.println("error=" + it.next());
		}
	} else {
		Map result = (Map) request.getAttribute("result");
		for (Iterator it = new TreeMap(result == null ? new HashMap() : result).entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			out.println(entry.getKey() + "=" + entry.getValue());
		}
	}
%>
