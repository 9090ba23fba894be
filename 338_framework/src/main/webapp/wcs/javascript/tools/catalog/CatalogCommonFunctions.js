// The table of the catalog tools' product and item update pages (/wcs/javascript/tools/catalog/CatalogCommonFunctions.js):
// the rows (data, one DataObject a row, row 0 the heading) drawn in the table dTable, the columns of the current tab,
// the current cell, the changed rows (dataChanged), find and replace, and the OK of the bottom frame, which returns the
// CatalogEntry element of each changed row for the catalog entry command (or "FAILED").

var data = new Array();
var currentFrameName = "firstIFRAMENAME";

// texts that the page sets from its bundle
var searchTableForValue_notfound  = "";
var productUpdateDetailNoProducts = "";
var msgNoChangesToSave            = "";
var msgConfirmDelete              = "";
var masterCatalogId               = "";

// the tabs and configured columns of the page, the tab shown and its columns
var numOfTabs = 0;
var numOfCols = 0;
var currentTab = 0;
var displayColumn = new Array();

// the current cell's element, and that of each tab
var toolbarCurrentElement = null;
var toolbarCurrentElementArray = new Array();

var dataChanged = false;
var xmlString = "";

var COLOR_CHECKED_ROW = "#ACD5F8";

// true when one of the page's extra frames (find, replace, text, category, image) is open
function checkDisplayExtras()
{
  var frames = document.getElementsByTagName("IFRAME");
  for (var i = 0; i < frames.length; i++)
    if (frames[i].style.display != "none")
      return true;
  return false;
}

// the element (an input of a row's cell) becomes the current one of the tab
function setAsCurrent(element)
{
  toolbarCurrentElement = element;
  toolbarCurrentElementArray[currentTab] = element;
}

// a name is valid when it holds more than blanks
function isValidName(value)
{
  return !isInputStringEmpty(value);
}

// the value as the text of an XML attribute
function replaceSpecialChars(value)
{
  return ("" + value).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;")
      .replace(/'/g, "&apos;");
}

// a value that is not valid: its cell's input gets the focus; false for the caller to return
function failTableEntry(i, cell)
{
  var element = dTable.rows[i].cells[cell].firstChild;
  if (element && element.focus) {
    element.focus();
    if (element.select)
      element.select();
    setAsCurrent(element);
  }
  return false;
}

// a cell of row i: "ANCHOR" (a link running other, an input for the part number of a new row, text when the store does
// not own the row), "IMAGE" (other the image's attributes), "STRING", "TEXTAREA" and "CHECKBOX" (the column id's value,
// read only when the store does not own the row)
function createCellString(i, type, className, value, other, id)
{
  if (value == null)
    value = "";
  if (other == null || other == "null")
    other = "";
  var owned = data[i].DOIOWN == true;
  var cell = "<TD CLASS=\"" + className + "\">";
  switch (type) {
    case "ANCHOR":
      if (data[i].ID == "-1")
        cell += "<INPUT CLASS=dtable VALUE=\"\" ONFOCUS=\"setAsCurrent(this)\" ONCHANGE=\"dataChanged=true\">";
      else if (owned)
        cell += "<A HREF=\"javascript:void(0)\" ONFOCUS=\"setAsCurrent(this)\" ONCLICK=\"" + other + "\">" + value + "</A>";
      else
        cell += value;
      break;
    case "IMAGE":
      cell += "<IMG " + other + ">";
      break;
    case "TEXTAREA":
      cell += "<TEXTAREA CLASS=dtable ROWS=1 STYLE=\"width:100%; overflow:hidden\"" + (id ? " NAME=\"" + id + "\"" : "")
          + (owned ? "" : " READONLY") + " " + other + " ONFOCUS=\"setAsCurrent(this)\" ONINPUT=\"dataChanged=true\">"
          + replaceSpecialChars(value) + "</TEXTAREA>";
      break;
    case "CHECKBOX":
      cell += "<INPUT TYPE=CHECKBOX" + (value == 1 ? " CHECKED" : "") + (owned ? "" : " DISABLED") + " " + other
          + " ONFOCUS=\"setAsCurrent(this)\" ONCLICK=\"dataChanged=true\">";
      break;
    default:
      cell += (value == "" ? "&nbsp;" : value);
  }
  return cell + "</TD>";
}

// the columns of the current tab: those whose heading's TABID is ALL or the tab; the others are hidden
function displayView()
{
  if (typeof dTable == "undefined")
    return;
  var heading = dTable.rows[0].cells;
  for (var k = 0; k < heading.length; k++) {
    var tabId = heading[k].getAttribute("TABID");
    var show = (tabId == null || tabId == "ALL" || tabId == "" + currentTab) ? "" : "none";
    for (var i = 0; i < dTable.rows.length; i++)
      if (dTable.rows[i].cells[k])
        dTable.rows[i].cells[k].style.display = show;
  }
}

// the indexes of the columns shown in the current tab
function calculateDisplayColumn()
{
  displayColumn = new Array();
  if (typeof dTable == "undefined")
    return;
  var heading = dTable.rows[0].cells;
  for (var k = 0; k < heading.length; k++)
    if (heading[k].style.display != "none")
      displayColumn[displayColumn.length] = k;
}

// the widths of the columns, from the page's cellWidths
function adjustColumnWidth()
{
  if (typeof dTable == "undefined" || typeof cellWidths == "undefined")
    return;
  var heading = dTable.rows[0].cells;
  for (var k = 0; k < heading.length && k < cellWidths.length; k++)
    heading[k].style.width = cellWidths[k];
}

// the rows whose check box is checked are highlighted
function colorRows()
{
  if (typeof dTable == "undefined")
    return;
  for (var i = 1; i < dTable.rows.length; i++) {
    var box = dTable.rows[i].cells[0].firstChild;
    dTable.rows[i].style.backgroundColor = (box && box.checked) ? COLOR_CHECKED_ROW : "";
  }
}

// a row's check box was clicked: its row becomes the current one
function rowClick(box)
{
  setAsCurrent(box);
  colorRows();
}

// the part number of a row was clicked: the row's change notebook opens
function toolbarChangeAnchor(anchor)
{
  setAsCurrent(anchor);
  toolbarChange();
}

// the state kept while another page is shown: the checked rows, the current tab and the scroll position
function saveReturnData(type)
{
  var state = new Object();
  state.checked = new Array();
  if (typeof dTable != "undefined")
    for (var i = 1; i < dTable.rows.length; i++)
      state.checked[i] = dTable.rows[i].cells[0].firstChild.checked;
  state.currentTab = currentTab;
  state.scrollTop = document.body.scrollTop;
  top.saveData(state, "ProductUpdateReturnData" + (type == null ? "" : type));
}

// restores the state that saveReturnData kept, once
function retreiveSavedState(type)
{
  var key = "ProductUpdateReturnData" + (type == null ? "" : type);
  var state = top.getData(key);
  if (state == null)
    return;
  top.saveData(null, key);
  if (typeof dTable != "undefined")
    for (var i = 1; i < dTable.rows.length && i < state.checked.length; i++)
      dTable.rows[i].cells[0].firstChild.checked = state.checked[i] == true;
  currentTab = state.currentTab;
  displayView();
  calculateDisplayColumn();
  document.body.scrollTop = state.scrollTop;
}

// the OK of the bottom frame: the CatalogEntry elements of the changed rows that the store owns, or "FAILED" when a
// value is not valid or nothing changed
function okButton()
{
  var result = "";
  for (var i = 1; i < data.length; i++) {
    if (data[i].DOIOWN != true || data[i].deleted == true)
      continue;
    xmlString = "";
    if (createCatalogEntryBaseXML(i) == false)
      return "FAILED";
    result += xmlString;
  }
  if (result == "") {
    alertDialog(msgNoChangesToSave);
    return "FAILED";
  }
  return result;
}

// the command wrote the rows: what they show now is what the rows hold
function successfullySaved()
{
  for (var i = 1; i < data.length; i++)
    savedCatalogEntryBase(i);
  dataChanged = false;
}

// the text cells (TEXTAREA) of the table, of one column when given
function textCells(column)
{
  var cells = new Array();
  for (var i = 1; i < dTable.rows.length; i++)
    for (var k = 0; k < dTable.rows[i].cells.length; k++) {
      var element = dTable.rows[i].cells[k].firstChild;
      if ((column == null || column == k) && element && element.tagName == "TEXTAREA"
          && dTable.rows[i].cells[k].style.display != "none")
        cells[cells.length] = element;
    }
  return cells;
}

// finds the next text cell after the current one that holds the text, in the current element's column or anywhere
function findInTable(text, column)
{
  var cells = textCells(column);
  var start = 0;
  for (var n = 0; n < cells.length; n++)
    if (cells[n] == toolbarCurrentElement)
      start = n + 1;
  for (var n = 0; n < cells.length; n++) {
    var element = cells[(start + n) % cells.length];
    if (element.value.toLowerCase().indexOf(text.toLowerCase()) >= 0) {
      setAsCurrent(element);
      element.focus();
      return;
    }
  }
  alertDialog(searchTableForValue_notfound);
}

function okButtonFind(text)
{
  findInTable(text, null);
}

function okButtonFindColumn(text)
{
  findInTable(text, toolbarCurrentElement ? toolbarCurrentElement.parentNode.cellIndex : null);
}

// replaces the text in the current cell, its column, or all text cells; the number of cells changed
function okButtonReplace(findText, replaceText, bSelected, bColumn)
{
  var cells;
  if (bSelected)
    cells = (toolbarCurrentElement && toolbarCurrentElement.tagName == "TEXTAREA") ? [toolbarCurrentElement] : [];
  else if (bColumn && toolbarCurrentElement)
    cells = textCells(toolbarCurrentElement.parentNode.cellIndex);
  else
    cells = textCells(null);
  var count = 0;
  for (var n = 0; n < cells.length; n++) {
    if (cells[n].readOnly || cells[n].value.indexOf(findText) < 0)
      continue;
    cells[n].value = cells[n].value.split(findText).join(replaceText);
    count++;
  }
  if (count > 0)
    dataChanged = true;
  return count;
}

// the text edited in the page's text frames goes into the current cell
function cmEdit_Textarea(value)
{
  if (toolbarCurrentElement == null)
    return;
  toolbarCurrentElement.value = value;
  dataChanged = true;
}

function cmEdit_Text(value)
{
  cmEdit_Textarea(value);
}

// a catalog entry was changed elsewhere (the working set): its row takes the entry's values
function toolbarChangeFinished(product)
{
  for (var i = 1; i < data.length; i++) {
    if (data[i].ID != product.ID)
      continue;
    data[i].partNumber   = product.partNumber;
    data[i].mfPartNumber = product.mfPartNumber;
    data[i].mfName       = product.mfName;
    data[i].url          = product.URL;
    data[i].customField1 = product.field1;
    data[i].customField2 = product.field2;
    data[i].customField3 = product.field3;
    data[i].customField4 = product.field4;
    data[i].customField5 = product.field5;
    data[i].onSpecial    = product.onSpecial;
    data[i].onAuction    = product.onAuction;
    data[i].buyable      = product.buyable;
    data[i].category     = product.category;
    data[i].categoryID   = product.categoryID;
    var lang = product.lang[data[i].languageId];
    if (lang) {
      data[i].name             = lang.name;
      data[i].shortDescription = lang.shortDesc;
      data[i].longDescription  = lang.longDesc;
      data[i].auxDescription1  = lang.aux1Desc;
      data[i].auxDescription2  = lang.aux2Desc;
      data[i].thumbnailImage   = lang.thumbNail;
      data[i].fullImage        = lang.fullImage;
    }
  }
  fillinView();
}
