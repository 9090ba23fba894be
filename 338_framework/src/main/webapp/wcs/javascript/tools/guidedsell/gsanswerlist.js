// The answer list of a question (/wcs/javascript/tools/guidedsell/gsanswerlist.js): the answers that the list shows,
// which the console keeps (gsAnswerList) while the user views them in other languages, and those the user removed
// (gsAnswerRemoveList).

function getVectorOfAnswers()
{
  return top.get("gsAnswerList", null);
}

function setVectorOfAnswers(vector)
{
  top.put("gsAnswerList", vector);
}

// the answer, as the list shows it in another language, takes that language's text
function updateAnswerList(answer)
{
  var answers = getVectorOfAnswers();
  for (var i = 0; i < size(answers); i++) {
    var object = elementAt(i, answers);
    if (object.conceptId == answer.conceptId) {
      object.languageId = answer.languageId;
      object.conceptName = answer.conceptName;
      object.elaboration = answer.elaboration;
    }
  }
}

// the checked answers (their rows' numbers) leave the list for the removed ones
function removeSelectedAnswers()
{
  var checked = parent.getChecked();
  var answers = getVectorOfAnswers();
  var removed = top.get("gsAnswerRemoveList", null);
  if (removed == null)
    removed = new Array();
  checked.sort(function(a, b) { return b - a; });
  for (var i = 0; i < checked.length; i++) {
    addElement(elementAt(checked[i], answers), removed);
    vectorItems(answers).splice(checked[i], 1);
    parent.removeEntry(checked[i]);
  }
  top.put("gsAnswerRemoveList", removed);
  parent.parent.setChanged(true);
}

// the list shows the answers as they are now
function refreshTable()
{
  location.reload();
}
