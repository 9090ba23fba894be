// The store publish wizard's functions (/wcs/javascript/tools/devtools/publish/StorePublishWizard.js).

// a parameter of the store archive: its name, the value entered and the name that the options panel shows
function paramInfo(name, value, displayName)
{
  this.name = name;
  this.value = value;
  this.displayName = displayName;
}
