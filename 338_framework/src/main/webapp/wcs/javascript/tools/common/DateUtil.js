// Date functions of the tools' panels (/wcs/javascript/tools/common/DateUtil.js).

function getCurrentYear()
{
  return new Date().getFullYear();
}

// January is 1
function getCurrentMonth()
{
  return new Date().getMonth() + 1;
}

function getCurrentDay()
{
  return new Date().getDate();
}

// true when year, month (1-12) and day are whole numbers naming a day of the calendar
function validDate(year, month, day)
{
  if (!/^[0-9]+$/.test(year) || !/^[0-9]+$/.test(month) || !/^[0-9]+$/.test(day))
    return false;
  var date = new Date(year, month - 1, day);
  return date.getFullYear() == year && date.getMonth() == month - 1 && date.getDate() == day;
}

// shows the panel's calendar frame (the IFRAME CalFrame of the page) below the element that was clicked;
// the panel has named the date fields that it fills (window.yearField, monthField, dayField) before
function showCalendar(element)
{
  var calendar = document.getElementById("CalFrame");
  var box = element.getBoundingClientRect();
  calendar.style.left = (box.left + window.pageXOffset) + "px";
  calendar.style.top = (box.bottom + window.pageYOffset) + "px";
  calendar.style.display = "block";
}
