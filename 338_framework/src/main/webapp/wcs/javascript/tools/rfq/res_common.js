// Script of the RFQ response notebook's general panel (/wcs/javascript/tools/rfq/res_common.js). The panel calls
// only functions of its own script and of /wcs/javascript/tools/common/Util.js, so this file defines none.
