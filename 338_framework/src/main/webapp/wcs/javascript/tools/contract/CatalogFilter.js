// The contract tools' catalog filter (/wcs/javascript/tools/contract/CatalogFilter.js): the rows of the filter as the
// contract has them (JROM) and as the user changed them (JLOM), and the price adjustments that the filter uses
// (JPOM), which the page keeps in its model cfm.

// a filter row of the contract: its node's reference number, its precedence, its type (catalog, category or catalog
// entry), the reference number of the node, whether it is included or excluded, whether it is synchronized and its
// price adjustment
function JROMrow(id, precedence, nodeType, refID, entitlementType, synch, adjustment)
{
  this.id = id;
  this.precedence = precedence;
  this.nodeType = nodeType;
  this.refID = refID;
  this.entitlementType = entitlementType;
  this.synch = synch;
  this.adjustment = adjustment;
}

// a filter row as the user set it: as JROMrow, with its mode (the user's setting, "DELETED" when removed) for the
// entitlement
function JLOMrow(id, precedence, nodeType, refID, mode, synch, adjustment)
{
  this.id = id;
  this.precedence = precedence;
  this.nodeType = nodeType;
  this.refID = refID;
  this.mode = mode;
  this.synch = synch;
  this.adjustment = adjustment;
}

// counts one more use of the price adjustment in the page's JPOM (cfm.JPOM, the uses of each adjustment)
function addToJPOM(adjustment)
{
  var key = String(adjustment);
  if (typeof cfm.JPOM[key] == "undefined")
    cfm.JPOM[key] = 0;
  cfm.JPOM[key]++;
}

// the page's JPOM, one "adjustment=uses" a line, for a debugging message
function printJPOM()
{
  var text = "";
  for (var adjustment in cfm.JPOM)
    text += adjustment + "=" + cfm.JPOM[adjustment] + "\n";
  return text;
}
