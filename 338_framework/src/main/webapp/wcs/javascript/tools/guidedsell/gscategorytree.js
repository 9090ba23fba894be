// The catalog tree of the new guided selling wizard (/wcs/javascript/tools/guidedsell/gscategorytree.js): what the
// node selected tells of its category. The root's value is root; a category's is the query string
// categoryId=C&canCreateGS=true|false&guidedSellExists=true|false.

// the category is one of the store's, for which the store can create a guided selling
function getCanCreateGS(param)
{
  return /(^|&)canCreateGS=true(&|$)/.test(param);
}

// the category has a guided selling already
function isGuidedSellExists(param)
{
  return /(^|&)guidedSellExists=true(&|$)/.test(param);
}

// the category's id, or null
function getGuidedSellCategory(param)
{
  var match = /(^|&)categoryId=([^&]*)/.exec(param);
  return match == null ? null : match[2];
}
