// The fulfillment center dialog's functions (/wcs/javascript/tools/inventory/FFCUtil.js): the center's address.

// a fulfillment center's address, each field empty until the dialog fills it
function FFMCenterAddress()
{
  this.address1 = "";
  this.address2 = "";
  this.address3 = "";
  this.city = "";
  this.region = "";
  this.country = "";
  this.postalCode = "";
}
