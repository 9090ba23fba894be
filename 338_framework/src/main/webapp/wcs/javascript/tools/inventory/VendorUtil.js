// The vendor notebook's functions (/wcs/javascript/tools/inventory/VendorUtil.js): the vendor's address and contact.

// a vendor's address and contact, each field empty until the panels fill it
function Address()
{
  this.address1 = "";
  this.address2 = "";
  this.address3 = "";
  this.city = "";
  this.region = "";
  this.country = "";
  this.postalCode = "";
  this.title = "";
  this.firstName = "";
  this.middleName = "";
  this.lastName = "";
  this.position = "";
  this.phoneNumber = "";
  this.email = "";
  this.fax = "";
}
