// Converts a frame's model (DialogView, WizardView, NotebookView) to the XML text that its finish posts
// to the definition's finishURL: each member of the model is an element of the root, an object member
// holds its own members as elements, an array repeats its element once for each entry; a removed
// (null) member is left out. (/wcs/javascript/tools/common/ConvertToXML.js)

function convertToXML(model, rootName, encoding)
{
  return xmlDeclaration(encoding) + xmlElement(rootName, model);
}

// the same for the model of the frame's UBF or XSD data (Xmodel): an empty model gives its declaration
// and an empty root, which the frame tells by its length (40 or less) and then posts the regular model
function convert2XML(model, rootName, dtdName, xsdRootName, xsdFileName, encoding)
{
  var root = (xsdRootName != null && xsdRootName != "") ? xsdRootName : rootName;
  var text = xmlDeclaration(encoding);
  if (dtdName != null && dtdName != "")
    text += "<!DOCTYPE " + root + " SYSTEM \"" + dtdName + "\">";
  if (xsdFileName != null && xsdFileName != "") {
    text += "<" + root + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\""
        + xmlEscape(xsdFileName) + "\">" + xmlMembers(model) + "</" + root + ">";
    return text;
  }
  return text + xmlElement(root, model);
}

function xmlDeclaration(encoding)
{
  if (encoding == null || encoding == "")
    return "<?xml version=\"1.0\"?>";
  return "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>";
}

function xmlElement(name, value)
{
  if (value == null || typeof value == "function")
    return "";
  if (value instanceof Array) {
    var text = "";
    for (var i = 0; i < value.length; i++)
      text += xmlElement(name, value[i]);
    return text;
  }
  if (typeof value == "object") {
    var members = xmlMembers(value);
    return members == "" ? "<" + name + "/>" : "<" + name + ">" + members + "</" + name + ">";
  }
  return "<" + name + ">" + xmlEscape(String(value)) + "</" + name + ">";
}

function xmlMembers(object)
{
  var text = "";
  for (var key in object)
    text += xmlElement(key, object[key]);
  return text;
}

function xmlEscape(text)
{
  return text.replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}

// the XML of a page's model without a declaration, to go inside the page's own XML: an element of the given name
// for each item of a vector or an array (of any frame), else one element
function generateXML(model, name)
{
  var items = (model != null && typeof model.container == "object") ? model.container : model;
  if (items == null || typeof items != "object" || typeof items.length != "number")
    return xmlElement(name, items);
  var text = "";
  for (var i = 0; i < items.length; i++)
    text += xmlElement(name, items[i]);
  return text;
}
