// The product explorer's feature list (/wcs/javascript/tools/productadvisor/peFeatureList.js): the widget that shows
// a feature.

// the user chose a row's widget, one of the widgets that the console keeps (widgetClassNameArray and its names,
// widgetDisplayNameArray)
function updateWidgetType(selectedIndex, row)
{
  var object = elementAt(row, top.get("vectorDataRemove"));
  object.widgetClassName = top.get("widgetClassNameArray")[selectedIndex];
  object.widget = top.get("widgetDisplayNameArray")[selectedIndex];
}
