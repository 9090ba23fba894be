// Functions and objects shared by the contract and account tools' panels (/wcs/javascript/tools/contract/ContractUtil.js):
// the member and policy objects that the panels' models keep, the lists of text and value pairs, the remarks' line
// breaks, and the debugging messages that a page shows when its debug flag is true.

// a member (a store's, an organization's or a customer's) as the contract's terms name it: its type and distinguished
// name, or the member group and the type and distinguished name of the group's owner
function Member(memberType, memberDN, memberGroupName, memberGroupOwnerMemberType, memberGroupOwnerMemberDN)
{
  this.memberType = memberType;
  this.memberDN = memberDN;
  this.memberGroupName = memberGroupName;
  this.memberGroupOwnerMemberType = memberGroupOwnerMemberType;
  this.memberGroupOwnerMemberDN = memberGroupOwnerMemberDN;
}

// a business policy that a panel offers: the text shown for it, its name, its ID, and the identity and member of
// the store that owns it
function PolicyObject(displayText, policyName, policyId, storeIdentity, storeMember)
{
  this.displayText = displayText;
  this.policyName = policyName;
  this.policyId = policyId;
  this.storeIdentity = storeIdentity;
  this.storeMember = storeMember;
}

// the text with the line breaks that it was saved with ("\r\n" or "\r") as the line breaks of a text area ("\n")
function decodeNewLines(text)
{
  return String(text).replace(/\r\n?/g, "\n");
}

// the text with its line breaks as HTML line breaks, for a page that writes it
function decodeNewLinesForHtml(text)
{
  return decodeNewLines(text).replace(/\n/g, "<BR>");
}

// cuts the text area's text to the most characters it may hold
function limitTextArea(field, maxLength)
{
  if (field.value.length > maxLength)
    field.value = field.value.substring(0, maxLength);
}

// the items of the list as an array of objects with the text and the value of each
function getTextValueSelectValues(list)
{
  var values = new Array();
  for (var i = 0; i < list.options.length; i++) {
    values[i] = new Object();
    values[i].text = list.options[i].text;
    values[i].value = list.options[i].value;
  }
  return values;
}

// fills the list with the items that getTextValueSelectValues gave
function loadTextValueSelectValues(list, values)
{
  list.options.length = 0;
  if (values == null)
    return;
  for (var i = 0; i < values.length; i++)
    list.options[i] = new Option(values[i].text, values[i].value, false, false);
}

// true when the list has an item of that value
function isInTextValueList(list, value)
{
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == value)
      return true;
  return false;
}

// checks the check box when it has that value
function loadCheckValue(checkBox, value)
{
  if (checkBox.value == value)
    checkBox.checked = true;
}

// checks the check box of the group that has that value
function loadCheckValues(checkBoxes, value)
{
  for (var i = 0; i < checkBoxes.length; i++)
    if (checkBoxes[i].value == value)
      checkBoxes[i].checked = true;
}

// true when the name holds none of the characters that a file name may not have
function isValidFileName(name)
{
  return !/[\\\/:*?"<>|]/.test(name);
}

// shows the message when the page's debug flag is true
function alertDebug(message)
{
  if (typeof debug != "undefined" && debug == true)
    alert(message);
}

// the members of the object, one "name=value" a line, for a debugging message
function dumpObject(object)
{
  if (object == null)
    return "null";
  var text = "";
  for (var name in object)
    if (typeof object[name] != "function")
      text += name + "=" + object[name] + "\n";
  return text;
}
