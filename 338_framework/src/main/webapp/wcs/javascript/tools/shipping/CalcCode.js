// The shipping calculation code panels' functions (/wcs/javascript/tools/shipping/CalcCode.js), included by the
// calculation code notebook's general and products panels and by the ship mode's tracking panel.

// the field shows the value, or nothing when there is none
function loadValue(field, value)
{
  field.value = defined(value) ? value : "";
}

// cuts the text area's text to the most characters it may hold
function limitTextArea(field, maxLength)
{
  if (field.value.length > maxLength)
    field.value = field.value.substring(0, maxLength);
}

// the button that acts on the list's selected items is enabled while the list has an item selected
function setButtonContext(list, button)
{
  button.disabled = list.selectedIndex < 0;
  button.className = button.disabled ? "disabled" : "enabled";
}
