<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.ibm.commerce.beans.DataBeanManager" %>
<%@ page import="com.ibm.commerce.command.CommandContext" %>
<%@ page import="com.ibm.commerce.common.beans.StoreDataBean" %>
<%@ page import="com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean" %>
<%--
  The store's page of the Struts 2 store module (view StoreView): what the store's data bean holds for the store
  of the request, and who the request ran for (the view command context that the Struts 2 actions give their views).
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
	Integer storeId = commandContext == null ? null : commandContext.getStoreId();
	String storeIdParameter = storeId != null ? storeId.toString() : request.getParameter("storeId");
	StoreDataBean store = new StoreDataBean();
	store.setStoreId(storeIdParameter);
	DataBeanManager.activate(store, request);
	Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
	if (languageId == null) {
		languageId = store.getLanguageIdInEntityType();
	}
	String displayName = null;
	String description = null;
	try {
		StoreEntityDescriptionAccessBean storeDescription = store.getDescription(languageId);
		displayName = storeDescription.getDisplayName();
		description = storeDescription.getDescription();
	} catch (javax.ejb.FinderException e) {
		// no description of the store in this language
	}
	Integer[] languageIds = store.getSupportedLanguageIds();
	StringBuilder languages = new StringBuilder();
	for (int i = 0; languageIds != null && i < languageIds.length; i++) {
		languages.append(i == 0 ? "" : ", ").append(languageIds[i]);
	}
%>
<!DOCTYPE html>
<html>
<head>
<title><%= html(displayName != null ? displayName : store.getIdentifier()) %></title>
</head>
<body>
<h1><%= html(displayName != null ? displayName : store.getIdentifier()) %></h1>
<table border="1">
	<tr><th>Store ID</th><td id="storeId"><%= html(store.getStoreEntityId()) %></td></tr>
	<tr><th>Identifier</th><td id="identifier"><%= html(store.getIdentifier()) %></td></tr>
	<tr><th>Name</th><td id="displayName"><%= html(displayName) %></td></tr>
	<tr><th>Description</th><td id="description"><%= html(description) %></td></tr>
	<tr><th>Owner</th><td id="owner"><%= html(store.getMemberId()) %></td></tr>
	<tr><th>Directory</th><td id="directory"><%= html(store.getDirectory()) %></td></tr>
	<tr><th>Store type</th><td id="storeType"><%= html(store.getStoreType()) %></td></tr>
	<tr><th>Status</th><td id="status"><%= html(store.getStatus()) %></td></tr>
	<tr><th>Default language</th><td id="languageId"><%= html(store.getLanguageId()) %></td></tr>
	<tr><th>Languages</th><td id="languages"><%= html(languages) %></td></tr>
	<tr><th>Default currency</th><td id="currency"><%= html(store.getStoreDefaultCurrency()) %></td></tr>
	<tr><th>Language of the request</th><td id="requestLanguageId"><%= html(languageId) %></td></tr>
	<tr><th>User</th><td id="userId"><%= html(commandContext == null ? null : commandContext.getUserId()) %></td></tr>
</table>
</body>
</html>
