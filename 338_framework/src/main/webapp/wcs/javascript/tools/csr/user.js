// The customer service pages' script (/wcs/javascript/tools/csr/user.js), included by the customer and organization
// search, list, address, contact and demographics pages: the functions that those pages call are those of the
// common scripts that they include (Util.js, SwapList.js, dynamiclist.js), so it defines none of its own.
