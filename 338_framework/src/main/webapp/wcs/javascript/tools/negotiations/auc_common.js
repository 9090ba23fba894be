// Names under which the auction notebook's, wizard's and dialogs' panels keep an auction in their frame's model
// (/wcs/javascript/tools/negotiations/auc_common.js): each panel puts what its fields show and reads what the others
// put (parent.put(auctType, "O"), parent.get(auctType, aDefault)). A name ending in _ds holds the value as the
// fields show it; the auction style panels keep the same values under these names.

// the auction, its language, locale, owner, store and auction style
var auctId          = "aucrfn";
var auctLang        = "lang";
var auctLocale      = "locale";
var auctOwnerid     = "ownerid";
var auctStoreid     = "storeid";
var auctStyle       = "austyle";
var auctEditable    = "editable";

// its type (O open cry, S sealed bid, D Dutch), the rule that ends it (1 end time, 2 duration, 3 either, 4 both)
// and the choice of the duration panel's Or and And
var auctType        = "autype";
var auctRuleType    = "auruletype";
var auctOrChecked   = "orchecked";
var auctAndChecked  = "andchecked";
var auctTimeFlag    = "tmflag";

// the item sold, its part number, name and description, and the quantity
var auctItem        = "auitem";
var auctSKU         = "sku";
var auctProdName    = "auprodname";
var auctProdDesc    = "auproddesc";
var auctQuantity    = "quant";
var auctQuantity_ds = "quant_ds";

// the bid rule, the currency, the pricing rule and the amounts
var auctBdrule      = "aubdrule";
var auctCur         = "aucur";
var auctCur_ds      = "aucur_ds";
var auctPricing     = "pricing";
var auctMinbid      = "minbid";
var auctMinbid_ds   = "minbid_ds";
var auctDeposit     = "audeposit";
var auctDeposit_ds  = "audeposit_ds";
var auctCurPrice    = "aucurprice";
var auctCurPrice_ds = "aucurprice_ds";

// the start and the end: date (yyyy-mm-dd) and time (hh:mm:ss) as saved, year, month, day and time as shown,
// AM or PM on a 12-hour clock; the duration in days, and in hours and minutes (hh:mm:ss)
var auctStDate      = "austdate";
var auctStTime      = "austtim";
var auctStYear_ds   = "austyear_ds";
var auctStMonth_ds  = "austmonth_ds";
var auctStDay_ds    = "austday_ds";
var auctStTime_ds   = "austtim_ds";
var auctStAMPM      = "austampm";
var auctEndDate     = "auenddate";
var auctEndTime     = "auendtim";
var auctEndYear_ds  = "auendyear_ds";
var auctEndMonth_ds = "auendmonth_ds";
var auctEndDay_ds   = "auendday_ds";
var auctEndTime_ds  = "auendtim_ds";
var auctEndAMPM     = "auendampm";
var auctDayDur      = "audaydur";
var auctTimDur      = "autimdur";
var auctHourDur     = "auhourdur";
var auctMinDur      = "aumindur";

// the pages that show the auction's rules and item in the store, and its descriptions
var auctRuleMacro   = "aurulemacro";
var auctPrdMacro    = "auprdmacro";
var auctShortDesc   = "ausdesc";
var auctLongDesc    = "auldesc";
