// The collateral notebook's panel functions (/wcs/javascript/tools/campaigns/Collateral.js): the panels'
// fields to and from the collateral in the notebook's model.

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

// the value of the selected option of the list ("" when none is selected)
function getSelectValue(select)
{
  return select.selectedIndex >= 0 ? select.options[select.selectedIndex].value : "";
}

// selects the option of the list that has the value
function setOptionSelected(select, value)
{
  for (var i = 0; i < select.options.length; i++) {
    if (select.options[i].value == value) {
      select.options[i].selected = true;
      return;
    }
  }
}

// true when the name holds no punctuation but '_', '-' and '.' (letters, digits and blanks)
function isValidName(name)
{
  return !/[!"#$%&'()*+,\/:;<=>?@\[\\\]^`{|}~]/.test(name);
}
