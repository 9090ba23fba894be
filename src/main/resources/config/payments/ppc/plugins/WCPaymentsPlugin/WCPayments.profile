<?xml version="1.0" encoding="UTF-8"?>
<!-- The cashier profile of the WC Payments plug-in: how the plug-in's values (storeId, orderId, purchaseorder_id, AMOUNT,
     AMOUNTEXP10, CURRENCY, account, card_expiry, cc_brand (the CustomOffline cassette's method), payment_number and the payment's extended data) become the parameters of
     the payments server's commands. The server's address and user come from the plug-in's properties. -->
<Profile useWallet="false" trace="false">
  <Command name="COLLECTPAYMENT">
    <Parameter name="PAYMENTTYPE"><Value>CustomOffline</Value></Parameter>
    <Parameter name="MERCHANTNUMBER"><Value>{storeId}</Value></Parameter>
    <Parameter name="ORDERNUMBER"><Value>{orderId}</Value></Parameter>
    <Parameter name="AMOUNT"><Value>{AMOUNT}</Value></Parameter>
    <Parameter name="AMOUNTEXP10"><Value>{AMOUNTEXP10}</Value></Parameter>
    <Parameter name="CURRENCY"><Value>{CURRENCY}</Value></Parameter>
    <Parameter name="ORDERDATA1" maxBytes="64"><Value>{purchaseorder_id}</Value></Parameter>
    <Parameter name="$PAN" sensitive="true"><Value>{account}</Value></Parameter>
    <Parameter name="$EXPIRY"><Value>{card_expiry}</Value></Parameter>
    <Parameter name="$METHOD"><Value>{cc_brand}</Value></Parameter>
  </Command>
  <Command name="DEPOSIT">
    <Parameter name="MERCHANTNUMBER"><Value>{storeId}</Value></Parameter>
    <Parameter name="ORDERNUMBER"><Value>{orderId}</Value></Parameter>
    <Parameter name="PAYMENTNUMBER"><Value>{payment_number}</Value></Parameter>
    <Parameter name="AMOUNT"><Value>{AMOUNT}</Value></Parameter>
    <Parameter name="AMOUNTEXP10"><Value>{AMOUNTEXP10}</Value></Parameter>
  </Command>
</Profile>
