// The account notebook's financial panel (/wcs/javascript/tools/contract/AccountFinancial.js): its model, which the
// panel keeps in the notebook (parent.parent.put("AccountFinancialModel", ...)).

// the account's credit line: the member and store it is for, the reference number of its term and the name of its
// payment policy; the panel adds what the user chose (allowCredit, displayName, addressName, atts, action)
function AccountFinancialModel()
{
  this.memberID = "";
  this.storeID = "";
  this.referenceNumber = "";
  this.policyName = "";
}
