// The link dialog of an answer or a guided selling (/wcs/javascript/tools/guidedsell/gslinkdialogfns.js), for the
// dialog's page and its list frame gsframe (the form linkListForm): the rows that the user checks, each metaphor
// row's template and constraint choices, the changed link that the console keeps while the user goes between the
// panels of the answer notebook (changedLinkData), and the XML of the link that the dialog saves. A question row's
// check box is named treeId;conceptId, a metaphor row's categoryId;metaphorId;row.

var checked = null;
var objectArray = null;

// the names of the checked rows
function getChecked()
{
  if (checked == null)
    checked = new Vector("checked");
  return checked;
}

function setChecked(vector)
{
  checked = vector;
}

// the metaphor rows' choices, by row
function setObjectArray(array)
{
  objectArray = array;
}

function addMetaphorObject(rowId)
{
  if (objectArray == null)
    objectArray = new Array();
  objectArray[rowId] = new Object();
}

function setTemplateName(rowId, value)
{
  objectArray[rowId].templateName = value;
}

function setTemplateUsage(rowId, value)
{
  objectArray[rowId].templateUsage = value;
}

function setPassConstraint(rowId, value)
{
  objectArray[rowId].passConstraint = value;
}

// the user changed a row's template name (its field is named templateName;row)
function changeTemplateName(field)
{
  setTemplateName(field.name.split(";")[1], field.value);
  setSelected();
}

// the user chose a row's template usage (its options' values are row;usage)
function changeTemplateUsage(list)
{
  var value = list.options[list.selectedIndex].value.split(";");
  setTemplateUsage(value[0], value[1]);
  setSelected();
}

// the user chose whether a row's link passes the answers' constraints (its options' values are row;true|false)
function changePassConstraint(list)
{
  var value = list.options[list.selectedIndex].value.split(";");
  setPassConstraint(value[0], value[1]);
  setSelected();
}

// a row's check box was clicked: the checked rows are taken again, and the link they make is kept as the
// changed link when the dialog changes one
function setSelected()
{
  var vector = new Vector("checked");
  var form = gsframe.document.linkListForm;
  for (var i = 0; i < form.elements.length; i++)
    if (form.elements[i].type == "checkbox" && form.elements[i].checked && form.elements[i].name != "select_deselect")
      vector.addElement(form.elements[i].name);
  setChecked(vector);
  if (!defined(window.getChangedLinkData))
    return;
  var link = getChangedLinkData();
  link.linkType = gsframe.getLinkName();
  if (size(vector) == 1) {
    var ids = elementAt(0, vector).split(";");
    if (link.linkType == "com.ibm.commerce.pa.metaphor.Question") {
      link.treeId = ids[0];
      link.conceptId = ids[1];
    } else {
      link.categoryId = ids[0];
      link.metaphorId = ids[1];
      link.templateName = objectArray[ids[2]].templateName;
      link.templateUsage = objectArray[ids[2]].templateUsage;
      link.passConstraint = objectArray[ids[2]].passConstraint;
    }
  }
  top.put("changedLinkData", link);
}

// the text, as the value of an HTML field
function convertFromTextToHTML(text)
{
  return defined(text) ? ToHTML(text) : "";
}

// the XML of the guided selling and answer that the link belongs to
function getDefaultXMLData(categoryId, metaphorId, languageId, treeId, conceptId, fromPage, forChange)
{
  return xmlElement("categoryId", categoryId) + xmlElement("metaphorId", metaphorId) + xmlElement("gsLanguageId", languageId)
      + xmlElement("treeId", treeId) + xmlElement("conceptId", conceptId) + xmlElement("fromPage", fromPage)
      + xmlElement("forChange", forChange) + "\n";
}

// the link to the question checked (treeId;conceptId)
function getQuestionXMLData(name, checked)
{
  var ids = elementAt(0, checked).split(";");
  var link = new Object();
  link.linkType = name;
  link.treeId = ids[0];
  link.conceptId = ids[1];
  return generateXML(link, "newLink", null) + "\n";
}

// the link to the metaphor checked (categoryId;metaphorId;row), with the row's choices
function getMetaphorXMLData(name, checked)
{
  var ids = elementAt(0, checked).split(";");
  var link = new Object();
  link.linkType = name;
  link.categoryId = ids[0];
  link.metaphorId = ids[1];
  link.templateName = objectArray[ids[2]].templateName;
  link.templateUsage = objectArray[ids[2]].templateUsage;
  link.passConstraint = objectArray[ids[2]].passConstraint;
  return generateXML(link, "newLink", null) + "\n";
}

// the link to the URL of the list frame's form
function getURLXMLData(name)
{
  var form = gsframe.document.linkListForm;
  var link = new Object();
  link.linkType = name;
  link.url = trim(form.urlName.value);
  link.templateUsage = form.templateUsage.value;
  link.passConstraint = form.passConstraint.value;
  return generateXML(link, "newLink", null) + "\n";
}

// the link to the product page of the list frame's form: its URL and the product's part number
function getProductXMLData(name)
{
  var form = gsframe.document.linkListForm;
  var link = new Object();
  link.linkType = name;
  link.url = trim(form.urlName.value);
  link.partNumber = trim(form.productSKU.value);
  link.templateUsage = form.templateUsage.value;
  link.passConstraint = form.passConstraint.value;
  return generateXML(link, "newLink", null) + "\n";
}

// no link: the answer's link, if it had one, is removed
function getNoLinkData(name)
{
  var link = new Object();
  link.linkType = name;
  return generateXML(link, "newLink", null) + "\n";
}
