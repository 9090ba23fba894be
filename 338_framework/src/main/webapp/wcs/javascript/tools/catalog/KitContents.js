// The objects of the catalog tools' kit contents frames (/wcs/javascript/tools/catalog/KitContents.js): the kits
// (packages, bundles and dynamic kits, KitObj) and their components (SKUObj) with the change of each (ACTION_*), the
// frames' model kept in the tools' top frame while another page is shown (KitContentsModel, KIT_MODEL), and the SKU
// pick list shared with the SKU pick list dialog (SKU_PICK_LIST, SKU_PICK_ACTION_*).

// the change of a component (or kit) that the kit contents command writes
var ACTION_NONE   = "none";
var ACTION_ADD    = "add";
var ACTION_UPDATE = "update";
var ACTION_REMOVE = "remove";

// the keys of the data kept in the tools' top frame
var KIT_MODEL     = "KitContentsModel";
var SKU_PICK_LIST = "KitSKUPickList";

// the actionKit of the kit page when the SKU pick list dialog returns: add its chosen SKUs, or nothing
var SKU_PICK_ACTION_ADD  = "SKU_PICK_ADD";
var SKU_PICK_ACTION_NONE = "SKU_PICK_NONE";

// a kit: its catalog entry, part number, type (Package, Bundle, DynamicKit), name, short description, number of components
function KitObj(catentryId, partNumber, type, name, shortDesc, numberOfSKUs)
{
  this.catentryId   = catentryId;
  this.partNumber   = partNumber;
  this.type         = type;
  this.name         = name;
  this.shortDesc    = shortDesc;
  this.numberOfSKUs = numberOfSKUs;
}

// a component of a kit (or an entry of the pick list): its catalog entry, part number, name, short description,
// quantity, sequence and type (ItemBean, ProductBean, ...); untouched until an action is set
function SKUObj(catentryId, partNumber, name, shortDesc, qty, sequence, type)
{
  this.catentryId = catentryId;
  this.partNumber = partNumber;
  this.name       = name;
  this.shortDesc  = shortDesc;
  this.qty        = qty;
  this.sequence   = sequence;
  this.type       = type;
  this.action     = ACTION_NONE;

  // an update of a component added in this session keeps it added
  this.setAction = function(action)
  {
    if (this.action == ACTION_ADD && action == ACTION_UPDATE)
      return;
    this.action = action;
  };
}

// the model of the kit contents frames
function KitContentsModel()
{
  this.DTableListRows            = new Array();
  this.DTableListRemovedRows     = new Array();
  this.DTableContentsRows        = new Array();
  this.DTableContentsRemovedRows = new Array();
  this.bShowCommonContent        = false;
  this.bCommonContentRefreshed   = false;
  this.nListScrollTop            = 0;
  this.nContentScrollTop         = 0;
}

// a copy of the component, as an object of this frame
function cloneSKU(o)
{
  var oSKU = new SKUObj(o.catentryId, o.partNumber, o.name, o.shortDesc, o.qty, o.sequence, o.type);
  oSKU.action = o.action;
  return oSKU;
}

function cloneSKUArray(array)
{
  var a = new Array();
  if (array == null)
    return a;
  for (var i = 0; i < array.length; i++)
    a[a.length] = cloneSKU(array[i]);
  return a;
}

// true when the array holds an entry of the part number
function isSKUinArray(partNumber, array)
{
  for (var i = 0; i < array.length; i++)
    if (array[i].partNumber == partNumber)
      return true;
  return false;
}
