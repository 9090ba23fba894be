// The payment terms of the contract notebook (/wcs/javascript/tools/contract/Payment.js): the payment panel's model
// and the payment terms that it gives the contract.

// the payment methods of the contract (each row with its action: "noaction", "new", "update" or "delete"), the
// payment policy type and whether the contract allows a credit line
function ContractPaymentModel()
{
  this.paymentMethod = new Array();
  this.policyType = "";
  this.allowCredit = false;
  this.ifUpdateContract = false;
}

// the payment terms of the panel's model: one term for each payment method, with its action, its display name, its
// policy and the store that owns the policy, its billing address and the policy's attributes; null when the model
// has no payment method
function convertLocalModelToPayment(cpm)
{
  if (cpm == null || cpm.paymentMethod == null || cpm.paymentMethod.length == 0)
    return null;
  var o = new Object();
  o.policyType = cpm.policyType;
  o.allowCredit = cpm.allowCredit;
  o.paymentTC = new Array();
  for (var i = 0; i < cpm.paymentMethod.length; i++) {
    var row = cpm.paymentMethod[i];
    var tc = new Object();
    tc.action = row.action;
    tc.referenceNumber = row.referenceNumber;
    tc.displayName = row.name;
    tc.policyName = row.paymentPolicy;
    tc.storeIdentity = row.storeIdentity;
    tc.storeMember = row.storeMemberObj;
    tc.addressName = row.addressName;
    tc.addressMember = row.member_obj;
    tc.attribute = row.atts;
    o.paymentTC[o.paymentTC.length] = tc;
  }
  return o;
}
