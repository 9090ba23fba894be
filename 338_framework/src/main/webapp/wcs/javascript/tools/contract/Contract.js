// The contract notebook's own models (/wcs/javascript/tools/contract/Contract.js): the buyer panel's model, which the
// panel keeps in the notebook (parent.put("ContractBuyerModel", ...)). The models of the other panels are in the
// scripts of their terms (Payment.js, Shipping.js, Return.js, PurchaseOrder.js, CustomPricing.js).

// the buyers of the contract: the distinguished names of those that the contract has (contractBuyers), and the
// selected and available lists as the panel last showed them (text and value of each)
function ContractBuyerModel()
{
  this.contractBuyers = new Array();
  this.selectedBuyers = new Array();
  this.availableBuyers = new Array();
}
