// The order management pages' objects and functions (/wcs/javascript/tools/order/OrderMgmtUtil.js), included by
// the create, edit and place order wizards' panels and their address, shipping and adjustment pages.

// an address that the user types for the order: every field empty; the page names its mandatory fields
function Address()
{
  this.nickName = "";
  this.firstName = "";
  this.lastName = "";
  this.address1 = "";
  this.address2 = "";
  this.city = "";
  this.region = "";
  this.country = "";
  this.postalCode = "";
  this.phoneNumber = "";
  this.email = "";
  this.addrType = "";
  this.mandatoryFields = "";
}

// the amounts of an order that the pages keep in the model, each in its member value
function TotalAdjustment()
{
  this.value = 0;
}

function ShippingCharge()
{
  this.value = 0;
}

function Discount()
{
  this.value = 0;
}

function TotalTax()
{
  this.value = 0;
}

function ShippingTax()
{
  this.value = 0;
}

// removes the object's entry of that name (the other side of FieldEntryUtil.js's addEntry and updateEntry)
function removeEntry(object, name)
{
  delete object[name];
}

// the page is a list's content: the list frame redraws its buttons for the rows now checked
function refreshButtons()
{
  parent.refreshButtons();
}
