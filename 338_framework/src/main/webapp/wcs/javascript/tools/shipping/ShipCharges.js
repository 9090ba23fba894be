// The shipping charges script (/wcs/javascript/tools/shipping/ShipCharges.js), included by the calculation rule's
// fixed charge panel: the functions that the panel calls are those of ShippingUtil.js, Util.js and NumberFormat.js,
// so it defines none of its own.
