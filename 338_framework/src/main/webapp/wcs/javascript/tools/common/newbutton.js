// The buttons of the tools' dynamic lists, drawn by the list frame in its frame buttons from the page's
// buttonList (name, label, action and selection of each menu entry of the list's definition): a form buttonForm whose
// button of each entry is named <name>Button. A button that acts on checked rows (selection) is disabled
// while the rows checked are not those; the list page disables a button with class and id "disabled"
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

// enables the buttons again by the rows checked, then lets the list page disable those that its checked rows do not allow
// (its userInitialButtons, which may itself take the page's check boxes again)
var refreshingButtons = false;
function refreshButtons()
{
  if (!button_frame_loaded || refreshingButtons)
    return;
  takeClickedChecks();
  enableButtons();
  refreshingButtons = true;
  try {
    if (defined(this.basefrm) && defined(basefrm.userInitialButtons))
      basefrm.userInitialButtons();
  } finally {
    refreshingButtons = false;
  }
}

// the frame takes each click of the list page's check boxes before the page's own action (which may then disable
// buttons), also where the page gives its boxes none
function takeClickedChecks()
{
  var doc = defined(this.basefrm) ? basefrm.document : null;
  if (defined(doc) && !doc.checksTaken) {
    doc.checksTaken = true;
    doc.addEventListener("click", function(e) { if (e.target.type == "checkbox" && defined(window.setChecked)) setChecked(); }, true);
  }
}

// the checked rows changed: each button is enabled when the rows checked are those it acts on (its selection:
// "single" one row, "multiple" one or more, none any), for the list page to disable those it does not allow
function enableButtons()
{
  var checked = defined(window.getChecked) ? getChecked().length : 0;
  for (var i = 0; i < buttonList.length; i++) {
    var button = defined(buttonList[i]) ? Buttons[buttonList[i].name + "Button"] : null;
    if (!defined(button))
      continue;
    var selection = buttonList[i].selection;
    button.className = (selection == "single" && checked != 1) || (selection == "multiple" && checked < 1) ? "disabled" : "enabled";
    button.id = button.className;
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
