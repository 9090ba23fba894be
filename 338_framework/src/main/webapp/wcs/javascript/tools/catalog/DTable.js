// The dynamic table of the catalog tools' kit and merchandising association frames
// (/wcs/javascript/tools/catalog/DTable.js): the frame's rows (DTRow, m_aRows, and the removed ones m_aRowsRemoved),
// drawn by drawDTable into the frame's DIV with the frame's generateHeadHTML() and generateRowHTML(row); a click
// selects a row (with Ctrl, adds it to the selection) and calls the frame's onChangeSelection().

// the state of a row: untouched, new, changed, or not the store's to change
var FLAG_NONE       = 0;
var FLAG_NEW        = 1;
var FLAG_CHANGED    = 2;
var FLAG_UNEDITABLE = 3;

var COLOR_SELECTED_ROW = "#ACD5F8";

var m_aRows        = new Array();
var m_aRowsRemoved = new Array();
var m_divDTable    = null;
var m_divToolTip   = null;

// a row of the table, known by its key (a part number)
function DTRow(key)
{
  this.key       = key;
  this.flag      = FLAG_NONE;
  this.bSelected = false;

  this.getFlag = function()
  {
    return this.flag;
  };

  // a new row stays new when it is changed
  this.setFlag = function(flag)
  {
    if (this.flag == FLAG_NEW && flag == FLAG_CHANGED)
      return;
    this.flag = flag;
  };
}

// a copy of the object's own values
function cloneObj(o)
{
  var c = new Object();
  for (var x in o)
    if (typeof o[x] != "function")
      c[x] = o[x];
  return c;
}

function getDTContents()
{
  return m_aRows;
}

function getDTRemovedRows()
{
  return m_aRowsRemoved;
}

function clearDTContents()
{
  m_aRows = new Array();
  m_aRowsRemoved = new Array();
}

function addDTRow(oRow)
{
  m_aRows[m_aRows.length] = oRow;
}

function getDTRow(nRowId)
{
  if (nRowId < 0 || nRowId >= m_aRows.length)
    return null;
  return m_aRows[nRowId];
}

function getDTNumberOfSelectedRows()
{
  var n = 0;
  for (var i = 0; i < m_aRows.length; i++)
    if (m_aRows[i].bSelected)
      n++;
  return n;
}

// the index of the first selected row from nStart (0 when not given) on, -1 when there is none
function nextDTSelectedRowId(nStart)
{
  for (var i = (nStart == null ? 0 : nStart); i < m_aRows.length; i++)
    if (m_aRows[i].bSelected)
      return i;
  return -1;
}

function setDTRowSelected(nRowId, bSelected)
{
  var oRow = getDTRow(nRowId);
  if (oRow == null)
    return;
  oRow.bSelected = bSelected;
  refreshDTRowByFlag(nRowId);
}

// true when none of the selected rows is one that the store may not change
function isDTSelectedRowEditable()
{
  for (var i = 0; i < m_aRows.length; i++)
    if (m_aRows[i].bSelected && m_aRows[i].flag == FLAG_UNEDITABLE)
      return false;
  return true;
}

// the row's look: selected rows highlighted, new and changed ones bold, those that cannot be changed grey
function getDTRowStyle(oRow)
{
  var style = "cursor:default;";
  if (oRow.bSelected)
    style += "background-color:" + COLOR_SELECTED_ROW + ";";
  if (oRow.flag == FLAG_NEW || oRow.flag == FLAG_CHANGED)
    style += "font-weight:bold;";
  if (oRow.flag == FLAG_UNEDITABLE)
    style += "color:gray;";
  return style;
}

// draws the table into the DIV: the heading row, then a row for each of the rows
function drawDTable(div)
{
  m_divDTable = div;
  var html = "<TABLE CELLSPACING=0 CELLPADDING=2 BORDER=0 STYLE='width:100%'>";
  html += "<TR>" + generateHeadHTML() + "</TR>";
  for (var i = 0; i < m_aRows.length; i++)
    html += "<TR STYLE='" + getDTRowStyle(m_aRows[i]) + "' onClick='DTRow_onClick(event, " + i + ")'>"
        + generateRowHTML(m_aRows[i]) + "</TR>";
  html += "</TABLE>";
  div.innerHTML = html;
}

// shows the row's state again (its selection and flag) without drawing the table
function refreshDTRowByFlag(nRowId)
{
  var oRow = getDTRow(nRowId);
  if (oRow == null || m_divDTable == null || m_divDTable.firstChild == null)
    return;
  var tr = m_divDTable.firstChild.rows[nRowId + 1];
  if (tr)
    tr.style.cssText = getDTRowStyle(oRow);
}

// a click on a row selects it alone, or with Ctrl adds it to (or takes it from) the selection
function DTRow_onClick(e, nRowId)
{
  e = e || window.event;
  if (e.ctrlKey)
    m_aRows[nRowId].bSelected = !m_aRows[nRowId].bSelected;
  else
    for (var i = 0; i < m_aRows.length; i++)
      m_aRows[i].bSelected = (i == nRowId);
  for (var i = 0; i < m_aRows.length; i++)
    refreshDTRowByFlag(i);
  onChangeSelection();
}

// a cell of a row: "STRING", "IMAGE" (the image's attributes), "STRING_NUMBER" or "INPUT_NUMBER", with the cell's
// or input's extra attributes; a long text shows whole in the tool tip
function generateCellHTML(type, value, extra, bToolTip)
{
  if (extra == null)
    extra = "";
  if (value == null)
    value = "";
  var toolTip = bToolTip ? " onMouseOver='showDTToolTip(this)' onMouseOut='hideDTToolTip()'" : "";
  switch (type) {
    case "IMAGE":
      return "<TD ALIGN=center>" + (value == "X" ? "&nbsp;" : "<IMG " + value + ">") + "</TD>";
    case "STRING_NUMBER":
      return "<TD ALIGN=right " + extra + ">" + value + "</TD>";
    case "INPUT_NUMBER":
      return "<TD ALIGN=right><INPUT TYPE=text SIZE=12 " + extra + " VALUE=\"" + value + "\"></TD>";
  }
  return "<TD NOWRAP " + extra + toolTip + ">" + value + "</TD>";
}

// the text as HTML (&, <, >, " and ' escaped)
function convertFromTextToHTML(text)
{
  return ("" + text).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;")
      .replace(/'/g, "&#39;");
}

// the DIV that shows a cell's whole text
function setToolTipDiv(div)
{
  m_divToolTip = div;
  div.style.position = "absolute";
  div.style.display = "none";
}

function showDTToolTip(cell)
{
  if (m_divToolTip == null || cell.scrollWidth <= cell.clientWidth)
    return;
  m_divToolTip.innerHTML = cell.innerHTML;
  m_divToolTip.style.left = (cell.offsetLeft + 10) + "px";
  m_divToolTip.style.top = (cell.offsetTop + cell.offsetHeight + (m_divDTable ? m_divDTable.offsetTop - m_divDTable.scrollTop : 0)) + "px";
  m_divToolTip.style.display = "block";
}

function hideDTToolTip()
{
  if (m_divToolTip != null)
    m_divToolTip.style.display = "none";
}
