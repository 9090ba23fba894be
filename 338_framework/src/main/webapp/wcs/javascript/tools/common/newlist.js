// The list frame of the tools' dynamic lists (NewDynamicListView and the area list frames that include it):
// the rows checked in the list page (the frame basefrm), which the frame keeps while the user pages through
// the list, and the paging controls of the frame scrollcontrol. (/wcs/javascript/tools/common/newlist.js)
// The page gives listCmd, listSize, startIndex and orderBy; the list page calls parent.loadFrames() before
// its rows and parent.afterLoads() and parent.setResultssize(n) after them.

var checkedEntries = new Array();
var page = 1;
var resultsSize = 0;
var t_item = 0;
var t_page = 1;

// the list page begins: the buttons are drawn in their frame
function loadFrames()
{
  if (defined(window.listSize) && listSize > 0 && defined(window.startIndex))
    page = Math.floor(startIndex / listSize) + 1;
  if (defined(window.drawButtons))
    drawButtons();
}

// the list page's rows are written: the buttons are drawn (when the page did not call loadFrames, as the
// list pages that call it only for one browser) and the rows checked before are checked again
function afterLoads()
{
  if (!button_frame_loaded && defined(window.drawButtons))
    drawButtons();
  var boxes = listCheckBoxes();
  for (var i = 0; i < boxes.length; i++)
    boxes[i].checked = entryIndex(boxes[i].name) >= 0;
  if (defined(window.refreshButtons))
    refreshButtons();
}

// the number of rows the list page shows
function setResultssize(size)
{
  resultsSize = size;
  drawControlPanel();
}

// the names (check box names) of the checked rows: those of the list page's check boxes as they are now
// (a page may give its boxes no click action), and those checked on the list's other pages
function getChecked()
{
  takeChecked();
  return checkedEntries.slice(0);
}

// the first checked row, or ""
function getSelected()
{
  takeChecked();
  return checkedEntries.length > 0 ? checkedEntries[0] : "";
}

// a row's check box was clicked: the frame takes the check boxes of the page, and enables the buttons again
// for the page to disable those that the rows checked do not allow
function setChecked()
{
  takeChecked();
  if (defined(window.enableButtons))
    enableButtons();
}

function takeChecked()
{
  var boxes = listCheckBoxes();
  for (var i = 0; i < boxes.length; i++) {
    var index = entryIndex(boxes[i].name);
    if (boxes[i].checked && index < 0)
      checkedEntries[checkedEntries.length] = boxes[i].name;
    else if (!boxes[i].checked && index >= 0)
      checkedEntries.splice(index, 1);
  }
}

// the row is no longer checked
function removeEntry(name)
{
  var index = entryIndex(name);
  if (index >= 0)
    checkedEntries.splice(index, 1);
}

// the heading's check box checks or clears all rows of the page
function selectDeselectAll()
{
  var all = listCheckBox("select_deselect");
  var boxes = listCheckBoxes();
  for (var i = 0; i < boxes.length; i++)
    boxes[i].checked = all != null && all.checked;
  setChecked();
}

function set_t_item(items)
{
  t_item = items;
  drawControlPanel();
}

function set_t_page(pages)
{
  t_page = pages;
  drawControlPanel();
}

function set_t_item_page(items, pages)
{
  t_item = items;
  t_page = pages;
  drawControlPanel();
}

// selects the view of the control panel's view list (viewname), when the list has views
function setoption(index)
{
  var form = defined(this.scrollcontrol) ? scrollcontrol.document.ControlPanelForm : null;
  if (defined(form) && defined(form.viewname) && index < form.viewname.options.length)
    form.viewname.selectedIndex = index;
}

// shows the given page of the list, or the current one again
function gotopage(number)
{
  if (defined(number))
    page = Math.max(1, Math.min(number, Math.max(t_page, 1)));
  loadList((page - 1) * listSize, orderBy);
}

// sorts the list by the column (a column heading's link)
function sortList(column)
{
  orderBy = column;
  page = 1;
  loadList(0, column);
}

// loads the list page with the frame's own parameters, at the row and order given
function loadList(start, order)
{
  var url = listCmd + "?";
  var query = location.search.substring(1).split("&");
  for (var i = 0; i < query.length; i++) {
    var name = query[i].split("=")[0];
    if (name != "" && name != "cmd" && name != "startindex" && name != "orderby")
      url += query[i] + "&";
  }
  basefrm.location.replace(url + "startindex=" + start + "&orderby=" + encodeURIComponent(order == null ? "" : order));
}

// the page and item counts, with the previous and next page, in the frame scrollcontrol
function drawControlPanel()
{
  if (!defined(this.scrollcontrol) || !frameReady(scrollcontrol)) {
    setTimeout(drawControlPanel, 100);
    return;
  }
  var items = t_item > 0 ? t_item : resultsSize;
  var pages = t_page > 1 ? t_page : Math.max(1, Math.ceil(items / Math.max(listSize, 1)));
  var doc = scrollcontrol.document;
  doc.open();
  doc.writeln("<HTML><BODY class=\"content_list\"><FORM NAME=\"ControlPanelForm\">");
  doc.writeln("<INPUT TYPE=\"button\" NAME=\"previous\" VALUE=\"&lt;\"" + (page > 1 ? "" : " disabled") + " onClick=\"parent.gotopage(" + (page - 1) + ")\">");
  doc.writeln(" " + page + " / " + pages + " (" + items + ") ");
  doc.writeln("<INPUT TYPE=\"button\" NAME=\"next\" VALUE=\"&gt;\"" + (page < pages ? "" : " disabled") + " onClick=\"parent.gotopage(" + (page + 1) + ")\">");
  doc.writeln("</FORM></BODY></HTML>");
  doc.close();
  scroll_frame_loaded = true;
}

// true when the frame holds its own page (the blank page it loads, not the empty one before it)
function frameReady(frame)
{
  try {
    return frame.location.href != "about:blank" && frame.document.readyState == "complete";
  } catch (e) {
    return false;
  }
}

// the row check boxes of the list page (not the heading's)
function listCheckBoxes()
{
  var boxes = new Array();
  var inputs = basefrm.document.getElementsByTagName("INPUT");
  for (var i = 0; i < inputs.length; i++)
    if (inputs[i].type == "checkbox" && inputs[i].name != "select_deselect")
      boxes[boxes.length] = inputs[i];
  return boxes;
}

function listCheckBox(name)
{
  var boxes = basefrm.document.getElementsByName(name);
  return boxes.length > 0 ? boxes[0] : null;
}

function entryIndex(name)
{
  for (var i = 0; i < checkedEntries.length; i++)
    if (checkedEntries[i] == name)
      return i;
  return -1;
}
