// The shipping zone dialog's script (/wcs/javascript/tools/shipping/ZoneDialog.js), included by its zone panel:
// the functions that the panel calls are those of ShippingUtil.js and Util.js, so it defines none of its own.
