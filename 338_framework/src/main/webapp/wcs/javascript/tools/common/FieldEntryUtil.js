// The entries of a panel's model and the fields of its form (/wcs/javascript/tools/common/FieldEntryUtil.js).

// sets the entry of the object (a model or one of its parts) to the value
function updateEntry(object, name, value)
{
  object[name] = value;
}

// adds the entry to the object with the value
function addEntry(object, name, value)
{
  object[name] = value;
}

// "true" when the text holds the part, else "false"
function find(text, part)
{
  return String(text).indexOf(part) >= 0 ? "true" : "false";
}

// shows the value in the text field (nothing for an undefined value)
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
