// The product finder of the contract tools' pricing (/wcs/javascript/tools/contract/Pricing.js): a category or
// catalog entry that the user chose, as the finder gives it back to its caller.

// the chosen category or catalog entry: the text shown for it, its ID (refnum), its identifier, its owner member and
// its type ("CG" a category, "CE" a catalog entry)
function CatEntry(displayText, refnum, identifier, member, type)
{
  this.displayText = displayText;
  this.refnum = refnum;
  this.identifier = identifier;
  this.member = member;
  this.type = type;
}
