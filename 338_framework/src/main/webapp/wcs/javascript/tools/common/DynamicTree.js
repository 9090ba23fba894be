// The tools' tree (/wcs/javascript/tools/common/DynamicTree.js), as the guided selling tree uses it: a root
// (new DTree) and its items (new DTreeItem, appendChild), each with its name, value, the parameters that
// fetch its children (childrenUrlParam, for the page's loadChildNodes), its context menu (new ContextMenu)
// and icons. A node shows in the page as its anchor (<id>-anchor) and a block of its children; clicking
// the anchor selects it (DTreeHandler.selectNode), its sign expands or collapses it. DTreeHandler keeps the
// nodes by ID, the node in focus and the nodes selected.

var DTreeConfig = new Object();
DTreeConfig.useFolderIcons = false;
DTreeConfig.multiSelect = false;
DTreeConfig.showRoot = true;

var DTreeHandler = new Object();
DTreeHandler.idCounter = 0;
DTreeHandler.nodes = new Object();
DTreeHandler.focusNode = null;
DTreeHandler.selectedNodes = new Array();
DTreeHandler.isLoading = false;

DTreeHandler.toDTreeId = function(id)
{
  return String(id).replace(/-anchor$/, "");
};

DTreeHandler.selectNode = function(id, e)
{
  if (this.isLoading)
    return;
  if (!(DTreeConfig.multiSelect && e != null && e.ctrlKey))
    this.deselectAllNodes();
  this.nodes[this.toDTreeId(id)].select(DTreeConfig.multiSelect && e != null && e.ctrlKey);
  this.hideContextMenu();
};

DTreeHandler.deselectAllNodes = function()
{
  for (var i = 0; i < this.selectedNodes.length; i++)
    this.selectedNodes[i].showSelected(false);
  this.selectedNodes = new Array();
};

// keeps the focus on the node being loaded
DTreeHandler.stayOnFocusNode = function()
{
  if (this.focusNode != null && this.focusNode.rendered)
    document.getElementById(this.focusNode.id + "-anchor").focus();
};

DTreeHandler.hideContextMenu = function()
{
  var menu = document.getElementById("dtree-contextmenu");
  if (menu != null)
    menu.style.display = "none";
};

// shows the focus node's anchor highlighted again after a click beside it
DTreeHandler.highlightFocusNode = function(event)
{
  if (this.focusNode != null && this.focusNode.rendered)
    this.focusNode.showSelected(true);
};

// a node of the tree: name and value, the parameters that fetch its children, its context menu (or the
// type of a menu given before), that menu's parameters and its icons
function DTreeAbstractNode(name, value, action, childrenUrlParam, contextMenu, contextMenuParams, icons)
{
  this.id = "dtree-" + (DTreeHandler.idCounter++);
  this.name = name;
  this.value = value;
  this.action = action;
  this.childrenUrlParam = childrenUrlParam;
  this.contextMenu = contextMenu;
  this.contextMenuParams = contextMenuParams;
  this.icons = icons;
  this.childNodes = new Array();
  this.parentNode = null;
  this.expanded = false;
  this.rendered = false;
  this.childNodesLoaded = false;
  DTreeHandler.nodes[this.id] = this;
}

DTreeAbstractNode.prototype.hasChildNodes = function()
{
  return this.childNodes.length > 0;
};

// adds the item as the last child; shown at once when this node is expanded
DTreeAbstractNode.prototype.appendChild = function(item, loaded)
{
  item.parentNode = this;
  this.childNodes[this.childNodes.length] = item;
  if (loaded)
    this.childNodesLoaded = true;
  if (this.rendered && this.expanded) {
    document.getElementById(this.id + "-children").insertAdjacentHTML("beforeend", item.toHTML());
    item.rendered = true;
    if (item.expanded)
      item.renderChildren();
  }
  return item;
};

// the node's HTML: its sign, its anchor and the block of its children
DTreeAbstractNode.prototype.toHTML = function()
{
  var canExpand = this.hasChildNodes() || (this.childrenUrlParam && !this.childNodesLoaded);
  return "<DIV id=\"" + this.id + "\" style=\"white-space:nowrap\">"
      + "<A href=\"javascript:DTreeHandler.nodes['" + this.id + "'].toggle()\" id=\"" + this.id + "-sign\">" + (canExpand ? (this.expanded ? "-" : "+") : "&nbsp;") + "</A> "
      + "<A href=\"javascript:void(0)\" id=\"" + this.id + "-anchor\" onClick=\"DTreeHandler.selectNode('" + this.id + "', event); return false;\">" + this.name + "</A>"
      + "<DIV id=\"" + this.id + "-children\" style=\"margin-left:16px;display:" + (this.expanded ? "block" : "none") + "\"></DIV></DIV>";
};

DTreeAbstractNode.prototype.renderChildren = function()
{
  var block = document.getElementById(this.id + "-children");
  var html = "";
  for (var i = 0; i < this.childNodes.length; i++)
    html += this.childNodes[i].toHTML();
  block.innerHTML = html;
  for (var i = 0; i < this.childNodes.length; i++) {
    this.childNodes[i].rendered = true;
    if (this.childNodes[i].expanded)
      this.childNodes[i].renderChildren();
  }
};

DTreeAbstractNode.prototype.expand = function()
{
  if (!this.hasChildNodes() && this.childrenUrlParam && !this.childNodesLoaded) {
    this.loadChildNodes();
    return;
  }
  this.expanded = true;
  if (this.rendered) {
    this.renderChildren();
    document.getElementById(this.id + "-children").style.display = "block";
    document.getElementById(this.id + "-sign").innerHTML = this.hasChildNodes() ? "-" : "&nbsp;";
  }
};

DTreeAbstractNode.prototype.collapse = function()
{
  this.expanded = false;
  if (this.rendered) {
    document.getElementById(this.id + "-children").style.display = "none";
    document.getElementById(this.id + "-sign").innerHTML = this.hasChildNodes() ? "+" : "&nbsp;";
  }
};

DTreeAbstractNode.prototype.toggle = function()
{
  if (this.expanded)
    this.collapse();
  else
    this.expand();
};

DTreeAbstractNode.prototype.expandAll = function()
{
  this.expand();
  for (var i = 0; i < this.childNodes.length; i++)
    this.childNodes[i].expandAll();
};

DTreeAbstractNode.prototype.collapseAll = function()
{
  for (var i = 0; i < this.childNodes.length; i++)
    this.childNodes[i].collapseAll();
  this.collapse();
};

// the children are fetched by the page (which gives this function); a tree without it has them all
DTreeAbstractNode.prototype.loadChildNodes = function()
{
  this.childNodesLoaded = true;
};

// selects the node (beside those selected when adding) and gives it the focus
DTreeAbstractNode.prototype.select = function(adding)
{
  DTreeHandler.focusNode = this;
  DTreeHandler.selectedNodes[DTreeHandler.selectedNodes.length] = this;
  if (this.rendered)
    this.showSelected(true);
};

DTreeAbstractNode.prototype.showSelected = function(selected)
{
  var anchor = document.getElementById(this.id + "-anchor");
  if (anchor != null)
    anchor.style.fontWeight = selected ? "bold" : "normal";
};

// the first node of this node or below it of that name (or value), after skipping as many as given
DTreeAbstractNode.prototype.findNodeByName = function(name, skip)
{
  return this.findNode("name", name, { count: skip == null ? 0 : skip });
};

DTreeAbstractNode.prototype.findNodeByValue = function(value, skip)
{
  return this.findNode("value", value, { count: skip == null ? 0 : skip });
};

DTreeAbstractNode.prototype.findNode = function(member, wanted, skip)
{
  if (this[member] == wanted) {
    if (skip.count == 0)
      return this;
    skip.count--;
  }
  for (var i = 0; i < this.childNodes.length; i++) {
    var found = this.childNodes[i].findNode(member, wanted, skip);
    if (found != null)
      return found;
  }
  return null;
};

// the root of the tree, shown in the page's body (or as its children only when DTreeConfig.showRoot is false)
function DTree(name, value, action, childrenUrlParam, contextMenu, contextMenuParams, icons)
{
  DTreeAbstractNode.call(this, name, value, action, childrenUrlParam, contextMenu, contextMenuParams, icons);
  this.expanded = true;
  if (document.body != null) {
    var block = document.createElement("DIV");
    block.innerHTML = this.toHTML();
    document.body.appendChild(block);
    this.rendered = true;
    if (!DTreeConfig.showRoot || name == "Root") {
      document.getElementById(this.id + "-sign").style.display = "none";
      document.getElementById(this.id + "-anchor").style.display = "none";
    }
  }
}
DTree.prototype = new DTreeAbstractNode();

function DTreeItem(name, value, action, childrenUrlParam, contextMenu, contextMenuParams, icons)
{
  DTreeAbstractNode.call(this, name, value, action, childrenUrlParam, contextMenu, contextMenuParams, icons);
}
DTreeItem.prototype = new DTreeAbstractNode();

// a context menu: its items (text, action, enabled) and separators; a menu made with a type is kept by it
var contextMenus = new Object();
function ContextMenu(menuType)
{
  this.menu = new Array();
  if (menuType != null)
    contextMenus[menuType] = this;
}

ContextMenu.prototype.addMenuItem = function(text, action, enabled)
{
  this.menu[this.menu.length] = [text, action, enabled];
};

ContextMenu.prototype.addMenuSeparator = function()
{
  this.menu[this.menu.length] = null;
};

ContextMenu.prototype.getMenuLength = function()
{
  return this.menu.length;
};

// the menu's HTML; the page may change the menu before (onBeforeToString) and the HTML after (onToString)
ContextMenu.prototype.toString = function()
{
  if (this.onBeforeToString)
    this.onBeforeToString();
  var html = "<DIV id=\"dtree-contextmenu\">";
  for (var i = 0; i < this.menu.length; i++)
    html += this.menu[i] == null ? "<HR>" : (this.menu[i][2] ? "<A href=\"" + this.menu[i][1] + "\" target=\"\">" + this.menu[i][0] + "</A><BR>" : this.menu[i][0] + "<BR>");
  html += "</DIV>";
  return this.onToString ? this.onToString(html) : html;
};
