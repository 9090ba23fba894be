// The list pages of the tools (/wcs/javascript/tools/common/dynamiclist.js): the functions that write a
// list's table while the page loads (its heading with the check box and the column headings, its rows with
// their check box and columns), and those that change a table of the page afterwards (insert or delete a
// row, a cell, a check box). A row's check box tells the list frame (parent.setChecked) of its click; the
// heading's check box checks all rows (parent.selectDeselectAll); a column heading with a sort column sorts
// the list (parent.sortList). A link or an action "none" means none.

function isNone(value)
{
  return value == null || value == "" || String(value).toLowerCase() == "none";
}

// summary: the table's summary, for screen readers; width: its width, 100% when not given
function startDlistTable(summary, width)
{
  document.writeln("<TABLE class=\"list\" border=\"0\" cellpadding=\"1\" cellspacing=\"0\" width=\""
      + (width == null ? "100%" : width) + "\" summary=\"" + (summary == null ? "" : summary) + "\">");
}

function endDlistTable()
{
  document.writeln("</TABLE>");
}

function startDlistRowHeading()
{
  document.writeln("<TR class=\"list_roles\">");
}

function endDlistRowHeading()
{
  document.writeln("</TR>");
}

// showCheckbox: whether the heading holds the check box that checks or clears all rows (true when not
// given); onClick: what its click runs, the list frame's selectDeselectAll when not given
function addDlistCheckHeading(showCheckbox, onClick)
{
  var text = "<TH class=\"list_check_head\">";
  if (showCheckbox == null || showCheckbox) {
    text += "<INPUT class=\"list_checkbox\" type=\"checkbox\" name=\"select_deselect\" value=\"Select Deselect All\"";
    if (onClick == null)
      onClick = "parent.selectDeselectAll()";
    if (!isNone(onClick))
      text += " onClick=\"" + onClick + "\"";
    text += ">";
  } else
    text += "&nbsp;";
  document.writeln(text + "</TH>");
}

// text: the heading; orderBy: the column the list sorts by when the heading is clicked (a sort column, not
// true, false or none); the other arguments: whether the list is sorted by it (true or false) and the
// column's width (for example "35%"), in the order the page gives them
function addDlistColumnHeading(text, orderBy)
{
  var sorted = false;
  var width = null;
  for (var i = 2; i < arguments.length; i++) {
    if (typeof arguments[i] == "boolean")
      sorted = arguments[i];
    else if (typeof arguments[i] == "string" && /^[0-9]+(%|px)?$/.test(arguments[i]))
      width = arguments[i];
  }
  var heading = "<TH class=\"" + (sorted ? "list_sorted_header" : "list_header") + "\"" + (width == null ? "" : " width=\"" + width + "\"") + ">";
  if (typeof orderBy == "string" && !isNone(orderBy))
    heading += "<A class=\"list_header_link\" href=\"javascript:parent.sortList('" + orderBy + "')\">" + text + "</A>";
  else
    heading += (text == null || text == "") ? "&nbsp;" : text;
  document.writeln(heading + "</TH>");
}

// rowNumber: odd and even rows are shaded apart (list_row1, list_row2)
function startDlistRow(rowNumber)
{
  document.writeln("<TR class=\"list_row" + (rowNumber == null || rowNumber % 2 == 1 ? 1 : 2) + "\">");
}

function endDlistRow()
{
  document.writeln("</TR>");
}

// name: the name of the row's check box, which the list frame returns when the row is checked (getChecked);
// onClick: what its click runs, the list frame's setChecked when not given; value: its value
function addDlistCheck(name, onClick, value)
{
  if (onClick == null)
    onClick = "if (defined(parent.setChecked)) parent.setChecked()";
  document.writeln("<TD class=\"list_check\"><INPUT class=\"list_checkbox\" type=\"checkbox\" name=\"" + name + "\""
      + (value == null ? "" : " value=\"" + value + "\"") + (isNone(onClick) ? "" : " onClick=\"" + onClick + "\"") + "></TD>");
}

// text: the column's HTML; link: where it leads (for example javascript:...); style: the column's style
function addDlistColumn(text, link, style)
{
  var shown = (text == null || String(text) == "") ? "&nbsp;" : text;
  document.writeln("<TD class=\"list_info1\"" + (style == null ? "" : " style=\"" + style + "\"") + ">"
      + (isNone(link) ? shown : "<A href=\"" + link + "\">" + shown + "</A>") + "</TD>");
}

// a column with a drop down list: name its name, onChange what a change runs, options the texts of its
// items, selected the text of the item selected
function addDlistDropDown(name, onChange, options, selected)
{
  var text = "<TD class=\"list_info1\"><SELECT name=\"" + name + "\" onChange=\"" + onChange + "\">";
  for (var i = 0; i < options.length; i++)
    text += "<OPTION value=\"" + i + "\"" + (options[i] == selected ? " selected" : "") + ">" + options[i] + "</OPTION>";
  document.writeln(text + "</SELECT></TD>");
}

// the same, whose items show names and stand for values; the item of the value selected is selected
function addDlistWidgetDropDown(name, onChange, names, values, selected)
{
  var text = "<TD class=\"list_info1\"><SELECT name=\"" + name + "\" onChange=\"" + onChange + "\">";
  for (var i = 0; i < names.length; i++)
    text += "<OPTION value=\"" + values[i] + "\"" + (values[i] == selected ? " selected" : "") + ">" + names[i] + "</OPTION>";
  document.writeln(text + "</SELECT></TD>");
}

// clears the page's check boxes, and the rows that the list frame keeps checked from earlier visits
function deSelectAll()
{
  var inputs = document.getElementsByTagName("INPUT");
  for (var i = 0; i < inputs.length; i++)
    if (inputs[i].type == "checkbox") {
      inputs[i].checked = false;
      if (inputs[i].name != "select_deselect" && defined(parent.removeEntry))
        parent.removeEntry(inputs[i].name);
    }
}

// the table of the page with that ID
function dlistTable(tableName)
{
  return document.getElementById(tableName);
}

// inserts an empty row in the table at the index
function insRow(tableName, rowIndex)
{
  var row = dlistTable(tableName).insertRow(rowIndex);
  row.className = "list_row" + (rowIndex % 2 == 1 ? 1 : 2);
  return row;
}

// deletes the table's row at the index (and its check boxes from the page's checkBoxes)
function delRow(tableName, rowIndex)
{
  var table = dlistTable(tableName);
  if (defined(window.checkBoxes)) {
    var boxes = table.rows[rowIndex].getElementsByTagName("INPUT");
    for (var i = 0; i < boxes.length; i++)
      for (var j = checkBoxes.length - 1; j >= 0; j--)
        if (checkBoxes[j] == boxes[i])
          checkBoxes.splice(j, 1);
  }
  table.deleteRow(rowIndex);
}

// inserts a cell showing the HTML in the table's row, at the cell index
function insCell(tableName, rowIndex, cellIndex, text)
{
  var cell = dlistTable(tableName).rows[rowIndex].insertCell(cellIndex);
  cell.className = "list_info1";
  cell.innerHTML = (text == null || String(text) == "") ? "&nbsp;" : text;
  return cell;
}

// inserts a cell with a check box in the table's row: its name, what its click runs and its value; the box
// joins the page's checkBoxes when the page has them
function insCheckBox(tableName, rowIndex, cellIndex, name, onClick, value)
{
  var cell = dlistTable(tableName).rows[rowIndex].insertCell(cellIndex);
  cell.className = "list_check";
  cell.innerHTML = "<INPUT class=\"list_checkbox\" type=\"checkbox\" name=\"" + name + "\" id=\"" + name + "\""
      + (value == null ? "" : " value=\"" + value + "\"") + (isNone(onClick) ? "" : " onClick=\"" + onClick + "\"") + ">";
  var box = cell.firstChild;
  if (defined(window.checkBoxes))
    checkBoxes[checkBoxes.length] = box;
  return box;
}

// the cell of the table at the row and column
function getCell(tableName, rowIndex, cellIndex)
{
  return dlistTable(tableName).rows[rowIndex].cells[cellIndex];
}
