// The campaign notebook's panel functions (/wcs/javascript/tools/campaigns/Campaign.js): the panels'
// fields to and from the campaign in the notebook's model.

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

