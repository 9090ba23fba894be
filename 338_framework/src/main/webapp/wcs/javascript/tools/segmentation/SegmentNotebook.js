// The segment notebook's panel functions (/wcs/javascript/tools/segmentation/SegmentNotebook.js): the panels'
// fields to and from the segment's details in the notebook's model.

// the largest amount that an amount field takes (a DECIMAL(20,5) column)
var maxCurrencyValue = 999999999999999.99999;

// shows the value in the text field (nothing for an undefined value)
function loadValue(field, value)
{
  field.value = (typeof value == "undefined" || value == null) ? "" : value;
}

// the whole number that the text field holds, else its text as it is
function getIntValue(field)
{
  var text = field.value.replace(/^\s+|\s+$/g, "");
  return /^[0-9]+$/.test(text) ? parseInt(text, 10) : text;
}

// fills the day, month and year fields with today's date
function loadCurrentDate(dayField, monthField, yearField)
{
  var today = new Date();
  dayField.value = today.getDate();
  monthField.value = today.getMonth() + 1;
  yearField.value = today.getFullYear();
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

// the strings of the list, in an array
function getStringValues(select)
{
  var values = new Array();
  for (var i = 0; i < select.options.length; i++)
    values[values.length] = select.options[i].value;
  return values;
}

// fills the list with the strings (an array)
function loadStringValues(select, values)
{
  select.options.length = 0;
  if (typeof values == "undefined" || values == null)
    return;
  for (var i = 0; i < values.length; i++)
    select.options[select.options.length] = new Option(values[i], values[i]);
}

// adds the string typed in the text field to the list, and empties the field
function addStringToSelect(select, input)
{
  var text = input.value.replace(/^\s+|\s+$/g, "");
  if (text != "")
    select.options[select.options.length] = new Option(text, text);
  input.value = "";
}

// removes the selected strings from the list, and empties the text field
function deleteStringFromSelect(select, input)
{
  for (var i = select.options.length - 1; i >= 0; i--) {
    if (select.options[i].selected)
      select.options[i] = null;
  }
  input.value = "";
}

// shows the string selected in the list in the text field
function shadowSelect(select, input)
{
  if (select.selectedIndex >= 0)
    input.value = select.options[select.selectedIndex].value;
}

// disables (true) or enables (false) the field or button
function disableItem(item, disabled)
{
  item.disabled = disabled;
}

// disables (true) or enables (false) each field of the group
function disableGroup(group, disabled)
{
  if (typeof group.length == "undefined") {
    group.disabled = disabled;
    return;
  }
  for (var i = 0; i < group.length; i++)
    group[i].disabled = disabled;
}

// shows (true) or hides (false) the division
function showDivision(division, show)
{
  division.style.display = show ? "block" : "none";
}
