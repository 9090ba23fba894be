<%@ page contentType="text/plain;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%-- The answer to a merchant store's confirmation: yes when the track id is the one the simulator gave
     the merchant's payment, no otherwise --%>
<%= request.getAttribute("CheckResult") %>
