// The custom pricing of the contract tools (/wcs/javascript/tools/contract/CustomPricing.js): the model of the
// contract's custom price list, its price terms (one for each product) and their prices in each currency.

// the custom price list: its price terms (customPriceTC), whether the contract has the list (tcInContract) and
// whether the user changed it, its name, description, precedence, type and owner member, and the reference numbers
// of its term and its price list
function ContractCustomPricingModel()
{
  this.customPriceTC = new Array();
  this.tcInContract = false;
  this.modifiedInSession = false;
  this.name = "";
  this.description = "";
  this.precedence = "";
  this.type = "";
  this.member = null;
  this.referenceNumber = "";
  this.plReferenceNumber = "";
}

// the price term of a product: the product and its owner member, whether the user removed it, and its prices
// (productPriceInfo, a CustomProductPrice for each currency)
function CustomPriceTC()
{
  this.markedForDelete = false;
  this.productId = "";
  this.productMember = null;
  this.productIdentifier = "";
  this.productName = "";
  this.productShortDescription = "";
  this.productPublished = "";
  this.productQuantityUnit = "";
  this.productPriceInfo = new Array();
}

// a price of a product in a currency; productPriceIsDefault is true for the store's default currency
function CustomProductPrice(productPrice, productPriceCurrency, productPriceIsDefault)
{
  this.productPrice = productPrice;
  this.productPriceCurrency = productPriceCurrency;
  this.productPriceIsDefault = productPriceIsDefault;
}

// copies the price term into the other one, its prices as new ones, so that changes to the copy leave the term as it is
function cloneCustomPriceTC(from, to)
{
  for (var name in from)
    if (name != "productPriceInfo")
      to[name] = from[name];
  to.productPriceInfo = new Array();
  for (var i = 0; i < from.productPriceInfo.length; i++) {
    var price = from.productPriceInfo[i];
    to.productPriceInfo[i] = new CustomProductPrice(price.productPrice, price.productPriceCurrency, price.productPriceIsDefault);
  }
}
