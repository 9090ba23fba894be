// The role dialogs' script (/wcs/javascript/tools/adminconsole/RoleDialog.js): the dialogs (RolesDialog, BuyRolesDialog) define their own functions and call none of it.
