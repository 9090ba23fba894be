// The two lists of a panel between which the user moves items with an add and a remove button (the
// "slosh buckets": the items chosen and the items to choose from). (/wcs/javascript/tools/common/SwapList.js)

// moves the selected items of one list to the end of the other
function move(fromList, toList)
{
  for (var i = 0; i < fromList.options.length; ) {
    var option = fromList.options[i];
    if (option.selected) {
      fromList.remove(i);
      option.selected = false;
      toList.options[toList.options.length] = option;
    } else
      i++;
  }
}

// each button is enabled while its list has an item selected
function initializeSloshBuckets(list, button, otherList, otherButton)
{
  button.disabled = list.selectedIndex < 0;
  otherButton.disabled = otherList.selectedIndex < 0;
}

// the user selected items in one list: its button moves them, and the other list's selection is cleared
function updateSloshBuckets(list, button, otherList, otherButton)
{
  if (list.selectedIndex >= 0)
    otherList.selectedIndex = -1;
  initializeSloshBuckets(list, button, otherList, otherButton);
}

// true when the list has an item of that value
function hasItem(list, value)
{
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == value)
      return true;
  return false;
}

// true when the list's item of that value is selected
function isItemSelected(list, value)
{
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == value)
      return list.options[i].selected;
  return false;
}

// selects the list's item of that value
function setAnItemSelected(list, value)
{
  for (var i = 0; i < list.options.length; i++)
    if (list.options[i].value == value)
      list.options[i].selected = true;
}

// selects all items of the list
function setItemsSelected(list)
{
  for (var i = 0; i < list.options.length; i++)
    list.options[i].selected = true;
}

// true when the list has no items
function isListBoxEmpty(list)
{
  return list.options.length == 0;
}
