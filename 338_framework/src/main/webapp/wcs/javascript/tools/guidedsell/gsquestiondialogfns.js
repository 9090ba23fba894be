// The question dialog's functions (/wcs/javascript/tools/guidedsell/gsquestiondialogfns.js): the question's text and
// description in each language, as the user enters them in the form questionForm. Each language's object holds
// languageId, conceptName, elaboration and removed (true when the user emptied the question in that language).

var languageIdBeforeSelection = null;
var vectorOfQuestions = null;

// the language whose question the form shows
function setLanguageIdBeforeSelection(languageId)
{
  languageIdBeforeSelection = languageId;
}

function getLanguageIdBeforeSelection()
{
  return languageIdBeforeSelection;
}

function getVectorOfQuestions()
{
  if (vectorOfQuestions == null)
    vectorOfQuestions = new Vector("questions");
  return vectorOfQuestions;
}

function setVectorOfQuestions(vector)
{
  vectorOfQuestions = vector;
}

// the number of languages that keep their question
function getFinalVectorSize(vector)
{
  var count = 0;
  for (var i = 0; i < size(vector); i++)
    if (!elementAt(i, vector).removed)
      count++;
  return count;
}

// the language's object, or null
function getObjectForTheLanguage(languageId)
{
  var vector = getVectorOfQuestions();
  for (var i = 0; i < size(vector); i++)
    if (elementAt(i, vector).languageId == languageId)
      return elementAt(i, vector);
  return null;
}

// adds the object of a stored language, or puts it in place of that language's object
function setObjectForTheLanguage(object)
{
  var vector = getVectorOfQuestions();
  for (var i = 0; i < size(vector); i++)
    if (elementAt(i, vector).languageId == object.languageId) {
      vector.container[i] = object;
      return;
    }
  vector.addElement(object);
}

// a new object for the language, from the form
function createNewObject(languageId)
{
  var object = new Object();
  object.languageId = languageId;
  object.removed = false;
  object.conceptName = trim(document.questionForm.question.value);
  object.elaboration = document.questionForm.description.value;
  getVectorOfQuestions().addElement(object);
}

// the language's object takes the form's question and description
function modifyTheObject(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  object.removed = false;
  object.conceptName = trim(document.questionForm.question.value);
  object.elaboration = document.questionForm.description.value;
}

function removeTheObject(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  if (object != null)
    object.removed = true;
}

// the language has a question
function doesLanguageIdExistInList(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  return object != null && !object.removed;
}

function isQuestionDefinedForDefaultLanguage()
{
  return doesLanguageIdExistInList(getDefaultLanguageId());
}

// the language list shows the language again
function resetTheLanguageSelect(languageId)
{
  var list = document.questionForm.listSelect;
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == languageId)
      list.selectedIndex = i;
}

// the form shows the language's question
function populateTheFields(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  if (object == null || object.removed) {
    clearAllFields();
    return;
  }
  document.questionForm.question.value = object.conceptName;
  document.questionForm.description.value = object.elaboration;
}

function clearAllFields()
{
  document.questionForm.question.value = "";
  document.questionForm.description.value = "";
}

// beside the question of another language, the question of the store's default language for reference
function displayTheReference(languageId)
{
  var span = document.getElementById("referenceQuestionNameSpan");
  var reference = getObjectForTheLanguage(getDefaultLanguageId());
  if (languageId == getDefaultLanguageId() || reference == null || reference.removed) {
    span.style.display = "none";
    return;
  }
  document.getElementById("referenceQuestionNameTable").rows[0].cells[1].innerHTML = ToHTML(reference.conceptName);
  span.style.display = "";
}
