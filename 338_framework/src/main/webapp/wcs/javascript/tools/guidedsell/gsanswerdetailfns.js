// The answer dialog's functions (/wcs/javascript/tools/guidedsell/gsanswerdetailfns.js), for the dialog's page and
// its frame answerdetailfrm (the form answerForm): the answer's text and description in each language, which the
// console keeps while the user goes between the panels of the answer notebook, and its question in each language.
// Each language's object holds languageId, conceptName, elaboration and removed (true when the user emptied the
// answer in that language).

var languageBeforeSelection = null;

// the language whose answer the form shows
function setLanguageBeforeSelection(languageId)
{
  languageBeforeSelection = languageId;
}

function getLanguageBeforeSelection()
{
  return languageBeforeSelection;
}

function getVectorOfAnswers()
{
  var vector = top.get("gsAnswerDataVector", null);
  if (vector == null) {
    vector = new Vector("answers");
    top.put("gsAnswerDataVector", vector);
  }
  return vector;
}

// the stored answer in a language
function createAnswerObject(languageId, conceptName, elaboration)
{
  var object = new Object();
  object.languageId = languageId;
  object.removed = false;
  object.conceptName = conceptName;
  object.elaboration = elaboration;
  addElement(object, getVectorOfAnswers());
}

// the language's object, or null
function getObjectForTheLanguage(languageId)
{
  var vector = getVectorOfAnswers();
  for (var i = 0; i < size(vector); i++)
    if (elementAt(i, vector).languageId == languageId)
      return elementAt(i, vector);
  return null;
}

// a new object for the language, from the form
function createNewObject(languageId)
{
  var form = answerdetailfrm.document.answerForm;
  createAnswerObject(languageId, trim(form.answer.value), form.description.value);
}

// the language's object takes the form's answer and description
function modifyTheObject(languageId)
{
  var form = answerdetailfrm.document.answerForm;
  var object = getObjectForTheLanguage(languageId);
  object.removed = false;
  object.conceptName = trim(form.answer.value);
  object.elaboration = form.description.value;
}

function removeTheObject(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  if (object != null)
    object.removed = true;
}

// the language has an answer
function doesLanguageIdExistInList(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  return object != null && !object.removed;
}

function isAnswerDefinedForDefaultLanguage()
{
  return doesLanguageIdExistInList(getDefaultLanguageId());
}

// the language list shows the language again
function resetTheLanguageSelect(languageId)
{
  var list = answerdetailfrm.document.answerForm.listSelect;
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == languageId)
      list.selectedIndex = i;
}

// the form shows the language's answer
function populateTheFields(languageId)
{
  var object = getObjectForTheLanguage(languageId);
  if (object == null || object.removed) {
    clearAllFields();
    return;
  }
  var form = answerdetailfrm.document.answerForm;
  form.answer.value = object.conceptName;
  form.description.value = object.elaboration;
}

function clearAllFields()
{
  var form = answerdetailfrm.document.answerForm;
  form.answer.value = "";
  form.description.value = "";
}

// the question's text in a language, as the answer's frame gives it
function setQuestionForLanguage(question, languageId)
{
  var questions = top.get("questionArray", null);
  if (questions == null)
    questions = new Object();
  questions[languageId] = question;
  top.put("questionArray", questions);
}

// the form shows the question in the language, or in the store's default language when it has none in that one
function setTheQuestionText(languageId)
{
  var questions = top.get("questionArray", null);
  if (questions == null)
    return;
  var question = defined(questions[languageId]) ? questions[languageId] : questions[getDefaultLanguageId()];
  if (defined(question))
    answerdetailfrm.document.getElementById("questionNameTable").rows[0].cells[0].innerHTML = ToHTML(question);
}

// beside the answer of the language that the list shows, when it is not the store's default language, the answer
// of the default language for reference
function displayTheReference()
{
  var doc = answerdetailfrm.document;
  var list = doc.answerForm.listSelect;
  var languageId = list.options[list.selectedIndex].value;
  var reference = getObjectForTheLanguage(getDefaultLanguageId());
  var span = doc.getElementById("referenceAnswerNameSpan");
  if (languageId == getDefaultLanguageId() || reference == null || reference.removed) {
    span.style.display = "none";
    return;
  }
  doc.getElementById("referenceAnswerNameTable").rows[0].cells[1].innerHTML = ToHTML(reference.conceptName);
  span.style.display = "";
}
