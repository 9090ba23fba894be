// The product promotion search dialog's script (/wcs/javascript/tools/epromotion/RLSearchDialog.js): its page (RLSearchDialogContent) defines what it uses and calls none of it.
