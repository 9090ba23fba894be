// The report input pages' helpers (/wcs/javascript/tools/reporting/ReportHelpers.js): the date range check, the
// SQL list of the items chosen, and the two lists (available, selected) of a page's collateral, e.g. its
// fulfillment centers or vendors, in the form of the container's name, kept in the wizard's model while paging.

// true when the start date (and time, "HH:MM", where given) is not after the end date (and time)
function validateStartEndDateTime(startYear, startMonth, startDay, endYear, endMonth, endDay, startTime, endTime)
{
  var start = new Date(startYear, startMonth - 1, startDay).getTime();
  var end = new Date(endYear, endMonth - 1, endDay).getTime();
  if (start != end || !startTime || !endTime)
    return start <= end;
  var startParts = startTime.split(":");
  var endParts = endTime.split(":");
  return startParts[0] * 60 + (startParts[1] - 0) <= endParts[0] * 60 + (endParts[1] - 0);
}

// the array's items as an SQL list, 'a','b' (each quoted, its quotes doubled), or as they are when numeric
function returnArrayAsSQLList(items, numeric)
{
  var list = "";
  for (var i = 0; i < items.length; i++) {
    if (i > 0)
      list += ",";
    list += numeric ? items[i] : "'" + String(items[i]).replace(/'/g, "''") + "'";
  }
  return list;
}

// adds an item (its text shown, e.g. a name, and its value, e.g. an id) to the list of the collateral to choose from
function putAvailableCollateral(container, text, value)
{
  var list = document.forms[container].collateralAvailable;
  list.options[list.options.length] = new Option(text, value);
}

// keeps both lists in the container's object of the model, each as an array of objects with value and text
function saveCollateral(container)
{
  var myContainer = parent.get(container, null);
  if (myContainer == null)
    myContainer = new Object();
  var form = document.forms[container];
  var lists = ["collateralSelected", "collateralAvailable"];
  for (var l = 0; l < lists.length; l++) {
    var options = form[lists[l]].options;
    var items = new Array();
    for (var i = 0; i < options.length; i++) {
      items[i] = new Object();
      items[i].value = options[i].value;
      items[i].text = options[i].text;
    }
    myContainer[lists[l]] = items;
  }
  parent.put(container, myContainer);
}

// fills both lists again with what saveCollateral kept
function retrieveCollateral(container)
{
  var myContainer = parent.get(container, null);
  if (myContainer == null)
    return;
  var form = document.forms[container];
  var lists = ["collateralSelected", "collateralAvailable"];
  for (var l = 0; l < lists.length; l++) {
    var items = myContainer[lists[l]];
    var list = form[lists[l]];
    if (items == null)
      continue;
    list.options.length = 0;
    for (var i = 0; i < items.length; i++)
      list.options[list.options.length] = new Option(items[i].text, items[i].value);
  }
}

// the add and remove buttons as the lists' selection allows
function onLoadCollateral(container)
{
  with (document.forms[container])
    initializeSloshBuckets(collateralSelected, removeFromSloshBucketButton, collateralAvailable, addToSloshBucketButton);
}

// the user selected items of the selected list
function updateSelectedCollateral(container)
{
  with (document.forms[container])
    updateSloshBuckets(collateralSelected, removeFromSloshBucketButton, collateralAvailable, addToSloshBucketButton);
}

// the user selected items of the available list
function updateAvailableCollateral(container)
{
  with (document.forms[container])
    updateSloshBuckets(collateralAvailable, addToSloshBucketButton, collateralSelected, removeFromSloshBucketButton);
}

// moves the available items selected to the selected list
function addToSelectedCollateral(container)
{
  with (document.forms[container]) {
    move(collateralAvailable, collateralSelected);
    initializeSloshBuckets(collateralSelected, removeFromSloshBucketButton, collateralAvailable, addToSloshBucketButton);
  }
}

// moves the selected items selected back to the available list
function removeFromSelectedCollateral(container)
{
  with (document.forms[container]) {
    move(collateralSelected, collateralAvailable);
    initializeSloshBuckets(collateralSelected, removeFromSloshBucketButton, collateralAvailable, addToSloshBucketButton);
  }
}

// the values of the items chosen, as an array
function returnSelectedCollateralValue(container)
{
  var options = document.forms[container].collateralSelected.options;
  var values = new Array();
  for (var i = 0; i < options.length; i++)
    values[i] = options[i].value;
  return values;
}

// the texts of the items chosen, as an array
function returnSelectedCollateralText(container)
{
  var options = document.forms[container].collateralSelected.options;
  var texts = new Array();
  for (var i = 0; i < options.length; i++)
    texts[i] = options[i].text;
  return texts;
}

function getNumberOfSelectedCollateral(container)
{
  return document.forms[container].collateralSelected.options.length;
}
