// The objects of the catalog tools' merchandising association frames (/wcs/javascript/tools/catalog/MAssociation.js):
// the sources (MASourceObj) and their association targets (MATargetObj) with the change of each (ACTION_*), the frames'
// model kept in the tools' top frame while another page is shown (MAssocModel, MA_MODEL), and the SKU pick list that
// the associations share with the kit tools' SKU pick list dialog (SKUObj, SKU_PICK_LIST, SKU_PICK_ACTION_ADD).

// the change of a target that the merchandising association command writes
var ACTION_NONE   = "none";
var ACTION_ADD    = "add";
var ACTION_UPDATE = "update";
var ACTION_REMOVE = "remove";

// the keys of the data kept in the tools' top frame (the pick list's is the kit tools')
var MA_MODEL      = "MAssocModel";
var SKU_PICK_LIST = "KitSKUPickList";

// the actionKit of the page when the SKU pick list dialog returns with SKUs to add
var SKU_PICK_ACTION_ADD = "SKU_PICK_ADD";

// a source of associations: its catalog entry, part number, type, name and number of targets
function MASourceObj(catentryId, partNumber, type, name, numberOfTargets)
{
  this.catentryId      = catentryId;
  this.partNumber      = partNumber;
  this.type            = type;
  this.name            = name;
  this.numberOfTargets = numberOfTargets;
}

// a target of a source's association: the target entry, its part number, name and short description, the association's
// type, semantic, quantity, ID (negative for a new one), sequence, date (year, month, day), store, whether the store
// may change it, and the target's type; untouched until an action is set
function MATargetObj(catentryId, partNumber, name, shortDesc, associationType, semantic, qty, associationId, sequence,
    year, month, day, store, editable, type)
{
  this.catentryId      = catentryId;
  this.partNumber      = partNumber;
  this.name            = name;
  this.shortDesc       = shortDesc;
  this.associationType = associationType;
  this.semantic        = semantic;
  this.qty             = qty;
  this.associationId   = associationId;
  this.sequence        = sequence;
  this.year            = year;
  this.month           = month;
  this.day             = day;
  this.store           = store;
  this.editable        = editable;
  this.type            = type;
  this.action          = ACTION_NONE;
}

// the model of the merchandising association frames
function MAssocModel()
{
  this.DTableSourceRows        = new Array();
  this.DTableSourceRemovedRows = new Array();
  this.DTableTargetRows        = new Array();
  this.DTableTargetRemovedRows = new Array();
  this.bShowCommonTargets      = false;
  this.bCommonTargetsRefreshed = false;
  this.nTempAssociationId      = -1;
  this.nSourceScrollTop        = 0;
  this.nTargetScrollTop        = 0;
}

// a copy of the target, as an object of this frame
function cloneMATarget(o)
{
  var oTarget = new MATargetObj(o.catentryId, o.partNumber, o.name, o.shortDesc, o.associationType, o.semantic, o.qty,
      o.associationId, o.sequence, o.year, o.month, o.day, o.store, o.editable, o.type);
  oTarget.action = o.action;
  return oTarget;
}

function cloneMATargetArray(array)
{
  var a = new Array();
  if (array == null)
    return a;
  for (var i = 0; i < array.length; i++)
    a[a.length] = cloneMATarget(array[i]);
  return a;
}

// an entry of the SKU pick list: its catalog entry, part number, name, short description, quantity, sequence and type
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
}

function cloneSKUArray(array)
{
  var a = new Array();
  if (array == null)
    return a;
  for (var i = 0; i < array.length; i++) {
    var o = array[i];
    a[a.length] = new SKUObj(o.catentryId, o.partNumber, o.name, o.shortDesc, o.qty, o.sequence, o.type);
    a[a.length - 1].action = o.action;
  }
  return a;
}
