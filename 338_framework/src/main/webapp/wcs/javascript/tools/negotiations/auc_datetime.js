// Dates and times of the auction panels (/wcs/javascript/tools/negotiations/auc_datetime.js): an auction's start and
// end as the user types them, a date as year, month and day, a time as hh:mm on the 24-hour clock, or as hh:mm with
// AM or PM on the 12-hour clock, checked, compared and read back.

// "Yes" when the panels show times on the 12-hour clock with AM or PM; they show the 24-hour clock
var AMPMIndicator = "No";

// the hours and minutes of a time on the 24-hour clock ("13:05" or "13:05:00"), or null when it is no time
function timeParts(aTime)
{
  var match = /^\s*([0-9]{1,2}):([0-9]{1,2})(:([0-9]{1,2}))?\s*$/.exec(aTime == null ? "" : String(aTime));
  if (match == null)
    return null;
  return [parseInt(match[1], 10), parseInt(match[2], 10), match[4] == null ? 0 : parseInt(match[4], 10)];
}

// the hours, minutes and seconds on the 24-hour clock of a time on the 12-hour clock ("1:05 PM", "1:05:00 PM"),
// or null when it is no such time
function timeParts12(aTime)
{
  var match = /^\s*([0-9]{1,2}:[0-9]{1,2}(:[0-9]{1,2})?)\s*(AM|PM)\s*$/i.exec(aTime == null ? "" : String(aTime));
  var parts = match == null ? null : timeParts(match[1]);
  if (parts == null || parts[0] < 1 || parts[0] > 12 || parts[1] > 59 || parts[2] > 59)
    return null;
  parts[0] = parts[0] % 12 + (match[3].toUpperCase() == "PM" ? 12 : 0);
  return parts;
}

function twoDigits(number)
{
  return (number < 10 ? "0" : "") + number;
}

// the time of the hour, minute and second on the 24-hour clock as the 12-hour clock shows it: "h:mm AM" or "h:mm PM"
function getTimeFormat(hour, minute, second)
{
  var hh = parseInt(hour, 10);
  var mm = parseInt(minute, 10);
  if (isNaN(hh)) hh = 0;
  if (isNaN(mm)) mm = 0;
  return (hh % 12 == 0 ? 12 : hh % 12) + ":" + twoDigits(mm) + " " + (hh < 12 ? "AM" : "PM");
}

// the hour (two digits, 24-hour clock) of a time on the 12-hour clock ("1:05 PM" gives "13"), "" when it is no time
function getHour(aTime)
{
  var parts = timeParts12(aTime);
  return parts == null ? "" : twoDigits(parts[0]);
}

// the minutes (two digits) of a time on the 12-hour clock, "" when it is no time
function getMinutes(aTime)
{
  var parts = timeParts12(aTime);
  return parts == null ? "" : twoDigits(parts[1]);
}

// true when the text is a time on the 12-hour clock, h:mm with AM or PM
function validateTime(aTime)
{
  return timeParts12(aTime) != null;
}

// true when the text is a time on the 24-hour clock, h:mm from 0:00 to 23:59
function validTime(aTime)
{
  var parts = timeParts(aTime);
  return parts != null && parts[0] <= 23 && parts[1] <= 59 && parts[2] <= 59;
}

// "true" when the second time on the 12-hour clock is after the first, else "false"
function isTimeOrdered(firstTime, secondTime)
{
  var first = timeParts12(firstTime);
  var second = timeParts12(secondTime);
  if (first == null || second == null)
    return "false";
  return (second[0] * 3600 + second[1] * 60 + second[2]) > (first[0] * 3600 + first[1] * 60 + first[2]) ? "true" : "false";
}

// the second time on the 24-hour clock compared with the first: "true" when it is later, "false1" when it is the
// same time, "false" when it is earlier
function is24HourTimeOrdered(firstTime, secondTime)
{
  var first = timeParts(firstTime);
  var second = timeParts(secondTime);
  if (first == null || second == null)
    return "false";
  var difference = (second[0] * 60 + second[1]) - (first[0] * 60 + first[1]);
  return difference > 0 ? "true" : (difference == 0 ? "false1" : "false");
}

// the date of the year, month and day as the panels compare it: yyyy-mm-dd, in every locale
function getDateFormat(year, month, day, locale)
{
  return parseInt(year, 10) + "-" + twoDigits(parseInt(month, 10)) + "-" + twoDigits(parseInt(day, 10));
}

// "1" when the second date (of getDateFormat) is the same as the first or after it, "0" when it is before it
function isDateOrdered(firstDate, secondDate, locale)
{
  var first = String(firstDate).split("-");
  var second = String(secondDate).split("-");
  for (var i = 0; i < 3; i++) {
    if (parseInt(second[i], 10) != parseInt(first[i], 10))
      return parseInt(second[i], 10) > parseInt(first[i], 10) ? "1" : "0";
  }
  return "1";
}
