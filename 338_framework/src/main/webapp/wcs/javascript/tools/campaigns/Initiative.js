// The initiative notebook's panel functions (/wcs/javascript/tools/campaigns/Initiative.js): the panels'
// fields to and from the initiative in the notebook's model, and its lists.

// shows the value in the text field (nothing for an undefined value)
function loadValue(field, value)
{
  field.value = (typeof value == "undefined" || value == null) ? "" : value;
}

// cuts the text area's text to the most characters it may hold
function limitTextArea(field, maxLength)
{
  if (field.value.length > maxLength)
    field.value = field.value.substring(0, maxLength);
}

// the value of the checked button of the radio group ("" when none is checked)
function getRadioValue(radio)
{
  if (typeof radio.length == "undefined")
    return radio.checked ? radio.value : "";
  for (var i = 0; i < radio.length; i++) {
    if (radio[i].checked)
      return radio[i].value;
  }
  return "";
}

// checks the button of the radio group that has the value
function loadRadioValue(radio, value)
{
  if (typeof radio.length == "undefined") {
    radio.checked = radio.value == value;
    return;
  }
  for (var i = 0; i < radio.length; i++) {
    if (radio[i].value == value) {
      radio[i].checked = true;
      return;
    }
  }
}

// the values of the checked boxes of the group, in an array
function getCheckBoxValues(boxes)
{
  var values = new Array();
  if (typeof boxes.length == "undefined")
    boxes = [boxes];
  for (var i = 0; i < boxes.length; i++) {
    if (boxes[i].checked)
      values[values.length] = boxes[i].value;
  }
  return values;
}

// checks the boxes of the group whose value is one of the values (an array)
function loadCheckBoxValues(boxes, values)
{
  if (typeof values == "undefined" || values == null)
    return;
  if (typeof boxes.length == "undefined")
    boxes = [boxes];
  for (var i = 0; i < boxes.length; i++) {
    boxes[i].checked = false;
    for (var j = 0; j < values.length; j++) {
      if (boxes[i].value == values[j])
        boxes[i].checked = true;
    }
  }
}

// the value of the selected option of the list ("" when none is selected)
function getSelectValue(select)
{
  return select.selectedIndex >= 0 ? select.options[select.selectedIndex].value : "";
}

// selects the option of the list that has the value
function loadSelectValue(select, value)
{
  for (var i = 0; i < select.options.length; i++) {
    if (select.options[i].value == value) {
      select.options[i].selected = true;
      return;
    }
  }
}

// the values of all the options of the list, in an array
function getSelectValues(select)
{
  var values = new Array();
  for (var i = 0; i < select.options.length; i++)
    values[values.length] = select.options[i].value;
  return values;
}

// fills the list with the values (an array), each shown as it is
function loadSelectValues(select, values)
{
  select.options.length = 0;
  if (typeof values == "undefined" || values == null)
    return;
  for (var i = 0; i < values.length; i++)
    select.options[select.options.length] = new Option(values[i], values[i]);
}

// true when the list has no options
function isListBoxEmpty(select)
{
  return select.options.length == 0;
}

// the number of selected options of the list
function countSelected(select)
{
  var count = 0;
  for (var i = 0; i < select.options.length; i++) {
    if (select.options[i].selected)
      count++;
  }
  return count;
}

// the value of the first selected option of the list ("" when none is selected)
function whichItemIsSelected(select)
{
  for (var i = 0; i < select.options.length; i++) {
    if (select.options[i].selected)
      return select.options[i].value;
  }
  return "";
}

// shows (true) or hides (false) the division
function showDivision(division, show)
{
  division.style.display = show ? "block" : "none";
}

// the text with its markup characters as entities, to show it as it is in a list's column
function replaceSpecialChars(text)
{
  return String(text).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}
