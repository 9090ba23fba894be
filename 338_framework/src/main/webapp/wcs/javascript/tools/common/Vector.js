// A growable list of the tools' pages (/wcs/javascript/tools/common/Vector.js): new Vector(name) keeps its
// items in the array container, with the methods addElement, addElements, elementAt, size, contains,
// indexOf, removeElement, removeElementAt and isEmpty; the functions addElement(item, vector),
// elementAt(index, vector) and size(vector) do the same for a vector of this or another frame of the tools
// (or an array).

function Vector(name)
{
  this.name = name;
  this.container = new Array();
}

Vector.prototype.addElement = function(item)
{
  this.container[this.container.length] = item;
};

// adds each item of the array (or vector)
Vector.prototype.addElements = function(items)
{
  items = vectorItems(items);
  for (var i = 0; i < items.length; i++)
    this.addElement(items[i]);
};

Vector.prototype.elementAt = function(index)
{
  return this.container[index];
};

Vector.prototype.size = function()
{
  return this.container.length;
};

Vector.prototype.isEmpty = function()
{
  return this.container.length == 0;
};

// the index of the item, -1 when it is not there
Vector.prototype.indexOf = function(item)
{
  for (var i = 0; i < this.container.length; i++)
    if (this.container[i] == item)
      return i;
  return -1;
};

Vector.prototype.contains = function(item)
{
  return this.indexOf(item) >= 0;
};

Vector.prototype.removeElementAt = function(index)
{
  this.container.splice(index, 1);
};

// removes the item's first occurrence
Vector.prototype.removeElement = function(item)
{
  var index = this.indexOf(item);
  if (index >= 0)
    this.removeElementAt(index);
};

// the items of a vector (of any frame) or an array
function vectorItems(vector)
{
  return (vector != null && typeof vector.container == "object") ? vector.container : vector;
}

function addElement(item, vector)
{
  var items = vectorItems(vector);
  items[items.length] = item;
}

function elementAt(index, vector)
{
  return vectorItems(vector)[index];
}

function size(vector)
{
  return vector == null ? 0 : vectorItems(vector).length;
}
