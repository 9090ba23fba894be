<%-- The contract shipping address panel's selection frame (addressSelectionBody of ContractShippingAddressPanel): the
     selected and available address lists, which the panel's loadPanelData fills and its savePanelData keeps; choosing
     one address shows its detail in the panel's other frame --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.Hashtable,com.ibm.commerce.command.CommandContext,com.ibm.commerce.tools.util.ResourceDirectory,com.ibm.commerce.tools.util.UIUtil" %>
<%
  CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
  Hashtable contractsRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", cmdContext.getLocale());
%>
<html>
<head>
<style type="text/css"> .selectWidth {width: 200px;} </style>
<link rel="stylesheet" href="<%= UIUtil.getCSSFile(cmdContext.getLocale()) %>" type="text/css">
<script type="text/javascript" src="/wcs/javascript/tools/common/SwapList.js"></script>
<script type="text/javascript">
function addToSelectedAddresses() {
  with (document.addressForm) {
    move(AvailableAddresses, SelectedAddresses);
    updateSloshBuckets(AvailableAddresses, addToSloshBucketButton, SelectedAddresses, removeFromSloshBucketButton);
  }
}

function removeFromSelectedAddresses() {
  with (document.addressForm) {
    move(SelectedAddresses, AvailableAddresses);
    updateSloshBuckets(SelectedAddresses, removeFromSloshBucketButton, AvailableAddresses, addToSloshBucketButton);
  }
}
</script>
</head>
<body onload="parent.loadPanelData()" class="content">
<h1><%= contractsRB.get("contractShippingAddressPanelPrompt") %></h1>
<form name="addressForm">
<table border=0>
 <tr>
  <td valign="top"><%= contractsRB.get("contractShippingAddressSelected") %><br>
   <select name="SelectedAddresses" class="selectWidth" size="10" multiple
           onchange="updateSloshBuckets(this, form.removeFromSloshBucketButton, form.AvailableAddresses, form.addToSloshBucketButton); parent.addressDetailChange('sBucket');"></select></td>
  <td width="100"><br>
   <input type="button" name="addToSloshBucketButton" value="  <%= contractsRB.get("GeneralSloshBucketAdd") %>  " onclick="addToSelectedAddresses()">
   <input type="button" name="removeFromSloshBucketButton" value="  <%= contractsRB.get("GeneralSloshBucketRemove") %>  " onclick="removeFromSelectedAddresses()"></td>
  <td valign="top"><%= contractsRB.get("contractShippingAddressAvailable") %><br>
   <select name="AvailableAddresses" class="selectWidth" size="10" multiple
           onchange="updateSloshBuckets(this, form.addToSloshBucketButton, form.SelectedAddresses, form.removeFromSloshBucketButton); parent.addressDetailChange('aBucket');"></select></td>
 </tr>
</table>
</form>
</body>
</html>
