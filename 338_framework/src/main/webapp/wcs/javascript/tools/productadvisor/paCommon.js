// The product advisor tools' shared functions (/wcs/javascript/tools/productadvisor/paCommon.js): the features of a
// category's product explorer or product comparison, which the console keeps while the user adds and removes them:
// vectorDataRemove, those that the metaphor shows (and that the user may remove), and vectorDataAdd, the others (that
// the user may add). Each feature is an object with name, columnName, displayColumnName, description, sequence,
// sortOrder ("true" ascending) and display ("0" not shown).

// the list frame's buttons, after the user checked a row
function myRefreshButtons()
{
  parent.refreshButtons();
}

// the checked rows' features leave the metaphor for the features that the user may add; the others keep their
// order, numbered from 1
function createRemoveVector()
{
  var remV = top.get("vectorDataRemove");
  var addV = top.get("vectorDataAdd");
  var checked = parent.getChecked();
  var objects = new Array();
  for (var i = 0; i < checked.length; i++)
    objects[i] = elementAt(checked[i], remV);
  for (var i = 0; i < objects.length; i++) {
    objects[i].display = "0";
    paRemoveElement(objects[i], remV);
    addElement(objects[i], addV);
    parent.removeEntry(checked[i]);
  }
  for (var i = 0; i < size(remV); i++)
    elementAt(i, remV).sequence = i + 1;
  top.put("vectorDataAdd", addV);
  top.put("vectorDataRemove", remV);
}

// the list shows the features as the console keeps them (fromPACat=0), not as they are stored
function refreshTable()
{
  location.replace(location.href.replace(/([?&]fromPACat=)[^&]*/, function(match, name) { return name + "0"; }));
}

// the user chose the sort order of a row's feature: ascending first, then descending
function updateSortOrderType(selectedIndex, row)
{
  elementAt(row, top.get("vectorDataRemove")).sortOrder = selectedIndex == 0 ? "true" : "false";
}

// the features by the names that the lists show
function sortVector(vector)
{
  if (vector != null)
    vectorItems(vector).sort(function(a, b) {
      var x = String(a.displayColumnName).toLowerCase();
      var y = String(b.displayColumnName).toLowerCase();
      return x < y ? -1 : (x > y ? 1 : 0);
    });
  return vector;
}

// removes the feature from the vector
function paRemoveElement(object, vector)
{
  var items = vectorItems(vector);
  for (var i = 0; i < items.length; i++)
    if (items[i] == object) {
      items.splice(i, 1);
      return;
    }
}
