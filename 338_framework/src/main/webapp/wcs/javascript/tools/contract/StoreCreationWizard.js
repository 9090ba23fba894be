// The store creation wizard's pages (/wcs/javascript/tools/contract/StoreCreationWizard.js): their texts with values
// put in, and the parameters that they carry to the next page.

// the text with %1, %2, ... replaced by the values that follow it
function changeSpecialText(rawDisplayText, textOne, textTwo, textThree, textFour)
{
  var displayText = rawDisplayText.replace(/%1/, textOne);
  if (textTwo != null)
    displayText = displayText.replace(/%2/, textTwo);
  if (textThree != null)
    displayText = displayText.replace(/%3/, textThree);
  if (textFour != null)
    displayText = displayText.replace(/%4/, textFour);
  return displayText;
}

// the new URL with the parameters of the original URL that it does not have (but krypto and showStoreSelection)
function preserveParameters(origUrl, newUrl)
{
  var origURLParser = new URLParser(origUrl);
  var newURLParser = new URLParser(newUrl);
  var origParamNames = origURLParser.getParameterNames();
  for (var i = 0; i < origParamNames.length; i++) {
    if (origParamNames[i] != "krypto" && origParamNames[i] != "showStoreSelection" && newURLParser.getParameterValue(origParamNames[i]) == "")
      newUrl += "&" + origParamNames[i] + "=" + origURLParser.getParameterValue(origParamNames[i]);
  }
  return newUrl;
}
