// The column of buttons beside the catalog tools' tables and trees (/wcs/javascript/tools/catalog/button.js):
// beginButtonTable, drawButton (one row each, the button named and found by its id) and endButtonTable write it
// into the page; a button is enabled or disabled by its class ("enabled", "disabled"), which its own handler asks.

// opens the table of the buttons
function beginButtonTable()
{
  document.writeln("<TABLE BORDER=0 CELLPADDING=0 CELLSPACING=4>");
}

// closes the table of the buttons
function endButtonTable()
{
  document.writeln("</TABLE>");
}

// a button in its own row: its id (and name), its label, the script that its click runs, "enabled" or "disabled"
function drawButton(id, label, action, state)
{
  document.writeln("<TR><TD><INPUT TYPE=\"button\" ID=\"" + id + "\" NAME=\"" + id + "\" VALUE=\"" + label
      + "\" CLASS=\"" + (state == "disabled" ? "disabled" : "enabled") + "\" STYLE=\"width:150px\" onClick=\"" + action
      + "\"></TD></TR>");
}

// an empty row, the height of a button, above the buttons
function drawEmptyButton()
{
  document.writeln("<TR><TD STYLE=\"height:20px\">&nbsp;</TD></TR>");
}

function enableButton(button, enabled)
{
  button.className = enabled ? "enabled" : "disabled";
}

function isButtonEnabled(button)
{
  return button.className == "enabled";
}

// a label longer than the button's width widens the button to it
function AdjustRefreshButton(button)
{
  if (button.scrollWidth > button.offsetWidth)
    button.style.width = button.scrollWidth + "px";
}
