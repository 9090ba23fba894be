// The tables of the catalog tools' descriptive attribute page (/wcs/javascript/tools/catalog/DescriptiveCommonFunctions.js):
// one table dTable (in its DIV generalDiv) for each language of the store, the language and tab chosen in the title
// frame shown, the rows checked, the cells (createCellString) and their changes (anyChanges), and the failed value.

var defaultLanguage = null;
var contentFrameLoaded = false;
var anyChanges = false;
var xmlString = "";

// the language's table shown (its index), and the tab whose columns are shown
var currentLanguageIndex = 0;
var currentTab = 0;

var COLOR_CHECKED_ROW = "#ACD5F8";
var m_divToolTip = null;

// the elements of the page that share an id (one for each language and the empty one after them)
function elementsById(id)
{
  var found = new Array();
  var all = document.getElementsByTagName("*");
  for (var i = 0; i < all.length; i++)
    if (all[i].id == id)
      found[found.length] = all[i];
  return found;
}

// the DIV that shows a cell's whole text
function setToolTipDiv(div)
{
  m_divToolTip = div;
  div.style.display = "none";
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

// a cell of an attribute's row: "CHECKBOX", "HREF" (a link to href), "INPUT" (an input of the value), "STRING", or
// "SELECT" (the field of the attribute's values: an input when there is one value, a list of them otherwise)
function createCellString(type, className, value, other, field, href)
{
  if (value == null)
    value = "";
  if (other == null)
    other = "";
  var cell = "<TD CLASS=\"" + className + "\">";
  switch (type) {
    case "CHECKBOX":
      cell += "<INPUT TYPE=CHECKBOX " + other + ">";
      break;
    case "HREF":
      cell += "<A HREF=\"" + href + "\">" + value + "</A>";
      break;
    case "INPUT":
      cell += "<INPUT CLASS=dtable VALUE=\"" + replaceSpecialChars(value) + "\" " + other + ">";
      break;
    case "SELECT":
      if (value.length == 1) {
        cell += "<INPUT CLASS=dtable VALUE=\"" + replaceSpecialChars(value[0][field]) + "\" " + other + ">";
      } else {
        cell += "<SELECT CLASS=dtable " + other + ">";
        for (var i = 0; i < value.length; i++)
          cell += "<OPTION VALUE=\"" + replaceSpecialChars(value[i][field]) + "\">" + value[i][field] + "</OPTION>";
        cell += "</SELECT>";
      }
      break;
    default:
      cell += (value == "" ? "&nbsp;" : value);
  }
  return cell + "</TD>";
}

// shows the table of the language chosen in the title frame, with the columns of the current tab; the text that there
// are no attributes when the tables have no rows
function displayView()
{
  var index = top.get("descriptiveAttributeLanguageIndex", null);
  if (index != null)
    currentLanguageIndex = index;
  var divs = elementsById("generalDiv");
  var tables = elementsById("dTable");
  var empty = tables.length == 0 || tables[0].rows.length <= 1;
  for (var n = 0; n < divs.length; n++)
    divs[n].style.display = (!empty && n == currentLanguageIndex) ? "block" : "none";
  if (typeof divEmpty != "undefined")
    divEmpty.style.display = empty ? "block" : "none";
  for (var n = 0; n < tables.length; n++) {
    if (tables[n].rows.length == 0)
      continue;
    var heading = tables[n].rows[0].cells;
    for (var k = 0; k < heading.length; k++) {
      var tabId = heading[k].getAttribute("TABID");
      var show = (tabId == null || tabId == "ALL" || tabId == "" + currentTab) ? "" : "none";
      for (var i = 0; i < tables[n].rows.length; i++)
        if (tables[n].rows[i].cells[k])
          tables[n].rows[i].cells[k].style.display = show;
    }
  }
}

// the tab chosen in the title frame
function setCurrentTab(tab)
{
  currentTab = tab;
  displayView();
}

// the checked rows (the same in each language's table) are highlighted
function colorRows()
{
  var tables = elementsById("dTable");
  for (var n = 0; n < tables.length; n++)
    for (var i = 1; i < tables[n].rows.length; i++) {
      var box = tables[n].rows[i].cells[0].firstChild;
      tables[n].rows[i].style.backgroundColor = (box && box.checked) ? COLOR_CHECKED_ROW : "";
    }
}

// checks (or unchecks) row i in each language's table
function checkRow(i, checked)
{
  var tables = elementsById("dTable");
  for (var n = 0; n < tables.length; n++)
    if (tables[n].rows[i] && tables[n].rows[i].cells[0].firstChild)
      tables[n].rows[i].cells[0].firstChild.checked = checked;
}

// the number of checked rows, for the button frame
function numberOfCheckedRows()
{
  var tables = elementsById("dTable");
  var count = 0;
  for (var i = 1; i < tables[currentLanguageIndex].rows.length; i++)
    if (tables[currentLanguageIndex].rows[i].cells[0].firstChild.checked)
      count++;
  return count;
}

// a row's check box was clicked: the row is checked (or not) in each language's table
function selectRow(box)
{
  checkRow(box.parentNode.parentNode.rowIndex, box.checked);
  colorRows();
  if (parent.buttonFrame && parent.buttonFrame.displayButtons)
    parent.buttonFrame.displayButtons(numberOfCheckedRows());
}

// a click elsewhere in a row checks that row alone
function selectSingleRow(row)
{
  var e = window.event;
  var target = e ? (e.target || e.srcElement) : null;
  if (target && (target.tagName == "INPUT" || target.tagName == "SELECT" || target.tagName == "A"))
    return;
  var tables = elementsById("dTable");
  for (var i = 1; i < tables[currentLanguageIndex].rows.length; i++)
    checkRow(i, i == row.rowIndex);
  colorRows();
  if (parent.buttonFrame && parent.buttonFrame.displayButtons)
    parent.buttonFrame.displayButtons(1);
}

// a key in a cell: the arrow up and down keys go to the same cell of the row above or below; another key changes the cell
function cellOnKeyDown()
{
  var e = window.event;
  var element = e.target || e.srcElement;
  if (e.keyCode == 38 || e.keyCode == 40) {
    var cell = element.parentNode;
    var table = cell.parentNode.parentNode;
    var row = cell.parentNode.rowIndex + (e.keyCode == 38 ? -1 : 1);
    var rows = table.rows || table.parentNode.rows;
    if (row >= 1 && row < rows.length && rows[row].cells[cell.cellIndex].firstChild)
      rows[row].cells[cell.cellIndex].firstChild.focus();
    return;
  }
  if (e.keyCode != 9)
    anyChanges = true;
}

// a key typed in the name changes the row
function cellOnKeyPress()
{
  anyChanges = true;
}

// a value that is not valid: its language's table is shown and the cell's input gets the focus; false for the caller
function failTableEntry(iLang, index, cell)
{
  top.put("descriptiveAttributeLanguageIndex", iLang);
  currentLanguageIndex = iLang;
  displayView();
  var element = elementsById("dTable")[iLang].rows[index].cells[cell].firstChild;
  if (element && element.focus) {
    element.focus();
    if (element.select)
      element.select();
  }
  return false;
}
