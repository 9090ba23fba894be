// The category tree of the catalog tools' navigation catalog pages (/wcs/javascript/tools/catalog/NavCatCommonFunctions.js):
// each category is a row of the tree's table (its cell with the category's id, PARENTCAT, STOREID and LOCK, holding
// the folder image and the code), followed by a hidden row with the table of its children that openClose shows; the
// highlighted category, the path to a category opened, and the arrow and Enter keys.

// the alternative texts of the images (the page sets them from its bundle)
var STR_ALT_LINK = "";
var STR_ALT_FOLDER_LOCKED_CLOSED = "";
var STR_ALT_FOLDER_LOCKED_OPEN = "";
var STR_ALT_FOLDER_CLOSED = "";
var STR_ALT_FOLDER_OPEN = "";

// the text as HTML
function changeJavaScriptToHTML(text)
{
  return ("" + text).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}

// true when the element is (in) a category's cell
function hasCATEGORY(element)
{
  while (element && element.tagName != "TD")
    element = element.parentNode;
  return element != null && element.getAttribute("PARENTCAT") != null;
}

// the distance of the element from the top of the page
function getObjPageY(element)
{
  var y = 0;
  for (; element; element = element.offsetParent)
    y += element.offsetTop;
  return y;
}

// the SPAN of a category's cell that holds its code
function getSpanElement(element)
{
  return element.getElementsByTagName("SPAN")[1];
}

// the code of the category of the cell
function getCategoryIdentifier(element)
{
  var span = getSpanElement(element);
  return span.textContent != null ? span.textContent : span.innerText;
}

// the category's cell is highlighted
function toolbarHilite(element)
{
  toolbarHiliteElement = element;
  getSpanElement(element).style.backgroundColor = toolbarHiliteColor;
}

function toolbarUnhilite()
{
  if (toolbarHiliteElement)
    getSpanElement(toolbarHiliteElement).style.backgroundColor = "";
  toolbarHiliteElement = null;
}

// opens (or closes) the children of the category of the plus (minus) image: their row is shown, the images changed
function openClose(image, position)
{
  var row = image.parentNode.parentNode;
  var childrenRow = row.parentNode.rows[row.rowIndex + 1];
  var open = row.getAttribute("isOpen") != "true";
  row.setAttribute("isOpen", open ? "true" : "false");
  childrenRow.style.display = open ? "" : "none";
  image.src = "/wcs/images/tools/catalog/" + (open ? "minus" : "plus") + position + ".gif";
  var cell = row.cells[1];
  var folder = cell.getElementsByTagName("IMG")[0];
  var locked = cell.getAttribute("LOCK") == "true";
  folder.src = "/wcs/images/tools/catalog/folder" + (locked ? "locked" : "") + (open ? "open" : "closed") + ".gif";
  folder.alt = locked ? (open ? STR_ALT_FOLDER_LOCKED_OPEN : STR_ALT_FOLDER_LOCKED_CLOSED)
      : (open ? STR_ALT_FOLDER_OPEN : STR_ALT_FOLDER_CLOSED);
}

// opens the categories above the category's cell so that it shows
function openTreeByElement(element)
{
  var row = element.parentNode;
  while (row) {
    var table = row.parentNode;
    while (table && table.tagName != "TABLE")
      table = table.parentNode;
    if (!table || table.id == "treeTable")
      return;
    var childrenRow = table.parentNode.parentNode;
    var parentRow = childrenRow.parentNode.rows[childrenRow.rowIndex - 1];
    if (parentRow.getAttribute("isOpen") != "true")
      openClose(parentRow.cells[0].getElementsByTagName("IMG")[0], parentRow.getAttribute("TMB"));
    row = parentRow;
  }
}

// opens the tree to the category under the parent (a category may stand under several) and selects it
function openTreeToCategoryAndParent(categoryId, parentId)
{
  var cells = document.getElementsByTagName("TD");
  for (var i = 0; i < cells.length; i++) {
    if (cells[i].id == categoryId && (parentId == null || cells[i].getAttribute("PARENTCAT") == "" + parentId)) {
      openTreeByElement(cells[i]);
      fcnOnClick(cells[i]);
      return;
    }
  }
}

// the categories' cells that show, from the top
function visibleCategories()
{
  var shown = new Array();
  var cells = document.getElementsByTagName("TD");
  for (var i = 0; i < cells.length; i++)
    if (cells[i].getAttribute("PARENTCAT") != null && cells[i].offsetWidth > 0)
      shown[shown.length] = cells[i];
  return shown;
}

// selects the category shown above (or below) the element
function hiLightMove(element, step)
{
  var shown = visibleCategories();
  for (var i = 0; i < shown.length; i++)
    if (shown[i] == element) {
      if (i + step >= 0 && i + step < shown.length)
        fcnOnClick(shown[i + step]);
      return;
    }
  if (shown.length > 0)
    fcnOnClick(shown[0]);
}

function hiLightUp(element)
{
  hiLightMove(element, -1);
}

function hiLightDown(element)
{
  hiLightMove(element, 1);
}

// opens (or closes) the children of the element's category
function hiLightExpand(element)
{
  if (!element)
    return;
  var row = element.parentNode;
  if (row.getAttribute("HASCHILDREN") == "YES")
    openClose(row.cells[0].getElementsByTagName("IMG")[0], row.getAttribute("TMB"));
}
