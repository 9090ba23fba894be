// The shipping tool's panel functions (/wcs/javascript/tools/shipping/ShippingUtil.js), included by the panels of
// the ship mode and zone dialogs and of the calculation rule notebook: they fill the panels' fields and lists.

// the field shows the value, or nothing when there is none
function loadValue(field, value)
{
  field.value = defined(value) ? value : "";
}

// the list holds one item for each value, its text the value
function loadSelectValues(list, values)
{
  list.options.length = 0;
  for (var i = 0; i < values.length; i++)
    list.options[i] = new Option(values[i], values[i]);
}

// the list holds one item for each object of text and value
function loadTextValueSelectValues(list, values)
{
  list.options.length = 0;
  for (var i = 0; i < values.length; i++)
    list.options[i] = new Option(values[i].text, values[i].value);
}

// the index of the list's item of that value, or -1
function indexOfValueList(list, value)
{
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == value)
      return i;
  return -1;
}
