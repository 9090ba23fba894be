// The purchase order terms of the contract notebook (/wcs/javascript/tools/contract/PurchaseOrder.js): the purchase
// order panel's model and the purchase order terms that it gives the contract.

// the purchase orders of the contract (each with its number, its limit as the panel shows it, or "-1" for a blanket
// order without limit, its currency and its action: "noaction", "new", "update" or "delete"), and whether the buyer
// specifies individual purchase orders and whether their numbers must be unique, as the contract had them (old_) and
// as the panel has them now
function ContractPurchaseOrderModel()
{
  this.purchaseOrder = new Array();
  this.If_Specified = false;
  this.checkUniqueness = false;
  this.old_If_Specified = false;
  this.old_checkUniqueness = false;
  this.ifUpdateContract = false;
  this.individualReferenceNumber = "";
}

// the purchase order terms of the panel's model: one term for each purchase order, with its action, its number and
// its limit as a number of its currency (read in the language languageId), and the individual purchase order term;
// null when the model has neither
function convertLocalModelToPurchaseOrder(cpm, languageId)
{
  if (cpm == null || ((cpm.purchaseOrder == null || cpm.purchaseOrder.length == 0) && !cpm.If_Specified && !cpm.old_If_Specified))
    return null;
  var o = new Object();
  o.purchaseOrderTC = new Array();
  for (var i = 0; i < cpm.purchaseOrder.length; i++) {
    var row = cpm.purchaseOrder[i];
    var tc = new Object();
    tc.action = row.action;
    tc.referenceNumber = row.referenceNumber;
    tc.po = row.po;
    if (row.limit == "-1")
      tc.limit = row.limit;
    else {
      tc.limit = parent.parent.currencyToNumber(row.limit, row.currency, languageId);
      tc.currency = row.currency;
    }
    o.purchaseOrderTC[o.purchaseOrderTC.length] = tc;
  }
  o.individualPurchaseOrder = new Object();
  o.individualPurchaseOrder.referenceNumber = cpm.individualReferenceNumber;
  o.individualPurchaseOrder.If_Specified = cpm.If_Specified;
  o.individualPurchaseOrder.checkUniqueness = cpm.checkUniqueness;
  if (cpm.If_Specified == cpm.old_If_Specified && cpm.checkUniqueness == cpm.old_checkUniqueness)
    o.individualPurchaseOrder.action = "noaction";
  else if (!cpm.old_If_Specified)
    o.individualPurchaseOrder.action = "new";
  else if (!cpm.If_Specified)
    o.individualPurchaseOrder.action = "delete";
  else
    o.individualPurchaseOrder.action = "update";
  return o;
}
