// The ship mode dialog's script (/wcs/javascript/tools/shipping/ShipModeDialog.js), included by its ship mode panel:
// the functions that the panel calls are those of ShippingUtil.js and Util.js, so it defines none of its own.
