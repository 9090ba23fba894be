// Numbers and amounts of the tools' panels as the user reads and types them (/wcs/javascript/tools/common/
// NumberFormat.js): a number shows with a comma between each three digits and a point before its decimals
// ("1,234.5"), an amount with its currency's two decimals ("1,234.50"); what the user typed is checked and
// read back into a number. The panels give the language of the store or the user (languageId), which
// these texts do not vary by.

var DECIMAL_SEPARATOR = ".";
var GROUPING_SEPARATOR = ",";
var CURRENCY_DECIMALS = 2;

// the text without its grouping separators and blanks, or null when it is not a number (an optional
// sign, digits with or without grouping, and decimals)
function plainNumber(text)
{
  var value = trim(text == null ? "" : String(text));
  if (!/^[-+]?([0-9]{1,3}(,[0-9]{3})+|[0-9]*)(\.[0-9]*)?$/.test(value) || !/[0-9]/.test(value))
    return null;
  return value.replace(/,/g, "").replace(/^\+/, "");
}

// the number that the text shows (NaN when it shows none)
function strToNumber(text, languageId)
{
  var value = plainNumber(text);
  return value == null ? NaN : Number(value);
}

// the whole number that the text shows (its decimals left out; NaN when it shows none)
function strToInteger(text, languageId)
{
  var value = strToNumber(text, languageId);
  return isNaN(value) ? NaN : (value < 0 ? Math.ceil(value) : Math.floor(value));
}

// the number rounded to the given number of decimals
function round(number, decimals)
{
  var factor = Math.pow(10, decimals == null ? 0 : decimals);
  return Math.round(Number(number) * factor) / factor;
}

// true when the text is a number; negative only when allowNegative is true
function isValidNumber(text, languageId, allowNegative)
{
  var value = plainNumber(text);
  return value != null && (allowNegative == true || value.charAt(0) != "-");
}

// true when the text is a whole number
function isValidInteger(text, languageId)
{
  var value = plainNumber(text);
  return value != null && value.indexOf(".") < 0;
}

// true when the text is an amount of the currency: a number of zero or more with no more than its decimals
function isValidCurrency(text, currency, languageId)
{
  var value = plainNumber(text);
  return value != null && value.charAt(0) != "-" && numberOfDecimalPlaces(value) <= CURRENCY_DECIMALS;
}

// the amount that the text shows (NaN when it shows none)
function currencyToNumber(text, currency, languageId)
{
  return strToNumber(text, languageId);
}

// the number of digits after the decimal point of the number or text
function numberOfDecimalPlaces(number)
{
  var text = String(number);
  var point = text.indexOf(DECIMAL_SEPARATOR);
  return point < 0 ? 0 : text.length - point - 1;
}

// the number (or the text of a number) shown with grouping, and with the given number of decimals (as many
// as it has when none is given); a text that is no number is given back as it is
function numberToStr(number, languageId, decimals)
{
  var value = typeof number == "number" ? number : strToNumber(number, languageId);
  if (isNaN(value))
    return number == null ? "" : String(number);
  var text = (decimals == null || decimals === "") ? String(Math.abs(value)) : Math.abs(value).toFixed(decimals);
  var point = text.indexOf(".");
  var whole = point < 0 ? text : text.substring(0, point);
  var fraction = point < 0 ? "" : DECIMAL_SEPARATOR + text.substring(point + 1);
  while (/[0-9]{4}/.test(whole))
    whole = whole.replace(/([0-9])([0-9]{3})($|,)/, "$1" + GROUPING_SEPARATOR + "$2$3");
  return (value < 0 ? "-" : "") + whole + fraction;
}

// the amount shown with grouping and the currency's decimals
function numberToCurrency(number, currency, languageId)
{
  return numberToStr(number, languageId, CURRENCY_DECIMALS);
}

// the whole number of the text shown with grouping, or "NaN" when the text shows none
function formatInteger(text, languageId)
{
  return isValidInteger(text, languageId) ? numberToStr(text, languageId, 0) : "NaN";
}
