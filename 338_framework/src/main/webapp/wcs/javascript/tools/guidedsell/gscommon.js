// The guided selling pages' shared functions (/wcs/javascript/tools/guidedsell/gscommon.js): their buttons, the
// answer and link dialogs' data that the console keeps, and the trail back to the page that opened a dialog.

// disables a button of a frame's buttonForm: the button stays clickable and tells it by its class and id
function disableButton(b)
{
  if (defined(b)) {
    b.disabled = false;
    b.className = "disabled";
    b.id = "disabled";
  }
}

function enableButton(b)
{
  if (defined(b)) {
    b.disabled = false;
    b.className = "enabled";
    b.id = "enabled";
  }
}

function isButtonDisabled(b)
{
  return defined(b) && b.className == "disabled" && b.id == "disabled";
}

// forgets the answer, constraints and changed link that the console keeps for the answer dialog and notebook,
// so that the dialog opened next shows its answer as it is stored
function removeTopContents()
{
  top.remove("gsAnswerDataVector");
  top.remove("gsConstraintVector");
  top.remove("questionArray");
  top.remove("changedLinkData");
}

// the page that opened the dialog, when the user goes back to it, shows the language that the dialog shows (in
// the console, whose trail holds that page)
function gsModifyBCT(languageId)
{
  if (!defined(top.mccbanner))
    return;
  var entry = top.mccbanner.trail[top.mccbanner.counter - 1];
  if (defined(entry) && defined(entry.location))
    entry.location = entry.location.replace(/([?&]gsLanguageId=)[^&]*/, "$1" + languageId);
}
