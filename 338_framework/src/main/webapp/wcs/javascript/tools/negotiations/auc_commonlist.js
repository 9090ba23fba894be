// Script of the auction tools' lists (/wcs/javascript/tools/negotiations/auc_commonlist.js): auctions, bids, bid
// rules, auction styles and discussion messages. The lists call only functions of their own scripts and of
// /wcs/javascript/tools/common/Util.js and dynamiclist.js, so this file defines none.
