// The shipping terms of the contract notebook (/wcs/javascript/tools/contract/Shipping.js): the models of the
// shipping address, shipping mode and shipping charge panels, which each panel keeps in the notebook.

// the shipping addresses: the account's member, the addresses that the contract had (with the reference numbers of
// their terms) and the selected and available lists as the panel last showed them
function ContractShippingAddressModel()
{
  this.memberId = "";
  this.memberDN = "";
  this.initialAddresses = new Array();
  this.initialRefNum = new Array();
  this.selectedAddresses = new Array();
  this.availableAddresses = new Array();
}

// the shipping modes: the store's shipping mode policies, the modes that the contract had (with the reference
// numbers of their terms) and the selected and available lists as the panel last showed them
function ContractShippingModeModel()
{
  this.policyType = "";
  this.storeId = "";
  this.policyList = new Array();
  this.initialModes = new Array();
  this.initialRefNum = new Array();
  this.selectedModes = new Array();
  this.availableModes = new Array();
}

// the shipping charge: the store's shipping charge policies, the one that the contract had (the index of its policy
// and the reference number of its term) and the one chosen
function ContractShippingChargeModel()
{
  this.policyType = "";
  this.storeId = "";
  this.policyList = new Array();
  this.initialType = "";
  this.initialRefNum = "";
  this.chargeType = "";
}
