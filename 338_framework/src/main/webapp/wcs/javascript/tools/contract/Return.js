// The return terms of the contract notebook (/wcs/javascript/tools/contract/Return.js): the models of the return
// charge and return payment panels, which each panel keeps in the notebook.

// the return charge and return approval policies offered, the ones chosen, and the term's reference number and action
function ContractReturnChargeModel()
{
  this.chargePolicyList = new Array();
  this.chargePolicyName = "";
  this.chargePolicyType = "";
  this.approvalPolicyList = new Array();
  this.approvalPolicyName = "";
  this.approvalPolicyType = "";
  this.referenceNumber = "";
  this.action = "";
}

// the return payment policies offered and the terms of the ones chosen
function ContractReturnPaymentModel()
{
  this.paymentPolicyList = new Array();
  this.policyType = "";
  this.returnPaymentPolicy = new Array();
}

// a return payment term: its reference number ("" for a new one), its action ("noaction", "new", "delete") and the
// name of its policy
function ContractReturnPaymentTC(referenceNumber, action, returnPaymentPolicy)
{
  this.referenceNumber = referenceNumber;
  this.action = action;
  this.returnPaymentPolicy = returnPaymentPolicy;
}
