// The tools' shared page functions (/wcs/javascript/tools/common/Util.js), included by the tools frames
// (DialogView, WizardView, NotebookView and their navigation pages) and by their panels.

// true when the given variable, function or object member is there
function defined(object)
{
  return typeof object != "undefined" && object != null;
}

// shows a message to the user
function alertDialog(message)
{
  alert(message);
}

// asks the user; true when the user answers OK
function confirmDialog(message)
{
  return confirm(message);
}

// asks the user for a text (a password when isPassword is true, which the browser's prompt shows as it is typed);
// the answer, no longer than maxLength when one is given, or null when the user cancels
function promptDialog(message, defaultValue, maxLength, isPassword)
{
  var answer = prompt(message, defined(defaultValue) ? defaultValue : "");
  if (answer != null && defined(maxLength) && maxLength > 0 && answer.length > maxLength)
    answer = answer.substring(0, maxLength);
  return answer;
}

// a field's value was refused: tells the user why and puts the cursor back in the field
function reprompt(field, message)
{
  alertDialog(message);
  if (defined(field) && defined(field.focus)) {
    field.focus();
    if (defined(field.select))
      field.select();
  }
}

// writes a line into the page being loaded
function println(text)
{
  document.writeln(text);
}

// the text without its leading and trailing blanks
function trim(text)
{
  return String(text).replace(/^\s+|\s+$/g, "");
}

// true when the text is empty or blank
function isEmpty(text)
{
  return trim(text) == "";
}

// true when the text that the user entered is empty or blank
function isInputStringEmpty(text)
{
  return isEmpty(text);
}

// the text without its leading blanks
function ltrim(text)
{
  return String(text).replace(/^\s+/, "");
}

// the text without its trailing blanks
function rtrim(text)
{
  return String(text).replace(/\s+$/, "");
}

// the text as HTML shows it: its markup characters as entities
function ToHTML(text)
{
  return String(text).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;").replace(/'/g, "&#39;");
}

// true when the text is a whole number of zero or more
function isValidPositiveInteger(text)
{
  return /^[0-9]+$/.test(trim(text));
}

// true when the text takes no more than maxLength bytes in UTF-8, as the database column counts it
function isValidUTF8length(text, maxLength)
{
  var bytes = 0;
  for (var i = 0; i < text.length; i++) {
    var c = text.charCodeAt(i);
    if (c < 0x80)
      bytes += 1;
    else if (c < 0x800)
      bytes += 2;
    else if (c >= 0xD800 && c <= 0xDBFF) {
      bytes += 4;
      i++;
    } else
      bytes += 3;
  }
  return bytes <= maxLength;
}

// a frame's finish came back from its command (the navigation page's handleFinish): show the
// finish confirmation, then leave the frame for the page that opened it
function submitFinishHandler(finishMessage)
{
  if (defined(finishMessage) && finishMessage != "")
    alertDialog(finishMessage);
  leaveFrame();
}

// the user confirmed the frame's cancel: leave the frame for the page that opened it
function submitCancelHandler()
{
  leaveFrame();
}

function leaveFrame()
{
  if (defined(top.goBack))
    top.goBack();
  else
    top.history.back();
}
