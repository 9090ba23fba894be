// The account notebook's models (/wcs/javascript/tools/contract/Account.js), which its panels keep in the notebook
// (parent.put("AccountCustomerModel", ...)).

// the store that the account is of: its member (ID and distinguished name), ID and identity, and the tools' language
// and locale
function AccountCommonDataModel()
{
  this.storeMemberId = "";
  this.storeMemberDN = "";
  this.storeId = "";
  this.flanguageId = "";
  this.fLocale = "";
  this.storeIdentity = "";
}

// the account's customer: its organization and contact (IDs and distinguished names) as the account had them
// (initial) and as chosen, the contact information, the remarks, whether the customer may buy outside the contract,
// the account's name, and its reference number and last update time
function AccountCustomerModel()
{
  this.org = "";
  this.orgDN = "";
  this.initialOrg = "";
  this.initialOrgDN = "";
  this.contact = "";
  this.contactDN = "";
  this.initialContact = "";
  this.initialContactDN = "";
  this.info = "";
  this.remarks = "";
  this.allowPurchase = false;
  this.accountName = "";
  this.referenceNumber = "";
  this.lastUpdateTime = "";
}

// the account's representative: its organization and contact (IDs and distinguished names) as the account had them
// (initial) and as chosen
function AccountRepresentativeModel()
{
  this.org = "";
  this.orgDN = "";
  this.initialOrg = "";
  this.initialOrgDN = "";
  this.contact = "";
  this.contactDN = "";
  this.initialContact = "";
  this.initialContactDN = "";
}
