// The answer dialog's constraints (/wcs/javascript/tools/guidedsell/gsconstraintfns.js): the features that the
// answer's products must meet, which the console keeps while the user goes between the panels of the answer
// notebook. Each constraint in each language is one object, as a PACONSTR row: constraintNo, featureId,
// featureColumn, operator, languageId, featureName, operatorName, unformattedValue and featureValue.

var forChange = false;
var tableOfFeatures = null;

// true while the page gives the answer's stored constraints, before its frames are there; after it, a constraint
// added or changed shows at once in the constraint list
function setForChange(value)
{
  forChange = value;
}

function getVectorOfConstraints()
{
  var vector = top.get("gsConstraintVector", null);
  if (vector == null) {
    vector = new Vector("constraints");
    top.put("gsConstraintVector", vector);
  }
  return vector;
}

// the features of the category that a constraint may name
function setTableOfFeatures(table)
{
  tableOfFeatures = table;
}

// a constraint, in the store's default language
function addNewConstraint(featureId, featureColumn, operator, languageId, featureName, operatorName, unformattedValue, featureValue)
{
  var vector = getVectorOfConstraints();
  var number = 0;
  for (var i = 0; i < size(vector); i++)
    if (elementAt(i, vector).constraintNo >= number)
      number = elementAt(i, vector).constraintNo + 1;
  var object = new Object();
  object.constraintNo = number;
  object.featureId = featureId;
  object.featureColumn = featureColumn;
  object.operator = operator;
  object.languageId = languageId;
  object.featureName = featureName;
  object.operatorName = operatorName;
  object.unformattedValue = unformattedValue;
  object.featureValue = featureValue;
  addElement(object, vector);
  if (!forChange)
    reloadConstraint(getLanguageBeforeSelection());
}

// the constraint of that number in another language: its names and value there
function modifyConstraint(featureId, constraintNo, languageId, featureName, operatorName, unformattedValue, featureValue)
{
  var vector = getVectorOfConstraints();
  var object = null;
  var first = null;
  for (var i = 0; i < size(vector); i++) {
    var constraint = elementAt(i, vector);
    if (constraint.constraintNo == constraintNo && first == null)
      first = constraint;
    if (constraint.constraintNo == constraintNo && constraint.languageId == languageId)
      object = constraint;
  }
  if (object == null) {
    if (first == null)
      return;
    object = new Object();
    object.constraintNo = first.constraintNo;
    object.featureColumn = first.featureColumn;
    object.operator = first.operator;
    object.languageId = languageId;
    addElement(object, vector);
  }
  object.featureId = featureId;
  object.featureName = featureName;
  object.operatorName = operatorName;
  object.unformattedValue = unformattedValue;
  object.featureValue = featureValue;
  if (!forChange)
    reloadConstraint(getLanguageBeforeSelection());
}

// the answer has constraints in the language that the form shows, so it needs its text there
function checkIfConstraintsDefinedLanguage()
{
  var vector = getVectorOfConstraints();
  for (var i = 0; i < size(vector); i++)
    if (elementAt(i, vector).languageId == getLanguageBeforeSelection())
      return true;
  return false;
}

// a new constraint is made in the store's default language, for a category with a search space; in another
// language the user gives the constraints' names
function refreshTheConstraintButtons(languageId)
{
  if (!defined(gsframe.buttons) || !defined(gsframe.buttons.buttonForm))
    return;
  if (languageId == getDefaultLanguageId() && isSearchSpaceDefined())
    enableButton(gsframe.buttons.buttonForm.newConstraintButtonButton);
  else
    disableButton(gsframe.buttons.buttonForm.newConstraintButtonButton);
}
