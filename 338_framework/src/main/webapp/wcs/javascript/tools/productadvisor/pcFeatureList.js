// The product comparison's feature list (/wcs/javascript/tools/productadvisor/pcFeatureList.js): whether a feature
// links to its product's page.

// the user chose a row's link: yes first ("2", the feature links to the product's page), then no ("1")
function updateLinkToPage(selectedIndex, row)
{
  elementAt(row, top.get("vectorDataRemove")).display = selectedIndex == 0 ? "2" : "1";
}
