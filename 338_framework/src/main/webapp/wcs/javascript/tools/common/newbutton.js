// The buttons of the tools' dynamic lists, drawn by the list frame in its frame buttons from the page's
// buttonList (name, label and action of each menu entry of the list's definition): a form buttonForm whose
// button of each entry is named <name>Button. The list page disables a button with class and id "disabled"
// and tells it by them (isButtonDisabled); a button clicked runs its action in the frame unless it is
// disabled. (/wcs/javascript/tools/common/newbutton.js)

// the drawn buttons by their names (<name>Button)
var Buttons = new Object();

// draws the buttons once their frame holds its page
function drawButtons()
{
  if (!defined(this.buttons) || !defined(window.buttonList))
    return;
  if (!frameReady(buttons)) {
    setTimeout(drawButtons, 100);
    return;
  }
  var doc = buttons.document;
  doc.open();
  doc.writeln("<HTML><BODY class=\"content_bt\"><FORM NAME=\"buttonForm\">");
  for (var i = 0; i < buttonList.length; i++) {
    if (!defined(buttonList[i]))
      continue;
    doc.writeln("<INPUT TYPE=\"button\" NAME=\"" + buttonList[i].name + "Button\" VALUE=\"" + buttonList[i].label
        + "\" CLASS=\"enabled\" ID=\"enabled\" STYLE=\"width:150px\" onClick=\"parent.buttonClicked(" + i + ")\"><BR>");
  }
  doc.writeln("</FORM></BODY></HTML>");
  doc.close();
  Buttons = new Object();
  for (var i = 0; i < buttonList.length; i++)
    if (defined(buttonList[i]))
      Buttons[buttonList[i].name + "Button"] = buttons.document.buttonForm.elements[buttonList[i].name + "Button"];
  button_frame_loaded = true;
  refreshButtons();
}

// a button was clicked: its action, unless the list page disabled it
function buttonClicked(index)
{
  var button = Buttons[buttonList[index].name + "Button"];
  if (defined(button) && button.className == "disabled")
    return;
  eval(buttonList[index].action);
}

// enables all buttons again, then lets the list page disable those that its checked rows do not allow
// (its userInitialButtons, which may itself take the page's check boxes again)
var refreshingButtons = false;
function refreshButtons()
{
  if (!button_frame_loaded || refreshingButtons)
    return;
  enableButtons();
  refreshingButtons = true;
  try {
    if (defined(this.basefrm) && defined(basefrm.userInitialButtons))
      basefrm.userInitialButtons();
  } finally {
    refreshingButtons = false;
  }
}

// the checked rows changed: all buttons are enabled, for the list page to disable those it does not allow
function enableButtons()
{
  for (var name in Buttons) {
    Buttons[name].className = "enabled";
    Buttons[name].id = "enabled";
  }
}

function hideButton(name)
{
  var button = Buttons[name + "Button"];
  if (defined(button))
    button.style.display = "none";
}

function displayButton(name)
{
  var button = Buttons[name + "Button"];
  if (defined(button))
    button.style.display = "";
}

// moves the buttons to the given place of their frame (the list page's search criteria above its rows)
function setButtonPos(left, top)
{
  if (!button_frame_loaded) {
    setTimeout(function() { setButtonPos(left, top); }, 100);
    return;
  }
  var form = buttons.document.buttonForm;
  form.style.position = "absolute";
  form.style.left = left;
  form.style.top = top;
}
