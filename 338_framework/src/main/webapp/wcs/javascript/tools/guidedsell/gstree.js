// The guided selling trees' functions (/wcs/javascript/tools/guidedsell/gstree.js), for the page that shows a tree in
// its frame gsframe: the node selected, kept while the user leaves the tree, and what the node is. A node's value is
// the query string of the parameters that its dialogs take (treeId, conceptId, ...), with its conceptType, Q for a
// question and A for an answer as PACONCEPT has them or L for an answer's link, and linked=true for an answer that
// has a link.

// the value of the node selected in the tree, or null
function getNodeParameterNew()
{
  if (!defined(gsframe.getHighlightedNode))
    return null;
  var node = gsframe.getHighlightedNode();
  return node == null ? null : node.value;
}

// selects the node that was selected when the user left the tree
function displayPathNew()
{
  var path = top.get("pathId", null);
  if (path != null && defined(gsframe.tree))
    gsframe.gotoAndHighlightByValue(path);
}

// keeps the selected node for displayPathNew
function saveHighLightedPathNew()
{
  var node = defined(gsframe.getHighlightedNode) ? gsframe.getHighlightedNode() : null;
  top.put("pathId", node == null ? null : gsframe.getValuePath(node));
}

function isQuestion(param)
{
  return /(^|&)conceptType=Q(&|$)/.test(param);
}

function isAnswer(param)
{
  return /(^|&)conceptType=A(&|$)/.test(param);
}

function isLink(param)
{
  return /(^|&)conceptType=L(&|$)/.test(param);
}

// the answer has a link, and so no question below it
function isLinked(param)
{
  return /(^|&)linked=true(&|$)/.test(param);
}
